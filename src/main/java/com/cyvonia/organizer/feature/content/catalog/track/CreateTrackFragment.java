/*
 * Fills FormFragment's hooks for a track. bind puts the track on the layout, load fetches an
 * existing track by id, and save creates or updates it. show is given an empty Track, the
 * TrackFragment.TRACK_ID argument key, the submit button and the progress bar.
 */
package com.cyvonia.organizer.feature.content.catalog.track;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TrackCreateLayoutBindingImpl;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.tracks.TrackRepository;
import com.cyvonia.organizer.ui.FormFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The form of a track (name, description, colour): creates one under the event, or edits the
 * track whose id it is given.
 */
public class CreateTrackFragment extends FormFragment<Track, TrackCreateLayoutBindingImpl> {

    @Inject
    TrackRepository trackRepository;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.track_create_layout, container, false);
        // TrackFragment puts -1 under this key for a new track and the track's id for an edit.
        return show(new Track(), TrackFragment.TRACK_ID, binding.submitButton, binding.progressBar);
    }

    @Override
    protected void bind(Track track) {
        binding.setTrack(track);
    }

    @Override
    protected Observable<Track> load(long trackId) {
        // Reload is false, the same flag the lists pass on a plain load.
        return trackRepository.getTrack(trackId, false);
    }

    @Override
    protected Observable<Track> save(Track track, Event event) {
        // With a null event the track is updated as it is; otherwise it is first linked to the
        // event and then created.
        if (event == null)
            return trackRepository.updateTrack(track);
        track.setEvent(event);
        return trackRepository.createTrack(track);
    }
}
