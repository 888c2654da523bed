/*
 * Defines the base binding for the change-password screen. A subclass maps the layout and hands
 * every view and the included form binding to the constructor. It also implements
 * setChangePassword to store the model and refresh the fields. The constructor only stores these
 * references, then makes this binding the containing binding of the included one. That ties the
 * child's binding passes to this parent.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.auth.model.ChangePassword;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the change-password screen. It exposes the form views and keeps the bound
 * ChangePassword model in changePassword, which the subclass reads when binding.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatButton submitButton;
    public final AppCompatAutoCompleteTextView confirmNewPasswordInput;
    public final TextInputLayout confirmNewPasswordLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatAutoCompleteTextView newPasswordInput;
    public final TextInputLayout newPasswordLayout;
    public final AppCompatAutoCompleteTextView oldPasswordInput;
    public final TextInputLayout oldPasswordLayout;
    public final FrameLayout formFrame;
    public final Toolbar toolbar;
    /**
     * Protected, so code outside this package and its subclasses can supply it only through
     * setChangePassword.
     */
    protected ChangePassword changePassword;
    /**
     * Binding of an included layout. It is registered as a child in the constructor.
     */
    public final AuthUrlContainerBinding formBinding;

    /**
     * The subclass must pass the views in exactly this order. Several parameters share a type, so
     * a swap would still compile.
     */
    protected ChangePasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar,
            AppCompatButton submitButton,
            AppCompatAutoCompleteTextView confirmNewPasswordInput,
            TextInputLayout confirmNewPasswordLayout,
            CoordinatorLayout coordinatorLayout,
            AppCompatAutoCompleteTextView newPasswordInput,
            TextInputLayout newPasswordLayout,
            AppCompatAutoCompleteTextView oldPasswordInput,
            TextInputLayout oldPasswordLayout,
            FrameLayout formFrame,
            Toolbar toolbar,
            AuthUrlContainerBinding formBinding) {

        // The base is built before any field is assigned, so setContainedBinding later works on a
        // fully constructed parent.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.confirmNewPasswordInput = confirmNewPasswordInput;
        this.confirmNewPasswordLayout = confirmNewPasswordLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.oldPasswordInput = oldPasswordInput;
        this.oldPasswordLayout = oldPasswordLayout;
        this.formFrame = formFrame;
        this.toolbar = toolbar;
        // Must be assigned before setContainedBinding, which is passed this field. If a null
        // binding were passed in, it would go on to that call.
        this.formBinding = formBinding;

        // Link the included form binding to this one as a contained child.
        setContainedBinding(this.formBinding);
    }

    /**
     * Supplies the ChangePassword model that the form fields read from and write back to.
     */
    public abstract void setChangePassword(ChangePassword changePassword);
}
