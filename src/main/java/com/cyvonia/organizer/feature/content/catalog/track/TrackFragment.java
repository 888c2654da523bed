/*
 * Lists the event's tracks through ItemListFragment, with getItems as the source, and routes every
 * action through open, which copies this screen's arguments and adds TRACK_ID. A tap passes the
 * track id to SessionFragment, and a long press passes it to CreateTrackFragment for editing. The
 * FAB opens CreateTrackFragment with -1. No empty view is given to the base show.
 */
package com.cyvonia.organizer.feature.content.catalog.track;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TrackItemBinding;
import com.cyvonia.organizer.binding.TracksFragmentBindingImpl;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.tracks.TrackRepository;
import com.cyvonia.organizer.feature.program.session.SessionFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's tracks: the FAB creates one, a tap opens the track's sessions, a long press edits
 * the track.
 */
public class TrackFragment extends ItemListFragment<Track> {

    /**
     * Argument key for a track id, read by CreateTrackFragment; the FAB puts -1 under it when a
     * track is to be created.
     */
    public static final String TRACK_ID = "track_id";

    @Inject
    TrackRepository trackRepository;

    private final BindingListAdapter<Track, TrackItemBinding> adapter =
        new BindingListAdapter<>(R.layout.track_item, TrackItemBinding::setTrack);

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TracksFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.tracks_fragment, container, false);
        adapter.setOnItemClick(track -> open(new SessionFragment(), track.getId()));
        adapter.setOnItemLongClick(track -> open(new CreateTrackFragment(), track.getId()));
        binding.createTrackFab.setOnClickListener(v -> open(new CreateTrackFragment(), -1));
        show(binding.tracksRecycler, adapter, binding.swipeRefresh, null);
        return binding.getRoot();
    }

    private void open(Fragment fragment, long trackId) {
        // Copying carries the event's arguments to the next screen without changing this
        // fragment's own bundle.
        Bundle arguments = new Bundle(getArguments());
        arguments.putLong(TRACK_ID, trackId);
        Screens.open(this, fragment, arguments);
    }

    @Override
    protected Observable<Track> getItems(long eventId, boolean reload) {
        // The reload flag goes to the repository unchanged.
        return trackRepository.getTracks(eventId, reload);
    }
}
