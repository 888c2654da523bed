/*
 * Carries edits of the contact field back into the model: data binding calls onChange after the
 * text changes, and each call reads the field and the user from the owner fresh, with nothing
 * cached between calls.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Inverse listener for the contact input. It copies the input text into the bound user and does
 * nothing while no user is bound.
 */
class UpdateOrganizerFormContactListener implements InverseBindingListener {
    final UpdateOrganizerFormBindingImpl owner;
    UpdateOrganizerFormContactListener(UpdateOrganizerFormBindingImpl owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        // Inverse of user.contact
        java.lang.String userContact = TextViewBindingAdapter.getTextString(this.owner.contactInput);
        // Because the user is read on every call, a user bound after this listener was created
        // still receives later edits.
        User user = this.owner.user;

        if (user != null) {
            user.setContact(userContact);
        }
    }
}
