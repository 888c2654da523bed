/*
 * Abstract base for a ticket list row. It holds the two views that callers use directly, fab and
 * progressBar, plus the bound ticket, and leaves setTicket to the implementation. The constructor
 * stores the views handed over by the subclass after it has mapped them from the layout.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for ticket list rows. fab and progressBar are exposed to callers, and the ticket arrives
 * through setTicket.
 */
public abstract class TicketLayoutBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    /**
     * Protected so the implementation's executeBindings can read the current ticket.
     */
    protected Ticket ticket;

    /**
     * localFieldCount is passed straight to ViewDataBinding and must match the number of observed
     * fields the implementation registers.
     */
    protected TicketLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , FloatingActionButton fab
            , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.progressBar = progressBar;
    }


    /**
     * Implementations store the ticket and mark it dirty. The views change only when e() next
     * runs.
     */
    public abstract void setTicket(Ticket ticket);

}
