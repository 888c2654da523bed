/*
 * Reverse half of the level binding: SponsorCreateFormBindingImpl attaches this as the level
 * input's text watcher on a full rebind, and each change writes the text into the binding's
 * current sponsor.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Writes text typed into the level field back into the bound sponsor, converted by
 * BindingAdapters.stringToNumber before it is stored.
 */
class SponsorCreateFormLevelListener implements InverseBindingListener {
    /**
     * The sponsor is read through the binding on each change rather than cached, so a sponsor set
     * later still receives edits.
     */
    final SponsorCreateFormBindingImpl binding;

    SponsorCreateFormLevelListener(SponsorCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.sponsor.level
        String level = TextViewBindingAdapter.getTextString(binding.levelInput);
        // While no sponsor is bound, the typed level is dropped rather than stored.
        if (binding.sponsor != null) {
            binding.sponsor.setLevel(BindingAdapters.stringToNumber(level));
        }
    }
}
