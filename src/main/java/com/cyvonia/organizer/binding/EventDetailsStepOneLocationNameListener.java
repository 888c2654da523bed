/*
 * Pulls the current text of locationNameInput and hands it to the event's setLocationName, linking
 * that input back to the model.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the location name field's text into the bound event; the edit is dropped while no event
 * is set.
 */
class EventDetailsStepOneLocationNameListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl binding;

    EventDetailsStepOneLocationNameListener(EventDetailsStepOneBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String locationName = TextViewBindingAdapter.getTextString(binding.locationNameInput);
        // binding.event is read on each change, so replacing the event sends later edits to the
        // new one.
        if (binding.event != null) {
            binding.event.setLocationName(locationName);
        }
    }
}
