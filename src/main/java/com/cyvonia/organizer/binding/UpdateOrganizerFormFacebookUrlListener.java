/*
 * Carries edits of facebookUrlInput back into the model; data binding calls onChange after each
 * text change, and each call reads the current text and user from the form binding.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Writes text typed into facebookUrlInput back to the bound User's Facebook URL.
 */
class UpdateOrganizerFormFacebookUrlListener implements InverseBindingListener {
    /**
     * The form binding that owns the input view and the user field; it is set once and never
     * replaced.
     */
    final UpdateOrganizerFormBindingImpl binding;

    UpdateOrganizerFormFacebookUrlListener(UpdateOrganizerFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.user.facebookUrl
        //         is binding.user.setFacebookUrl((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.facebookUrlInput);
        // localize variables for thread safety
        User user = binding.user;
        // binding.user != null
        boolean userJavaLangObjectNull = false;

        userJavaLangObjectNull = (user) != (null);
        // With no User bound, the typed text is not stored anywhere.
        if (userJavaLangObjectNull) {
            // The setter gets the text exactly as read, with no trimming or checks here; an empty
            // input stores an empty string.
            user.setFacebookUrl(callbackArg_0);
        }
    }
}
