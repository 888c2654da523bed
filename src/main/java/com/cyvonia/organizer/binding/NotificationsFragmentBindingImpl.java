/*
 * Resolves the notification screen's views from the inflated root and exposes them through the
 * base class, with no variables or expressions. The dirty flags only mark that a rebind was
 * requested: invalidateAll sets 0x1, executeBindings clears it and hasPendingBindings reports
 * whether any bit is set.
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
 * Binding for the notifications list. It binds no expressions and only exposes the views.
 */
public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Five slots: coordinator root 0, loading and empty containers 1 and 2 found by tag, swipe
        // container 3 and list 4 found by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeContainer, 3);
        viewIds.put(R.id.notificationsRecyclerView, 4);
    }

    private final CoordinatorLayout coordinatorLayout;

    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it with 0x1.
     */
    private long dirtyFlags = -1L;
    public NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the five slots from binding tags and the id map, and the private
        // constructor then casts each one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only clears the flags so hasPendingBindings() reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing resets any earlier bits to the single full-rebind flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    private NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the loading container and bindings[2] the empty one. Swapping them would
        // show the wrong placeholder.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
        );
        // Only the tag-found views (root, loading and empty containers) have a tag to clear. The
        // id-mapped list and swipe container are left alone.
        this.loadingContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
