/*
 * Concrete binding for the orders list layout. The public constructor lets mapBindings collect
 * five views from the inflated hierarchy, and the private constructor casts them into the base
 * fields and keeps the CoordinatorLayout root. No view depends on data, so the dirty flag only
 * cycles: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it in between.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;

/**
 * Binding for the orders list. It has no data variables, so a rebind has nothing to apply.
 */
public class OrdersFragmentBindingImpl extends OrdersFragmentBinding {

  /**
   * Null means the layout includes no nested binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The swipe container and the recycler view map to slots 3 and 4. mapBindings sizes the array
    // at 5, for slots 0 to 4.
    sViewsWithIds.put(R.id.swipeContainer, 3);
    sViewsWithIds.put(R.id.ordersRecyclerView, 4);
  }

  // views
  @NonNull
  private final CoordinatorLayout coordinatorRoot;
  // flags
  private long mDirtyFlags = -1L;

  public OrdersFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private OrdersFragmentBindingImpl(
          DataBindingComponent bindingComponent,
          View view, Object[] bindings) {
    // Slots 1 and 2 are the tagged error and empty frames, and slots 3 and 4 come from the id map.
    // The local field count is 0 because nothing is observed.
    super(bindingComponent, view, 0
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
    );
    // Binding tags are cleared only on tagged views. The recycler view and swipe container were
    // found by id, so they are left alone.
    this.errorLayout.setTag(null);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.emptyLayout.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then queues the first
    // pass.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses.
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
    // With no observed fields, a field callback never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are only cleared, because no view here depends on bound data. Clearing them is
    // what lets hasPendingBindings report false after a pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, since the layout has no variables to set.
    boolean variableSet = true;
    return variableSet;
  }
}
