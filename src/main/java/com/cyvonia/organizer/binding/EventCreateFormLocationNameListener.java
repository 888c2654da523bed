/*
 * Carries the location input's text into the form's event. onChange reads the view through
 * TextViewBindingAdapter, then calls setLocationName on the bound event, leaving dirty flags and
 * rebinding alone.
 */
package com.cyvonia.organizer.binding;

/**
 * Writes the location input back into the bound event's location name on every text change.
 */
class EventCreateFormLocationNameListener implements androidx.databinding.InverseBindingListener {
    /**
     * This is the form whose input view and event are read on each change. It is set once at
     * construction.
     */
    final EventCreateFormBindingImpl binding;

    EventCreateFormLocationNameListener(EventCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String locationName = null;



        // Because the text is read first, it is fetched even when no event is bound to receive it.
        locationName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.locationNameInput);
        // localize variables for thread safety
        // event
        com.cyvonia.organizer.data.event.Event event = binding.event;
        // event != null
        boolean eventjavaLangObjectNull = false;



        eventjavaLangObjectNull = (event) != (null);
        // Edits made while no event is bound are discarded. The event is read once, so the null
        // check and the write see the same object.
        if (eventjavaLangObjectNull) {


            // event.setLocationName(locationName)
            event.setLocationName(locationName);
        }
    }
}
