package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class TicketDirtyFlagListener implements InverseBindingListener {
        final EventPrivacyBinding owner;

        TicketDirtyFlagListener(EventPrivacyBinding owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        // mark the value as changed and schedule a rebind
        synchronized(this.owner){
        EventPrivacyBinding owner=this.owner;
        // ORs in bit 2, keeping other pending bits; the rebind is requested only after the owner's
        // lock is released.
        owner.mDirtyFlags=owner.mDirtyFlags|2L;
        }
        this.owner.requestRebind();
        }

}
