/*
 * Binds the roles screen layout to an object that exposes its floating action button, two frame
 * layouts, recycler view and swipe-refresh container as fields. The public constructor asks
 * ViewDataBinding.mapBindings to collect six views into an array, and the private constructor
 * casts them and passes them to the base class. One dirty-flag word, guarded by the instance
 * monitor, tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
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

public class RolesFragmentBindingImpl extends RolesFragmentBinding {

    private static final SparseIntArray viewsWithIds;
    private static final ViewDataBinding.IncludedLayouts includes = null;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 5 of the mapped array are found by view id, and slots 0 to 2 come from views
        // tagged in the layout, so the array needs six entries to reach index 5.
        viewsWithIds.put(R.id.swipeContainer, 3);
        viewsWithIds.put(R.id.rolesRecyclerView, 4);
        viewsWithIds.put(R.id.createRoleFab, 5);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set. The constructor then sets it to 1 through invalidateAll, and zero
     * means nothing is pending.
     */
    private long dirtyFlags = -1L;

    public RolesFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }

    private RolesFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (FloatingActionButton) bindings[5],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]
        );
        this.emptyStateLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
