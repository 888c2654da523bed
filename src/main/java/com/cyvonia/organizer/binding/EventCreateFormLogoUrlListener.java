/*
 * Keeps the bound event's logo URL in step with the logo URL input. Each inverse change reads the
 * view's text and passes it to setLogoUrl, without dirty flags or a rebind request.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

class EventCreateFormLogoUrlListener implements InverseBindingListener {
    final EventCreateFormBindingImpl binding;

    EventCreateFormLogoUrlListener(EventCreateFormBindingImpl eventCreateForm) {
        binding = eventCreateForm;
    }

    /**
     * Copies the logo URL text back into the bound event. If no event is bound, the edit is
     * dropped.
     */
    @Override
    public void onChange() {
        String logoUrl = TextViewBindingAdapter.getTextString(binding.logoUrlInput);
        // The event is read once into a local, so the null check and the write see the same event.
        Event event = binding.event;
        boolean assigned = (event != null);
        if (assigned) {
            event.setLogoUrl(logoUrl);
        }
    }
}
