/*
 * Inverse-binding listener that, on each change, ORs dirty bit 2 into its owner's flags and then
 * asks the owner to rebind, so the next pass reprocesses whatever that bit covers.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class EventDetailsStepTwoTicketingEnabledListener implements InverseBindingListener {
        final EventDetailsStepTwoBindingImpl owner;

        EventDetailsStepTwoTicketingEnabledListener(EventDetailsStepTwoBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        // mark the value as changed and schedule a rebind
        synchronized(this.owner){
        // A local alias of the object already locked above, so the flag update happens while
        // holding the owner's monitor.
        EventDetailsStepTwoBindingImpl owner=this.owner;
        // ORs in bit 2, keeping other pending bits; the rebind is requested only after the owner's
        // lock is released.
        owner.mDirtyFlags=owner.mDirtyFlags|2L;
        }
        this.owner.requestRebind();
        }

}
