/*
 * Implements the event screen binding on the data binding library. The static tables tell
 * mapBindings where each view and the included form land in a seven-slot array, and the private
 * constructor casts those slots into the base class fields. setEvent and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, forwards the event to the form when needed, and then runs the form's own bindings.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Event screen binding. It pushes the bound event into the included event create form and runs
 * that form's bindings in the same pass.
 */
public class EventCreateLayoutBindingImpl extends EventCreateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 matches the slot count. The include sits inside slot 1, the scroll view, and its
        // binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"event_create_form"}, new int[]{2}, new int[]{R.layout.event_create_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4 at once. Every
     * access is made while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Kept so its tag can be cleared. No binding expression in this class writes to it.
     */
    private final NestedScrollView scrollView;

    public EventCreateLayoutBindingImpl(DataBindingComponent component,
            View root) {

        // Slots: 0 root frame, 1 scroll view, 2 included form, 3 to 6 found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, sViewsWithIds));
    }

    private EventCreateLayoutBindingImpl(DataBindingComponent component,
            View root,
            Object[] bindings) {
        // localFieldCount is 1 because the included form is observed as local field 0, which
        // onFieldChange handles.
        super(component, root, 1,
                (AppBarLayout) bindings[4],
                (EventCreateFormBinding) bindings[2],
                (FrameLayout) bindings[0],
                (CoordinatorLayout) bindings[3],
                (ProgressBar) bindings[6],
                (Toolbar) bindings[5]);

        // Tags on the bound views are cleared once the views have been collected into the slot
        // array.
        this.mainContent.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included form has work queued.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This check runs outside the lock, so the form's own lock is never taken while this one
        // is held.
        return eventCreateForm.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. The child form is invalidated too, so it redraws
            // everything rather than only what changed.
            mDirtyFlags = 0x4L;
        }
        eventCreateForm.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEventCreateFormChanged(((EventCreateFormBinding) object), fieldId);
        }
        return false;
    }

    private boolean onEventCreateFormChanged(EventCreateFormBinding eventCreateForm, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Returning true reports the change as handled so
        // a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is not in the 0x6 mask tested in executeBindings. Such a change only
                // triggers a pass that runs the form's bindings, without re-sending the event.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so bits that another thread sets
        // during the pass stay for the next pass.
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one event even if setEvent runs meanwhile.
        Event localEvent = this.event;
        // 0x2 comes from setEvent and 0x4 from invalidateAll. Either one hands the current event
        // to the form, which may be null.
        if ((localDirtyFlags & 0x6L) != 0) {
            this.eventCreateForm.setEvent(localEvent);
        }

        // Run the form's pending bindings now, so it shows the new event in this pass instead of a
        // later frame.
        executeBindingsOn(eventCreateForm);

    }

    @Override
    public void setEvent(Event event) {
        // Stores the event, marks bit 0x2, notifies property 23 and schedules a rebind. The form
        // updates on the next executeBindings.
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.event);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the event variable id. Any other id returns false with no side
        // effect, and a non-null value that is not an Event throws ClassCastException.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.event == variableId) {
            setEvent((com.cyvonia.organizer.data.event.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
