/*
 * Carries edits of firstNameInput back into the model; data binding calls onChange after each text
 * change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the firstNameInput text into the bound user's first name; without a bound user the edit
 * is ignored.
 */
class UpdateOrganizerFormFirstNameListener implements InverseBindingListener {
        final UpdateOrganizerFormBindingImpl owner;

        UpdateOrganizerFormFirstNameListener(UpdateOrganizerFormBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String firstName= TextViewBindingAdapter.getTextString(this.owner.firstNameInput);
        // Read on every call, so a user bound after the views were created still receives later
        // edits.
        User user= this.owner.user;
        if(user!= null)
            user.setFirstName(firstName);
        }

}
