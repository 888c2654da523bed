package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Two-way listener that copies the name input into the bound Ticket.
 */
class TicketCreateFormNameListener implements InverseBindingListener {
    final TicketCreateFormBindingImpl editText;

    TicketCreateFormNameListener(TicketCreateFormBindingImpl ticketFormLayoutBinding) {
        this.editText = ticketFormLayoutBinding;
    }

    public void onChange() {
        String string = TextViewBindingAdapter.getTextString(this.editText.descriptionInput);
        Ticket local = this.editText.ticket;
        // While no ticket is bound, edits are dropped.
        if (local != null) {

            local.setName(string);
        }
    }
}
