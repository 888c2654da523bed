/*
 * Connects logoUrlInput back to the model. executeBindings installs this as the input's
 * text-change callback, and each call copies the field's string into the binding's current event
 * through setLogoUrl.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Writes text typed into logoUrlInput back to the bound Event's logo URL.
 */
class EventDetailsStepThreeLogoUrlListener implements InverseBindingListener {
    final EventDetailsStepThreeBindingImpl binding;

    EventDetailsStepThreeLogoUrlListener(EventDetailsStepThreeBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.event.logoUrl
        //         is binding.event.setLogoUrl((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.logoUrlInput);
        // localize variables for thread safety
        Event event = binding.event;
        // binding.event != null
        boolean eventJavaLangObjectNull = false;

        // The test is on the local copy read above, so a setEvent between the read and the setter
        // cannot change the target mid-call.
        eventJavaLangObjectNull = (event) != (null);
        // With no Event bound, the typed text is not stored anywhere.
        if (eventJavaLangObjectNull) {
            event.setLogoUrl(callbackArg_0);
        }
    }
}
