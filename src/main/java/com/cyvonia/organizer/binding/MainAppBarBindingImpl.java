/*
 * Resolves the app bar views (a coordinator root, a toolbar and a fragment container) for a layout
 * with no bound expressions. The dirty flags only track whether a rebind was requested.
 * invalidateAll sets them, executeBindings clears them and hasPendingBindings reports whether they
 * are non-zero. A host binding can therefore run or query this one without anything changing on
 * screen.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;

/**
 * Binding with no variables. It only resolves the coordinator root, toolbar and fragment
 * container, so a rebind applies nothing to the views.
 */
public class MainAppBarBindingImpl extends MainAppBarBinding {

    /**
     * There is no include table, so only the root at slot 0 (found by tag) and the two id-mapped
     * views fill the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar and fragment container are found by id into slots 1 and 2. Those indexes
        // must fit the constructor's casts and the slot count of 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    // views
    private final CoordinatorLayout coordinatorLayout;
    // state
    private long mDirtyFlags = -1L;

    public MainAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so nothing observable is ever registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        // The coordinator root sits at slot 0 and is kept only in this class, not in the base.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Invalidate all binding targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. It replaces the initial -1 as soon as the
            // constructor invalidates.
            mDirtyFlags = 0x1L;
        }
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // There are no expressions to apply. Clearing the flags is all that makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables to accept.
        return false;
    }
}
