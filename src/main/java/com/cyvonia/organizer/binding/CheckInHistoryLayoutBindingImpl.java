/*
 * Fills a check-in history row's title from a CheckInDetail. setCheckInDetail raises 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings copies and clears the
 * flags under the lock, formats the check-in time with DateFormatter, adds the check-out time when
 * present, and writes the result to titleView.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.attendee.CheckInDetail;
import com.cyvonia.organizer.utils.DateFormatter;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Binds one CheckInDetail to a check-in history row: its check-in and check-out times as the
 * title, beside the timeline marker.
 */
public class CheckInHistoryLayoutBindingImpl extends CheckInHistoryLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null because all three slots are found by tags rather than ids.
   */
  private static final android.util.SparseIntArray viewsWithIds = null;

  /**
   * All bits start set so the first executeBindings runs. Bit 0x1 means the detail changed, and
   * 0x2 means a full rebind.
   */
  private long dirtyFlags = -1L;

  /**
   * Kept only so its tag can be cleared after mapping.
   */
  private final LinearLayout rootLayout;

  public CheckInHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
        viewsWithIds));
  }

  private CheckInHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 1 timeline, 2 title.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TimelineView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    timeline.setTag(null);
    titleView.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment. 0x2 still falls in the 0x3 mask, so a pending new detail is rendered
      // too.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is reported.
    return false;
  }

  @Override
  public void setCheckInDetail(CheckInDetail checkInDetail) {
    // Stored before the flag is raised, so a pass that sees 0x1 reads this detail.
    this.checkInDetail = checkInDetail;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.checkInDetail);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    java.lang.String title = null;

    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    CheckInDetail checkInDetail = this.checkInDetail;

    // For example "In: 09:30, Mon, 14 Jun 2018" and, once checked out, "Out: ..." below it.
    if ((flags & 0x3L) != 0 && checkInDetail != null) {
      title = "In: " + DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", checkInDetail.getCheckInTime());
      // A row with no check-out time shows only the "In:" line.
      if (checkInDetail.getCheckOutTime() != null) {
        title = title + "\nOut: " + DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", checkInDetail.getCheckOutTime());
      }
    }

    // With a null detail, the title stays null and the row's text is cleared.
    if ((flags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.cyvonia.organizer.BR.checkInDetail == variableId) {
      setCheckInDetail((CheckInDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
