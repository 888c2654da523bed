/*
 * Reads nameInput and track through binding on each call, so it always acts on the current view
 * and the track bound at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the name field's current text into the bound track; edits made while no track is bound
 * are ignored.
 */
class TrackCreateFormNameListener implements InverseBindingListener {
    final TrackCreateFormBindingImpl binding;

    TrackCreateFormNameListener(TrackCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.track.name
        String name = TextViewBindingAdapter.getTextString(binding.nameInput);
        // The track is read twice, once for the check and once for the write.
        if (binding.track != null) {
            // binding.track.setName
            binding.track.setName(name);
        }
    }
}
