/*
 * Abstract binding that exposes the sessions screen's action button, empty and content containers,
 * list and pull-to-refresh layout as public final fields. A subclass locates these views and
 * passes them to the constructor, which stores them after the base ViewDataBinding is set up.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SessionsFragmentBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and is not null-checked here; it holds
     * whatever the subclass passes.
     */
    public final FloatingActionButton fab;
    public final FrameLayout emptyContainer;
    public final FrameLayout contentContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Two FrameLayout arguments are positional; swapping emptyContainer and contentContainer still
     * compiles and binds each field to the other view. Subclasses must keep this order.
     */
    protected SessionsFragmentBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, FrameLayout emptyContainer, FrameLayout contentContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.emptyContainer = emptyContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
