/*
 * Inverse listener for the first-name field. The sign-up binding creates it and attaches it as
 * firstNameInput's text watcher during the setup pass, and each edit is written as a String to the
 * binding's current User.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the text in firstNameInput back into the bound User's first name whenever the input
 * changes.
 */
class SignUpFragmentFirstNameListener implements InverseBindingListener {
    /**
     * The binding is kept for the listener's whole life. Because the user is re-read on every
     * change, a later setUser sends the next edits to the new user.
     */
    final SignUpFragmentBindingImpl binding;

    SignUpFragmentFirstNameListener(SignUpFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Value pulled from EditText.
        String firstName = TextViewBindingAdapter.getTextString(binding.firstNameInput);
        // setValue of user
        User user = binding.user;
        // With no user bound, the typed text is dropped.
        boolean userJavaLangObjectNull = user != null;
        if (userJavaLangObjectNull) {
            user.setFirstName(firstName);
        }
    }
}
