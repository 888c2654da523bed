/*
 * Declares the binding for the e-mail request screen: the views a fragment reaches directly, plus
 * the bound EmailRequest variable. A subclass maps the inflated layout and passes the views to the
 * constructor in a fixed order. The subclass also supplies setEmailRequest, which stores into
 * emailRequest and schedules a rebind. getEmailRequest only reads that field, so it returns null
 * until a request is set.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.auth.model.EmailRequest;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base class for the e-mail request screen, which exposes its views as final fields. authUrlContainer is
 * registered as a contained binding in the constructor so it is handled along with the parent.
 */
public abstract class StartFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatAutoCompleteTextView emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final AuthUrlContainerBinding authUrlContainer;

    /**
     * _localFieldCount tells the base class how many observed fields may be registered; the shown
     * subclass passes 1 for the included container.
     */
    protected StartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatButton submitButton
    , AppCompatAutoCompleteTextView emailInput
        , TextInputLayout emailLayout
        , FrameLayout progressContainer
        , AuthUrlContainerBinding authUrlContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.progressContainer = progressContainer;
        this.authUrlContainer = authUrlContainer;
        setContainedBinding(this.authUrlContainer);
    }

    public abstract void setEmailRequest(@Nullable EmailRequest EmailRequest);

    @Nullable
    public EmailRequest getEmailRequest() {
        return this.emailRequest;
    }

    /**
     * Protected, which also gives package access, so the subclass setter and
     * StartFragmentEmailListener can write and read it directly.
     */
    @Nullable
    protected EmailRequest emailRequest;
}
