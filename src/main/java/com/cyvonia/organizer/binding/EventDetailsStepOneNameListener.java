/*
 * Pushes each edit of nameInput back into the event the form holds, using the text adapter's
 * string form of the field.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the name field's text into the bound event. The change is ignored when no event is bound.
 */
class EventDetailsStepOneNameListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl owner;
    @Override
    public void onChange() {
        // text of owner.nameInput
        java.lang.String eventName = TextViewBindingAdapter.getTextString(owner.nameInput);
        // owner.event
        Event event = owner.event;
        // The event is copied into a local once, so the null check and setName act on the same
        // reference even if the form's field changes meanwhile.
        if (event != null) {
            event.setName(eventName);
        }
    }
    EventDetailsStepOneNameListener(EventDetailsStepOneBindingImpl eventDetailsStepOne) {
        owner = eventDetailsStepOne;
    }
}
