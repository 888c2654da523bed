/*
 * Declares the abstract binding for the role invite form. It keeps the submit button, the email
 * input and its layout, the form frame and the role spinner as public final fields, which the
 * subclass constructor sets once. The bound RoleInvite sits in a protected field that only the
 * subclass's setRoleInvite assigns and that its bindings read.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.role.RoleInvite;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the role invite form: the email field, the role spinner and the bound RoleInvite model.
 */
public abstract class FragmentRoleInviteBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final AppCompatAutoCompleteTextView emailInput;
    public final TextInputLayout emailLayout;
    public final FrameLayout formFrame;
    public final AppCompatSpinner roleSpinner;
    /**
     * Null until setRoleInvite is called, so readers in the subclass copy it to a local and check
     * it for null.
     */
    protected RoleInvite roleInvite;

    /**
     * Views arrive in this order from the subclass. Both layout parameters and the email field are
     * easy to mix up with each other.
     */
    protected FragmentRoleInviteBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton submitButton,
            AppCompatAutoCompleteTextView emailInput,
            TextInputLayout emailLayout,
            FrameLayout formFrame,
            AppCompatSpinner roleSpinner) {

        // localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it observes
        // no fields.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.formFrame = formFrame;
        this.roleSpinner = roleSpinner;
    }

    /**
     * Supplies the RoleInvite model that the email field writes back into.
     */
    public abstract void setRoleInvite(RoleInvite roleInvite);
}
