/*
 * Builds the FAQ list screen's binding from six view slots: three tagged views, plus three found
 * by the ids registered in the static block. The dirty flag machinery is kept so that
 * hasPendingBindings and invalidateAll behave like other bindings. However, since there are no
 * variables or observed fields, a binding pass only clears the single invalidate bit.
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

/**
 * FAQ list screen built on FaqsFragmentBinding. It has no variables, so a binding pass does nothing
 * beyond clearing the flags.
 */
public class FaqsFragmentBindingImpl extends FaqsFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 5; the tagged coordinatorLayout, container and
        // emptyContainer take 0 to 2.
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.faqsRecyclerView, 4);
        sViewsWithIds.put(R.id.createFaqFab, 5);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1L;

    public FaqsFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count of 6 matches the largest slot index, 5, plus one.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private FaqsFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the base constructor's order, not slot order: fab is 5, container 1,
        // recycler 4, empty 2, swipe 3.
        super(_bindingComponent, _root, 0
                , (FloatingActionButton) _bindings[5]
                , (FrameLayout) _bindings[1]
                , (RecyclerView) _bindings[4]
                , (FrameLayout) _bindings[2]
                , (SwipeRefreshLayout) _bindings[3]
        );
        // Only the tagged views (container, root and emptyContainer) have their tags cleared; the
        // three views found by id keep their tags.
        this.container.setTag(null);
        // coordinatorLayout is the root at slot 0 and is kept privately, since the base class has
        // no field for it.
        this.coordinatorLayout = (CoordinatorLayout) _bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(_root);
        // This sets the single 0x1 bit, so hasPendingBindings stays true until the first pass
        // clears it.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed to the base class is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so copying and clearing the flags is all this pass does; it
        // only ends the pending state.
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
        // With no variables defined, every id returns false, including ones that other bindings
        // accept.
        return false;
    }
}
