/*
 * Wires the speakers screen layout into SpeakersFragmentBinding by mapping five views out of the
 * root and passing them, cast to their widget types, to the base constructor. One flag word under
 * the instance lock tracks pending work: the constructor marks it dirty through invalidateAll, and
 * executeBindings only clears it, so no view values are assigned here.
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

public class SpeakersFragmentBindingImpl extends SpeakersFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeContainer, 3);
        viewsWithIds.put(R.id.speakers_recycler_view, 4);
    }

    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    public SpeakersFragmentBindingImpl(DataBindingComponent component,
            View root) {
        // Five slots: indices 3 and 4 come from the id table above, indices 0 to 2 from tagged
        // views, and index 0 is the CoordinatorLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
    }

    private SpeakersFragmentBindingImpl(DataBindingComponent component,
            View root,
            Object[] bindings) {

        super(component, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        headerFrame.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        contentFrame.setTag(null);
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
        // The base was given a field count of 0, so no observable fields are registered and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
