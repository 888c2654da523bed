/*
 * Installed on the end picker through setBindingInverseListener during a full rebind of the form
 * binding, and mirrors the picker's text into the ticket's salesEndsAt.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Copies the end picker value into the ticket on each reported change; with no ticket bound the
 * value is dropped.
 */
class TicketCreateFormSalesEndsAtListener extends TicketCreateFormBindingImpl.PropertyChangedInverseListener {
    final TicketCreateFormBindingImpl binding;

    TicketCreateFormSalesEndsAtListener(TicketCreateFormBindingImpl binding, int id) {
        super(id);
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // getText is the counterpart of the setText call that executeBindings uses to fill this
        // picker.
        String salesEndsAt = binding.endsAtTimePicker.getText();
        Ticket ticket = binding.ticket;
        if (ticket != null) {
            ticket.setSalesEndsAt(salesEndsAt);
        }

    }
}
