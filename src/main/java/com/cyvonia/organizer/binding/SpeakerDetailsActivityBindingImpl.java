/*
 * Concrete binding for a layout made of a single FrameLayout with no variables and no observed
 * fields. The constructor maps one slot, stores the container, and calls invalidateAll. That call
 * sets a dirty bit and requests a pass whose only effect is to clear the bit, so
 * hasPendingBindings reports true from construction until the first executeBindings.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lone FrameLayout with no variables; executeBindings only clears the flags.
 */
public class SpeakerDetailsActivityBindingImpl extends SpeakerDetailsActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-mapped views, mapBindings fills only slot 0, which the
        // constructor casts to the container.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SpeakerDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so that hasPendingBindings turns false;
        // there are no views to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SpeakerDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field is observed, and onFieldChange always returns false, so no rebind starts from a
        // field change.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Though declared last, this initializer runs right after the super constructor, before the
     * constructor body calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
