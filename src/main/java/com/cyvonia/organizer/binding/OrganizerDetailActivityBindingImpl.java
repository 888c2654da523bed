/*
 * Concrete binding for a layout made of one FrameLayout. The public constructor collects that view
 * with mapBindings, and the private one stores it, clears its tag, tags the root and calls
 * invalidateAll. After that the dirty field cycles: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether a pass is still owed.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lone FrameLayout root; there are no variables, so executeBindings does nothing but
 * clear the dirty flags.
 */
public class OrganizerDetailActivityBindingImpl extends OrganizerDetailActivityBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public OrganizerDetailActivityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // One slot: the root container at index 0, with no includes or id lookups.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    private OrganizerDetailActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (FrameLayout) _bindings[0]
        );
        // The container's binding tag is dropped once mapBindings has found it, and the root gets
        // this binding's tag next.
        this.container.setTag(null);
        setRootTag(_root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the next
            // pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
