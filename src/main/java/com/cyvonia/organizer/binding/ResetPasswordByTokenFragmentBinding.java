/*
 * Declares the views of the token-based password reset screen as public final fields, plus the
 * SubmitToken they edit, and leaves the binding logic to a subclass. The subclass casts each view
 * out of its bindings array and passes it to the constructor. The constructor stores the views and
 * then registers the nested form, so its lifecycle follows this binding.
 */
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
    public final AppCompatButton loginLink;
    public final AppCompatAutoCompleteTextView confirmPasswordField;
    public final TextInputLayout confirmPasswordLayout;
    public final AppCompatButton confirmButton;
    public final AuthUrlContainerBinding includedForm;
    public final AppCompatAutoCompleteTextView newPasswordField;
    public final TextInputLayout newPasswordLayout;
    public final AppCompatAutoCompleteTextView tokenField;
    public final FrameLayout progressContainer;
    public final TextView resendTokenLink;
    /**
     * Protected and non-final so the subclass setter can replace it, and so the inverse listeners
     * in this package can read it on every text change. It stays null until setToken runs.
     */
    protected SubmitToken token;

    /**
     * Implemented by the subclass, which stores the token and marks the field text for refresh. A
     * null token clears the three fields on the next pass.
     */
    public abstract void setToken(SubmitToken token);

    /**
     * The constructor's parameter order differs from the field order, so callers must pass views
     * in exactly this sequence.
     */
    protected ResetPasswordByTokenFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, AppCompatAutoCompleteTextView confirmPasswordField,
                                 TextInputLayout confirmPasswordLayout, AppCompatButton loginLink, AppCompatAutoCompleteTextView newPasswordField, TextInputLayout newPasswordLayout,
                                 FrameLayout progressContainer, AppCompatAutoCompleteTextView tokenField, TextView resendTokenLink, AuthUrlContainerBinding includedForm) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount. The subclass
        // passes 1, for the included form.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.loginLink = loginLink;
        this.newPasswordField = newPasswordField;
        this.newPasswordLayout = newPasswordLayout;
        this.progressContainer = progressContainer;
        this.tokenField = tokenField;
        this.resendTokenLink = resendTokenLink;
        this.includedForm = includedForm;
        // Registers the included form as a contained binding so it follows this binding's
        // lifecycle. It must run after the field is assigned.
        setContainedBinding(this.includedForm);
    }
}
