/*
 * Carries edits of lastNameInput back into the model; data binding calls onChange after each text
 * change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the lastNameInput text into the bound user's last name; without a bound user the edit is
 * dropped.
 */
class UpdateOrganizerFormLastNameListener implements InverseBindingListener {
        /**
         * The form binding that owns lastNameInput and the user field; both are read from it on
         * every call.
         */
        final UpdateOrganizerFormBindingImpl owner;

        UpdateOrganizerFormLastNameListener(UpdateOrganizerFormBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String lastName= TextViewBindingAdapter.getTextString(this.owner.lastNameInput);
        User user=this.owner.user;
        if(user!=null)
        user.setLastName(lastName);
        }
}
