/*
 * Builds the feedback list screen's binding from five view slots: three tagged views and two found
 * by id. The flags exist only so that hasPendingBindings and invalidateAll follow the usual
 * contract. With no variables or observed fields, each binding pass simply clears the single
 * invalidate bit.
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

/**
 * Binds the feedback list screen. It has no variables, so executeBindings only clears the flags.
 */
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The swipe container and recycler are found by id, in slots 3 and 4. Slots 0 to 2 come from
     * binding tags, and only those views get their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.feedbacksRecyclerView, 4);
    }

    // views
    private final CoordinatorLayout coordinatorLayout;
    // state
    private long dirtyFlags = -1;

    static {
        // This layout has no included layouts.
        sIncludes = null;
    }

    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 5 matches the largest slot index, 4, plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the base class
        // order: refreshContainer comes from slot 1, the recycler from 4, emptyContainer from 2
        // and swipeRefresh from 3.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
        );
        this.refreshContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // There are no cases, so every local field id returns false and no change marks this
        // binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected and false is returned.
        return false;
    }
}
