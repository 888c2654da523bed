/*
 * Installed on the start picker through setBindingInverseListener during a full rebind of the form
 * binding, and stores the picker's value as the ticket's salesStartsAt.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Copies the start picker value into the ticket whenever the picker reports a change for the
 * property id given to the constructor.
 */
class TicketCreateFormSalesStartsAtListener extends TicketCreateFormBindingImpl.PropertyChangedInverseListener {
    final TicketCreateFormBindingImpl binding;

    TicketCreateFormSalesStartsAtListener(TicketCreateFormBindingImpl binding, int id) {
        super(id);
        this.binding = binding;

    }

    @Override
    public void onChange() {
        // Inverse of ticket.salesStartsAt
        String salesStartsAt = binding.startsAtTimePicker.getValue();
        // The ticket is read at every change, so the value goes to whichever ticket setTicket last
        // stored. getValue above is the counterpart of the setValue call used in executeBindings.
        Ticket ticket = binding.ticket;
        // With no ticket bound, the value stays only in the picker.
        if (ticket != null) {
            ticket.setSalesStartsAt(salesStartsAt);
        }
    }
}
