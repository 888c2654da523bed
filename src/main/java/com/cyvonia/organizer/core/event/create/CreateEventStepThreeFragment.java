/*
 * Binds the third step's form, for the logo, image and external URLs, to the same Event the
 * activity holds, so what is typed here goes out with submit.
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
import com.cyvonia.organizer.binding.EventDetailsStepThreeBinding;

import dagger.android.support.AndroidSupportInjection;

/**
 * Step three of the new event: logo, image and external event URLs.
 */
public class CreateEventStepThreeFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventDetailsStepThreeBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_details_step_three, container, false);
        // The cast ties this fragment to CreateEventActivity; hosted in any other activity it
        // throws ClassCastException.
        binding.setEvent(((CreateEventActivity) requireActivity()).getEvent());
        return binding.getRoot();
    }
}
