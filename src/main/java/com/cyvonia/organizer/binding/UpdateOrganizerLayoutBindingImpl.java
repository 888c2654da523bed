/*
 * Binds the organizer screen. Views and the nested form binding are taken by slot from the array
 * that mapBindings fills. setUser and invalidateAll set dirty bits and request a rebind;
 * executeBindings later clears the bits, passes the user to the form and runs the form's pending
 * work. Changes the form reports come back through onFieldChange and set their own bit. Every
 * access to dirtyFlags holds this object's lock.
 */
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
import com.cyvonia.organizer.data.user.User;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the organizer screen and forwards the user into the included update_organizer_form
 * binding.
 */
public class UpdateOrganizerLayoutBindingImpl extends UpdateOrganizerLayoutBinding {

    /**
     * Tells mapBindings where the included form sits among the seven slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots; these slot numbers must match the indexes that the private
     * constructor casts from.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots in all. The include sits inside slot 1, the scroll view, and its binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"update_organizer_form"}, new int[]{2}, new int[]{R.layout.update_organizer_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    // views
    private final NestedScrollView scrollView;

    /**
     * Bits: 0x1 nested form changed, 0x2 user set, 0x4 full invalidation.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills an array of seven views and bindings by slot, and the private constructor
     * unpacks it.
     */
    public UpdateOrganizerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setUser(User user) {
        // Stored before the flag is set, so a pass that sees bit 0x2 finds this user or a newer
        // one.
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of BR.user on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(com.cyvonia.organizer.BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.mUser;

        // 0x6 covers a new user or a full invalidation. A change reported by the form alone (0x1)
        // does not push the user again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.organizerForm.setUser(user);
        }
        // Runs the nested form's pending work in this same pass, so the form shows the user before
        // this method returns.
        ViewDataBinding.executeBindingsOn(organizerForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested form counts as pending here, so a caller checking this
        // binding also waits on the form.
        if (organizerForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed; bit 0x4 already makes the next pass push the user, so
            // dropping 0x1 or 0x2 loses nothing.
            dirtyFlags = 0x4L;
        }
        // The nested form keeps its own dirty state, so it has to be invalidated separately.
        organizerForm.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observable slot, the one reserved for the nested form.
        switch (localFieldId) {
            case 0:
                return onFormChanged((UpdateOrganizerFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFormChanged(UpdateOrganizerFormBinding Form, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the form counts; any other field id returns false, so
            // no rebind follows.
            case com.cyvonia.organizer.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private UpdateOrganizerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the nested form. The coordinator layout is the root
        // at slot 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (UpdateOrganizerFormBinding) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (Button) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Clears the binding tag that the layout left on the root view; the scroll view's tag is
        // cleared the same way below.
        this.coordinatorLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes the user to the form.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.user; any other id is ignored and reported as false.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.user == variableId) {
            setUser((com.cyvonia.organizer.data.user.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
