/*
 * Called by the text watcher that a full rebind of the form binding attaches to minOrderInput, so
 * it runs on every edit of that field.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Two-way listener that writes the minimum order field into the bound Ticket.
 */
class TicketCreateFormMinOrderListener implements InverseBindingListener {
    final TicketCreateFormBindingImpl binding;

    TicketCreateFormMinOrderListener(TicketCreateFormBindingImpl ticketCreateForm) {
        this.binding = ticketCreateForm;
    }

    public void onChange() {
        // The raw text is passed on, and how empty or non-numeric text is handled is left to
        // stringToNumber.
        String minOrder = TextViewBindingAdapter.getTextString(this.binding.minOrderInput);
        Ticket ticket = this.binding.ticket;
        // While no ticket is bound, edits are dropped.
        if (ticket != null) {
            // The ticket is read at every change, so edits always go to whichever ticket setTicket
            // last stored.
            ticket.setMinOrder(BindingAdapters.stringToNumber(minOrder));
        }
    }
}
