/*
 * Maps the list screen's layout into six slots and hands the five named views to the base class,
 * keeping the coordinator root for itself. There are no variables or observed fields, so the dirty
 * flags only track whether the first pass has run. invalidateAll in the constructor sets bit 0x1
 * and requests a rebind. executeBindings just takes and clears the flags, after which
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;

/**
 * Binding for the tickets list layout. It has no variables and only exposes views, so e() has
 * nothing to set.
 */
public class AutoCheckInFragmentBindingImpl extends AutoCheckInFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids for views handed to the superclass. frameContainer (slot 1) is found by its tag
        // instead.
        sViewsWithIds.put(R.id.auto_check_in_all, 2);
        sViewsWithIds.put(R.id.auto_check_in_all_checkbox, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
        sViewsWithIds.put(R.id.ticketsRecyclerView, 5);
    }
    private final CoordinatorLayout root;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public AutoCheckInFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutoCheckInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty onFieldChange below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (AppCompatCheckBox) bindings[3]
                , (FrameLayout) bindings[1]
                , (SwipeRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
        );
        // Slot 0 is the coordinator root; the constructor only clears its tag.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // frameContainer is the only superclass view mapped through its tag, so it alone needs its
        // tag cleared.
        this.frameContainer.setTag(null);
        // The root is tagged with this binding before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is all this pass does, which ends the pending state reported by h().
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a first pass is still due.
            mDirtyFlags = 0x1L;
        }
        // With no variables to bind, the pass it schedules only clears the flags.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
