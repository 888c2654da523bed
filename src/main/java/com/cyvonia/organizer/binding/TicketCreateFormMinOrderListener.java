package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Two-way listener that writes the minimum order field into the bound Ticket.
 */
class TicketCreateFormMinOrderListener implements InverseBindingListener {
    final TicketCreateFormBindingImpl editText;

    TicketCreateFormMinOrderListener(TicketCreateFormBindingImpl ticketFormLayoutBinding) {
        this.editText = ticketFormLayoutBinding;
    }

    public void onChange() {
        String editTextString = TextViewBindingAdapter.getTextString(this.editText.minOrderInput);
        Ticket local = this.editText.ticket;
        // While no ticket is bound, edits are dropped.
        if (local != null) {
            BindingAdapters.stringToNumber(editTextString);
            local.setMinOrder(BindingAdapters.stringToNumber(editTextString));
        }
    }
}
