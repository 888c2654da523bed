package com.cyvonia.organizer.feature.content.catalog.track;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TrackCreateBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.tracks.TrackRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The form of a track (name, description, colour): creates one under the event, or edits the
 * track whose id it is given.
 */
public class CreateTrackFragment extends Fragment {

    @Inject
    TrackRepository trackRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TrackCreateBinding binding;
    private Track track = new Track();
    private long trackId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.track_create_layout, container, false);
        trackId = getArguments().getLong(TrackFragment.TRACK_ID, -1);
        binding.setTrack(track);
        if (trackId != -1)
            compositeDisposable.add(trackRepository.getTrack(trackId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> binding.setTrack(track = loaded), this::showError));
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        if (!Validator.validate(binding.getRoot()))
            return;
        Observable<Track> save;
        if (trackId == -1) {
            Event event = new Event();
            event.setId(getArguments().getLong(MainActivity.EVENT_ID));
            track.setEvent(event);
            save = trackRepository.createTrack(track);
        } else {
            save = trackRepository.updateTrack(track);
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
