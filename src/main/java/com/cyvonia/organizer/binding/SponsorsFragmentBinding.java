/*
 * A data-binding base for the sponsors screen layout, with no bindable variables. It keeps only
 * final references to its views: a create button, an outer frame, an empty-state frame, the
 * sponsor list and the swipe-to-refresh container. Each is assigned once in the constructor.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SponsorsFragmentBinding extends ViewDataBinding {

    // fields
    public final FloatingActionButton createSponsorFab;
    public final FrameLayout sponsorsContainer;
    public final FrameLayout emptyLayout;
    public final RecyclerView sponsorsRecyclerView;
    public final SwipeRefreshLayout swipeContainer;

    protected SponsorsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton createSponsorFab, FrameLayout sponsorsContainer,
            FrameLayout emptyLayout, RecyclerView sponsorsRecyclerView,
            SwipeRefreshLayout swipeContainer) {
        // The superclass constructor must run before any field is assigned. Root and
        // localFieldCount pass unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.createSponsorFab = createSponsorFab;
        this.sponsorsContainer = sponsorsContainer;
        this.emptyLayout = emptyLayout;
        this.sponsorsRecyclerView = sponsorsRecyclerView;
        this.swipeContainer = swipeContainer;
    }
}
