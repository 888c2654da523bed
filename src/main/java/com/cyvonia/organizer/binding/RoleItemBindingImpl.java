/*
 * Binds a RoleInvite into three texts on a role invite card: the email, the role name and a
 * "Status: " line. setRoleInvite and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits and, when any bit of 0x5 is set, reads the invite and
 * writes the three texts. The listener variable is stored but triggers no rebind.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.core.role.list.RoleInviteListener;
import com.cyvonia.organizer.data.role.RoleInvite;

/**
 * Dirty bits: 0x1 means the invite changed and 0x4 means full invalidation. executeBindings
 * refreshes the texts when either bit in 0x5 is set.
 */
public class RoleItemBindingImpl extends RoleItemBinding {
  /**
   * With no includes and no views found only by id, every bound view is located through its
   * binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final TextView emailView;
  private final TextView roleNameView;
  private final TextView statusView;
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4, and each pass of
   * executeBindings clears it to zero.
   */
  private long mDirtyFlags = -1L;

  public RoleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: slot 0 is the card root, and slots 1 to 3 are the email, role name and status
    // texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
    );
    this.emailView = (TextView) bindings[1];
    this.emailView.setTag(null);
    this.roleNameView = (TextView) bindings[2];
    this.roleNameView.setTag(null);
    this.statusView = (TextView) bindings[3];
    this.statusView.setTag(null);
    this.cardView.setTag(null);
    // Links the card root to this binding, so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The constructor calls this, so it replaces the initial -1 with 0x4. That bit is inside the
      // 0x5 mask, so a full rebind rewrites all three texts.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the local field count is 0), so no field change ever marks the binding
    // dirty.
    return false;
  }

  @Override
  public void setRoleInvite(RoleInvite roleInvite) {
    this.roleInvite = roleInvite;
    synchronized(this) {
      // Bit 0x1 lies inside the 0x5 mask, so the next pass rewrites all three texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setRoleSummary(RoleInviteListener roleSummary) {
    // Only stores the listener. It sets no dirty bit and schedules no rebind.
    this.roleSummary = roleSummary;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock. A setter running during the bind then marks a
    // fresh pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoleInvite roleInvite = this.roleInvite;
    String roleInviteStatus = null;
    String roleInviteEmail = null;
    String roleInviteRoleName = null;
    String statusText = null;

    // With a null invite, all three strings stay null. The status text then reads "Status: null",
    // because string concatenation prints null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (roleInvite != null) {
        // read roleInvite.status
        roleInviteStatus = roleInvite.getStatus();
        // read roleInvite.email
        roleInviteEmail = roleInvite.getEmail();
        // read roleInvite.roleName
        roleInviteRoleName = roleInvite.getRoleName();
      }

      // read ("Status: ") + (roleInvite.status)
      statusText = ("Status: ") + (roleInviteStatus);
    }
    // For example, a setRoleInvite call after the first bind leaves the flags at 0x1. 0x1 & 0x5 is
    // 1, so the email, role name and status views are all refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.emailView, roleInviteEmail);
      TextViewBindingAdapter.setText(this.roleNameView, roleInviteRoleName);
      TextViewBindingAdapter.setText(this.statusView, statusText);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts the invite and the listener ids. Any other id returns false without changing
    // anything.
    if (BR.roleInvite == variableId) {
      setRoleInvite((RoleInvite) variable);
    } else if (BR.roleSummary == variableId) {
      setRoleSummary((RoleInviteListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
