/*
 * Declares the attendee variable for attendee row bindings. A subclass maps the views in its own
 * constructor and implements setAttendee to mark dirty state and schedule a rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Base for layouts bound to an Attendee, held in attendee; subclasses supply setAttendee.
 */
public abstract class AttendeeLayoutBinding extends ViewDataBinding {

    @Bindable
    protected Attendee attendee;

    protected AttendeeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAttendee(Attendee attendee);

}
