/*
 * Works like the online toggle listener but with bit 0x4 instead of 0x2, so the two changes stay
 * distinct in dirtyFlags, and nothing is copied into the event directly.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Sets bit 0x4 under the owner's lock and schedules a rebind, so no concurrently set bit is lost.
 */
class EventDetailsStepOneHasOwnerInfoListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl owner;

    EventDetailsStepOneHasOwnerInfoListener(EventDetailsStepOneBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // mark dirty flag 0x4 and schedule a rebind
        synchronized (owner) {
            owner.dirtyFlags = owner.dirtyFlags | 0x4L;
        }
        owner.requestRebind();
    }
}
