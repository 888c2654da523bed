/*
 * Attached by ChangePasswordFragmentBindingImpl to oldPasswordInput during a full rebind, so edits
 * there flow back into the model.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.ChangePassword;

/**
 * Two-way binding callback that copies the old-password field into the ChangePassword model on
 * every edit. It does nothing while no model is bound.
 */
class ChangePasswordFragmentOldPasswordListener implements InverseBindingListener {
    /**
     * Held for the listener's whole life. Its changePassword is read fresh on each call, so a
     * replaced model receives later edits.
     */
    final ChangePasswordFragmentBindingImpl owner;

    ChangePasswordFragmentOldPasswordListener(ChangePasswordFragmentBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String oldPassword = TextViewBindingAdapter.getTextString(owner.oldPasswordInput);
        // Read once into a local so the null check and the write use the same model.
        ChangePassword changePassword = this.owner.changePassword;
        if (changePassword != null) {
            changePassword.setOldPassword(oldPassword);
        }
    }
}
