/*
 * Keeps a name text view in step with an Attendee. setAttendee stores the attendee, raises 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes the flags under the lock
 * and, when either bit is set, builds the first name, a space and the last name and sets it on the
 * name view. The constructor maps six slots, passes four views to the base class, keeps the
 * coordinator and name view itself, and ends with invalidateAll so the first pass fills the name.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Shows the attendee's full name in a text view; the header, content, swipe and history views are
 * only exposed.
 */
public class CheckInHistoryFragmentBindingImpl extends CheckInHistoryFragmentBinding {

  /**
   * Null because this layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.swipeContainer, 4);
    // Only the swipe container and the history list are looked up by id, landing in slots 4 and 5.
    viewsWithIds.put(R.id.checkInHistoryRecyclerView, 5);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2. The flag
   * mapping comment after executeBindings names each bit.
   */
  private long dirtyFlags = -1L;

  /**
   * Kept only so its tag can be cleared after mapping.
   */
  private final CoordinatorLayout coordinatorLayout;

  private final TextView nameView;

  /**
   * Six slots are mapped: tagged views fill 0 to 3, and viewsWithIds adds the swipe container and
   * history list.
   */
  public CheckInHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts,
        viewsWithIds));
  }

  private CheckInHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 0 coordinator, 1 name view, 2 header frame, 3 content frame, 4 swipe container, 5
    // history list.
    super(bindingComponent, root, 0, (RecyclerView) bindings[5],
        (FrameLayout) bindings[2], (FrameLayout) bindings[3],
        (SwipeRefreshLayout) bindings[4]);
    // Only the tagged views have their tags cleared, because the swipe container and history list
    // were found by id.
    this.headerFrame.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    // Runs last so the first pass after construction sets the name view, even before setAttendee
    // is called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The overwrite drops a pending 0x1, but the 0x3 mask still rebinds the name.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no observable field is tracked and no change is ever reported.
    return false;
  }

  @Override
  public void setAttendee(Attendee attendee) {
    // Stored before the flag is raised, so a pass that sees 0x1 reads this attendee.
    this.attendee = attendee;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.attendee);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long databindingattendeeFlags = 0;
    synchronized (this) {
      // Read binding dirty flags
      databindingattendeeFlags = dirtyFlags;
      // Clearing under the lock means a setAttendee made during binding triggers a fresh pass.
      dirtyFlags = 0;
    }

    java.lang.String javaLangStringFirstnameJavaLangStringLastnameJavaLangString = null;
    java.lang.String firstname = null;
    java.lang.String lastname = null;
    Attendee attendee = this.attendee;

    // True for a new attendee, a full rebind or both, and either one recomputes the whole name.
    boolean flag_0 = (databindingattendeeFlags & 0x3L) != 0;

    // Read binding accesses
    if (flag_0) {
      // With a null attendee, firstname and lastname both stay null.
      if ((databindingattendeeFlags & 0x3L) != 0 && attendee != null) {
        // attendee.getFirstname
        firstname = attendee.getFirstname();
        // attendee.getLastname
        lastname = attendee.getLastname();
      }
      // Example: "Sam" and "Lee" give "Sam Lee". Java writes null as "null", so a null attendee
      // shows "null null" and a missing last name shows "Sam null".
      if ((databindingattendeeFlags & 0x3L) != 0) {
        // firstname + " "
        javaLangStringFirstnameJavaLangStringLastnameJavaLangString = firstname + " ";
      }
      if ((databindingattendeeFlags & 0x3L) != 0) {
        // firstname + " " + lastname
        javaLangStringFirstnameJavaLangStringLastnameJavaLangString = javaLangStringFirstnameJavaLangStringLastnameJavaLangString + lastname;
      }
    }
    // On a pass with neither bit set, the name view is left as it is.
    if ((databindingattendeeFlags & 0x3L) != 0) {
      // binding.nameView:setText
      TextViewBindingAdapter.setText(this.nameView, javaLangStringFirstnameJavaLangStringLastnameJavaLangString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): attendee
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for BR.attendee, after passing the value to setAttendee.
    boolean variableSet = true;
    if (com.cyvonia.organizer.BR.attendee == variableId) {
      setAttendee((com.cyvonia.organizer.data.attendee.Attendee) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
