/*
 * Carries edits of instagramUrlInput back into the model; data binding calls onChange after each
 * text change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the instagramUrlInput text into the bound user's Instagram URL; nothing is written while no
 * user is bound.
 */
class UpdateOrganizerFormInstagramUrlListener implements InverseBindingListener {
        final UpdateOrganizerFormBindingImpl owner;

        UpdateOrganizerFormInstagramUrlListener(UpdateOrganizerFormBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String instagramUrl= TextViewBindingAdapter.getTextString(this.owner.instagramUrlInput);
        // Read on every call, so a user bound after the views were created receives later edits,
        // with the text passed as read and untrimmed.
        User user= this.owner.user;
        if(user!= null)
            user.setInstagramUrl(instagramUrl);
        }

}
