/*
 * Abstract binding for a layout that shows one Session. The bindable session field is shared with
 * the subclass, which stores it in setSession and then schedules a rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;

/**
 * Base for layouts bound to a Session, held in session; subclasses supply setSession.
 */
public abstract class SpeakerSessionLayoutBinding extends ViewDataBinding {

    @Bindable
    protected Session session;

    protected SpeakerSessionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSession(Session session);

}
