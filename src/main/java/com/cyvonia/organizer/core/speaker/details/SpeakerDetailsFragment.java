/*
 * Shows one speaker and that speaker's sessions. The speaker id from the arguments drives two
 * independent loads: the speaker goes into the binding, and the session stream is gathered into a
 * list for the BindingListAdapter. Both loads subscribe on the io scheduler, deliver on the main
 * thread, send errors to ErrorUtils and are held in the composite disposable that onDestroy
 * clears. A pull on the refresh layout runs both again with reload set.
 */
package com.cyvonia.organizer.core.speaker.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakerSessionLayoutBindingImpl;
import com.cyvonia.organizer.binding.SpeakerDetailsFragmentBindingImpl;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.data.session.SessionRepository;
import com.cyvonia.organizer.data.speaker.SpeakerRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One speaker: photo and name, biography, the social links (each opens) and the speaker's
 * sessions; pull to refresh.
 */
public class SpeakerDetailsFragment extends Fragment {

    @Inject
    SpeakerRepository speakerRepository;
    @Inject
    SessionRepository sessionRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Each row inflates speaker_session_layout and receives its Session through setSession.
     */
    private final BindingListAdapter<Session, SpeakerSessionLayoutBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.speaker_session_layout, SpeakerSessionLayoutBindingImpl::setSession);
    private SpeakerDetailsFragmentBindingImpl binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.speaker_details_fragment, container, false);
        binding.speakerDetails.sessionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.speakerDetails.sessionsRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> loadSpeaker(true));
        loadSpeaker(false);
        return binding.getRoot();
    }

    private void loadSpeaker(boolean reload) {
        // The arguments are the activity's intent extras; without a SPEAKER_ID entry the id is 0.
        long speakerId = getArguments().getLong(SpeakerDetailsActivity.SPEAKER_ID);
        compositeDisposable.add(speakerRepository.getSpeaker(speakerId, reload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(binding::setSpeaker, this::showError));
        // toList turns the stream into one list, so setItems swaps all rows at once, and no
        // sessions gives an empty list. Only this load clears the refresh spinner, so the spinner
        // can stop while the speaker itself is still loading.
        compositeDisposable.add(sessionRepository.getSessionsUnderSpeaker(speakerId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.refreshLayout.setRefreshing(false))
            .subscribe(adapter::setItems, this::showError));
    }

    /**
     * Used by both loads, so each failing load shows its own error while the other still runs.
     */
    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
