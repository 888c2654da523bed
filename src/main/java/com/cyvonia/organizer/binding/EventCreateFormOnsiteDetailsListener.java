/*
 * Feeds on-site details edits into the event model. onChange gets the input's text through
 * TextViewBindingAdapter and passes it to setOnsiteDetails, with no dirty flags or rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the on-site details text back into the binding's event after each edit.
 */
class EventCreateFormOnsiteDetailsListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormOnsiteDetailsListener(EventCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String onsiteDetails = TextViewBindingAdapter.getTextString(binding.onsiteDetailsInput);
        // Reading the event once keeps the null check and the write on the same object.
        Event event = binding.event;
        // With no event bound the edit is dropped, and only the view keeps the text.
        if (event != null) {
            event.setOnsiteDetails(onsiteDetails);
        }
    }
}
