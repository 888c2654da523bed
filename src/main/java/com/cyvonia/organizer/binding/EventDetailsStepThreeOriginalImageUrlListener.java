/*
 * Connects originalImageUrlInput back to the model. executeBindings installs this as the input's
 * text-change callback on a full rebind, and each call copies the field's string into the
 * binding's current event through setOriginalImageUrl.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Writes text typed into originalImageUrlInput back to the bound Event's original image URL.
 */
class EventDetailsStepThreeOriginalImageUrlListener implements InverseBindingListener {
    final EventDetailsStepThreeBindingImpl binding;

    EventDetailsStepThreeOriginalImageUrlListener(EventDetailsStepThreeBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.event.originalImageUrl
        //         is binding.event.setOriginalImageUrl((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.originalImageUrlInput);
        // localize variables for thread safety
        Event event = binding.event;
        // binding.event != null
        boolean eventJavaLangObjectNull = false;

        // The check and the setter both use the local event, so one edit is always stored on one
        // event even if the binding is given a new event concurrently.
        eventJavaLangObjectNull = (event) != (null);
        // With no Event bound, the typed text is not stored anywhere.
        if (eventJavaLangObjectNull) {
            event.setOriginalImageUrl(callbackArg_0);
        }
    }
}
