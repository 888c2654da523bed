/*
 * Declares the view references shared by the ticket form binding: the free, paid and donation
 * radio buttons with their group, the description, price and quantity inputs, and the ticket slot
 * that inverse listeners write into. A concrete subclass passes the views in from its mapped
 * binding array and implements setTicket, which stores the ticket and schedules a rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.ticket.Ticket;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for ticket form bindings. It holds the radio buttons, inputs and type group handed in by
 * the subclass, which also decides how setTicket binds. The fields are final and set once, in the
 * order the constructor receives them.
 */
public abstract class TicketCreateFormBinding extends ViewDataBinding {

    /**
     * Each argument is stored exactly as passed. Several arguments share a type, for example the
     * three RadioButtons, so a swapped slot in the subclass still compiles but wires the wrong
     * view.
     */
    protected TicketCreateFormBinding(Object bindingComponent, View root, int localFieldCount,
                                RadioButton donation, RadioButton free,
                                TextInputEditText descriptionInput,
                                RadioButton paid,
                                TextInputEditText priceInput,
                                TextInputEditText quantityInput,
                                RadioGroup typeGroup) {
        super(bindingComponent, root, localFieldCount);
        this.donation = donation;
        this.free = free;
        this.descriptionInput = descriptionInput;
        this.paid = paid;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.typeGroup = typeGroup;
    }

    public final RadioButton donation;
    public final RadioButton free;
    public final TextInputEditText descriptionInput;
    public final RadioButton paid;
    public final TextInputEditText priceInput;
    public final TextInputEditText quantityInput;
    public final RadioGroup typeGroup;

    /**
     * Inverse listeners read this field; while it is null, their edits are not stored.
     */
    protected Ticket ticket;

    /**
     * Implementations keep the ticket in the protected field, because executeBindings reads it
     * from there on the next pass.
     */
    public abstract void setTicket(Ticket ticket);
}
