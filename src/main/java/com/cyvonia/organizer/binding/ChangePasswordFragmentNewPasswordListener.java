/*
 * Writes the new-password input's text into the bound model's new password on each edit, and drops
 * the edit when no model is bound. The owning binding attaches it as the input's inverse listener
 * on a full rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.ChangePassword;

/**
 * Two-way binding for newPasswordInput. It copies the field's text into the bound ChangePassword's
 * new password.
 */
class ChangePasswordFragmentNewPasswordListener implements InverseBindingListener {
    /**
     * Read on each change to reach newPasswordInput and the current changePassword.
     */
    final ChangePasswordFragmentBindingImpl binding;

    ChangePasswordFragmentNewPasswordListener(ChangePasswordFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String tmp = TextViewBindingAdapter.getTextString(binding.newPasswordInput);
        // Read the model once so the null check and the write see the same object.
        ChangePassword localChangePasswordTmp = binding.changePassword;
        boolean localChangePasswordNonNull = localChangePasswordTmp != null;
        if (localChangePasswordNonNull) {
            localChangePasswordTmp.setNewPassword(tmp);
        }
    }
}
