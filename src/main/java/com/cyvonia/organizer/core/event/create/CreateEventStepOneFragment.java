/*
 * Binds the shared new Event from CreateEventActivity into the first step's form and fills its
 * timezone spinner. The description can be edited only through TextEditorFragment, whose returned
 * HTML is written back into the description field.
 */
package com.cyvonia.organizer.core.event.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.EventDetailsStepOneBinding;
import com.cyvonia.organizer.data.event.Event;

import dagger.android.support.AndroidSupportInjection;

/**
 * Step one of the new event: name, description (in the rich-text editor), location, start and end,
 * timezone, owner.
 */
public class CreateEventStepOneFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventDetailsStepOneBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_details_step_one, container, false);
        Event event = ((CreateEventActivity) requireActivity()).getEvent();
        binding.setEvent(event);
        CreateEventActivity.showTimezones(requireContext(), binding.timezoneSpinner, event.getTimezone());
        // Not focusable, so a tap opens the editor instead of the keyboard; the editor starts from
        // the event's current description.
        binding.descriptionInput.setFocusable(false);
        binding.descriptionInput.setOnClickListener(v ->
                TextEditorFragment.newInstance(event.getDescription()).show(getChildFragmentManager(), null));
        // Registered on the child manager because the editor is shown on that manager and posts
        // its result there; with this fragment as owner, results are delivered only while it is at
        // least started.
        getChildFragmentManager().setFragmentResultListener(TextEditorFragment.RESULT, this, (key, result) ->
                binding.descriptionInput.setText(result.getString(TextEditorFragment.HTML)));
        return binding.getRoot();
    }
}
