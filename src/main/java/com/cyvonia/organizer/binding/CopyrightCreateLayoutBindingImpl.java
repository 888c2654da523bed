package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.google.android.material.appbar.AppBarLayout;

public class CopyrightCreateLayoutBindingImpl extends CopyrightCreateLayoutBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Seven slots: coordinator root 0, scroll view 1, included form 2, app bar 3, toolbar 4,
        // submit 5, progress bar 6.
        includes = new IncludedLayouts(
                7);
        // The form layout is included inside the scroll view at slot 1, and its binding lands at
        // slot 2.
        includes.setIncludes(1,
                new String[]{"copyright_create_form"},
                new int[]{2},
                new int[]{R.layout.copyright_create_form});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.submit, 5);
        viewIds.put(R.id.progressBar, 6);
    }

    /**
     * Slot 1 is not in viewIds, so this reference comes from the tagged-view slots; only its tag
     * is cleared.
     */
    private final NestedScrollView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x4.
     */
    private long dirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the view tree into a seven-element array that the
     * private constructor unpacks.
     */
    public CopyrightCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    @Override
    public void setCopyright(Copyright copyright) {
        this.copyright = copyright;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.copyright);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running mid-pass triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Copyright copyright = this.copyright;
        if ((dirtyFlags & 0x6L) != 0) {
            formBinding.setCopyright(copyright);
        }
        // Runs on every pass, so the form's own pending changes get applied even when nothing here
        // changed.
        ViewDataBinding.executeBindingsOn(formBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included form has unbound changes.
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The form is invalidated too, so a full refresh also rebinds the included layout.
        formBinding.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the form binding, the one observable slot reserved by the constructor's
        // count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeCopyrightForm((com.cyvonia.organizer.binding.CopyrightCreateFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCopyrightForm(com.cyvonia.organizer.binding.CopyrightCreateFormBinding CopyrightForm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties this binding; other ids return false.
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is outside executeBindings' 0x6 mask; it only keeps
                    // hasPendingBindings true until the next pass.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private CopyrightCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not index order. The parent also stores
        // coordinatorLayout from bindings[0].
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (com.cyvonia.organizer.binding.CopyrightCreateFormBinding) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (Button) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.copyright == variableId) {
            setCopyright((com.cyvonia.organizer.data.copyright.Copyright) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
