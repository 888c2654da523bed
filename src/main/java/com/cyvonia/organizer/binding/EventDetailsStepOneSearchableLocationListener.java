/*
 * Moves the text of searchableLocationInput into the bound event through
 * setSearchableLocationName, so the field acts as the inverse side of that property.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the searchable location field's text into the bound event; the edit is dropped while no
 * event is set.
 */
class EventDetailsStepOneSearchableLocationListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl binding;

    EventDetailsStepOneSearchableLocationListener(EventDetailsStepOneBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.event.searchableLocationName
        String searchableLocationName = TextViewBindingAdapter.getTextString(binding.searchableLocationInput);
        // The event is looked up when the text changes, not when the listener is built, so one
        // listener serves every event the form is given.
        if (binding.event != null) {
            // binding.event.setSearchableLocationName
            binding.event.setSearchableLocationName(searchableLocationName);
        }
    }
}
