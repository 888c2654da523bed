/*
 * Turns the inflated sponsors-list layout into typed view fields for SponsorsFragmentBinding.
 * There are no variables and no observed fields to bind. The public constructor maps the view tree
 * into a six-slot array using the id table from the static block. The private constructor then
 * hands those slots to the superclass and clears the tags of the tagged views. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * all under the same lock on this object.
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

/**
 * Binding with no variables for the sponsors list screen. It only resolves views, so
 * executeBindings has nothing to apply.
 */
public class SponsorsFragmentBindingImpl extends SponsorsFragmentBinding {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 are the root, sponsorsContainer and
        // emptyLayout. All indexes must fit the slot count of 6.
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.sponsorsRecyclerView, 4);
        sViewsWithIds.put(R.id.createSponsorFab, 5);
    }

    // state
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout coordinatorLayout;

    public SponsorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views indexed by slot, so below bindings[5] is the fab and
        // bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SponsorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (fab, container, empty layout, list,
        // swipe), not slot order.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        // Only views mapped by tag have their tags cleared; views found by id are left as they
        // are.
        this.sponsorsContainer.setTag(null);
        // Only this class keeps the root view; the base class receives the other five slots.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyLayout.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Invalidate all binding targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used here. Any nonzero value, including the initial -1, keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means there are no local fields, so no id matches and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one lock means a flag set after this point triggers a new
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only work, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
