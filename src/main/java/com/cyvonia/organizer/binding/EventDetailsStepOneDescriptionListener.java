/*
 * Reads the description input through TextViewBindingAdapter and stores the text on the form's
 * current event, so each edit flows from the view back into the model.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the description field's text into the bound event; edits are ignored while no event is
 * set.
 */
class EventDetailsStepOneDescriptionListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl binding;

    EventDetailsStepOneDescriptionListener(EventDetailsStepOneBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.event.description
        String description = TextViewBindingAdapter.getTextString(binding.descriptionInput);
        // The event is looked up when the text changes, so an event set after this listener was
        // built still receives later edits.
        if (binding.event != null) {
            // binding.event.setDescription
            binding.event.setDescription(description);
        }
    }
}
