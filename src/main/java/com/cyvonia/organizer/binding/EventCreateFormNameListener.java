/*
 * This is the reverse direction of the name binding. Typed text flows from nameInput to the
 * event's setName, and no dirty bits are raised and no rebind is requested.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the nameInput text into the bound event's name on each edit. This does nothing while no
 * event is set.
 */
class EventCreateFormNameListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormNameListener(EventCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String name = TextViewBindingAdapter.getTextString(binding.nameInput);

        // The event is taken once into a local, so the check and the setter use the same
        // reference.
        Event eventJava = binding.event;
        boolean eventJavaNull = (eventJava != null);
        if (eventJavaNull) {
            eventJava.setName(name);
        }
    }
}
