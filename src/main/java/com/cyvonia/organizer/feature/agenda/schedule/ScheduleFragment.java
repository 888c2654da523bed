package com.cyvonia.organizer.feature.agenda.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SessionCreateBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.session.SessionRepository;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;
import com.cyvonia.organizer.feature.program.session.SessionFragment;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The session form: creates a session under the event (in the track it was opened from), or
 * edits the session whose id it is given: its texts, times, state and links.
 */
public class ScheduleFragment extends Fragment {

    @Inject
    SessionRepository sessionRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SessionCreateBinding binding;
    private Session session = new Session();
    private long sessionId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.session_create_layout, container, false);
        sessionId = getArguments().getLong(SessionFragment.SESSION_ID, -1);
        binding.setSession(session);
        if (sessionId != -1)
            compositeDisposable.add(sessionRepository.getSession(sessionId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> binding.setSession(session = loaded), this::showError));
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        if (!Validator.validate(binding.getRoot()))
            return;
        Observable<Session> save;
        if (sessionId == -1) {
            Event event = new Event();
            event.setId(getArguments().getLong(MainActivity.EVENT_ID));
            session.setEvent(event);
            long trackId = getArguments().getLong(TrackFragment.TRACK_ID, -1);
            if (trackId != -1) {
                Track track = new Track();
                track.setId(trackId);
                session.setTrack(track);
            }
            save = sessionRepository.createSession(session);
        } else {
            save = sessionRepository.updateSession(session);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(save
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
            .subscribe(saved -> getParentFragmentManager().popBackStack(), this::showError));
    }

    private void showError(Throwable throwable) {
        Toast.makeText(getContext(), ErrorUtils.getMessage(throwable), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
