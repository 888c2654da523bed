/*
 * Holds references to the five views of the tracks screen for a subclass to fill in. There is no
 * model variable, setter or dirty state here, so everything shown in the list is driven from
 * outside through these fields.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the tracks screen, exposing its views. It declares no model variables, so subclasses
 * only hold view references.
 */
public abstract class TracksFragmentBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so the set of views cannot change
     * for the life of the binding.
     */
    public final FloatingActionButton createTrackFab;
    public final FrameLayout placeholderFrame;
    public final FrameLayout contentFrame;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView tracksRecycler;

    /**
     * Parameters map by position to createTrackFab, placeholderFrame, contentFrame, swipeRefresh
     * and tracksRecycler. Swapping the two FrameLayouts compiles but mixes up the frames.
     */
    protected TracksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton createTrackFab
            , FrameLayout placeholderFrame
            , FrameLayout contentFrame
            , SwipeRefreshLayout swipeRefresh
            , RecyclerView tracksRecycler
    ) {
        // Super runs first, as Java requires, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.createTrackFab = createTrackFab;
        this.placeholderFrame = placeholderFrame;
        this.contentFrame = contentFrame;
        this.swipeRefresh = swipeRefresh;
        this.tracksRecycler = tracksRecycler;
    }

}
