/*
 * Handles the view-to-model direction for the external URL field. onChange fetches the input's
 * text through TextViewBindingAdapter and calls the event's setter. No flags or rebind are
 * involved.
 */
package com.cyvonia.organizer.binding;

/**
 * Writes the external URL input back into the bound event on every text change.
 */
class EventCreateFormExternalEventUrlListener implements androidx.databinding.InverseBindingListener {
    /**
     * This is the form whose input view and event this listener reads. It is fixed at
     * construction.
     */
    final EventCreateFormBindingImpl binding;

    EventCreateFormExternalEventUrlListener(EventCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String externalEventUrl = null;



        // The text is read before the event is checked, so it is fetched even when it will be
        // discarded.
        externalEventUrl = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.externalEventUrlInput);
        // localize variables for thread safety
        // event
        com.cyvonia.organizer.data.event.Event event = binding.event;
        // event != null
        boolean eventjavaLangObjectNull = false;



        eventjavaLangObjectNull = (event) != (null);
        // Edits made while no event is bound are discarded. The event is read once, so the null
        // check and the write see the same object.
        if (eventjavaLangObjectNull) {


            // event.setExternalEventUrl(externalEventUrl)
            event.setExternalEventUrl(externalEventUrl);
        }
    }
}
