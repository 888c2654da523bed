/*
 * Abstract binding that holds the session a single-session layout shows; subclasses implement
 * setSession to store it and schedule a rebind, as SessionLayoutCoreBindingImpl does.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;

/**
 * Base for bindings of a single Session; subclasses read the session field when binding views.
 */
public abstract class SessionLayoutCoreBinding extends ViewDataBinding {

    protected Session session;

    protected SessionLayoutCoreBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSession(Session session);
}
