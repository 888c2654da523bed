/*
 * Builds the app's HTTP stack. A lenient Jackson ObjectMapper feeds two converters: a JSON:API
 * converter registered for the listed model classes and a plain Jackson converter. An OkHttpClient
 * is assembled from the host-selection, authorization and logging interceptors, a network
 * interceptor and a connection pool. Retrofit then joins the client, an RxJava2 call adapter and
 * both converters. The provide methods hold no state and build new objects on every call, so
 * whether anything is shared depends on how they are wired.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventStatistics;
import com.cyvonia.organizer.data.event.SpeakerStatistics;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.feedback.Feedback;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;
import com.cyvonia.organizer.data.notification.Notification;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.order.OrderStatistics;
import com.cyvonia.organizer.data.role.Role;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.user.User;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The HTTP stack. The base URL is a placeholder: HostSelectionInterceptor sends each request to
 * the server the user chose.
 */
public class NetworkModule {

    static final String BASE_URL = "http://localhost/";

    /**
     * With FAIL_ON_UNKNOWN_PROPERTIES off, JSON fields that have no matching property are skipped
     * instead of failing the parse.
     */
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Model types handed to JSONAPIConverterFactory through provideTypedConverter. A new API model
     * type has to be listed here to be registered with that converter.
     */
    Class[] provideClasses() {
        return new Class[]{Attendee.class, Copyright.class, Event.class, EventStatistics.class,
                SpeakerStatistics.class, Faq.class, Feedback.class, Notification.class, Order.class,
                OrderStatistics.class, Role.class, RoleInvite.class, Session.class, Speaker.class,
                SpeakersCall.class, Sponsor.class, Ticket.class, Track.class, User.class};
    }

    Converter.Factory provideTypedConverter(ObjectMapper mapper, Class... classes) {
        return new JSONAPIConverterFactory(mapper, classes);
    }

    Converter.Factory provideConverter(ObjectMapper mapper) {
        return JacksonConverterFactory.create(mapper);
    }

    CallAdapter.Factory provideCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * Passes each request on unchanged. This is the interceptor that provideHttpClient places at
     * the network level.
     */
    Interceptor provideNetworkInterceptor() {
        return chain -> chain.proceed(chain.request());
    }

    ConnectionPool provideConnectionPool() {
        return new ConnectionPool();
    }

    OkHttpClient provideHttpClient(HostSelectionInterceptor hostSelectionInterceptor,
                                   HttpLoggingInterceptor loggingInterceptor,
                                   Interceptor networkInterceptor, Interceptor authorizationInterceptor, ConnectionPool connectionPool) {
        // Application interceptors run in the order they are added: host selection, then
        // authorization, then logging. Logging therefore sees each request after the first two
        // have handled it, while the network interceptor runs at the connection level.
        return new OkHttpClient.Builder()
                .addInterceptor(hostSelectionInterceptor)
                .addInterceptor(authorizationInterceptor)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(networkInterceptor)
                .connectionPool(connectionPool)
                .build();
    }

    Retrofit provideRetrofit(CallAdapter.Factory callAdapterFactory, Converter.Factory jsonApiConverter,
                             Converter.Factory jacksonConverter, OkHttpClient client) {
        // Retrofit consults converter factories in the order they are added, so the JSON:API
        // converter gets the first chance at each type and the plain Jackson converter takes what
        // it declines.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(jsonApiConverter)
                .addConverterFactory(jacksonConverter)
                .build();
    }
}
