/*
 * Builds the app's object graph by hand and injects activities and fragments from it. The
 * constructor creates the modules and wraps the long-lived objects in DoubleCheck providers:
 * preferences, auth state, the HTTP client, Retrofit, the Repository and every feature repository.
 * It registers each provider in bindings under the name of the type it serves. It then maps every
 * host class to a factory whose injector is injectMembers and gives that map to a
 * DispatchingAndroidInjector. At injection time, each @Inject field's declared type name is looked
 * up in bindings and the provider's value is assigned.
 */
package com.cyvonia.organizer.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.core.auth.start.AuthFragment;
import com.cyvonia.organizer.core.event.about.AboutEventActivity;
import com.cyvonia.organizer.core.event.about.AboutEventFragment;
import com.cyvonia.organizer.core.event.chart.ChartActivity;
import com.cyvonia.organizer.core.event.create.CreateEventActivity;
import com.cyvonia.organizer.core.event.create.CreateEventStepThreeFragment;
import com.cyvonia.organizer.core.event.create.CreateEventFragment;
import com.cyvonia.organizer.core.event.create.CreateEventStepOneFragment;
import com.cyvonia.organizer.core.event.create.CreateEventStepTwoFragment;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.organizer.detail.OrganizerDetailActivity;
import com.cyvonia.organizer.core.organizer.detail.OrganizerDetailFragment;
import com.cyvonia.organizer.core.settings.overview.SettingsOverviewFragment;
import com.cyvonia.organizer.core.settings.preference.SettingsFragment;
import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsActivity;
import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsFragment;
import com.cyvonia.organizer.data.Preferences;
import com.cyvonia.organizer.data.Repository;
import com.cyvonia.organizer.data.RepositoryImpl;
import com.cyvonia.organizer.data.SharedPreferenceModel;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeApi;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.attendee.AttendeeRepositoryImpl;
import com.cyvonia.organizer.data.auth.AuthHolder;
import com.cyvonia.organizer.data.auth.AuthHolder_Factory;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.auth.AuthServiceImpl_Factory;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.copyright.CopyrightApi;
import com.cyvonia.organizer.data.copyright.CopyrightRepository;
import com.cyvonia.organizer.data.copyright.CopyrightRepositoryImpl;
import com.cyvonia.organizer.data.db.DatabaseChangeListener;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventApi;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.data.event.EventRepositoryImpl;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.faq.FaqRepository;
import com.cyvonia.organizer.data.faq.FaqRepositoryImpl_Factory;
import com.cyvonia.organizer.data.feedback.FeedbackRepository;
import com.cyvonia.organizer.data.feedback.FeedbackRepositoryImpl_Factory;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;
import com.cyvonia.organizer.data.notification.Notification;
import com.cyvonia.organizer.data.notification.NotificationApi;
import com.cyvonia.organizer.data.notification.NotificationRepository;
import com.cyvonia.organizer.data.notification.NotificationRepositoryImpl;
import com.cyvonia.organizer.data.order.OrderApi;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.cyvonia.organizer.data.order.OrderRepositoryImpl;
import com.cyvonia.organizer.data.role.RoleApi;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.data.role.RoleRepository;
import com.cyvonia.organizer.data.role.RoleRepositoryImpl;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.session.SessionRepository;
import com.cyvonia.organizer.data.session.SessionRepositoryImpl_Factory;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.speaker.SpeakerRepository;
import com.cyvonia.organizer.data.speaker.SpeakerRepositoryImpl_Factory;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.cyvonia.organizer.data.speakerscall.SpeakersCallRepository;
import com.cyvonia.organizer.data.speakerscall.SpeakersCallRepositoryImpl_Factory;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.sponsor.SponsorApi;
import com.cyvonia.organizer.data.sponsor.SponsorRepository;
import com.cyvonia.organizer.data.sponsor.SponsorRepositoryImpl;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.data.ticket.TicketRepositoryImpl_Factory;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.tracks.TrackApi;
import com.cyvonia.organizer.data.tracks.TrackRepository;
import com.cyvonia.organizer.data.tracks.TrackRepositoryImpl;
import com.cyvonia.organizer.data.user.UserApi;
import com.cyvonia.organizer.data.user.UserRepository;
import com.cyvonia.organizer.data.user.UserRepositoryImpl;
import com.cyvonia.organizer.di.subcomponent.AboutEventActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.AboutEventSubcomponent;
import com.cyvonia.organizer.di.subcomponent.OrdersSubcomponent;
import com.cyvonia.organizer.di.subcomponent.AttendeeSubcomponent;
import com.cyvonia.organizer.di.subcomponent.AuthActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.AuthSubcomponent;
import com.cyvonia.organizer.di.subcomponent.ChartActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.ChartSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CopyrightSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateEventActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateEventStepThreeSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateEventFragmentSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateEventStepTwoSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateEventStepOneSubcomponent;
import com.cyvonia.organizer.di.subcomponent.EventSubcomponent;
import com.cyvonia.organizer.di.subcomponent.AutoCheckInSubcomponent;
import com.cyvonia.organizer.di.subcomponent.ShareEventSubcomponent;
import com.cyvonia.organizer.di.subcomponent.FaqSubcomponent;
import com.cyvonia.organizer.di.subcomponent.FeedbackSubcomponent;
import com.cyvonia.organizer.di.subcomponent.EventListSubcomponent;
import com.cyvonia.organizer.di.subcomponent.LoginSubcomponent;
import com.cyvonia.organizer.di.subcomponent.MainActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.SalesSummarySubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateOrderSubcomponent;
import com.cyvonia.organizer.di.subcomponent.RolesSubcomponent;
import com.cyvonia.organizer.di.subcomponent.NotificationSubcomponent;
import com.cyvonia.organizer.di.subcomponent.OrganizerDetailActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.OrganizerDetailFragmentSubcomponent;
import com.cyvonia.organizer.di.subcomponent.UpdateOrganizerSubcomponent;
import com.cyvonia.organizer.di.subcomponent.ForgotPasswordSubcomponent;
import com.cyvonia.organizer.di.subcomponent.ChangePasswordSubcomponent;
import com.cyvonia.organizer.di.subcomponent.RegistrationSubcomponent;
import com.cyvonia.organizer.di.subcomponent.OrderDetailSubcomponent;
import com.cyvonia.organizer.di.subcomponent.RoleInviteSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateSessionSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SessionSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SettingsFragmentSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SettingsOverviewSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SpeakerDetailsActivitySubcomponent;
import com.cyvonia.organizer.di.subcomponent.SpeakerDetailsFragmentSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CreateSpeakersCallSubcomponent;
import com.cyvonia.organizer.di.subcomponent.TicketSettingsSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SpeakersSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SpeakersCallSubcomponent;
import com.cyvonia.organizer.di.subcomponent.SponsorSubcomponent;
import com.cyvonia.organizer.di.subcomponent.TicketSubcomponent;
import com.cyvonia.organizer.di.subcomponent.CheckInHistorySubcomponent;
import com.cyvonia.organizer.di.subcomponent.TrackSubcomponent;
import com.cyvonia.organizer.di.subcomponent.ResetPasswordSubcomponent;
import com.cyvonia.organizer.feature.account.login.LoginFragment;
import com.cyvonia.organizer.feature.account.poll.ForgotPasswordFragment;
import com.cyvonia.organizer.feature.account.registration.RegistrationFragment;
import com.cyvonia.organizer.feature.agenda.schedule.CreateSessionFragment;
import com.cyvonia.organizer.feature.agenda.timeline.CheckInHistoryFragment;
import com.cyvonia.organizer.feature.content.attachment.OrdersFragment;
import com.cyvonia.organizer.feature.content.attachment.review.OrderDetailFragment;
import com.cyvonia.organizer.feature.content.catalog.ResetPasswordFragment;
import com.cyvonia.organizer.feature.content.catalog.speakerlist.TicketSettingsFragment;
import com.cyvonia.organizer.feature.content.catalog.track.CreateTrackFragment;
import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;
import com.cyvonia.organizer.feature.content.ticket.CreateTicketFragment;
import com.cyvonia.organizer.feature.content.ticket.TicketFragment;
import com.cyvonia.organizer.feature.event.overview.EventFragment;
import com.cyvonia.organizer.feature.event.sponsor.CreateSponsorFragment;
import com.cyvonia.organizer.feature.event.sponsor.SponsorFragment;
import com.cyvonia.organizer.feature.faq.list.CreateFaqFragment;
import com.cyvonia.organizer.feature.faq.list.FaqFragment;
import com.cyvonia.organizer.feature.feed.list.FeedbackFragment;
import com.cyvonia.organizer.feature.info.copyright.CopyrightFragment;
import com.cyvonia.organizer.feature.info.speakerscall.SpeakersCallFragment;
import com.cyvonia.organizer.feature.insight.chart.ChartFragment;
import com.cyvonia.organizer.feature.insight.media.SalesSummaryFragment;
import com.cyvonia.organizer.feature.legacy.organizer.EventListFragment;
import com.cyvonia.organizer.feature.manage.attendee.AttendeeFragment;
import com.cyvonia.organizer.feature.manage.export.AutoCheckInFragment;
import com.cyvonia.organizer.feature.manage.role.RoleInviteFragment;
import com.cyvonia.organizer.feature.notification.list.NotificationFragment;
import com.cyvonia.organizer.feature.organizer.UpdateOrganizerFragment;
import com.cyvonia.organizer.feature.people.message.RolesFragment;
import com.cyvonia.organizer.feature.people.profile.ChangePasswordFragment;
import com.cyvonia.organizer.feature.people.speaker.SpeakersFragment;
import com.cyvonia.organizer.feature.program.media.CreateOrderFragment;
import com.cyvonia.organizer.feature.program.session.SessionFragment;
import com.cyvonia.organizer.feature.share.export.ShareEventFragment;
import com.cyvonia.organizer.feature.share.speaker.CreateSpeakersCallFragment;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The app's component, written by hand in the form of the generated factories: it creates the
 * modules, wires every factory (DoubleCheck where one instance is meant) and implements each
 * subcomponent, whose injector sets the @Inject fields of its target by their declared types.
 */
public final class AppComponent {
    /**
     * Keyed by type name, not Class, so a parameterized field type such as a
     * DatabaseChangeListener of Event can be found by the string its generic type prints as.
     */
    private final Map<String, Provider<?>> bindings = new HashMap<>();
    /**
     * Built once, at the end of the constructor. androidInjector() always returns this same
     * dispatcher.
     */
    private final DispatchingAndroidInjector<Object> androidInjector;

    /**
     * All wiring happens here. Providers only capture each other, so nothing is built until the
     * first injection calls get.
     */
    public AppComponent() {
        // Each module is created once and captured by the factories below, so every provider draws
        // on the same module instances.
        AppModule appModule = new AppModule();
        NetworkModule networkModule = new NetworkModule();
        ApiModule apiModule = new ApiModule();
        DatabaseChangeListenerModule listenerModule = new DatabaseChangeListenerModule();

        // Context is left unscoped, so each get goes back to the module's factory.
        Provider<Context> context = ContextFactory.create(appModule);
        // DoubleCheck runs the wrapped factory at most once, on the first get, and returns that
        // instance afterwards. SharedPreferences, RxSharedPreferences, Preferences and AuthHolder
        // form a chain in which each first get pulls the one before it.
        Provider<SharedPreferences> sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(appModule, context));
        Provider<RxSharedPreferences> rxSharedPreferences = DoubleCheck.provider(RxSharedPreferencesFactory.create(appModule, sharedPreferences));
        // The lambda reads rxSharedPreferences only when preferences is first requested, so wiring
        // the graph touches no storage.
        Provider<Preferences> preferences = DoubleCheck.provider(() -> new SharedPreferenceModel(rxSharedPreferences.get()));
        // AuthHolder receives the same Preferences instance as every other consumer.
        Provider<AuthHolder> authHolder = DoubleCheck.provider(AuthHolder_Factory.create(preferences));

        // A single ObjectMapper serves both converter factories passed to Retrofit.
        Provider<ObjectMapper> objectMapper = DoubleCheck.provider(ObjectMapperFactory.create(networkModule));
        // Interceptors are passed as providers. HostSelectionInterceptor gets the shared
        // Preferences, and logging is set to BASIC, which prints request and response lines
        // without headers or bodies. The client itself is built at most once.
        Provider<OkHttpClient> httpClient = DoubleCheck.provider(HttpClientFactory.create(networkModule,
                () -> new HostSelectionInterceptor(preferences.get()),
                () -> new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC),
                NetworkInterceptorFactory.create(networkModule),
                () -> chain -> {
                    // The authorization is read on every request, not when the client is built, so
                    // a change in AuthHolder applies to the next call without a new client.
                    String authorization = authHolder.get().getAuthorization();
                    Request request = chain.request();
                    // With no authorization the request passes through unchanged. Otherwise a copy
                    // gets the Authorization header, replacing any value already set under that
                    // name.
                    return chain.proceed(authorization == null ? request
                            : request.newBuilder().header("Authorization", authorization).build());
                },
                ConnectionPoolFactory.create(networkModule)));
        // Retrofit is given the call adapter, a typed converter built from the ObjectMapper and
        // ClassArrayFactory's output, a second converter on the same mapper, and the shared
        // client.
        Provider<Retrofit> retrofit = DoubleCheck.provider(RetrofitFactory.create(networkModule,
                CallAdapterFactoryFactory.create(networkModule),
                TypedConverterFactory.create(networkModule, objectMapper, ClassArrayFactory.create(networkModule)),
                ConverterFactory.create(networkModule, objectMapper),
                httpClient));
        // One Repository object is shared by AuthService and every feature repository below.
        Provider<Repository> repository = DoubleCheck.provider(RepositoryImpl::new);

        // Bindings are stored under Class.getName(), so an @Inject field is resolved only when its
        // declared type is exactly one of these interfaces or classes. A field typed as an
        // implementation class finds nothing.
        bind(Context.class, context);
        // Injected fields receive the same Preferences the HTTP client and AuthHolder use.
        bind(Preferences.class, preferences);
        // The AuthHolder bound here is the one the Authorization interceptor reads on each
        // request.
        bind(AuthHolder.class, authHolder);
        bind(Repository.class, repository);
        // AuthService shares authHolder and repository with the rest of the graph. Its API comes
        // from the same Retrofit instance.
        bind(AuthService.class, DoubleCheck.provider(AuthServiceImpl_Factory.create(authHolder, repository,
                AuthApiFactory.create(apiModule, retrofit))));
        // Api providers stay unscoped. The repository around each one is a DoubleCheck instance,
        // so its lambda calls get once and keeps that Api for the component's life.
        Provider<AttendeeApi> attendeeApi = AttendeeApiFactory.create(apiModule, retrofit);
        // The constructor lambda and the generated factories used for other repositories both end
        // as one DoubleCheck instance per repository interface.
        bind(AttendeeRepository.class, DoubleCheck.provider(() -> new AttendeeRepositoryImpl(attendeeApi.get(), repository.get())));
        Provider<CopyrightApi> copyrightApi = CopyrightApiFactory.create(apiModule, retrofit);
        bind(CopyrightRepository.class, DoubleCheck.provider(() -> new CopyrightRepositoryImpl(copyrightApi.get(), repository.get())));
        Provider<EventApi> eventApi = EventApiFactory.create(apiModule, retrofit);
        bind(EventRepository.class, DoubleCheck.provider(() -> new EventRepositoryImpl(eventApi.get(), repository.get())));
        // These repositories are built by their generated factories, which receive the Api
        // provider and the shared repository provider rather than their values.
        bind(FaqRepository.class, DoubleCheck.provider(FaqRepositoryImpl_Factory.create(FaqApiFactory.create(apiModule, retrofit), repository)));
        bind(FeedbackRepository.class, DoubleCheck.provider(FeedbackRepositoryImpl_Factory.create(FeedbackApiFactory.create(apiModule, retrofit), repository)));
        Provider<NotificationApi> notificationApi = NotificationApiFactory.create(apiModule, retrofit);
        bind(NotificationRepository.class, DoubleCheck.provider(() -> new NotificationRepositoryImpl(notificationApi.get(), repository.get())));
        Provider<OrderApi> orderApi = OrderApiFactory.create(apiModule, retrofit);
        bind(OrderRepository.class, DoubleCheck.provider(() -> new OrderRepositoryImpl(orderApi.get(), repository.get())));
        Provider<RoleApi> roleApi = RoleApiFactory.create(apiModule, retrofit);
        bind(RoleRepository.class, DoubleCheck.provider(() -> new RoleRepositoryImpl(roleApi.get(), repository.get())));
        bind(SessionRepository.class, DoubleCheck.provider(SessionRepositoryImpl_Factory.create(SessionApiFactory.create(apiModule, retrofit), repository)));
        bind(SpeakerRepository.class, DoubleCheck.provider(SpeakerRepositoryImpl_Factory.create(SpeakerApiFactory.create(apiModule, retrofit), repository)));
        bind(SpeakersCallRepository.class, DoubleCheck.provider(SpeakersCallRepositoryImpl_Factory.create(SpeakersCallApiFactory.create(apiModule, retrofit), repository)));
        Provider<SponsorApi> sponsorApi = SponsorApiFactory.create(apiModule, retrofit);
        bind(SponsorRepository.class, DoubleCheck.provider(() -> new SponsorRepositoryImpl(sponsorApi.get(), repository.get())));
        // Tickets follow the factory form. Both its Api provider and the shared repository reach
        // TicketRepositoryImpl_Factory as providers.
        bind(TicketRepository.class, DoubleCheck.provider(TicketRepositoryImpl_Factory.create(TicketApiFactory.create(apiModule, retrofit), repository)));
        Provider<TrackApi> trackApi = TrackApiFactory.create(apiModule, retrofit);
        // The rate limiter inside TrackRepositoryImpl lives as long as this single instance, so
        // its per-event windows span all track screens.
        bind(TrackRepository.class, DoubleCheck.provider(() -> new TrackRepositoryImpl(trackApi.get(), repository.get())));
        Provider<UserApi> userApi = UserApiFactory.create(apiModule, retrofit);
        bind(UserRepository.class, DoubleCheck.provider(() -> new UserRepositoryImpl(userApi.get(), repository.get())));
        // Change listeners are bound per model under the name built by bindListener and stay
        // unscoped. Each injected field gets whatever the factory returns on that call.
        bindListener(Attendee.class, AttendeeDatabaseChangeListenerFactory.create(listenerModule));
        bindListener(Copyright.class, CopyrightDatabaseChangeListenerFactory.create(listenerModule));
        // The method reference is the Provider itself: provideEventListener runs each time a
        // DatabaseChangeListener of Event is injected.
        bindListener(Event.class, listenerModule::provideEventListener);
        bindListener(Faq.class, listenerModule::provideFaqListener);
        bindListener(Notification.class, listenerModule::provideNotificationListener);
        bindListener(RoleInvite.class, listenerModule::provideRoleInviteListener);
        bindListener(Session.class, listenerModule::provideSessionListener);
        bindListener(SpeakersCall.class, listenerModule::provideSpeakersCallListener);
        bindListener(Speaker.class, listenerModule::provideSpeakerListener);
        bindListener(Sponsor.class, listenerModule::provideSponsorListener);
        bindListener(Ticket.class, listenerModule::provideTicketListener);
        bindListener(Track.class, listenerModule::provideTrackListener);

        // Maps each host class to a provider of its injector factory. The dispatcher picks the
        // entry by the exact class of the object being injected and fails for a class with no
        // entry.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // Each call of the provider creates a new Builder. AndroidInjector.Builder.create calls
        // seedInstance and then build.
        map.put(AboutEventActivity.class, () -> new AboutEventActivitySubcomponent.Builder() {
            // The seed is dropped because the host reaches injectMembers through inject, so the
            // builder keeps no state.
            @Override public void seedInstance(AboutEventActivity instance) {}
            // The subcomponent is a method reference to injectMembers. Every host, whatever its
            // type, is therefore filled from the same bindings and shares the component's
            // singletons.
            @Override public AboutEventActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // The activity and the fragment of the same screen are separate keys, because lookup uses
        // the exact runtime class.
        map.put(AboutEventFragment.class, () -> new AboutEventSubcomponent.Builder() {
            @Override public void seedInstance(AboutEventFragment instance) {}
            @Override public AboutEventSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(OrdersFragment.class, () -> new OrdersSubcomponent.Builder() {
            @Override public void seedInstance(OrdersFragment instance) {}
            @Override public OrdersSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(AttendeeFragment.class, () -> new AttendeeSubcomponent.Builder() {
            @Override public void seedInstance(AttendeeFragment instance) {}
            @Override public AttendeeSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // Activities are registered the same way as fragments, and their @Inject fields are also
        // found by reflection.
        map.put(AuthActivity.class, () -> new AuthActivitySubcomponent.Builder() {
            @Override public void seedInstance(AuthActivity instance) {}
            @Override public AuthActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(AuthFragment.class, () -> new AuthSubcomponent.Builder() {
            @Override public void seedInstance(AuthFragment instance) {}
            @Override public AuthSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(ChartActivity.class, () -> new ChartActivitySubcomponent.Builder() {
            @Override public void seedInstance(ChartActivity instance) {}
            @Override public ChartActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(ChartFragment.class, () -> new ChartSubcomponent.Builder() {
            @Override public void seedInstance(ChartFragment instance) {}
            @Override public ChartSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CopyrightFragment.class, () -> new CopyrightSubcomponent.Builder() {
            @Override public void seedInstance(CopyrightFragment instance) {}
            @Override public CopyrightSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateEventActivity.class, () -> new CreateEventActivitySubcomponent.Builder() {
            @Override public void seedInstance(CreateEventActivity instance) {}
            @Override public CreateEventActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateEventStepThreeFragment.class, () -> new CreateEventStepThreeSubcomponent.Builder() {
            @Override public void seedInstance(CreateEventStepThreeFragment instance) {}
            @Override public CreateEventStepThreeSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // CreateEventFragment and each of its three step fragments need keys of their own, since
        // none inherits another's entry.
        map.put(CreateEventFragment.class, () -> new CreateEventFragmentSubcomponent.Builder() {
            @Override public void seedInstance(CreateEventFragment instance) {}
            @Override public CreateEventFragmentSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateEventStepTwoFragment.class, () -> new CreateEventStepTwoSubcomponent.Builder() {
            @Override public void seedInstance(CreateEventStepTwoFragment instance) {}
            @Override public CreateEventStepTwoSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateEventStepOneFragment.class, () -> new CreateEventStepOneSubcomponent.Builder() {
            @Override public void seedInstance(CreateEventStepOneFragment instance) {}
            @Override public CreateEventStepOneSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(EventFragment.class, () -> new EventSubcomponent.Builder() {
            @Override public void seedInstance(EventFragment instance) {}
            @Override public EventSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(AutoCheckInFragment.class, () -> new AutoCheckInSubcomponent.Builder() {
            @Override public void seedInstance(AutoCheckInFragment instance) {}
            @Override public AutoCheckInSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(ShareEventFragment.class, () -> new ShareEventSubcomponent.Builder() {
            @Override public void seedInstance(ShareEventFragment instance) {}
            @Override public ShareEventSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(FaqFragment.class, () -> new FaqSubcomponent.Builder() {
            @Override public void seedInstance(FaqFragment instance) {}
            @Override public FaqSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(FeedbackFragment.class, () -> new FeedbackSubcomponent.Builder() {
            @Override public void seedInstance(FeedbackFragment instance) {}
            @Override public FeedbackSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(EventListFragment.class, () -> new EventListSubcomponent.Builder() {
            @Override public void seedInstance(EventListFragment instance) {}
            @Override public EventListSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(LoginFragment.class, () -> new LoginSubcomponent.Builder() {
            @Override public void seedInstance(LoginFragment instance) {}
            @Override public LoginSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // MainActivity receives its fields through injectMembers like every other host, not
        // through a generated members injector.
        map.put(MainActivity.class, () -> new MainActivitySubcomponent.Builder() {
            @Override public void seedInstance(MainActivity instance) {}
            @Override public MainActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SalesSummaryFragment.class, () -> new SalesSummarySubcomponent.Builder() {
            @Override public void seedInstance(SalesSummaryFragment instance) {}
            @Override public SalesSummarySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateOrderFragment.class, () -> new CreateOrderSubcomponent.Builder() {
            @Override public void seedInstance(CreateOrderFragment instance) {}
            @Override public CreateOrderSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(RolesFragment.class, () -> new RolesSubcomponent.Builder() {
            @Override public void seedInstance(RolesFragment instance) {}
            @Override public RolesSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(NotificationFragment.class, () -> new NotificationSubcomponent.Builder() {
            @Override public void seedInstance(NotificationFragment instance) {}
            @Override public NotificationSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(OrganizerDetailActivity.class, () -> new OrganizerDetailActivitySubcomponent.Builder() {
            @Override public void seedInstance(OrganizerDetailActivity instance) {}
            @Override public OrganizerDetailActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // The detail fragment resolves its own @Inject fields. Nothing is passed from its activity
        // through this map.
        map.put(OrganizerDetailFragment.class, () -> new OrganizerDetailFragmentSubcomponent.Builder() {
            @Override public void seedInstance(OrganizerDetailFragment instance) {}
            @Override public OrganizerDetailFragmentSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(UpdateOrganizerFragment.class, () -> new UpdateOrganizerSubcomponent.Builder() {
            @Override public void seedInstance(UpdateOrganizerFragment instance) {}
            @Override public UpdateOrganizerSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(ForgotPasswordFragment.class, () -> new ForgotPasswordSubcomponent.Builder() {
            @Override public void seedInstance(ForgotPasswordFragment instance) {}
            @Override public ForgotPasswordSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(ChangePasswordFragment.class, () -> new ChangePasswordSubcomponent.Builder() {
            @Override public void seedInstance(ChangePasswordFragment instance) {}
            @Override public ChangePasswordSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(RegistrationFragment.class, () -> new RegistrationSubcomponent.Builder() {
            @Override public void seedInstance(RegistrationFragment instance) {}
            @Override public RegistrationSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(OrderDetailFragment.class, () -> new OrderDetailSubcomponent.Builder() {
            @Override public void seedInstance(OrderDetailFragment instance) {}
            @Override public OrderDetailSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(RoleInviteFragment.class, () -> new RoleInviteSubcomponent.Builder() {
            @Override public void seedInstance(RoleInviteFragment instance) {}
            @Override public RoleInviteSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateSessionFragment.class, () -> new CreateSessionSubcomponent.Builder() {
            @Override public void seedInstance(CreateSessionFragment instance) {}
            @Override public CreateSessionSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SessionFragment.class, () -> new SessionSubcomponent.Builder() {
            @Override public void seedInstance(SessionFragment instance) {}
            @Override public SessionSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SettingsFragment.class, () -> new SettingsFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SettingsFragment instance) {}
            @Override public SettingsFragmentSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SettingsOverviewFragment.class, () -> new SettingsOverviewSubcomponent.Builder() {
            @Override public void seedInstance(SettingsOverviewFragment instance) {}
            @Override public SettingsOverviewSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SpeakerDetailsActivity.class, () -> new SpeakerDetailsActivitySubcomponent.Builder() {
            @Override public void seedInstance(SpeakerDetailsActivity instance) {}
            @Override public SpeakerDetailsActivitySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SpeakerDetailsFragment.class, () -> new SpeakerDetailsFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SpeakerDetailsFragment instance) {}
            @Override public SpeakerDetailsFragmentSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CreateSpeakersCallFragment.class, () -> new CreateSpeakersCallSubcomponent.Builder() {
            @Override public void seedInstance(CreateSpeakersCallFragment instance) {}
            @Override public CreateSpeakersCallSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(TicketSettingsFragment.class, () -> new TicketSettingsSubcomponent.Builder() {
            @Override public void seedInstance(TicketSettingsFragment instance) {}
            @Override public TicketSettingsSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SpeakersFragment.class, () -> new SpeakersSubcomponent.Builder() {
            @Override public void seedInstance(SpeakersFragment instance) {}
            @Override public SpeakersSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SpeakersCallFragment.class, () -> new SpeakersCallSubcomponent.Builder() {
            @Override public void seedInstance(SpeakersCallFragment instance) {}
            @Override public SpeakersCallSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(SponsorFragment.class, () -> new SponsorSubcomponent.Builder() {
            @Override public void seedInstance(SponsorFragment instance) {}
            @Override public SponsorSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(TicketFragment.class, () -> new TicketSubcomponent.Builder() {
            @Override public void seedInstance(TicketFragment instance) {}
            @Override public TicketSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(CheckInHistoryFragment.class, () -> new CheckInHistorySubcomponent.Builder() {
            @Override public void seedInstance(CheckInHistoryFragment instance) {}
            @Override public CheckInHistorySubcomponent build() { return AppComponent.this::injectMembers; }
        });
        map.put(TrackFragment.class, () -> new TrackSubcomponent.Builder() {
            @Override public void seedInstance(TrackFragment instance) {}
            @Override public TrackSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // Last named subcomponent. The loop below adds hosts that have no subcomponent type, using
        // a bare factory lambda instead of a Builder.
        map.put(ResetPasswordFragment.class, () -> new ResetPasswordSubcomponent.Builder() {
            @Override public void seedInstance(ResetPasswordFragment instance) {}
            @Override public ResetPasswordSubcomponent build() { return AppComponent.this::injectMembers; }
        });
        // Hosts that no subcomponent names are injected the same way.
        for (Class<?> host : new Class<?>[]{CreateFaqFragment.class, CreateTrackFragment.class,
                CreateSponsorFragment.class, CreateTicketFragment.class})
            map.put(host, () -> instance -> this::injectMembers);
        // The string-keyed map is empty, so every lookup goes through the class-keyed map above,
        // including the four hosts added in the loop.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Returns the dispatcher built in the constructor. Calling inject on it for a registered host
     * runs injectMembers on that host.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * A second bind for the same type would replace the first, since the map is keyed by name.
     */
    private void bind(Class<?> type, Provider<?> provider) {
        bindings.put(type.getName(), provider);
    }

    /**
     * The key is built to equal what Field.getGenericType().getTypeName() prints. For Event it
     * gives
     * "com.cyvonia.organizer.data.db.DatabaseChangeListener<com.cyvonia.organizer.data.event.Event>".
     */
    private <T> void bindListener(Class<T> model, Provider<DatabaseChangeListener<T>> provider) {
        bindings.put(DatabaseChangeListener.class.getName() + "<" + model.getName() + ">", provider);
    }

    private void injectMembers(Object target) {
        // Walks from the runtime class up to Object, so @Inject fields declared in base classes
        // are filled as well, subclass fields first.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            // getDeclaredFields includes private fields but not inherited ones. The outer loop
            // covers inherited fields.
            for (Field field : type.getDeclaredFields()) {
                // Fields without @Inject are left untouched, whatever their type.
                if (!field.isAnnotationPresent(Inject.class))
                    continue;
                // For a plain type the generic type name equals the class name. For a
                // parameterized type it includes the type arguments, which is why listener keys
                // are built the same way.
                Provider<?> provider = bindings.get(field.getGenericType().getTypeName());
                // A field whose type is not bound stops the injection. Fields already set on this
                // target keep their values.
                if (provider == null)
                    throw new IllegalStateException("No binding for " + field);
                try {
                    // Needed because injected fields may be private or package-private in another
                    // package.
                    field.setAccessible(true);
                    // Each field calls its provider separately. A DoubleCheck provider yields its
                    // one instance, while an unscoped one may yield a new object per field.
                    field.set(target, provider.get());
                } catch (IllegalAccessException e) {
                    // The checked reflection failure is rethrown unchecked, so injectMembers fits
                    // the inject signature of the injectors built above.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
