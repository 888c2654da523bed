/*
 * Writes the confirm-password input's text into the bound ChangePassword each time that input's
 * text watcher fires. ChangePasswordFragmentBindingImpl creates one instance and attaches it to
 * the input on every full rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.ChangePassword;

/**
 * Two-way binding for confirmNewPasswordInput. It copies the field's text back into the bound
 * ChangePassword.
 */
class ChangePasswordFragmentConfirmNewPasswordListener implements InverseBindingListener {
    /**
     * The owning binding, read on every change to reach both the input and the current model.
     */
    final ChangePasswordFragmentBindingImpl binding;

    ChangePasswordFragmentConfirmNewPasswordListener(ChangePasswordFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // getTextString returns the input's current text as a String.
        String tmp = TextViewBindingAdapter.getTextString(binding.confirmNewPasswordInput);
        // Read the model once so a concurrent setter cannot swap it between the null check and the
        // write.
        ChangePassword localChangePassword = binding.changePassword;
        boolean localChangePasswordNonNull = localChangePassword != null;
        // With no model attached, the typed text is dropped.
        if (localChangePasswordNonNull) {
            localChangePassword.setConfirmNewPassword(tmp);
        }
    }
}
