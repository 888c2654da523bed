/*
 * Serves as the inverse listener for avatarUrlInput in UpdateOrganizerFormBindingImpl. The owner's
 * input and user are read at each call, so after setUser the next edit lands in the new user.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies avatarUrlInput's text into the bound User on each edit. If no user is bound at that
 * moment, the edit is not stored.
 */
class UpdateOrganizerFormAvatarUrlListener implements InverseBindingListener {
    final UpdateOrganizerFormBindingImpl owner;

    UpdateOrganizerFormAvatarUrlListener(UpdateOrganizerFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of user.avatarUrl
        //         is user.setAvatarUrl((java.lang.String) callbackArg_0)
        String userAvatarUrl = TextViewBindingAdapter.getTextString(owner.avatarUrlInput);
        User user = owner.user;
        // user != null
        boolean userJavaLangObjectNull = false;

        // The flag is true when a user is bound; otherwise the text read above is dropped.
        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {
            user.setAvatarUrl(userAvatarUrl);
        }
    }
}
