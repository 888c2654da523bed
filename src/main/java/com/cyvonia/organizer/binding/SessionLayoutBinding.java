/*
 * Abstract data-binding base for a session layout: it holds a SessionViewModel and a Session,
 * which concrete subclasses set through the two abstract setters.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.core.session.list.SessionViewModel;
import com.cyvonia.organizer.data.session.Session;

public abstract class SessionLayoutBinding extends ViewDataBinding {

    protected SessionViewModel viewModel;
    protected Session session;

    /**
     * All arguments pass straight to ViewDataBinding, and this base declares no view fields.
     */
    protected SessionLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(SessionViewModel viewModel);
    public abstract void setSession(Session session);

}
