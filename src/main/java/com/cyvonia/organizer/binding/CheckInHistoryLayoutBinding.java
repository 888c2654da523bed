/*
 * Shared base for one check-in history row. It fixes the title and timeline views and keeps the
 * CheckInDetail that a subclass's setCheckInDetail stores and its binding pass reads.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.attendee.CheckInDetail;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Base for one check-in row: a title and a timeline marker bound to a single CheckInDetail, with
 * setCheckInDetail supplied by subclasses.
 */
public abstract class CheckInHistoryLayoutBinding extends ViewDataBinding {

  /**
   * Represents the CheckInDetail Data
   */
  protected CheckInDetail checkInDetail;

  public final TextView titleView;

  public final TimelineView timeline;

  /**
   * The subclass passes in the two views cast from its mapped bindings array.
   */
  protected CheckInHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TimelineView timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeline = timeline;
  }

  public abstract void setCheckInDetail(CheckInDetail checkInDetail);

}
