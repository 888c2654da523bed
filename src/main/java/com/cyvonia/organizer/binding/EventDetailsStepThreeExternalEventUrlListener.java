/*
 * The inverse side of the external URL binding: each time the input's text changes, the current
 * string is read and stored on whichever event the binding holds at that moment. The binding
 * installs this as the text watcher's change callback on a full rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Writes text typed into externalEventUrlInput back to the bound Event's external URL.
 */
class EventDetailsStepThreeExternalEventUrlListener implements InverseBindingListener {
    final EventDetailsStepThreeBindingImpl binding;

    EventDetailsStepThreeExternalEventUrlListener(EventDetailsStepThreeBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.event.externalEventUrl
        //         is binding.event.setExternalEventUrl((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.externalEventUrlInput);
        // localize variables for thread safety
        Event event = binding.event;
        // binding.event != null
        boolean eventJavaLangObjectNull = false;

        // The false default never survives; the flag only records the null test on the local copy.
        eventJavaLangObjectNull = (event) != (null);
        // With no Event bound, the typed text is not stored anywhere.
        if (eventJavaLangObjectNull) {
            event.setExternalEventUrl(callbackArg_0);
        }
    }
}
