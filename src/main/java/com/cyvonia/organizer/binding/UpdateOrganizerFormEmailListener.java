/*
 * Carries edits of emailInput back into the model; data binding calls onChange after each text
 * change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.user.User;

/**
 * Copies the emailInput text into the bound user's email; edits made while no user is bound are
 * dropped.
 */
class UpdateOrganizerFormEmailListener implements InverseBindingListener {
        /**
         * The form binding that owns emailInput and the user field; both are read from it on every
         * call and never cached here.
         */
        final UpdateOrganizerFormBindingImpl owner;

        UpdateOrganizerFormEmailListener(UpdateOrganizerFormBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String email= TextViewBindingAdapter.getTextString(this.owner.emailInput);
        User user=this.owner.user;
        if(user!=null)
            user.setEmail(email);
        }

}
