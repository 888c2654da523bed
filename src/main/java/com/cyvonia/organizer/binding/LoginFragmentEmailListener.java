/*
 * Copies the e-mail field's current text into the model: each change notification reads the text
 * as a string and stores it as the email of whatever Login the binding holds at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.Login;

/**
 * Two-way binding for emailInput. It writes the field's text into the bound Login's email.
 */
class LoginFragmentEmailListener implements InverseBindingListener {
    final LoginFragmentBindingImpl binding;

    LoginFragmentEmailListener(LoginFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String tmp = TextViewBindingAdapter.getTextString(binding.emailInput);
        Login loginTmp = binding.login;
        // With no Login bound, the typed text is dropped and nothing is kept for later.
        if (loginTmp != null) {
            loginTmp.setEmail(tmp);
        }
    }
}
