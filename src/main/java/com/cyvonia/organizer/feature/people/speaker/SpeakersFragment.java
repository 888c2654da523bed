/*
 * List of the event's speakers, built on ItemListFragment; tapping a row starts
 * SpeakerDetailsActivity for that speaker. The base class gets the list, the adapter and the swipe
 * container through show, and it asks getItems for the speakers.
 */
package com.cyvonia.organizer.feature.people.speaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakerItemBindingImpl;
import com.cyvonia.organizer.binding.SpeakersFragmentBinding;
import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsActivity;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.speaker.SpeakerRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's speakers; a tap opens the speaker's details.
 */
public class SpeakersFragment extends ItemListFragment<Speaker> {

    @Inject
    SpeakerRepository speakerRepository;

    private final BindingListAdapter<Speaker, SpeakerItemBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.speaker_item, SpeakerItemBindingImpl::setSpeaker);

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SpeakersFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.speakers_fragment, container, false);
        // The details screen learns which speaker to show only from the SPEAKER_ID extra.
        adapter.setOnItemClick(speaker -> startActivity(new Intent(getContext(), SpeakerDetailsActivity.class)
            .putExtra(SpeakerDetailsActivity.SPEAKER_ID, speaker.getId())));
        // null is passed in place of an empty-state layout.
        show(binding.speakersRecyclerView, adapter, binding.swipeContainer, null);
        return binding.getRoot();
    }

    @Override
    protected Observable<Speaker> getItems(long eventId, boolean reload) {
        // eventId and reload come from the base class unchanged.
        return speakerRepository.getSpeakers(eventId, reload);
    }
}
