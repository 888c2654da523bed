/*
 * Declares the base binding type for the speakers screen. It holds final references to two frame
 * layouts, a recycler view and a swipe-refresh container, which a subclass supplies once after
 * ViewDataBinding's own constructor runs with the root and the observable-field count.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SpeakersFragmentBinding extends ViewDataBinding {

    public final FrameLayout headerFrame;
    public final FrameLayout contentFrame;
    public final RecyclerView speakersRecyclerView;
    public final SwipeRefreshLayout swipeContainer;

    protected SpeakersFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout headerFrame,
            FrameLayout contentFrame,
            RecyclerView speakersRecyclerView,
            SwipeRefreshLayout swipeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.speakersRecyclerView = speakersRecyclerView;
        this.swipeContainer = swipeContainer;
    }
}
