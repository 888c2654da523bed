package com.cyvonia.organizer.feature.program.session;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SessionLayoutBinding;
import com.cyvonia.organizer.binding.SessionsScreenBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.session.list.SessionViewModel;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.session.SessionRepository;
import com.cyvonia.organizer.feature.agenda.schedule.ScheduleFragment;
import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's sessions (those of one track when opened from it), with refresh; the FAB and a
 * tap on a session open the session form, a long press marks it as a favourite.
 */
public class SessionFragment extends Fragment {

    public static final String SESSION_ID = "session_id";

    @Inject
    SessionRepository sessionRepository;

    private final SessionViewModel sessionViewModel = new SessionViewModel();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Session, SessionLayoutBinding> adapter = new BindingListAdapter<>(R.layout.session_layout,
        (row, session) -> {
            row.setSession(session);
            row.setViewModel(sessionViewModel);
        });
    private SessionsScreenBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sessions_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(session -> openSession(session.getId()));
        adapter.setOnItemLongClick(session -> {
            ObservableBoolean favorite = sessionViewModel.isFavorite(session.getId());
            favorite.set(!favorite.get());
        });
        binding.fab.setOnClickListener(v -> openSession(-1));
        binding.swipeRefresh.setOnRefreshListener(() -> loadSessions(true));
        loadSessions(false);
        return binding.getRoot();
    }

    private void openSession(long sessionId) {
        Bundle arguments = new Bundle(getArguments());
        arguments.putLong(SESSION_ID, sessionId);
        Screens.open(this, new ScheduleFragment(), arguments);
    }

    private void loadSessions(boolean reload) {
        long trackId = getArguments().getLong(TrackFragment.TRACK_ID, -1);
        compositeDisposable.add(sessionRepository.getSessions(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .filter(session -> trackId == -1 || session.getTrack() != null && session.getTrack().getId() == trackId)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(sessions -> {
                adapter.setItems(sessions);
                binding.emptyContainer.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
            }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
