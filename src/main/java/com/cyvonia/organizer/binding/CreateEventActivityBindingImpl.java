/*
 * Concrete binding for the event creation screen, built in two steps. The public constructor maps
 * the layout's six views through mapBindings, and the private one casts them into the base class
 * fields and clears the root tag. Because there are no variables or observable fields, the dirty
 * flags only track whether a pass is still due.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.badoualy.stepperindicator.StepperIndicator;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.event.create.EventsViewPager;

/**
 * Binding for the event creation screen. No expressions are bound, so it only maps views.
 */
public class CreateEventActivityBindingImpl extends CreateEventActivityBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // No included layouts, so mapBindings receives null here.
        includes = null;
        // Six slots: container root at 0, then pager, stepper, previous, next and submit at 1 to
        // 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pager, 1);
        viewIds.put(R.id.stepper_indicator, 2);
        viewIds.put(R.id.btn_prev, 3);
        viewIds.put(R.id.btn_next, 4);
        viewIds.put(R.id.btn_submit, 5);
    }

    /**
     * Starts as -1, so the binding counts as pending until the constructor's invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;
    public CreateEventActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private CreateEventActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order (next, previous, submit, container, pager,
        // stepper), not index order.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (Button) bindings[5]
                , (FrameLayout) bindings[0]
                , (EventsViewPager) bindings[1]
                , (StepperIndicator) bindings[2]
        );
        // Only the root container's tag is cleared; the five views found by id are left as they
        // are.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings() turns false after the first pass.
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
            // 0x1 is the only bit used; it is set here and cleared by executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variable id is refused.
        return false;
    }
}
