/*
 * Declares the sponsor form's input fields and layouts, plus the protected sponsor that the
 * subclass binds into them and that the package's inverse listeners write edits back into.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the sponsor form binding. It holds the sponsor and the form's views, and the subclass
 * binds the sponsor into them.
 */
public abstract class SponsorCreateFormBinding extends ViewDataBinding {

    /**
     * Protected, so the field listeners in this package read it directly. It is null until
     * setSponsor runs, and while it is null the listeners skip their writes.
     */
    protected Sponsor sponsor;

    // views
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText urlInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;

    /**
     * The view references are assigned once here and never change. localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected SponsorCreateFormBinding(Object bindingComponent, View root, int localFieldCount,
                             TextInputEditText nameInput, TextInputEditText emailInput,
                             TextInputEditText urlInput, TextInputLayout nameLayout,
                             TextInputLayout emailLayout) {

        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.urlInput = urlInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
    }

    /**
     * Implementations store the sponsor and schedule a rebind. The inputs change on the next
     * binding pass, not inside this call.
     */
    public abstract void setSponsor(Sponsor sponsor);
}
