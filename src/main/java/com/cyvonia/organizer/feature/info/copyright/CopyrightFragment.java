package com.cyvonia.organizer.feature.info.copyright;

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
import com.cyvonia.organizer.binding.CopyrightCreateLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.copyright.CopyrightRepository;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates the event's copyright, or changes the one it has.
 */
public class CopyrightFragment extends Fragment {

    @Inject
    CopyrightRepository copyrightRepository;

    private CopyrightCreateLayoutBinding binding;
    private Copyright copyright;
    /**
     * Holds both the load and the save subscriptions, so onDestroyView can drop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.copyright_create_layout, container, false);
        long eventId = requireArguments().getLong(MainActivity.EVENT_ID);
        // Binding a blank record first gives the form and submit an object to work on before a
        // loaded one arrives, or if none ever does. A failed load only prints its stack trace and
        // leaves this blank record in place, so the next submit creates a new one.
        showCopyright(Copyright.builder().event(Event.builder().id(eventId).build()).build());
        compositeDisposable.add(copyrightRepository.getCopyright(eventId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCopyright, Throwable::printStackTrace));
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void showCopyright(Copyright copyright) {
        this.copyright = copyright;
        binding.setCopyright(copyright);
    }

    private void submit() {
        // An invalid form stops here, before the progress bar shows or any request is sent.
        if (!Validator.validate(binding.getRoot()))
            return;
        binding.progressBar.setVisibility(View.VISIBLE);
        // A null id means nothing is stored yet: the blank record from onCreateView goes to
        // createCopyright, and a loaded record goes to updateCopyright. The doFinally runs on both
        // success and error, so the progress bar never stays visible after the request ends.
        compositeDisposable.add((copyright.getId() == null ? copyrightRepository.createCopyright(copyright)
                : copyrightRepository.updateCopyright(copyright))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
                .subscribe(saved -> {
                    Toast.makeText(getContext(), R.string.smain_copyright_saved, Toast.LENGTH_SHORT).show();
                    // Once the save is confirmed, popping the parent fragment manager's back stack
                    // closes this screen.
                    getParentFragmentManager().popBackStack();
                }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the subscriptions but leaves the container usable, so a recreated view
        // can add new ones.
        compositeDisposable.clear();
    }
}
