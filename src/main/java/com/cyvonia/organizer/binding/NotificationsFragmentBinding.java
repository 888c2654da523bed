/*
 * Abstract base that keeps the notification screen's four views as public final fields: the list,
 * its swipe-to-refresh wrapper, and the loading and empty containers. A subclass resolves these
 * views and passes them to the constructor once, and the base itself binds nothing.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the notifications list views: a swipe-to-refresh list plus loading and empty containers.
 */
public abstract class NotificationsFragmentBinding extends ViewDataBinding {

    public final FrameLayout emptyContainer;
    public final FrameLayout loadingContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass arguments by
     * parameter position.
     */
    protected NotificationsFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout loadingContainer, RecyclerView recyclerView,
                                        FrameLayout emptyContainer, SwipeRefreshLayout swipeRefresh) {
        // The field count goes to ViewDataBinding before the views are stored, and each final
        // field is assigned exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.swipeRefresh = swipeRefresh;

    }

}
