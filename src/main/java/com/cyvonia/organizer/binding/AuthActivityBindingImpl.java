/*
 * Binds a coordinator layout whose only content is the included main_app_bar layout; it has no
 * variables of its own. The public constructor maps two slots, and the private one passes slot 1
 * to the base class as contentLayout and calls invalidateAll, which invalidates the child too. A
 * rebind clears this binding's flags and then runs the child's pending bindings.
 * hasPendingBindings likewise combines this binding's flags with the child's state, and a change
 * of the child, watched as local field 0, only sets bit 1 to trigger another pass.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;

/**
 * Binding for the main activity layout. It holds one included layout, main_app_bar, whose binding
 * the parent receives as contentLayout.
 */
public class AuthActivityBindingImpl extends AuthActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mCoordinator;

    static {
        // The include sits in the root view (index 0) and maps to binding slot 1. The private
        // constructor casts that slot to MainAppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"main_app_bar"}, new int[]{1}, new int[]{R.layout.main_app_bar});
        sViewsWithIds = null;
    }

    public AuthActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the coordinator root and index 1 the included binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainAppBar((MainAppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during the rebind
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared but never tested, so every pass, whatever bit caused it, runs the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(this.contentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            // Own dirty bits decide first; otherwise pending state comes from the included layout.
            if (mDirtyFlags != 0L) {
                hasPendingBindings = true;
                return hasPendingBindings;
            }
        }
        if (this.contentLayout.hasPendingBindings()) {
            hasPendingBindings = true;
        } else {
            hasPendingBindings = false;
        }
        return hasPendingBindings;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind. The included layout is invalidated too, so both refresh
            // together.
            mDirtyFlags = 2L;
        }
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    private AuthActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 matches the single case handled in onFieldChange.
        super(bindingComponent, view, 1, (MainAppBarBinding) bindings[1]);

        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        setRootTag(view);
        // Called only after super has stored contentLayout, because invalidateAll calls
        // contentLayout.invalidateAll.
        invalidateAll();
    }

    private boolean onChangeMainAppBar(MainAppBarBinding mainAppBar, int fieldId) {
        // Only field id 0 of the app bar marks this binding dirty (bit 1). Other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
