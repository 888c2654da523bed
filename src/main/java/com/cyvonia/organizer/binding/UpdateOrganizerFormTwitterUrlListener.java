/*
 * Carries edits of twitterUrlInput back into the model as one half of the form's two-way binding;
 * data binding calls onChange after each text change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies twitterUrlInput's text into the bound User on each edit. If no user is bound when the
 * edit arrives, the text is discarded.
 */
class UpdateOrganizerFormTwitterUrlListener implements InverseBindingListener {
    /**
     * Set once; gives access to the input view and to the user field that the form binding keeps.
     */
    final UpdateOrganizerFormBindingImpl owner;

    UpdateOrganizerFormTwitterUrlListener(UpdateOrganizerFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of user.twitterUrl
        //         is user.setTwitterUrl((java.lang.String) callbackArg_0)
        String userTwitterUrl = TextViewBindingAdapter.getTextString(owner.twitterUrlInput);
        // user != null
        boolean userJavaLangObjectNull = false;
        User user = owner.user;

        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {
            // Stored exactly as read and untrimmed; an empty input stores an empty string, not
            // null.
            user.setTwitterUrl(userTwitterUrl);
        }
    }
}
