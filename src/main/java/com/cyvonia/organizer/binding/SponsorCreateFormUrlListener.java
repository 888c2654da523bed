/*
 * SponsorCreateFormBindingImpl attaches this to the URL input on a full rebind. Each change copies
 * the text into the binding's current sponsor.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the URL field's text into the bound sponsor; edits are ignored while no sponsor is bound.
 */
class SponsorCreateFormUrlListener implements InverseBindingListener {
    /**
     * The sponsor is read through this reference on every change, so a sponsor set later with
     * setSponsor gets later edits.
     */
    final SponsorCreateFormBindingImpl binding;

    SponsorCreateFormUrlListener(SponsorCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.sponsor.url
        String url = TextViewBindingAdapter.getTextString(binding.urlInput);
        if (binding.sponsor != null) {
            // binding.sponsor.setUrl
            binding.sponsor.setUrl(url);
        }
    }
}
