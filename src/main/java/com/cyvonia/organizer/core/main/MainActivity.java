/*
 * Hosts the drawer-driven main screen: each drawer item either swaps a feature fragment into the
 * container or starts an activity, always passing the currently selected event id under EVENT_ID.
 * The selection lives in eventId and is saved under SELECTED_EVENT, with -1 meaning none, so the
 * next launch opens the dashboard or the event list to match. The header shows the logged-in
 * organizer and the selected event, both loaded in the background. Logout clears the stored
 * selection and restarts in a new task at the login screen.
 */
package com.cyvonia.organizer.core.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.MainActivityBindingImpl;
import com.cyvonia.organizer.binding.MainNavHeaderBinding;
import com.cyvonia.organizer.core.auth.AuthActivity;
import com.cyvonia.organizer.core.event.about.AboutEventActivity;
import com.cyvonia.organizer.core.organizer.detail.OrganizerDetailActivity;
import com.cyvonia.organizer.core.settings.overview.SettingsOverviewFragment;
import com.cyvonia.organizer.data.Preferences;
import com.cyvonia.organizer.data.auth.AuthHolder;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.data.user.UserRepository;
import com.cyvonia.organizer.feature.content.attachment.OrdersFragment;
import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;
import com.cyvonia.organizer.feature.content.ticket.TicketFragment;
import com.cyvonia.organizer.feature.event.overview.EventFragment;
import com.cyvonia.organizer.feature.event.sponsor.SponsorFragment;
import com.cyvonia.organizer.feature.faq.list.FaqFragment;
import com.cyvonia.organizer.feature.feed.list.FeedbackFragment;
import com.cyvonia.organizer.feature.info.speakerscall.SpeakersCallFragment;
import com.cyvonia.organizer.feature.legacy.organizer.EventListFragment;
import com.cyvonia.organizer.feature.manage.attendee.AttendeeFragment;
import com.cyvonia.organizer.feature.notification.list.NotificationFragment;
import com.cyvonia.organizer.feature.people.message.RolesFragment;
import com.cyvonia.organizer.feature.people.profile.ChangePasswordFragment;
import com.cyvonia.organizer.feature.people.speaker.SpeakersFragment;
import com.cyvonia.organizer.feature.program.session.SessionFragment;
import com.cyvonia.organizer.feature.share.export.ShareEventFragment;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen: a toolbar, the drawer leading to the selected event's features and a header
 * showing that event and the user. The selected event's id is kept in Preferences.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Key of the selected event id in fragment arguments and activity extras; ChartActivity
     * expects the same "event_id" key.
     */
    public static final String EVENT_ID = "event_id";
    public static final String SELECTED_EVENT = "selected_event";

    @Inject
    Preferences preferences;
    @Inject
    AuthHolder authHolder;
    @Inject
    EventRepository eventRepository;
    @Inject
    UserRepository userRepository;

    private MainActivityBindingImpl binding;
    private MainNavHeaderBinding headerBinding;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * -1 when no event is selected; show and start copy this value into whatever they open.
     */
    private long eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        setSupportActionBar(binding.appBar.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.appBar.toolbar, R.string.smain_drawer_open, R.string.smain_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // The navigation header is a separate view, so it gets its own binding for the user and
        // the event.
        headerBinding = DataBindingUtil.bind(binding.navView.getHeaderView(0));

        // The header's user is looked up by the identity AuthHolder holds.
        compositeDisposable.add(userRepository.getOrganizer(authHolder.getIdentity(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(headerBinding::setUser, Throwable::printStackTrace));

        // -1 is both the default and the value logout stores, so a fresh install or a logged-out
        // user starts on the event list, and anyone else starts on the last event's dashboard.
        eventId = preferences.getLong(SELECTED_EVENT, -1);
        // Only on first creation; after recreation the fragment manager restores what was showing.
        if (savedInstanceState == null)
            show(eventId == -1 ? new EventListFragment() : new EventFragment(), false);
        // Called on every creation because the header binding is new each time.
        loadEvent();
    }

    /**
     * Keeps the chosen event as the selected one, shows it in the header and opens its dashboard.
     */
    public void selectEvent(long id) {
        // The field must change before show runs, because show copies it into the new dashboard's
        // arguments.
        eventId = id;
        preferences.setLong(SELECTED_EVENT, id);
        loadEvent();
        show(new EventFragment(), true);
    }

    private void loadEvent() {
        // With no selection there is nothing to show in the header.
        if (eventId == -1)
            return;
        compositeDisposable.add(eventRepository.getEvent(eventId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(headerBinding::setEvent, Throwable::printStackTrace));
    }

    private void show(Fragment fragment, boolean addToBackStack) {
        Bundle arguments = new Bundle();
        // Every fragment gets the id, including -1 when nothing is selected, as for the event list
        // opened on first launch.
        arguments.putLong(EVENT_ID, eventId);
        fragment.setArguments(arguments);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        // Drawer choices go on the back stack so Back returns to the previous screen; the starting
        // screen does not, so Back from it leaves the activity.
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    private void start(Class<?> activity) {
        startActivity(new Intent(this, activity).putExtra(EVENT_ID, eventId));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu ids not listed here fall through and only close the drawer.
        int id = item.getItemId();
        if (id == R.id.nav_events)
            show(new EventListFragment(), true);
        else if (id == R.id.nav_dashboard)
            show(new EventFragment(), true);
        else if (id == R.id.nav_attendees)
            show(new AttendeeFragment(), true);
        else if (id == R.id.nav_orders)
            show(new OrdersFragment(), true);
        else if (id == R.id.nav_tickets)
            show(new TicketFragment(), true);
        else if (id == R.id.nav_sessions)
            show(new SessionFragment(), true);
        else if (id == R.id.nav_tracks)
            show(new TrackFragment(), true);
        else if (id == R.id.nav_speakers)
            show(new SpeakersFragment(), true);
        else if (id == R.id.nav_speakers_call)
            show(new SpeakersCallFragment(), true);
        else if (id == R.id.nav_sponsors)
            show(new SponsorFragment(), true);
        else if (id == R.id.nav_faqs)
            show(new FaqFragment(), true);
        else if (id == R.id.nav_feedback)
            show(new FeedbackFragment(), true);
        else if (id == R.id.nav_roles)
            show(new RolesFragment(), true);
        else if (id == R.id.nav_share)
            show(new ShareEventFragment(), true);
        else if (id == R.id.nav_about)
            start(AboutEventActivity.class);
        else if (id == R.id.nav_notifications)
            show(new NotificationFragment(), true);
        else if (id == R.id.nav_profile)
            start(OrganizerDetailActivity.class);
        else if (id == R.id.nav_change_password)
            show(new ChangePasswordFragment(), true);
        else if (id == R.id.nav_settings)
            show(new SettingsOverviewFragment(), true);
        else if (id == R.id.nav_logout)
            logout();
        // Runs for every item, logout included, and returning true marks the item as selected.
        binding.drawerLayout.closeDrawers();
        return true;
    }

    private void logout() {
        authHolder.logout();
        // Clearing the stored id makes the next login start on the event list, by the rule in
        // onCreate.
        preferences.setLong(SELECTED_EVENT, -1);
        // The two flags clear the whole task, so Back from the login screen cannot return here;
        // finish also ends this instance.
        startActivity(new Intent(this, AuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the header loads so they don't write into the bindings of a destroyed activity.
        compositeDisposable.clear();
    }
}
