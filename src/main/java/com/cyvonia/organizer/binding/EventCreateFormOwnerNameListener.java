/*
 * Writes the text of ownerNameInput into the owner name of the Event that the
 * EventCreateFormBindingImpl currently holds, once per call to onChange.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Two-way listener that copies the owner name input into the bound Event.
 */
class EventCreateFormOwnerNameListener implements InverseBindingListener {
    final EventCreateFormBindingImpl owner;

    EventCreateFormOwnerNameListener(EventCreateFormBindingImpl binding) {
        this.owner = binding;
    }

    public void onChange() {
        // The event is read from the binding on each call rather than cached, so a later event
        // swap on the binding is picked up.
        String ownerName = TextViewBindingAdapter.getTextString(this.owner.ownerNameInput);
        Event local = this.owner.event;
        // While no event is bound, edits are dropped.
        if (local != null) {

            local.setOwnerName(ownerName);
        }
    }
}
