/*
 * Abstract binding base for a form with an email field, a request-token button, a login link, a
 * frame and an included URL container. It holds those views and the RequestToken that the
 * generated subclass binds. The constructor stores each view and registers the included binding.
 * setToken is left to the subclass, which marks a dirty bit and requests a rebind.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.auth.model.RequestToken;

/**
 * Base for the login screen binding. It holds the views the layout exposes and the token whose
 * email the subclass shows.
 */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
    public final AppCompatButton requestTokenButton;
    public final AppCompatAutoCompleteTextView emailInput;
    public final AppCompatButton loginLinkButton;
    public final FrameLayout frameContainer;
    /**
     * The subclass calls into this binding without a null check, on every binding pass and in
     * invalidateAll.
     */
    public final AuthUrlContainerBinding authUrlContainer;
    /**
     * ForgotPasswordFragmentEmailListener also reads this field and writes edited email text into
     * it. It stays null until setToken runs.
     */
    protected RequestToken token;

    /**
     * localFieldCount sizes the observed-field table. The subclass passes 1, for the included URL
     * binding.
     */
    protected ForgotPasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton requestTokenButton
            , AppCompatAutoCompleteTextView emailInput
            , AppCompatButton loginLinkButton
            , FrameLayout frameContainer
            , AuthUrlContainerBinding authUrlContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.requestTokenButton = requestTokenButton;
        this.emailInput = emailInput;
        this.loginLinkButton = loginLinkButton;
        this.frameContainer = frameContainer;
        this.authUrlContainer = authUrlContainer;
        // Registers the included binding as contained in this one.
        setContainedBinding(this.authUrlContainer);

    }

    public abstract void setToken(RequestToken token);
}
