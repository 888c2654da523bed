/*
 * SponsorCreateFormBindingImpl attaches this to the logo URL input on a full rebind. Each change
 * reads the input's text and stores it on whichever sponsor the binding holds at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.sponsor.Sponsor;

/**
 * Two-way binding callback that copies the logo URL field into the sponsor on every edit. It does
 * nothing while no sponsor is bound.
 */
class SponsorCreateFormLogoUrlListener implements InverseBindingListener {
    final SponsorCreateFormBindingImpl owner;

    SponsorCreateFormLogoUrlListener(SponsorCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String logoUrl = TextViewBindingAdapter.getTextString(owner.logoUrlInput);
        // Copied to a local once, so the null check and the write act on the same sponsor.
        Sponsor sponsor = this.owner.sponsor;
        if (sponsor != null) {
            sponsor.setLogoUrl(logoUrl);
        }
    }
}
