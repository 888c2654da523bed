/*
 * Concrete binding for the about-event activity layout. mapBindings fills a two-slot array from
 * the root view: slot 0 holds the content frame and slot 1 holds the included app bar binding. Its
 * own dirty flags are kept under the instance lock. invalidateAll, hasPendingBindings and
 * executeBindings each also reach into the app bar binding, so the two bindings act as one. A
 * change reported by the included binding sets a flag here, which leads to a rebind.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;

/**
 * This binding has no expressions of its own. It owns the content frame and passes rebinding to
 * the included app bar binding.
 */
public class AboutEventActivityBindingImpl extends com.cyvonia.organizer.binding.AboutEventActivityBinding {
    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * No views are looked up by id. Only the root frame and the include are mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Root slot 0 includes main_app_bar, which is bound at slot 1.
        sIncludes.setIncludes(0, new String[]{"main_app_bar"}, new int[]{1}, new int[]{R.layout.main_app_bar});
    }

    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public AboutEventActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, one slot each for the frame and the include,
        // matching the IncludedLayouts size above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AboutEventActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one local field: the included app bar binding, as field id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (MainAppBarBinding) bindings[1]
        );
        // The root frame's layout tag is cleared once it has been captured in the content field.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Field changes from the included binding set 0x1 instead.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated along with this one.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has flags set, so callers see
        // the pair as one unit.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is what makes hasPendingBindings return false; nothing else here
            // reads them.
            this.dirtyFlags = 0;
        }
        // Runs on every pass, whatever flags were taken above, and lets the included binding
        // execute its own pending work.
        ViewDataBinding.executeBindingsOn(appBarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the app bar binding, the only field counted in the
                // constructor's super call.
                return onChangeAppBarBinding((MainAppBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks 0x1 and returns true, which requests a rebind.
     */
    private boolean onChangeAppBarBinding(MainAppBarBinding MainAppBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout declares no variables, so every id is rejected.
        return false;
    }
}
