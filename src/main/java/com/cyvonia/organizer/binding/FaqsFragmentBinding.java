/*
 * Declares the views of the FAQ list screen: a floating action button, a container frame, a
 * RecyclerView inside a SwipeRefreshLayout, and an empty-state frame. The implementation passes
 * each view in from its own slot array. Since there are no bindable variables, callers use this
 * type only to reach these views.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for list screens with a floating action button, a RecyclerView inside a SwipeRefreshLayout,
 * a container and an emptyContainer frame. It has no bindable variables, so subclasses only hold
 * views.
 */
public abstract class FaqsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The fields are final and set once here; which slot feeds each field is decided by the
     * subclass constructor, not by the parameter order.
     */
    protected FaqsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FloatingActionButton fab, FrameLayout container,
                                 RecyclerView recyclerView, FrameLayout emptyContainer,
                                 SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.swipeRefresh = swipeRefresh;
    }

}
