/*
 * Lists the sessions of the event whose id the arguments hold, or only those of one track when the
 * arguments also hold a track id. The list base class calls getItems on first show and on every
 * pull-to-refresh, and the adapter turns each session into a row bound to it and to a shared view
 * model. The FAB and a row tap go through openSession, which copies the current arguments, adds
 * the session id (-1 for a new one) and opens the session form. A long press flips the session's
 * favourite flag in that view model, without any server call.
 */
package com.cyvonia.organizer.feature.program.session;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SessionLayoutBindingImpl;
import com.cyvonia.organizer.binding.SessionsFragmentBindingImpl;
import com.cyvonia.organizer.core.session.list.SessionViewModel;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.session.SessionRepository;
import com.cyvonia.organizer.feature.agenda.schedule.CreateSessionFragment;
import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's sessions (those of one track when opened from it), with refresh; the FAB and a
 * tap on a session open the session form, a long press marks it as a favourite.
 */
public class SessionFragment extends ItemListFragment<Session> {

    /**
     * Argument key the session form reads for the session to edit; this screen writes -1 under it
     * to ask for a new session.
     */
    public static final String SESSION_ID = "session_id";

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is null before the fragment attaches.
     */
    @Inject
    SessionRepository sessionRepository;

    /**
     * One view model for all rows, so favourite flags set by a long press live here and are shared
     * by every row that shows the same session.
     */
    private final SessionViewModel sessionViewModel = new SessionViewModel();
    /**
     * Each row gets both the session and the shared view model, so a favourite toggled through the
     * view model can reach the row's bindings.
     */
    private final BindingListAdapter<Session, SessionLayoutBindingImpl> adapter = new BindingListAdapter<>(R.layout.session_layout,
        (row, session) -> {
            row.setSession(session);
            row.setViewModel(sessionViewModel);
        });

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the repository is set before any lifecycle code
        // that uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SessionsFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.sessions_fragment, container, false);
        adapter.setOnItemClick(session -> openSession(session.getId()));
        adapter.setOnItemLongClick(session -> {
            // The flag object comes from the view model and is flipped in place rather than
            // replaced, so any binding that observes it sees the change.
            ObservableBoolean favorite = sessionViewModel.isFavorite(session.getId());
            favorite.set(!favorite.get());
        });
        // An id of -1 tells the form to create a session instead of loading one.
        binding.fab.setOnClickListener(v -> openSession(-1));
        // Hands the views to the base class, which sets the adapter, wires pull-to-refresh and
        // starts the first load with reload false.
        show(binding.recyclerView, adapter, binding.swipeRefresh, binding.emptyContainer);
        return binding.getRoot();
    }

    private void openSession(long sessionId) {
        // Copies the arguments so the event id (and track id, if any) carry over to the form,
        // while this screen's own bundle stays unchanged.
        Bundle arguments = new Bundle(getArguments());
        arguments.putLong(SESSION_ID, sessionId);
        Screens.open(this, new CreateSessionFragment(), arguments);
    }

    @Override
    protected Observable<Session> getItems(long eventId, boolean reload) {
        // A missing track id gives -1, which turns the filter off. For example, with track 5, a
        // session on track 5 passes, while a session on track 7 or with no track is dropped.
        long trackId = getArguments().getLong(TrackFragment.TRACK_ID, -1);
        return sessionRepository.getSessions(eventId, reload)
            .filter(session -> trackId == -1 || session.getTrack() != null && session.getTrack().getId() == trackId);
    }
}
