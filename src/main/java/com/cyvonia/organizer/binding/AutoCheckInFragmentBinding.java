/*
 * Holds the views of a list screen: an auto check-in row with its checkbox, a frame, a
 * swipe-to-refresh container and a recycler view. A subclass maps the inflated layout and passes
 * the five views to the protected constructor, which only stores them. Nothing here binds data or
 * observes fields.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of the tickets list layout. It declares no variables, so subclasses only pass
 * views in.
 */
public abstract class AutoCheckInFragmentBinding extends ViewDataBinding {
    /**
     * These are plain view handles. Nothing in the binding writes to them, so their content and
     * listeners are set from outside it.
     */
    public final LinearLayout autoCheckInAll;
    public final AppCompatCheckBox autoCheckInCheckbox;
    public final FrameLayout frameContainer;
    public final SwipeRefreshLayout swipeContainer;
    public final RecyclerView ticketsRecyclerView;

    /**
     * Arguments are positional and follow this order, not slot order. For example, frameContainer
     * is slot 1 but the third argument.
     */
    protected AutoCheckInFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout autoCheckInAll
            , AppCompatCheckBox autoCheckInCheckbox
            , FrameLayout frameContainer
            , SwipeRefreshLayout swipeContainer
            , RecyclerView ticketsRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.autoCheckInAll = autoCheckInAll;
        this.autoCheckInCheckbox = autoCheckInCheckbox;
        this.frameContainer = frameContainer;
        this.swipeContainer = swipeContainer;
        this.ticketsRecyclerView = ticketsRecyclerView;

    }
}
