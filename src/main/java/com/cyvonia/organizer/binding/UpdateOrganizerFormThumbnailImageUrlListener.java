/*
 * Carries edits of thumbnailImageUrlInput back into the model as one half of the form's two-way
 * binding; data binding calls onChange after each text change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies thumbnailImageUrlInput's text into the bound User on each edit. The user is read at that
 * moment; while none is bound, the edit is not stored.
 */
class UpdateOrganizerFormThumbnailImageUrlListener implements InverseBindingListener {
    /**
     * Set once; gives access to the input view and to the user field that the form binding keeps.
     */
    final UpdateOrganizerFormBindingImpl owner;

    UpdateOrganizerFormThumbnailImageUrlListener(UpdateOrganizerFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of user.thumbnailImageUrl
        //         is user.setThumbnailImageUrl((java.lang.String) callbackArg_0)
        String userThumbnailImageUrl = TextViewBindingAdapter.getTextString(owner.thumbnailImageUrlInput);
        User user = owner.user;
        // user != null
        boolean userJavaLangObjectNull = false;

        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {
            // Stored exactly as read and untrimmed; an empty input stores an empty string, not
            // null.
            user.setThumbnailImageUrl(userThumbnailImageUrl);
        }
    }
}
