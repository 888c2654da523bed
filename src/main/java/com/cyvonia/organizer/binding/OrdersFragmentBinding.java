/*
 * Abstract binding base holding the four views of a refreshable list screen: the error frame, the
 * recycler view, the empty frame and the swipe refresh container. A subclass finds these views in
 * the inflated layout and hands them to the constructor.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for a list screen with swipe refresh and separate error and empty layouts.
 * Subclasses pass in the views and their local field count.
 */
public abstract class OrdersFragmentBinding extends ViewDataBinding {

    public final FrameLayout errorLayout;

    public final RecyclerView recyclerView;

    public final FrameLayout emptyLayout;

    public final SwipeRefreshLayout swipeRefresh;

    protected OrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorLayout, RecyclerView recyclerView, FrameLayout emptyLayout, SwipeRefreshLayout swipeRefresh) {
        // The parent constructor must run first. The views are then stored exactly as passed, with
        // no checks, so the subclass must supply every one of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.swipeRefresh = swipeRefresh;
    }

}
