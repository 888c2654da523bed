/*
 * Inverse listener for the email field. On each edit it reads emailInput's text as a String and
 * stores it on the User that the binding currently holds, which is the reverse of the text binding
 * in executeBindings.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the emailInput text into the bound user's email on each edit. This does nothing while no
 * user is set.
 */
class SignUpFragmentEmailListener implements InverseBindingListener {
    final SignUpFragmentBindingImpl binding;

    SignUpFragmentEmailListener(SignUpFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String email = TextViewBindingAdapter.getTextString(binding.emailInput);

        User userJava = binding.user;
        // Despite its name, this flag is true when a user is present.
        boolean userJavaNull = (userJava != null);
        if (userJavaNull) {
            userJava.setEmail(email);
        }
    }
}
