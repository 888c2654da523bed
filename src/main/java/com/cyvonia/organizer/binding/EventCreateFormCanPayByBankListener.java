/*
 * Turns a two-way binding change into a pending rebind. onChange ORs bit 64 (0x40) into the form's
 * dirty flags, keeping any bits already set, and the form then recomputes what depends on that
 * bit.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class EventCreateFormCanPayByBankListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormCanPayByBankListener(EventCreateFormBindingImpl eventCreateForm) {
        this.binding = eventCreateForm;
    }

    @Override
    public void onChange() {
        // Bit 64 is set under the binding's own monitor, matching its flag reads. The rebind is
        // requested after the lock is released.
        synchronized (this.binding) {
            // For example, pending flags of 0x4 become 0x44.
            this.binding.dirtyFlags = 64L | this.binding.dirtyFlags;
        }
        this.binding.requestRebind();
    }
}
