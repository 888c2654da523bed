/*
 * Connects the sponsor create screen to its included form. setSponsor stores the sponsor and marks
 * 0x2, invalidateAll marks 0x4 and also invalidates the form, and a form change reported as field
 * 0 marks 0x1. executeBindings hands the sponsor to the form on 0x2 or 0x4 and then always runs
 * the form's own pass, so the form's views update inside this binding's pass. hasPendingBindings
 * reports pending work in either binding.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.sponsor.Sponsor;

/**
 * Sponsor create screen binding, which forwards its sponsor to the included sponsor_create_form
 * binding.
 */
public class SponsorCreateLayoutBindingImpl extends SponsorCreateLayoutBinding {

    /**
     * Five slots. The form include sits at index 2 inside the scroll view at index 1, and submit
     * and progressBar are found by id at indexes 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                1,
                new String[]{"sponsor_create_form"},
                new int[]{2},
                new int[]{R.layout.sponsor_create_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    // variables
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout mboundView0;
    private final NestedScrollView mboundView1;

    public SponsorCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor casts slots 0 to 4 by the indexes set up in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSponsor(Sponsor Sponsor) {
        this.mSponsor = Sponsor;
        synchronized (this) {
            // Bit 0x2 marks a newly set sponsor. 2 is the property id announced to observers.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the sponsor change before the rebind is requested.
        notifyPropertyChanged(com.cyvonia.organizer.BR.sponsor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under one lock, so a bit set while the pass runs is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sponsor Sponsor = mSponsor;
        // Mask 0x6 covers 0x2 (setSponsor) and 0x4 (invalidateAll). A full invalidate therefore
        // also resends the current sponsor, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // The form stores the sponsor and marks its own 0x1 bit. Its views change in the
            // executeBindingsOn call below.
            this.sponsorForm.setSponsor(Sponsor);
        }
        // The child form runs every pass, so its own pending changes are applied even when no flag
        // here was set.
        ViewDataBinding.executeBindingsOn(sponsorForm);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also counts as pending while the included form has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form's flags are checked outside this lock because the form guards them with its own
        // lock.
        if (sponsorForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit here; the child form is invalidated separately on
            // the next line.
            mDirtyFlags = 4L;
        }
        // Invalidating the form makes its next pass rewrite every input. The sponsor itself is
        // resent because of the 0x4 bit.
        sponsorForm.invalidateAll();
        requestRebind();
    }

    private SponsorCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included form, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
                , (SponsorCreateFormBinding) bindings[2]
                , (ProgressBar) bindings[4]
                , (Button) bindings[3]
        );
        // Clearing the tags that mapBindings read leaves each view's tag free for other uses.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the latest values
        // in the views are updated in the ViewDataBinding object
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included form, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onSponsorFormChanged((SponsorCreateFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSponsorFormChanged(SponsorCreateFormBinding SponsorForm, int fieldId) {
        // Field 0 from the form marks bit 0x1, which keeps hasPendingBindings true until the next
        // pass runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids from the form are ignored and leave the flags unchanged.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the sponsor id, after routing the value through setSponsor. Any
        // other id returns false.
        if (com.cyvonia.organizer.BR.sponsor == variableId) {
            setSponsor((com.cyvonia.organizer.data.sponsor.Sponsor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
