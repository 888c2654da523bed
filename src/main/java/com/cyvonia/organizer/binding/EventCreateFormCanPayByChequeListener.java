/*
 * On any inverse change, it marks bit 0x4 in the form's dirty flags and requests a rebind. No
 * value is read from the view here.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class EventCreateFormCanPayByChequeListener implements InverseBindingListener {
    final EventCreateFormBindingImpl form;

    EventCreateFormCanPayByChequeListener(EventCreateFormBindingImpl form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Locks the form itself, matching bindings that guard their flags with synchronized(this),
        // before raising bit 0x4.
        synchronized (form) {
            // The OR keeps other pending bits, so 0x40 becomes 0x44.
            form.dirtyFlags |= 0x4L;
        }
        form.requestRebind();
    }
}
