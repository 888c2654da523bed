/*
 * Inverse listener for ticketUrlInput on the event create form. On each reported change it reads
 * the field's text and stores it as the ticket URL of the event held by the owning
 * EventCreateFormBindingImpl.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.data.event.Event;

// Copies the edited ticket URL back into the bound event
class EventCreateFormTicketUrlListener implements InverseBindingListener {
    final EventCreateFormBindingImpl owner;

    EventCreateFormTicketUrlListener(EventCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The full current text is read each time and replaces the stored URL. Nothing is
        // appended.
        java.lang.String ticketUrl = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.ticketUrlInput);
        Event event = owner.event;
        boolean eventJavaLangObjectNull = false;



        // If no event is bound, the edited URL is dropped and nothing is written.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.setTicketUrl(ticketUrl);
        }
    }
}
