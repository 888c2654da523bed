/*
 * Abstract ticket row binding. It keeps the divider view that the subclass constructor passes in,
 * and a Bindable Ticket field that implementations fill through setTicket.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Base for ticket item bindings. It exposes the divider view; subclasses bind the Ticket.
 */
public abstract class OrderTicketLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * The Bindable annotation gives this field the BR.ticket id that the implementation notifies.
     */
    @Bindable
    protected Ticket ticket;

    protected OrderTicketLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }

    /**
     * Null is allowed and is handled by the implementation.
     */
    public abstract void setTicket(@Nullable Ticket ticket);
}
