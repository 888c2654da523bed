package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;

/**
 * Base for bindings of a single Session; subclasses read the session field when binding views.
 */
public abstract class SessionBinding2 extends ViewDataBinding {

    protected Session session;

    protected SessionBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSession(Session session);
}
