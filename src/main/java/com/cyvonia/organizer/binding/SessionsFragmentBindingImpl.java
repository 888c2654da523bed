/*
 * Locates the sessions screen views by tag and by id and hands them to SessionsFragmentBinding. It
 * declares no variables and observes nothing, so its dirty bits only track whether a pass is
 * pending. invalidateAll sets bit 1 and requests a rebind, and executeBindings clears the bits
 * without touching any view.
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
 * Binding with no variables: it only maps views, so executeBindings has nothing to apply and just
 * clears the flags.
 */
public class SessionsFragmentBindingImpl extends com.cyvonia.organizer.binding.SessionsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view is kept privately; it is not one of the base class's public fields.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Only bit 1 is ever set here; -1 still marks the binding pending until the first pass clears
     * it.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Id-mapped views fill slots 3 to 5 of the six-entry bindings array; slots 0 to 2 are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.sessionsRecyclerView, 4);
        sViewsWithIds.put(R.id.createSessionFab, 5);
    }

    public SessionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: three tagged views (root 0, empty container 1, content container 2) and three
        // id-mapped ones at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private SessionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match SessionsFragmentBinding's parameters: fab, emptyContainer,
        // contentContainer, recyclerView, swipeRefresh.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        // Only tagged views have tags to clear; the id-mapped views at slots 3 to 5 are left as
        // they are.
        this.emptyContainer.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // From here on, hasPendingBindings returns true until executeBindings runs, even though
        // that pass applies nothing.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero local fields, so no observable can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken only to clear the pending state; no bit selects any work.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
