/*
 * This is the reverse half of the end-time binding. On each change it takes the picker's text and
 * stores it on the form's current event, without touching dirty flags.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the endsAtPicker value into the bound event's endsAt on change. This is skipped while no
 * event is set.
 */
class EventCreateFormEndsAtListener extends EventCreateFormBindingImpl.PropertyChangedInverseListener {
    final EventCreateFormBindingImpl binding;

    /**
     * The local field id is passed straight to the base listener. This class keeps only the
     * binding.
     */
    EventCreateFormEndsAtListener(EventCreateFormBindingImpl binding, int localFieldId) {
        super(localFieldId);
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String endsAtPickerValue = binding.endsAtPicker.getText();

        Event eventJava = binding.event;
        // This is true when an event is bound, despite the name.
        boolean eventJavaNull = (eventJava != null);
        if (eventJavaNull) {
            eventJava.setEndsAt(endsAtPickerValue);
        }
    }
}
