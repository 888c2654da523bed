/*
 * Declares the base binding for the attendee check-in sheet. It keeps the activity log, the
 * details container and the check-in switch, plus the current Attendee and
 * AttendeeCheckInPresenter. Subclasses store these in setAttendee and setPresenter and read them
 * while binding or handling input.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.core.attendee.checkin.AttendeeCheckInPresenter;
import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Base holder for the attendee details layout. BottomsheetAttendeeCheckInBindingImpl fills in the three
 * public views from its mapped bindings array.
 */
public abstract class BottomsheetAttendeeCheckInBinding extends ViewDataBinding {
  public final TextView activityLog;
  public final LinearLayout attendeeDetailsLayout;
  public final SwitchCompat checkInSwitch;
  protected Attendee mAttendee;
  protected AttendeeCheckInPresenter mPresenter;

  protected BottomsheetAttendeeCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLog, LinearLayout attendeeDetailsLayout, SwitchCompat checkInSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLog = activityLog;
    this.attendeeDetailsLayout = attendeeDetailsLayout;
    this.checkInSwitch = checkInSwitch;
  }

  /**
   * Implementations store the attendee and schedule a rebind. The views change on the next
   * executeBindings, not inside this call.
   */
  public abstract void setAttendee(Attendee attendee);

  /**
   * Stores the presenter that handles check-in clicks. In the shown subclass, setting it triggers
   * no view refresh.
   */
  public abstract void setPresenter(AttendeeCheckInPresenter presenter);
}
