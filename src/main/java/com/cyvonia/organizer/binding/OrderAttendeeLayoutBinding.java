/*
 * Abstract base that holds the Attendee a subclass binds. It declares setAttendee, which each
 * subclass implements to update that field.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Base for bindings of a single Attendee; subclasses read the attendee field when binding views.
 */
public abstract class OrderAttendeeLayoutBinding extends ViewDataBinding {

    protected Attendee attendee;

    protected OrderAttendeeLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        // The local field count is passed straight to ViewDataBinding.
        // OrderAttendeeLayoutBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAttendee(Attendee attendee);
}
