/*
 * Passes a Session from this screen down to the included session form and drives the form's
 * rebinds. setSession stores the value and sets bit 0x2, invalidateAll sets 0x4 and invalidates
 * the form, and a change reported by the form sets 0x1. executeBindings hands the session to the
 * form only for 0x2 or 0x4, then always runs the form's pending bindings. The form's own
 * setSession, flags and listeners then do the per-field work.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.session.Session;

/**
 * Binds a Session into the included session_create_form; this layout's own views carry no
 * expressions.
 */
public class SessionCreateLayoutBindingImpl extends SessionCreateLayoutBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Five slots: root at 0, scroll view at 1, included form at 2, submit and progress bar at
        // 3 and 4. Every index below must stay under this count.
        includes = new IncludedLayouts(
                5);
        includes.setIncludes(1,
                new String[]{"session_create_form"},
                new int[]{2},
                new int[]{R.layout.session_create_form});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.submit, 3);
        viewIds.put(R.id.progressBar, 4);
    }

    private final CoordinatorLayout coordinatorLayout;

    private final NestedScrollView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x4.
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings fills five slots using includes and viewIds, and the private constructor takes
     * views from them by index.
     */
    public SessionCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    @Override
    public void setSession(Session session) {
        // Stored before the flag is set, so a pass that sees 0x2 also sees the new value.
        this.session = session;
        // Bit 0x2 marks the session as changed. The lock pairs with the snapshot taken in
        // executeBindings().
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Session session = this.session;
        // 0x6 means the session changed (0x2) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null session is passed on as it is, which clears the form's fields on its next
            // pass.
            sessionCreateForm.setSession(session);
        }
        // Runs on every pass, including one caused by bit 0x1 alone, where the session is not
        // passed again. Example: flags 0x1 give 0x1 & 0x6 = 0, so only this line acts.
        ViewDataBinding.executeBindingsOn(sessionCreateForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included form has unbound changes.
        if (sessionCreateForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them.
            dirtyFlags = 0x4L;
        }
        // The form's flags are reset as well, so the next pass rereads the session into every
        // field and reinstalls the form's listeners.
        sessionCreateForm.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSessionCreateForm((com.cyvonia.organizer.binding.SessionCreateFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSessionCreateForm(com.cyvonia.organizer.binding.SessionCreateFormBinding SessionCreateForm,
                                              int fieldId) {
        // Only field id 0 dirties this binding; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so it triggers a pass that only reruns the
                    // form's bindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private SessionCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single case in onFieldChange(). Casts
        // follow the parent's parameter order, not array index order.
        super(bindingComponent, root, 1
                , (com.cyvonia.organizer.binding.SessionCreateFormBinding) bindings[2]
                , (ProgressBar) bindings[4]
                , (Button) bindings[3]
        );
        // The root and the scroll view have their tags cleared; the submit button and the progress
        // bar, found through viewIds, are not.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR.session is accepted and returns true; other ids return false and leave state
     * unchanged. A value that is not a Session fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.session == variableId) {
            setSession((Session) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
