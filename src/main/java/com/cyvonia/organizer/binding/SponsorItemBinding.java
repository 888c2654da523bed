/*
 * Binds one sponsor card by exposing its CardView and holding a Sponsor and a SponsorSelection
 * tier, which a generated subclass stores through the abstract setters.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.core.sponsor.list.SponsorSelection;
import com.cyvonia.organizer.data.sponsor.Sponsor;

public abstract class SponsorItemBinding extends ViewDataBinding {

    /**
     * Both variables stay null until the subclass setters store them.
     */
    protected SponsorSelection mSponsorTier;
    protected Sponsor mSponsor;
    public final CardView cardView;

    protected SponsorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setSponsorTier(SponsorSelection sponsorTier);

    public abstract void setSponsor(Sponsor Sponsor);
}
