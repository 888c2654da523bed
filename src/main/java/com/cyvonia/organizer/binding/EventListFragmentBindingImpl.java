/*
 * Concrete binding for the tabbed list screen: it maps the root coordinator layout, the pager
 * frame, the tabs, the swipe container, the pager and the floating action button, and binds no
 * data. The public constructor runs mapBindings over six slots. The private constructor then hands
 * five views to EventListFragmentBinding, clears the tags, registers the root and schedules one
 * pass that only resets the flags.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.organizer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Has no bound variables or observed fields. It only maps views for the superclass, so a pass just
 * clears the flags.
 */
public class EventListFragmentBindingImpl extends EventListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    /**
     * Begins with every bit set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public EventListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the pager frame found by its tag, and 2 to 5 are the
        // views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // One bit is enough, since a pass has nothing to compute.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field id ever arrives and every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is what lets hasPendingBindings report false after the
        // pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots line up with the casts in the private constructor: tab to TabLayout,
        // swipeContainer to SwipeRefreshLayout, pager to ViewPager, createEventFab to
        // FloatingActionButton.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.createEventFab, 5);
    }

    private EventListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (ViewPager) bindings[4]
                , (FrameLayout) bindings[1]
                , (SwipeRefreshLayout) bindings[3]
                , (TabLayout) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the pager frame are matched by tag, so their tags are cleared after
        // mapping.
        this.pagerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
