/*
 * Holds the checkbox and name view that a subclass maps from the layout, and the current ticket in
 * mTicket, which the subclass's setTicket stores and its binding pass reads to fill both views.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Holds the view references for a ticket row with an auto check-in checkbox. The implementation
 * fills in setTicket.
 */
public abstract class AutoCheckInLayoutBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox autoCheckinCheckBox;
    public final TextView nameView;

    /**
     * Written only by setTicket, and it may be null. The subclass copies it to a local before
     * reading it.
     */
    protected Ticket mTicket;

    protected AutoCheckInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox autoCheckinCheckBox
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCheckinCheckBox = autoCheckinCheckBox;
        this.nameView = nameView;
    }
    public abstract void setTicket(com.cyvonia.organizer.data.ticket.Ticket Ticket);

}
