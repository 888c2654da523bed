/*
 * Carries the reverse direction of the new password binding. The binding's text watcher calls
 * onChange, which copies newPasswordField's text into the bound token's password.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.SubmitToken;

/**
 * Writes the password field's text into the form's token on each change.
 */
class ResetPasswordByTokenFragmentPasswordListener implements InverseBindingListener {
    /**
     * Kept so onChange can read both the field and the token current at the time of each change.
     */
    final ResetPasswordByTokenFragmentBindingImpl form;

    ResetPasswordByTokenFragmentPasswordListener(ResetPasswordByTokenFragmentBindingImpl form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Inverse of token.password
        String tokenPassword = TextViewBindingAdapter.getTextString(form.newPasswordField);
        // Taken into a local once, so the null check and setPassword act on the same token.
        SubmitToken localToken1 = form.token;
        // With no token bound, the text is discarded and nothing is thrown.
        if ((localToken1) != null) {
            localToken1.setPassword(tokenPassword);
        }
    }
}
