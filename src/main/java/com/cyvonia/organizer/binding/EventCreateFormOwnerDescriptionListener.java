/*
 * Pushes the owner description typed into ownerDescriptionInput back into the Event held by an
 * EventCreateFormBindingImpl. It reads the text through TextViewBindingAdapter each time the
 * binding reports a change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Two-way listener that copies the owner description input into the bound Event.
 */
class EventCreateFormOwnerDescriptionListener implements InverseBindingListener {
    /**
     * The binding whose input view and event field are read on every change. It is fixed at
     * construction.
     */
    final EventCreateFormBindingImpl owner;

    EventCreateFormOwnerDescriptionListener(EventCreateFormBindingImpl binding) {
        this.owner = binding;
    }

    public void onChange() {
        String ownerDesc = TextViewBindingAdapter.getTextString(this.owner.ownerDescriptionInput);
        Event local = this.owner.event;
        // While no event is bound, edits are dropped.
        if (local != null) {

            local.setOwnerDescription(ownerDesc);
        }
    }
}
