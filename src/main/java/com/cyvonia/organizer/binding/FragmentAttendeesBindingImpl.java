/*
 * Maps the attendee screen's six views from the inflated layout and hands five of them to the base
 * class, while the coordinator root stays private. invalidateAll sets 0x2 and queues a rebind, and
 * the constructor calls it once. executeBindings only snapshots and clears the flags, so
 * hasPendingBindings is true just between those two steps.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import com.cyvonia.organizer.R;

/**
 * Only resolves views. No view depends on a variable here, so each binding pass does nothing but
 * clear the flags.
 */
public class FragmentAttendeesBindingImpl extends FragmentAttendeesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 5. Slot 0 is the root, and slots 1 and 2 are the two
        // frames.
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.rvAttendeeList, 4);
        sViewsWithIds.put(R.id.fabScanQr, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: 1 frame, 5 fab, 2 content frame, 4 list, 3
        // refresh layout. A wrong index would fail its cast, or quietly bind the wrong frame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones start value, so hasPendingBindings stays
                // true until the queued pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this object's flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Any other id returns false, so the caller can tell the
        // variable was not handled.
        if (33 == variableId) {
            // An unchecked raw cast: any List is accepted, null passes through, and a non-List
            // value throws ClassCastException.
            setAttendees((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list without setting a dirty bit or requesting a rebind.
     */
    public void setAttendees(java.util.List Attendees) {
        this.mAttendees = Attendees;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
