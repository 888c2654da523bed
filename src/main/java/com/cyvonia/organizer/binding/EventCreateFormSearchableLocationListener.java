/*
 * Inverse binding listener for searchableLocationInput. Each onChange reads the input's text and
 * stores it as the searchable location name of the event that the EventCreateFormBindingImpl
 * currently holds.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.data.event.Event;

// Copies the edited location text back into the bound event
class EventCreateFormSearchableLocationListener implements InverseBindingListener {
    final EventCreateFormBindingImpl owner;

    EventCreateFormSearchableLocationListener(EventCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        java.lang.String searchableLocationName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.searchableLocationInput);
        // The event is looked up on the owner at each change, so edits go to whichever event is
        // bound at that moment.
        Event event = owner.event;
        boolean eventJavaLangObjectNull = false;



        // If no event is bound, the edited text is dropped and nothing is written.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.setSearchableLocationName(searchableLocationName);
        }
    }
}
