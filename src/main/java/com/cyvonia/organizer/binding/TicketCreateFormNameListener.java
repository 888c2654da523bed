/*
 * Called by the text watcher that a full rebind of the form binding attaches to descriptionInput,
 * so every edit of that field reaches onChange.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Two-way listener that copies the name input into the bound Ticket.
 */
class TicketCreateFormNameListener implements InverseBindingListener {
    final TicketCreateFormBindingImpl binding;

    TicketCreateFormNameListener(TicketCreateFormBindingImpl ticketCreateForm) {
        this.binding = ticketCreateForm;
    }

    public void onChange() {
        // The text is read from descriptionInput and stored as the ticket's name without any
        // conversion, unlike the numeric listeners.
        String name = TextViewBindingAdapter.getTextString(this.binding.descriptionInput);
        Ticket ticket = this.binding.ticket;
        // While no ticket is bound, edits are dropped.
        if (ticket != null) {

            ticket.setName(name);
        }
    }
}
