/*
 * Abstract holder for the view references of a screen with a tab layout, a view pager inside a
 * frame, a swipe-to-refresh container and a floating add button; EventListFragmentBindingImpl
 * supplies these views from its mapped slots. The fields are final and set once in the
 * constructor, so code holding the binding reaches these views directly, without lookups.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a tabbed pager screen: add button, pager, pager frame, swipe refresh container
 * and tab layout. It has no bindable variable, so no data change triggers a rebind.
 */
public abstract class EventListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final FrameLayout pagerFrame;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The views are assigned in argument order, so the mapping subclass must pass them in this
     * order.
     */
    protected EventListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton addButton
            , ViewPager viewPager
            , FrameLayout pagerFrame
            , SwipeRefreshLayout swipeContainer, TabLayout tabLayout) {
        // The count is passed straight to the base class; the implementation passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.viewPager = viewPager;
        this.pagerFrame = pagerFrame;
        this.swipeContainer = swipeContainer;
        this.tabLayout = tabLayout;
    }

}
