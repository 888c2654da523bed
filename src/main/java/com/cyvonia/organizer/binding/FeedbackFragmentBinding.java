/*
 * Declares the views of the feedback list screen: a refresh container, a RecyclerView inside a
 * SwipeRefreshLayout, and an empty-state frame. The implementation supplies each view from its own
 * slot array. There are no bindable variables, so these four fields are all the base class adds.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base class for a layout with a swipe-to-refresh list and an empty-state container. Subclasses
 * supply the views from their own binding slots.
 */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  // views
  public final FrameLayout refreshContainer;
  public final RecyclerView recyclerView;
  public final FrameLayout emptyContainer;
  public final SwipeRefreshLayout swipeRefresh;

  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout refreshContainer, RecyclerView recyclerView, FrameLayout emptyContainer,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshContainer = refreshContainer;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.swipeRefresh = swipeRefresh;
  }
}
