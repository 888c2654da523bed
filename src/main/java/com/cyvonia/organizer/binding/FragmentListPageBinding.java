/*
 * Declares the abstract binding for the event list layout. It exposes a container frame and a
 * recycler view as public final fields, which a concrete subclass fills once in its constructor.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two views of the event list layout. The subclass passes them in from slots of its
 * mapped bindings array.
 */
public abstract class FragmentListPageBinding extends ViewDataBinding {
  public final FrameLayout eventContainer;
  public final RecyclerView eventRecyclerView;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the Impl subclass passes 0.
   */
  protected FragmentListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout eventContainer, RecyclerView eventRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.eventRecyclerView = eventRecyclerView;
  }
}
