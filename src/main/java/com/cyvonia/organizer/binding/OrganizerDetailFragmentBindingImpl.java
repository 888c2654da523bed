/*
 * Binds a User to the profile screen. setUser stores the user and sets bit 0x2, and invalidateAll
 * sets 0x4 and also invalidates the nested detail binding. executeBindings derives the toolbar
 * title, forwards the user to that child and then runs the child's pending bindings.
 * hasPendingBindings counts work owed by either binding.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.user.User;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the profile screen toolbar and the included organizer detail layout to a User. Dirty bits:
 * 0x1 means the detail child changed, 0x2 means the user changed and 0x4 means a full rebind.
 */
public class OrganizerDetailFragmentBindingImpl extends OrganizerDetailFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The detail layout is included inside slot 2 (the swipe refresh) and is stored in slot 4.
        // The app bar is found by id and stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                2, new String[]{"organizer_detail_layout"},
                new int[]{4},
                new int[]{
                        R.layout.organizer_detail_layout
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
    }

    // state
    private long dirtyFlags = -1;

    public OrganizerDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 coordinator, 1 toolbar, 2 swipe refresh, 3 content frame, 4 included
        // binding, 5 app bar, matching the casts below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrganizerDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included detail binding, which
        // onFieldChange reports through onDetailChanged.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[5],
                (com.cyvonia.organizer.binding.OrganizerDetailLayoutBinding) bindings[4],
                (CoordinatorLayout) bindings[0],
                (FrameLayout) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (Toolbar) bindings[1]
        );
        // Only tagged views have their tags cleared. The app bar was found by id and is not
        // touched.
        this.coordinatorLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts here too, because this binding's executeBindings is
        // what runs it.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Invalidating the child as well makes a full rebind refresh the detail layout even when
        // the user has not changed.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one, given the field count of 1.
                return onDetailChanged(
                        (com.cyvonia.organizer.binding.OrganizerDetailLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDetailChanged(
            com.cyvonia.organizer.binding.OrganizerDetailLayoutBinding Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change in the child alone does not match the 0x6 mask. Only
                    // executeBindingsOn(included) reacts to it.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id from the child is reported as no change.
        return false;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass recomputes the title and forwards
            // the user.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Branch bits 0x8 and 0x10 are added later only to this local copy, so they never stay
            // in the field or keep hasPendingBindings true.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String profileToolbarTitle = null;
        boolean userFirstNameNull = false;
        java.lang.String userEmail = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null user leaves userFirstName null, so the email branch is taken and the title
            // ends up null.
            if (user != null) {
                // read user.firstName
                userFirstName = user.getFirstName();
            }

            // read user.firstName == null
            userFirstNameNull = (userFirstName) == (null);
            // 0x8 selects the name branch and 0x10 selects the email branch. Exactly one of them
            // is set, so only the fields needed for the title are read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (userFirstNameNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // userLastName is reused to hold the full name. For a first name A and a last name B it
        // becomes "A B".
        if ((dirtyFlags & 0x8L) != 0) {


            if (user != null) {
                // read user.lastName
                userLastName = user.getLastName();
            }


            // read user.firstName + " " + user.lastName
            userLastName = userFirstName + " " + userLastName;
        }
        // The email is read only when the first name is null, the one case where it becomes the
        // title.
        if ((dirtyFlags & 0x10L) != 0) {


            if (user != null) {
                // read user.email
                userEmail = user.getEmail();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // read user.firstName == null ? user.email : user.firstName + " " + user.lastName
            profileToolbarTitle = userFirstNameNull ? userEmail : userLastName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The child receives the same user, so both layouts always show one user.
            this.included.setUser(user);
            this.toolbar.setTitle(profileToolbarTitle);
        }
        // Runs on every pass, even without 0x6, so the child's pending work, whether from setUser
        // above or from its own invalidation, executes within this pass.
        ViewDataBinding.executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.user is consumed. Any other id returns false to tell the caller the variable was
        // not set.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
