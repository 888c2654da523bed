/*
 * Loads the event named by the EVENT_ID argument, binds it into the one-page form and preselects
 * its timezone. On the toolbar's save action it checks the form and the dates, then sends the
 * edited event to updateEvent. The loaded Event is the single object that the form edits and that
 * save sends, and success returns to the previous back-stack entry.
 */
package com.cyvonia.organizer.core.event.create;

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
import com.cyvonia.organizer.binding.EventCreateLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits an existing event in the one-page form; save patches it.
 */
public class CreateEventFragment extends Fragment {

    @Inject
    EventRepository eventRepository;

    private EventCreateLayoutBinding binding;
    /**
     * Null until the load finishes; the binding edits this very instance.
     */
    private Event event;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_create_layout, container, false);
        binding.toolbar.inflateMenu(R.menu.smain_save);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });
        // The id comes from the EVENT_ID argument that MainActivity.show puts on every fragment;
        // false goes in the slot EventDetailsPresenter fills with its reload flag.
        compositeDisposable.add(eventRepository.getEvent(requireArguments().getLong(MainActivity.EVENT_ID), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    event = loaded;
                    binding.setEvent(loaded);
                    // The spinner is filled only after loading, so the event's own timezone, not
                    // the device's, is preselected when it has one.
                    CreateEventActivity.showTimezones(requireContext(), binding.eventCreateForm.timezoneSpinner, loaded.getTimezone());
                }, Throwable::printStackTrace));
        return binding.getRoot();
    }

    private void save() {
        if (!Validator.validate(binding.getRoot()))
            return;
        int error = CreateEventActivity.checkDates(event);
        if (error != 0) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }
        // doFinally hides the bar again after success, failure or disposal.
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(eventRepository.updateEvent(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
                .subscribe(updated -> {
                    Toast.makeText(getContext(), R.string.smain_event_saved, Toast.LENGTH_SHORT).show();
                    // Pops this form off the back stack, showing what was there before.
                    getParentFragmentManager().popBackStack();
                }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, not the fragment, because the callbacks write into the binding of
        // this view.
        compositeDisposable.clear();
    }
}
