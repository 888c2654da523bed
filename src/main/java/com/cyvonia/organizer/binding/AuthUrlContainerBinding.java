package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for input field layouts. The constructor takes editText, inputLayout, errorView and
 * helperView in that order, which differs from the field order, so callers must match it.
 */
public abstract class AuthUrlContainerBinding extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextView errorView;
    public final TextView helperView;
    public final TextInputLayout inputLayout;
    protected Runnable clickHandler;

    public abstract void setClickHandler(Runnable clickHandler);

    protected AuthUrlContainerBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editText, TextInputLayout inputLayout, TextView errorView, TextView helperView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.errorView = errorView;
        this.helperView = helperView;
    }
}
