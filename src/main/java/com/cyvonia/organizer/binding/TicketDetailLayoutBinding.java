/*
 * Declares the binding for a ticket layout that exposes a floating action button and keeps a
 * ticket for its concrete subclass, which stores it and rebinds in setTicket.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for ticket layouts. It exposes the fab; subclasses store the Ticket and rebind in
 * setTicket.
 */
public abstract class TicketDetailLayoutBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    /**
     * Set by the subclass's setTicket and read when that subclass rebinds its views.
     */
    protected Ticket ticket;

    public abstract void setTicket(Ticket ticket);

    protected TicketDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
    }
}
