/*
 * Inverse listener for the password field. It is attached to passwordInput during the sign-up
 * binding's setup pass and writes each edit, read as a String, to the binding's current User.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the passwordInput text into the bound user's password on each edit. This does nothing
 * while no user is set.
 */
class SignUpFragmentPasswordListener implements InverseBindingListener {
    final SignUpFragmentBindingImpl binding;

    SignUpFragmentPasswordListener(SignUpFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String password = TextViewBindingAdapter.getTextString(binding.passwordInput);

        // The user is read fresh on every change rather than cached, so edits follow the most
        // recent setUser.
        User userJava = binding.user;
        boolean userJavaNull = (userJava != null);
        if (userJavaNull) {
            userJava.setPassword(password);
        }
    }
}
