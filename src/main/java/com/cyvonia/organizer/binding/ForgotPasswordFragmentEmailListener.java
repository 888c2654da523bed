/*
 * One instance is created per binding and attached as the email field's inverse listener on a full
 * rebind. It reads form.emailInput and form.token directly, which is why it shares the binding's
 * package.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.RequestToken;

/**
 * Pushes the email field's text into the form's token on every text change.
 */
class ForgotPasswordFragmentEmailListener implements InverseBindingListener {
    /**
     * The owning binding. The listener reads its public email view and its protected token field.
     */
    final ForgotPasswordFragmentBindingImpl form;

    ForgotPasswordFragmentEmailListener(ForgotPasswordFragmentBindingImpl form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Inverse of token.email
        String tokenEmail = TextViewBindingAdapter.getTextString(form.emailInput);
        RequestToken localToken1 = form.token;
        // With no token bound, the edit is dropped.
        if ((localToken1) != null) {
            localToken1.setEmail(tokenEmail);
        }
    }
}
