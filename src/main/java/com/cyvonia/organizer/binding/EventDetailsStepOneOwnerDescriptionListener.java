/*
 * Keeps the model's owner description in step with ownerDescriptionInput by writing the field's
 * text into the form's event on every change notification.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the owner description field's text into the bound event. Nothing is written back while
 * the event is null.
 */
class EventDetailsStepOneOwnerDescriptionListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl owner;
    @Override
    public void onChange() {
        // text of owner.ownerDescriptionInput
        java.lang.String eventOwnerDescription = TextViewBindingAdapter.getTextString(owner.ownerDescriptionInput);
        // owner.event
        Event ownerEvent = owner.event;
        // The check uses the local copy rather than owner.event, so the event cannot be replaced
        // between the check and the setter call.
        if (ownerEvent != null) {
            ownerEvent.setOwnerDescription(eventOwnerDescription);
        }
    }
    EventDetailsStepOneOwnerDescriptionListener(EventDetailsStepOneBindingImpl eventDetailsStepOne) {
        owner = eventDetailsStepOne;
    }
}
