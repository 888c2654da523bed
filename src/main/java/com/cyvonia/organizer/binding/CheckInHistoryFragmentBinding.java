/*
 * Shared base for a check-in history screen's binding. It fixes the four views at construction and
 * keeps the attendee for a subclass, whose setAttendee stores it and whose executeBindings reads
 * it.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.attendee.Attendee;

/**
 * Base for layouts bound to one Attendee. The view fields are fixed at construction, and
 * subclasses decide how setAttendee refreshes them.
 */
public abstract class CheckInHistoryFragmentBinding extends ViewDataBinding {

  /**
   * Protected so the subclass can read it when binding. It stays null until setAttendee is called.
   */
  protected Attendee attendee;

  public final RecyclerView historyRecyclerView;

  public final FrameLayout headerFrame;

  public final FrameLayout contentFrame;

  public final SwipeRefreshLayout swipeContainer;

  /**
   * The subclass constructor casts the views from its mapped bindings array and passes them here
   * before clearing their tags.
   */
  protected CheckInHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecyclerView, FrameLayout headerFrame,
      FrameLayout contentFrame, SwipeRefreshLayout swipeContainer) {
    // _localFieldCount is the number of observed fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerView = historyRecyclerView;
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setAttendee(Attendee attendee);

}
