/*
 * Declares the server URL input views and the click handler variable. A subclass maps the views,
 * passes them to the protected constructor and implements setClickHandler.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for input field layouts. The constructor takes editText, baseUrlLayout, defaultUrl and
 * toggleUrl in that order, which differs from the field order, so callers must match it.
 */
public abstract class AuthUrlContainerBinding extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextView defaultUrl;
    public final TextView toggleUrl;
    public final TextInputLayout baseUrlLayout;
    /**
     * Set through setClickHandler and null until then. The subclass reads it when a click arrives
     * and skips the call while it is null.
     */
    protected Runnable clickHandler;

    public abstract void setClickHandler(Runnable clickHandler);

    protected AuthUrlContainerBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editText, TextInputLayout baseUrlLayout, TextView defaultUrl, TextView toggleUrl) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.baseUrlLayout = baseUrlLayout;
        this.defaultUrl = defaultUrl;
        this.toggleUrl = toggleUrl;
    }
}
