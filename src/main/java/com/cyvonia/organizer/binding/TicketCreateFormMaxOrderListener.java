package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Two-way listener that writes the maximum order field into the bound Ticket.
 */
class TicketCreateFormMaxOrderListener implements InverseBindingListener {
    final TicketCreateFormBindingImpl editText;

    TicketCreateFormMaxOrderListener(TicketCreateFormBindingImpl ticketFormLayoutBinding) {
        this.editText = ticketFormLayoutBinding;
    }

    public void onChange() {
        String string = TextViewBindingAdapter.getTextString(this.editText.maxOrderInput);
        Ticket local = this.editText.ticket;
        // While no ticket is bound, edits are dropped.
        if (local != null) {
            BindingAdapters.stringToNumber(string);

            local.setMaxOrder(BindingAdapters.stringToNumber(string));
        }
    }
}
