package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.copyright.Copyright;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the copyright form binding. It holds the copyright and the form's views, and the
 * subclass binds the copyright into them.
 */
public abstract class CopyrightCreateFormBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read it when binding. It stays null until setCopyright is
     * called.
     */
    protected Copyright copyright;

    // views
    public final TextInputLayout holderUrlLayout;
    /**
     * Every view field is final and assigned once, in the constructor.
     */
    public final TextInputLayout licenceUrlLayout;
    public final TextInputLayout logoUrlLayout;
    public final TextInputEditText yearInput;
    public final TextInputEditText holderInput;
    public final TextInputEditText holderUrlInput;
    public final TextInputEditText licenceInput;
    public final TextInputEditText licenceUrlInput;
    public final TextInputEditText logoUrlInput;

    /**
     * The parameter order differs from the subclass's slot order, so each argument must match the
     * cast made there. For example, yearInput comes from slot 6.
     */
    protected CopyrightCreateFormBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextInputLayout holderUrlLayout, TextInputLayout licenceUrlLayout,
                                   TextInputLayout logoUrlLayout, TextInputEditText yearInput,
                                   TextInputEditText holderInput, TextInputEditText holderUrlInput,
                                   TextInputEditText licenceInput, TextInputEditText licenceUrlInput,
                                   TextInputEditText logoUrlInput) {
        super(bindingComponent, root, localFieldCount);
        this.holderUrlLayout = holderUrlLayout;
        this.licenceUrlLayout = licenceUrlLayout;
        this.logoUrlLayout = logoUrlLayout;
        this.yearInput = yearInput;
        this.holderInput = holderInput;
        this.holderUrlInput = holderUrlInput;
        this.licenceInput = licenceInput;
        this.licenceUrlInput = licenceUrlInput;
        this.logoUrlInput = logoUrlInput;
    }

    public abstract void setCopyright(Copyright copyright);
}
