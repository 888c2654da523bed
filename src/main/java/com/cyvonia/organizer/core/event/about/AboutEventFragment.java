package com.cyvonia.organizer.core.event.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.AboutEventFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.copyright.CopyrightRepository;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.feature.info.copyright.CopyrightFragment;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's details and its copyright, which can be created, changed (CopyrightFragment) or
 * deleted here.
 */
public class AboutEventFragment extends Fragment {

    @Inject
    EventRepository eventRepository;
    @Inject
    CopyrightRepository copyrightRepository;

    private AboutEventFragmentBinding binding;
    private Copyright copyright;
    private long eventId;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.about_event_fragment, container, false);
        // getLong returns 0 when the key is missing.
        eventId = requireArguments().getLong(MainActivity.EVENT_ID);
        binding.swipeRefresh.setOnRefreshListener(() -> load(true));
        binding.aboutEventDetail.actionCreateCopyright.setOnClickListener(v -> openCopyright());
        binding.aboutEventDetail.actionChangeCopyright.setOnClickListener(v -> openCopyright());
        binding.aboutEventDetail.actionDeleteCopyright.setOnClickListener(v -> deleteCopyright());
        // The first load passes reload false; only a swipe refresh passes true.
        load(false);
        return binding.getRoot();
    }

    private void load(boolean reload) {
        // Only the event request stops the refresh spinner, and doFinally does so after success or
        // failure.
        compositeDisposable.add(eventRepository.getEvent(eventId, reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
                .subscribe(binding::setEvent, Throwable::printStackTrace));
        showCopyright(null);
        compositeDisposable.add(copyrightRepository.getCopyright(eventId, reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCopyright, Throwable::printStackTrace));
    }

    /** The create button with no copyright, the change and delete buttons with one. */
    private void showCopyright(Copyright copyright) {
        this.copyright = copyright;
        binding.setCopyright(copyright);
        binding.aboutEventDetail.actionCreateCopyright.setVisibility(copyright == null ? View.VISIBLE : View.GONE);
        binding.aboutEventDetail.actionChangeCopyright.setVisibility(copyright == null ? View.GONE : View.VISIBLE);
        binding.aboutEventDetail.actionDeleteCopyright.setVisibility(copyright == null ? View.GONE : View.VISIBLE);
    }

    private void openCopyright() {
        Screens.open(this, new CopyrightFragment(), requireArguments());
    }

    private void deleteCopyright() {
        compositeDisposable.add(copyrightRepository.deleteCopyright(copyright.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // On success the screen falls back to the create state without reloading.
                    showCopyright(null);
                    Toast.makeText(getContext(), R.string.smain_copyright_deleted, Toast.LENGTH_SHORT).show();
                }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared along with the view because the callbacks write to binding; clear keeps the
        // container usable if the view is created again.
        compositeDisposable.clear();
    }
}
