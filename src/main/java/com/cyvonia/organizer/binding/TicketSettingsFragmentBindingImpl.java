/*
 * Maps the ticket settings layout to the fields of TicketSettingsFragmentBinding. It binds no
 * variables and observes no fields. Its only binding state is a flag that invalidateAll sets and
 * executeBindings clears, so hasPendingBindings is true only until the first pass. The constructor
 * fills six slots from the layout and hands five of them to the base class.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;

public class TicketSettingsFragmentBindingImpl extends TicketSettingsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids to bindings slots 2 to 5. Slots 0 and 1, the root and the frame layout, are not
   * listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.restrict_all, 2);
    sViewsWithIds.put(R.id.restrict_all_checkbox, 3);
    sViewsWithIds.put(R.id.swipeContainer, 4);
    sViewsWithIds.put(R.id.ticketsRecyclerView, 5);
  }

  private final CoordinatorLayout rootLayout;
  private long mDirtyFlags = -1L;

  public TicketSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, indexes 0 to 5, matching the casts in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Zero local fields: the screen has nothing to observe, so onFieldChange returns false for every
   * id.
   */
  private TicketSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (AppCompatCheckBox) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
    );
    // Slots 0 and 1 are the views found by tag rather than by listed id, so only their tags are
    // cleared here.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No variables are bound, so this single bit only marks that a first pass is due.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Until executeBindings runs after construction, the 0x1 bit keeps this returning true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change can ever be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole bind. It is what lets hasPendingBindings return false
    // afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
