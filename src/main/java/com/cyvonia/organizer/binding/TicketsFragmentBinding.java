/*
 * Declares the base binding type for the tickets screen. It holds public final references to a
 * floating action button, two frame layouts, a swipe-refresh container and a recycler view, each
 * assigned once from the constructor arguments after ViewDataBinding is initialised.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TicketsFragmentBinding extends ViewDataBinding {

    public final FloatingActionButton createTicketFab;
    public final FrameLayout fabFrame;
    public final FrameLayout bottomFrame;
    public final SwipeRefreshLayout swipeContainer;
    public final RecyclerView ticketsRecyclerView;

    /**
     * The argument order differs from the roles binding: the swipe container comes before the
     * recycler view, so subclasses must cast in this order.
     */
    protected TicketsFragmentBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton createTicketFab,
            FrameLayout fabFrame,
            FrameLayout bottomFrame,
            SwipeRefreshLayout swipeContainer,
            RecyclerView ticketsRecyclerView) {

        super(bindingComponent, root, localFieldCount);
        this.createTicketFab = createTicketFab;
        this.fabFrame = fabFrame;
        this.bottomFrame = bottomFrame;
        this.swipeContainer = swipeContainer;
        this.ticketsRecyclerView = ticketsRecyclerView;
    }
}
