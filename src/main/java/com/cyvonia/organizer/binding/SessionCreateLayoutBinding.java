/*
 * Holds the views that the session screen's code uses directly: the included form binding, the
 * progress bar and the submit button. Each is assigned once in the constructor and never replaced.
 * The session field stays null until a subclass's setSession stores a value, and it may be set
 * back to null.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;

/**
 * Base class for the session screen binding. The included form is registered as a contained binding so
 * it is handled along with this one, and subclasses bind the session through setSession.
 */
public abstract class SessionCreateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SessionCreateFormBinding sessionCreateForm;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;

    protected SessionCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SessionCreateFormBinding sessionCreateForm
        , ProgressBar progressBar
        , Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionCreateForm = sessionCreateForm;
        setContainedBinding(this.sessionCreateForm);
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    /**
     * SessionCreateLayoutBindingImpl stores the value, sets bit 0x2 and requests a rebind, which
     * later hands the value to the form.
     */
    public abstract void setSession(@Nullable Session Session);

    @Nullable
    protected Session session;
}
