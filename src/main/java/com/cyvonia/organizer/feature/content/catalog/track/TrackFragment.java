package com.cyvonia.organizer.feature.content.catalog.track;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TrackItemBinding;
import com.cyvonia.organizer.binding.TracksFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.tracks.TrackRepository;
import com.cyvonia.organizer.feature.program.session.SessionFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's tracks: the FAB creates one, a tap opens the track's sessions, a long press edits
 * the track.
 */
public class TrackFragment extends Fragment {

    public static final String TRACK_ID = "track_id";

    @Inject
    TrackRepository trackRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Track, TrackItemBinding> adapter =
        new BindingListAdapter<>(R.layout.track_item, TrackItemBinding::setTrack);
    private TracksFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tracks_fragment, container, false);
        binding.tracksRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tracksRecycler.setAdapter(adapter);
        adapter.setOnItemClick(track -> open(new SessionFragment(), track.getId()));
        adapter.setOnItemLongClick(track -> open(new CreateTrackFragment(), track.getId()));
        binding.createTrackFab.setOnClickListener(v -> open(new CreateTrackFragment(), -1));
        binding.swipeRefresh.setOnRefreshListener(() -> loadTracks(true));
        loadTracks(false);
        return binding.getRoot();
    }

    private void open(Fragment fragment, long trackId) {
        Bundle arguments = new Bundle(getArguments());
        arguments.putLong(TRACK_ID, trackId);
        Screens.open(this, fragment, arguments);
    }

    private void loadTracks(boolean reload) {
        compositeDisposable.add(trackRepository.getTracks(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(adapter::setItems,
                throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
