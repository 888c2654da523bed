/*
 * Copies no value into the event; the change only reaches the form as a pending bit that its next
 * binding pass reads.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Sets bit 0x2 on the event form under that form's lock, then asks the form to rebind.
 */
class EventDetailsStepOneEventOnlineListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl owner;
    @Override
    public void onChange() {
        synchronized (owner) {
            // OR keeps bits already set by other changes; assigning 0x2 alone would drop them.
            owner.dirtyFlags = owner.dirtyFlags | 0x2L;
        }
        owner.requestRebind();
    }
    EventDetailsStepOneEventOnlineListener(EventDetailsStepOneBindingImpl eventDetailsStepOne) {
        owner = eventDetailsStepOne;
    }
}
