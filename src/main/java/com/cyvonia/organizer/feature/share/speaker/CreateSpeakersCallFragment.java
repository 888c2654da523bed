/*
 * Form for the event's call for speakers. The screen starts with a blank call bound to the layout,
 * then asks the repository for the event's existing call and, if one comes back, binds that
 * instead. submit validates the fields and then either creates the call, attached to the event
 * whose id the arguments hold, or updates the loaded one, depending on whether the bound call has
 * an id. On success it pops back to the previous screen; on failure it shows the error.
 */
package com.cyvonia.organizer.feature.share.speaker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakersCallCreateLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall;
import com.cyvonia.organizer.data.speakerscall.SpeakersCallRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The call-for-speakers form: edits the event's call when it has one, else creates it.
 */
public class CreateSpeakersCallFragment extends Fragment {

    /**
     * Filled by AndroidSupportInjection in onAttach.
     */
    @Inject
    SpeakersCallRepository speakersCallRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SpeakersCallCreateLayoutBinding binding;
    /**
     * A blank call, so the form is usable before the load finishes or when the event has no call
     * yet. The id of this object picks create or update in submit.
     */
    private SpeakersCall speakersCall = new SpeakersCall();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.speakers_call_create_layout, container, false);
        binding.setSpeakersCall(speakersCall);
        // Loads from the cache (reload false). An error is ignored, so the blank call stays and
        // the form works as a create form.
        compositeDisposable.add(speakersCallRepository.getSpeakersCall(getArguments().getLong(MainActivity.EVENT_ID), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(loaded -> binding.setSpeakersCall(speakersCall = loaded), throwable -> { }));
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        // When validation fails nothing is saved and no progress is shown.
        if (!Validator.validate(binding.getRoot()))
            return;
        // A call without an id is new, so it needs its event. That event carries only the id from
        // the arguments.
        if (speakersCall.getId() == null) {
            Event event = new Event();
            event.setId(getArguments().getLong(MainActivity.EVENT_ID));
            speakersCall.setEvent(event);
        }
        // The progress bar shows from here until doFinally hides it, on success or error.
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add((speakersCall.getId() == null
                ? speakersCallRepository.createSpeakersCall(speakersCall)
                : speakersCallRepository.updateSpeakersCall(speakersCall))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
            .subscribe(saved -> getParentFragmentManager().popBackStack(),
                throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing in onDestroy keeps a save running while the view is recreated. Its callbacks
        // use the binding, which holds the latest view.
        compositeDisposable.clear();
    }
}
