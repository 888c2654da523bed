/*
 * Ties the drawer screen's binding lifecycle to its included app bar binding. Its dirty flags
 * record only a full invalidation or a change the app bar reports. Each rebind pass resets them
 * and then forwards to the app bar. invalidateAll cascades into the app bar, and
 * hasPendingBindings also asks the app bar, so the two bindings are invalidated, run and queried
 * together.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvonia.organizer.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Main screen binding with no variables of its own. Its only work is running the included app bar
 * binding.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * Three slots: the drawer root at index 0, the included main_app_bar at index 1, and nav_view
     * at index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * nav_view is mapped by id to slot 2, so mapBindings finds it without a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 holds the main_app_bar include, whose binding lands in slot 1. The casts in
        // the private constructor depend on these indexes.
        sIncludes.setIncludes(
                0,
                new String[]{"main_app_bar"},
                new int[]{1},
                new int[]{R.layout.main_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    // variables
    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a three-slot array from the include table and id map,
        // and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((MainAppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but not tested. Every pass simply runs the app bar's pending
        // bindings.
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change signalled during the pass sets
        // a fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too, so the host does not
        // look settled while the app bar still has a rebind to run.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is set when the app bar reports a change.
            mDirtyFlags = 2L;
        }
        // Cascades the invalidation so the app bar also reruns when this binding's next pass calls
        // executeBindingsOn.
        appBar.invalidateAll();
        requestRebind();
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the app bar, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (MainAppBarBinding) bindings[1]
                , (NavigationView) bindings[2]
        );
        // The drawer root's tag is cleared once it has been resolved into bindings[0].
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the latest values
        // in the views are updated in the ViewDataBinding object
        invalidateAll();
    }

    /**
     * Field 0 marks bit 0x1, which keeps hasPendingBindings true until the next pass. Other field
     * ids are reported as unhandled.
     */
    private boolean onAppBarChanged(MainAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
