package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.auth.model.SubmitToken;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the token submit layout. includedForm is a nested AuthUrlContainerBinding.
 */
public abstract class ResetPasswordByTokenFragmentBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatAutoCompleteTextView codeField;
    public final TextInputLayout codeLayout;
    public final AppCompatButton confirmButton;
    public final AuthUrlContainerBinding includedForm;
    public final AppCompatAutoCompleteTextView emailField;
    public final TextInputLayout emailLayout;
    public final AppCompatAutoCompleteTextView passwordField;
    public final FrameLayout progressContainer;
    public final TextView statusView;
    protected SubmitToken token;

    public abstract void setToken(SubmitToken token);

    /**
     * The constructor's parameter order differs from the field order, so callers must pass views
     * in exactly this sequence.
     */
    protected ResetPasswordByTokenFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, AppCompatAutoCompleteTextView codeField,
                                 TextInputLayout codeLayout, AppCompatButton cancelButton, AppCompatAutoCompleteTextView emailField, TextInputLayout emailLayout,
                                 FrameLayout progressContainer, AppCompatAutoCompleteTextView passwordField, TextView statusView, AuthUrlContainerBinding includedForm) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.codeField = codeField;
        this.codeLayout = codeLayout;
        this.cancelButton = cancelButton;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.progressContainer = progressContainer;
        this.passwordField = passwordField;
        this.statusView = statusView;
        this.includedForm = includedForm;
        // Registers the included form as a contained binding so it follows this binding's
        // lifecycle. It must run after the field is assigned.
        setContainedBinding(this.includedForm);
    }
}
