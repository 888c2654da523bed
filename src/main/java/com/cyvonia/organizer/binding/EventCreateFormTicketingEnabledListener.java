/*
 * Handles a change on the ticketing-enabled input by marking the owning EventCreateFormBindingImpl
 * dirty and asking it to rebind. It does not write into the event directly.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class EventCreateFormTicketingEnabledListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormTicketingEnabledListener(EventCreateFormBindingImpl eventCreateForm) {
        this.binding = eventCreateForm;
    }

    @Override
    public void onChange() {
        // Bit 8 is set under the binding's own monitor, the same lock its flag reads use. The
        // rebind is requested outside the lock.
        synchronized (this.binding) {
            // OR-ing keeps any other dirty bits already pending, so no queued update is lost.
            this.binding.dirtyFlags = 8L | this.binding.dirtyFlags;
        }
        this.binding.requestRebind();
    }
}
