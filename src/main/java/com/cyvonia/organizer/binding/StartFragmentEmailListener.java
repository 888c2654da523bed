/*
 * Acts as the inverse half of the two-way email binding: the text watcher that
 * StartFragmentBindingImpl installs calls onChange after each edit. onChange reads the current
 * text and stores it on whichever EmailRequest the binding holds at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.auth.model.EmailRequest;

/**
 * Writes text typed into emailInput back to the bound EmailRequest's email.
 */
class StartFragmentEmailListener implements InverseBindingListener {
    /**
     * onChange reads the binding's fields on every call instead of caching them, so it follows
     * later setEmailRequest calls.
     */
    final StartFragmentBindingImpl binding;

    StartFragmentEmailListener(StartFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.emailRequest.email
        //         is binding.emailRequest.setEmail((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.emailInput);
        // localize variables for thread safety
        EmailRequest emailRequest = binding.emailRequest;
        // binding.emailRequest != null
        boolean emailRequestJavaLangObjectNull = false;

        // Reading the request into a local once means the null check and setEmail act on the same
        // object even if it is replaced meanwhile.
        emailRequestJavaLangObjectNull = (emailRequest) != (null);
        // With no EmailRequest bound, the typed text is not stored anywhere.
        if (emailRequestJavaLangObjectNull) {
            emailRequest.setEmail(callbackArg_0);
        }
    }
}
