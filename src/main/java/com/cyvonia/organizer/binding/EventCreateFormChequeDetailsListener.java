/*
 * Moves text from the cheque details input into the event model for two-way binding. onChange
 * reads the view's current text and passes it to the bound event's setter. It touches no dirty
 * flags and requests no rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the cheque details text back into the form's event whenever the field's text changes.
 */
class EventCreateFormChequeDetailsListener implements InverseBindingListener {
    final EventCreateFormBindingImpl eventForm;

    EventCreateFormChequeDetailsListener(EventCreateFormBindingImpl eventForm) {
        this.eventForm = eventForm;
    }

    @Override
    public void onChange() {
        // Inverse of event.chequeDetails
        String eventChequeDetails = TextViewBindingAdapter.getTextString(eventForm.chequeDetailsInput);
        // The event is read into a local once, so the check and the write use the same reference.
        Event localEvent1 = eventForm.event;
        // With no event bound, the typed text is dropped rather than stored.
        if ((localEvent1) != null) {
            localEvent1.setChequeDetails(eventChequeDetails);
        }
    }
}
