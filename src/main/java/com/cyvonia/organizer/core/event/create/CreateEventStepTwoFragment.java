/*
 * Binds the second step's form, for ticketing, the ticket URL and listing privacy, to the
 * activity's shared Event, so submit sends these choices with the rest.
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
import com.cyvonia.organizer.binding.EventDetailsStepTwoBinding;

import dagger.android.support.AndroidSupportInjection;

/**
 * Step two of the new event: ticketing, ticket URL and listing privacy.
 */
public class CreateEventStepTwoFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventDetailsStepTwoBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_details_step_two, container, false);
        // The event is read from the host on every view creation, so a recreated view binds to the
        // same instance the other steps use.
        binding.setEvent(((CreateEventActivity) requireActivity()).getEvent());
        return binding.getRoot();
    }
}
