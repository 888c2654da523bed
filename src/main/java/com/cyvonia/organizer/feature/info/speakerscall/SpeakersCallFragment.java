/*
 * Shows an event's call for speakers, or an empty state. loadSpeakersCall reads the event id from
 * the arguments, fetches the call from SpeakersCallRepository and passes the result to
 * showSpeakersCall. showSpeakersCall binds it and switches between the content and the empty image
 * according to whether it is null. The first load runs with reload false when the view is created,
 * and swipe-to-refresh repeats it with true. The add button opens CreateSpeakersCallFragment with
 * the same arguments.
 */
package com.cyvonia.organizer.feature.info.speakerscall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakersCallFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.cyvonia.organizer.data.speakerscall.SpeakersCallRepository;
import com.cyvonia.organizer.feature.share.speaker.CreateSpeakersCallFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's call for speakers (announcement, start and end), or the empty state when it has
 * none; the FAB opens the form that creates or edits it.
 */
public class SpeakersCallFragment extends Fragment {

    @Inject
    SpeakersCallRepository speakersCallRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SpeakersCallFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.speakers_call_fragment, container, false);
        binding.addButton.setOnClickListener(v -> {
            Screens.open(this, new CreateSpeakersCallFragment(), getArguments());
        });
        binding.swipeContainer.setOnRefreshListener(() -> loadSpeakersCall(true));
        loadSpeakersCall(false);
        return binding.getRoot();
    }

    private void loadSpeakersCall(boolean reload) {
        // The swipe spinner is stopped whether the load succeeds or fails. An error is passed on
        // as a null call, so the empty image is shown rather than any error message.
        compositeDisposable.add(speakersCallRepository.getSpeakersCall(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(this::showSpeakersCall, throwable -> showSpeakersCall(null)));
    }

    private void showSpeakersCall(SpeakersCall speakersCall) {
        binding.setSpeakersCall(speakersCall);
        binding.linearLayoutOuter.setVisibility(speakersCall == null ? View.GONE : View.VISIBLE);
        binding.emptyStateImage.setVisibility(speakersCall == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are kept until the fragment itself is destroyed, not just its view; clear
        // leaves the container usable afterwards.
        compositeDisposable.clear();
    }
}
