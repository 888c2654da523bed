/*
 * Carries the value chosen in the starts-at picker of EventCreateFormBindingImpl back into the
 * bound event's start time. It extends the binding's PropertyChangedInverseListener, so it is tied
 * to the id given at construction.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;

class EventCreateFormStartsAtListener extends EventCreateFormBindingImpl.PropertyChangedInverseListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormStartsAtListener(EventCreateFormBindingImpl eventCreateForm, int index) {
        super(index);
        binding = eventCreateForm;
    }

    @Override
    public void onChange() {
        // The value is read from the included picker binding, not from a text view.
        String startsAt = binding.startsAtPicker.getValue();
        Event event = binding.event;
        boolean assigned = (event != null);
        if (assigned) {
            event.setStartsAt(startsAt);
        }
    }
}
