/*
 * Fills a sponsor card from a Sponsor and gives its content a blue background when the
 * SponsorSelection reports that sponsor as selected. The sponsor and tier setters, a change in the
 * observed selection flag, and invalidateAll each set one dirty bit. executeBindings takes the
 * bits, looks up the selection flag for the sponsor's id and registers it as local field 0. It
 * then updates the background on any bit, and the logo and texts only on sponsor or full changes.
 * The flag is looked up again on every pass, so switching sponsor or tier moves the observation to
 * the new flag.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.sponsor.list.SponsorSelection;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;

/**
 * Binds one Sponsor and its SponsorSelection to a card. Dirty bits: 0x1 selection flag changed, 0x2
 * sponsor set, 0x4 tier set, 0x8 full invalidation.
 */
public class SponsorItemBindingImpl extends SponsorItemBinding {

    /**
     * No included layouts and no views looked up by id. The seven slots come from mapBindings
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout contentLayout;
    private final ImageView logoImage;
    private final TextView nameText;
    private final TextView descriptionText;
    private final TextView levelText;
    private final TextView typeText;
    // state
    private long mDirtyFlags = -1L;

    public SponsorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills 7 view slots; indexes 0 to 6 must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SponsorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is kept for the selection ObservableBoolean that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (CardView) bindings[0]
        );
        // Slot 0 is the card root, which goes to the superclass. Slots 1 to 6 are cast here by
        // fixed index, and the layout must keep these view types in these slots.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.levelText = (TextView) bindings[5];
        this.levelText.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);
        // Clearing the tags after mapping frees each view's tag slot for other uses.
        cardView.setTag(null);
        setRootTag(root);
        // Invalidate all binding targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both the 0xf and 0xa masks, so a full invalidation runs every
            // branch of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter, a selection change or invalidateAll until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the selection flag obtained from the tier.
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks 0x1, which falls inside 0xf but not 0xa, so only the background is redone.
     * Other field ids return false and change nothing.
     */
    private boolean onChangeViewModelState(ObservableBoolean viewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSponsor(Sponsor sponsor) {
        // The sponsor is stored before 0x2 is set, so the requested pass reads this sponsor or a
        // newer one.
        this.mSponsor = sponsor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property ids 2 and 8 must stay matched to sponsor and sponsorTier, or observers of those
        // properties get the wrong change.
        notifyPropertyChanged(com.cyvonia.organizer.BR.sponsor);
        super.requestRebind();
    }

    @Override
    public void setSponsorTier(SponsorSelection sponsorTier) {
        // Bit 0x4 makes the next pass look up the selection flag and redo the background, but it
        // leaves the logo and texts unchanged.
        this.mSponsorTier = sponsorTier;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.sponsorTier);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so bits set while binding runs start another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one sponsor and one tier.
        Sponsor sponsor = mSponsor;
        Integer level = null;
        String logoUrl = null;
        String type = null;
        String typeString = null;
        String sponsorDescription = null;
        String sponsorName = null;
        SponsorSelection sponsorTier = mSponsorTier;
        ObservableBoolean viewModelStateGet = null;
        String levelString = null;
        boolean selected = false;
        int contentLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is 0x2 plus 0x8: text and logo change only with the sponsor or a full rebind,
            // not on selection or tier changes.
            if ((dirtyFlags & 0xaL) != 0) {
                if (sponsor != null) {
                    logoUrl = sponsor.getLogoUrl();
                    type = sponsor.getType();
                    sponsorDescription = sponsor.getDescription();
                    level = sponsor.getLevel();
                    sponsorName = sponsor.getName();
                }
                // Concatenation writes a null level or type as "null". For example, no sponsor
                // gives "Level: null" and "Type: null".
                levelString = "Level: " + level;
                typeString = "Type: " + type;
            }

            // With no sponsor, selection is looked up under id 0.
            long sponsorId = (sponsor != null) ? sponsor.getId() : 0;

            if (sponsorTier != null) {
                // observeSelection returns the flag for this id. Registering it below makes a
                // later change of that flag reach onFieldChange as local field 0.
                viewModelStateGet = sponsorTier.observeSelection(sponsorId);
            }
            // Runs even when the observable is null, so one left from an earlier tier or sponsor
            // is dropped and stops marking this card dirty.
            updateRegistration(0, viewModelStateGet);

            // With no tier there is no flag, so the card counts as unselected.
            if (viewModelStateGet != null) {
                selected = viewModelStateGet.get();
            }
            // Bits 0x10 and 0x20 record the selection result in the local copy only. They are
            // never stored back into mDirtyFlags, and no later mask reads them.
            if ((dirtyFlags & 0xfL) != 0) {
                if (selected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // selected sponsors get a blue background, others none
            if (selected) {
                // An unselected card keeps color 0, which is fully transparent, so an earlier blue
                // background is cleared.
                contentLayoutBackgroundColor = getColorFromResource(contentLayout, R.color.blue_200);
            }
        }
        // Runs for any bit in 0xf, so a selection change alone (0x1) repaints just the background.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both the URL, null when no sponsor is set, and the ic_photo_shutter drawable are
            // passed to the loader.
            ImageBindingAdapter.loadImage(this.logoImage, logoUrl, ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.ic_photo_shutter));
            // With no sponsor, the name and description are set to null text.
            TextViewBindingAdapter.setText(this.nameText, sponsorName);
            TextViewBindingAdapter.setText(this.descriptionText, sponsorDescription);
            TextViewBindingAdapter.setText(this.levelText, levelString);
            TextViewBindingAdapter.setText(this.typeText, typeString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the sponsor and sponsorTier ids, routing each through its setter. Any other id
        // returns false.
        if (com.cyvonia.organizer.BR.sponsor == variableId) {
            setSponsor((com.cyvonia.organizer.data.sponsor.Sponsor) variable);
        }
        else if (com.cyvonia.organizer.BR.sponsorTier == variableId) {
            setSponsorTier((com.cyvonia.organizer.core.sponsor.list.SponsorSelection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
