/*
 * Handles change notifications from the end-time picker by reading its text and passing it to the
 * event the form holds at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the end-time picker value into the bound event. While no event is bound, the picker
 * change is not stored anywhere.
 */
class EventDetailsStepOneEndsAtListener extends EventDetailsStepOneBindingImpl.PropertyChangedInverseListener {
    final EventDetailsStepOneBindingImpl eventForm;
    @Override
    public void onChange() {
        // eventForm.endsAtPicker.getText()
        java.lang.String eventFormEndsAtPickerValue = eventForm.endsAtPicker.getText();
        // eventForm.event
        Event event = eventForm.event;
        // The picker is read before the null check, so it is queried even when the value is then
        // dropped.
        if (event != null) {
            event.setEndsAt(eventFormEndsAtPickerValue);
        }
    }
    /**
     * The int is passed to PropertyChangedInverseListener as the property id it reacts to.
     */
    EventDetailsStepOneEndsAtListener(EventDetailsStepOneBindingImpl eventDetailsStepOne, int i) {
        super(i);
        eventForm = eventDetailsStepOne;
    }
}
