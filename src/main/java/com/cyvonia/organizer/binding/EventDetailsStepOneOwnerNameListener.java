/*
 * One half of a two-way binding for the owner name: text from ownerNameInput goes into the event
 * through setOwnerName, so later reads of that event see the typed value.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies ownerNameInput's text into the bound Event on each edit. The event is read at that
 * moment; while it is null the edit is dropped.
 */
class EventDetailsStepOneOwnerNameListener implements InverseBindingListener {
    final EventDetailsStepOneBindingImpl owner;

    EventDetailsStepOneOwnerNameListener(EventDetailsStepOneBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of event.ownerName
        //         is event.setOwnerName((java.lang.String) callbackArg_0)
        String eventOwnerName = TextViewBindingAdapter.getTextString(owner.ownerNameInput);
        // event != null
        boolean eventJavaLangObjectNull = false;
        Event event = owner.event;

        // The false initial value is always overwritten here; the flag only holds the null test on
        // the local event.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
            event.setOwnerName(eventOwnerName);
        }
    }
}
