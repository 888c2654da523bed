/*
 * Generated binding for a tracks screen layout that has no bound variables. It locates six views,
 * passes five of them to the parent constructor and keeps the root CoordinatorLayout itself. Dirty
 * flags follow the data binding cycle of invalidate, request a rebind, then clear in
 * executeBindings. No expressions are evaluated, so that cycle only resets the flags.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TracksFragmentBindingImpl extends TracksFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views found by id to slots 3 to 5 of the bindings array; slots 0 to 2 are
     * located without this id lookup.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.tracksRecyclerView, 4);
        sViewsWithIds.put(R.id.createTrackFab, 5);
    }

    // variables
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout mboundView0;

    public TracksFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is the size of the bindings array, which covers the indices 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock; with nothing to evaluate, clearing them
            // is the whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because no variables need separate tracking; requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private TracksFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.placeholderFrame.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the latest values
        // in the views are updated in the ViewDataBinding object
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
