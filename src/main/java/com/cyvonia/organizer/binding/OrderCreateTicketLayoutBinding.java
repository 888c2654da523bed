/*
 * Declares a ticket row binding that exposes only its divider and keeps a ticket and a ticket type
 * as state that a subclass fills. Callers pass both through the two abstract setters, and the
 * subclass shown here rebinds after each one.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

/**
 * Base class for a ticket list row. It holds the divider view and the ticket and category that a
 * subclass binds.
 */
public abstract class OrderCreateTicketLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View divider;
    protected com.cyvonia.organizer.data.ticket.Ticket ticket;
    protected com.cyvonia.organizer.core.ticket.list.TicketQuantities ticketType;

    protected OrderCreateTicketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setTicketType(com.cyvonia.organizer.core.ticket.list.TicketQuantities ticketType);

    public abstract void setTicket(com.cyvonia.organizer.data.ticket.Ticket ticket);

}
