/*
 * Session form built on FormFragment. onCreateView hands show() an empty Session, the SESSION_ID
 * argument key, the submit button and the progress bar. The overridden load, bind and save supply
 * the fetch, binding and store steps for a Session. save chooses between create and update by
 * whether an Event is passed. On create it attaches the event and, when a TRACK_ID argument is
 * present, a Track holding only that id.
 */
package com.cyvonia.organizer.feature.agenda.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SessionCreateLayoutBindingImpl;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.session.SessionRepository;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;
import com.cyvonia.organizer.feature.program.session.SessionFragment;
import com.cyvonia.organizer.ui.FormFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The session form: creates a session under the event (in the track it was opened from), or
 * edits the session whose id it is given: its texts, times, state and links.
 */
public class CreateSessionFragment extends FormFragment<Session, SessionCreateLayoutBindingImpl> {

    @Inject
    SessionRepository sessionRepository;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so sessionRepository is ready for load and save.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.session_create_layout, container, false);
        return show(new Session(), SessionFragment.SESSION_ID, binding.submitButton, binding.progressBar);
    }

    @Override
    protected void bind(Session session) {
        binding.setSession(session);
    }

    @Override
    protected Observable<Session> load(long sessionId) {
        return sessionRepository.getSession(sessionId, false);
    }

    @Override
    protected Observable<Session> save(Session session, Event event) {
        // A null event selects the edit path, and the session goes to updateSession without its
        // event or track being touched.
        if (event == null)
            return sessionRepository.updateSession(session);
        session.setEvent(event);
        // -1 marks a missing TRACK_ID. For example, opened from track 7 the session gets a Track
        // with id 7, while opened without a track id it gets no track.
        long trackId = getArguments().getLong(TrackFragment.TRACK_ID, -1);
        if (trackId != -1) {
            Track track = new Track();
            // Only the id is set on this Track; its other fields stay at their defaults.
            track.setId(trackId);
            session.setTrack(track);
        }
        return sessionRepository.createSession(session);
    }
}
