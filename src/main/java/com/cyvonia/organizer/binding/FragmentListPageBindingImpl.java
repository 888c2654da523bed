/*
 * Concrete binding for the event list layout, which has no variables to bind. The public
 * constructor scans the inflated root once with mapBindings into a three-slot array. The private
 * constructor casts slots 1 and 2 into the base fields and keeps slot 0 itself. The dirty flag is
 * the only state it tracks: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.organizer.R;

public class FragmentListPageBindingImpl extends FragmentListPageBinding  {
  /**
   * The layout has no included layouts, so mapBindings is given null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slot 2 is mapped by id. Slot 0 (the root) and slot 1 (the event container) are not
    // listed here.
    sViewsWithIds.put(R.id.eventRecyclerView, 2);
  }

  /**
   * This is the root frame in slot 0. It is separate from the base class's eventContainer in slot
   * 1.
   */
  private final FrameLayout eventsContainer;
  /**
   * Starts at -1, so the binding reports pending work even before the constructor's invalidateAll
   * runs, because any nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentListPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the array size, and it must cover the highest slot read below, which is 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[2]
    );
    this.eventContainer.setTag(null);
    this.eventsContainer = (FrameLayout) bindings[0];
    this.eventsContainer.setTag(null);
    // Must follow the setTag(null) on slot 0, the root frame, or clearing that tag would wipe the
    // binding stored on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No observable fields are registered, because the local field count is 0, so no field change
    // ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind. Clearing the flags is what makes hasPendingBindings return false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and value, and the arguments are ignored.
    boolean variableSet = true;
    return variableSet;
  }
}
