/*
 * Holds the one binding it serves and shares that binding's dirtyFlags field. It updates the field
 * with a locked read-modify-write, so that writers running at the same time do not lose each
 * other's bits.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Copies no value. It marks bit 0x10 on the event binding and asks it to rebind, so the parts
 * gated on that bit are recomputed.
 */
class EventCreateFormCanPayOnsiteListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormCanPayOnsiteListener(EventCreateFormBindingImpl binding) {
        this.binding = binding;

    }

    @Override
    public void onChange() {
        // This is the same monitor the bindings here use for their own flag updates.
        synchronized (binding) {
            // Setting a bit that is already set changes nothing, so repeated changes before the
            // rebind add up to one rebind.
            binding.dirtyFlags |= 0x10L;
        }
        binding.requestRebind();
    }
}
