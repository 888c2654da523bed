/*
 * Reads startsAtPicker's value on each notification and stores it on the event the form currently
 * holds, feeding the picker back into the model.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the start-time picker value into the bound event of the wizard's first step. While no
 * event is bound, the picker change is not stored anywhere.
 */
class EventDetailsStepOneStartsAtListener extends EventDetailsStepOneBindingImpl.PropertyChangedInverseListener {
    final EventDetailsStepOneBindingImpl eventForm;

    EventDetailsStepOneStartsAtListener(EventDetailsStepOneBindingImpl eventDetailsStepOne, int i) {
        super(i);
        eventForm = eventDetailsStepOne;
    }

    @Override
    public void onChange() {
        // The picker is read with getValue, while the end-time listener reads getText from its
        // picker.
        String startsAt = eventForm.startsAtPicker.getValue();
        Event event = eventForm.event;
        if (event != null) {
            event.setStartsAt(startsAt);
        }
    }
}
