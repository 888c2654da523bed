/*
 * Links a view's two-way change to the edit binding's rebind cycle by recording bit 0x2 as dirty.
 * The view's new value is not copied by this listener.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Any inverse change sets bit 0x2 on the edit binding under its lock, then asks it to rebind.
 */
class EventCreateFormEventOnlineListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormEventOnlineListener(EventCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        synchronized(binding) {
            binding.dirtyFlags |= 0x2L;
        }
        binding.requestRebind();
    }
}
