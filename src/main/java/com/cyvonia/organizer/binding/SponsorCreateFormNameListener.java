/*
 * SponsorCreateFormBindingImpl attaches this to the name input on a full rebind. Each change
 * copies the text into the binding's current sponsor.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the name field's text into the bound sponsor; edits are ignored while no sponsor is
 * bound.
 */
class SponsorCreateFormNameListener implements InverseBindingListener {
    /**
     * The sponsor is read through this reference on every change, so a sponsor set later with
     * setSponsor gets later edits.
     */
    final SponsorCreateFormBindingImpl binding;

    SponsorCreateFormNameListener(SponsorCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.sponsor.name
        String name = TextViewBindingAdapter.getTextString(binding.nameInput);
        if (binding.sponsor != null) {
            // binding.sponsor.setName
            binding.sponsor.setName(name);
        }
    }
}
