/*
 * Flags bit 0x80 when the bound view reports a change, so that a later rebind recomputes what
 * depends on it. No value moves from the view to the model here.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Listener that marks bit 0x80 on the owning binding and schedules a rebind.
 */
class EventCreateFormHasOwnerInfoListener implements InverseBindingListener {
    final EventCreateFormBindingImpl owner;

    EventCreateFormHasOwnerInfoListener(EventCreateFormBindingImpl binding) {
        this.owner = binding;
    }

    public void onChange() {
        // Synchronizes on the owner, like the binding's own flag updates.
        synchronized (this.owner) {
            // For example, 0x02 becomes 0x82.
            this.owner.dirtyFlags = this.owner.dirtyFlags | (0x80L);
        }
        this.owner.requestRebind();
    }
}
