/*
 * SponsorCreateFormBindingImpl attaches this to the type input on a full rebind. Each change
 * copies the text into the binding's current sponsor.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the type field's text into the bound sponsor; edits are ignored while no sponsor is
 * bound.
 */
class SponsorCreateFormTypeListener implements InverseBindingListener {
    /**
     * The sponsor is read through this reference on every change, so a sponsor set later with
     * setSponsor gets later edits.
     */
    final SponsorCreateFormBindingImpl binding;

    SponsorCreateFormTypeListener(SponsorCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.sponsor.type
        String type = TextViewBindingAdapter.getTextString(binding.typeInput);
        if (binding.sponsor != null) {
            // binding.sponsor.setType
            binding.sponsor.setType(type);
        }
    }
}
