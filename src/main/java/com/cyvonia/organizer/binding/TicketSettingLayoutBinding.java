/*
 * Abstract holder for a ticket row that shows a name next to a check-in checkbox. The subclass
 * maps both views from the layout, passes them to this constructor and supplies setTicket.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;

/**
 * Holds the view references for a ticket row with a check-in checkbox. The implementation fills in
 * setTicket.
 */
public abstract class TicketSettingLayoutBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkinCheckBox;
    public final TextView nameView;

    /**
     * Protected so the implementation can read it during its binding pass.
     */
    protected Ticket mTicket;

    protected TicketSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkinCheckBox
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkinCheckBox = checkinCheckBox;
        this.nameView = nameView;
    }
    public abstract void setTicket(com.cyvonia.organizer.data.ticket.Ticket Ticket);

}
