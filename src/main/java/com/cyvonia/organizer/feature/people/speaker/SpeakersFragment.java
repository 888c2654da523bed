package com.cyvonia.organizer.feature.people.speaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakerItemBinding;
import com.cyvonia.organizer.binding.SpeakersFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsActivity;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.speaker.SpeakerRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's speakers; a tap opens the speaker's details.
 */
public class SpeakersFragment extends Fragment {

    @Inject
    SpeakerRepository speakerRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Speaker, SpeakerItemBinding> adapter =
        new BindingListAdapter<>(R.layout.speaker_item, SpeakerItemBinding::setSpeaker);
    private SpeakersFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.speakers_fragment, container, false);
        binding.speakersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.speakersRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(speaker -> startActivity(new Intent(getContext(), SpeakerDetailsActivity.class)
            .putExtra(SpeakerDetailsActivity.SPEAKER_ID, speaker.getId())));
        binding.swipeContainer.setOnRefreshListener(() -> loadSpeakers(true));
        loadSpeakers(false);
        return binding.getRoot();
    }

    private void loadSpeakers(boolean reload) {
        compositeDisposable.add(speakerRepository.getSpeakers(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(adapter::setItems,
                throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
