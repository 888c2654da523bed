/*
 * Declares the views of a roles list screen: an add button, empty-state and list frames, the
 * recycler and its swipe container. It has no bound variables and no binding logic of its own. A
 * subclass casts its mapped views and passes them to the constructor in parameter order.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the speakers list views. Fields are stored by parameter position, so a subclass must cast
 * its bindings in the same order.
 */
public abstract class RolesFragmentBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;
  public final FrameLayout emptyStateLayout;
  public final FrameLayout listLayout;
  public final RecyclerView rolesRecyclerView;
  public final SwipeRefreshLayout swipeContainer;

  protected RolesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, FrameLayout emptyStateLayout, FrameLayout listLayout,
      RecyclerView rolesRecyclerView, SwipeRefreshLayout swipeContainer) {
    // No variables or observed fields are declared here, so the localFieldCount a subclass passes
    // is the whole count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.emptyStateLayout = emptyStateLayout;
    this.listLayout = listLayout;
    this.rolesRecyclerView = rolesRecyclerView;
    this.swipeContainer = swipeContainer;
  }
}
