/*
 * Abstract view holder for the ticket settings screen. It exposes a frame layout, a restrict-all
 * row with its checkbox, a swipe-refresh container and a recycler view. The subclass maps these
 * from the layout and passes them in.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds view references only. No variables are declared, so the content comes from code that uses
 * these fields. Each field is assigned once in the constructor.
 */
public abstract class TicketSettingsFragmentBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.LinearLayout restrictAll;
    public final androidx.appcompat.widget.AppCompatCheckBox restrictAllCheckbox;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;



    /**
     * The order of the view parameters must match the casts in the implementation's constructor,
     * since the two LinearLayout-related and container views are passed by position.
     */
    protected TicketSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout restrictAll
        , androidx.appcompat.widget.AppCompatCheckBox restrictAllCheckbox
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.restrictAll = restrictAll;
        this.restrictAllCheckbox = restrictAllCheckbox;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

}
