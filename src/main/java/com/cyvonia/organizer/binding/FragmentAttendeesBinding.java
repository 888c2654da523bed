/*
 * Abstract binding base for an attendee screen. It stores the two frames, the floating action
 * button, the recycler view and the swipe-refresh layout that the generated subclass passes in,
 * along with a raw attendee list. No setter is declared here, so only the subclass decides how the
 * list is stored.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Holds the view references for the attendee list screen. The implementation sets mAttendees
 * through setAttendees, and each field is assigned once in the constructor.
 */
public abstract class FragmentAttendeesBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.recyclerview.widget.RecyclerView attendeeList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * A raw List with no element type. No code in this class reads it.
     */
    protected List mAttendees;

    protected FragmentAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.FrameLayout contentFrame
        , androidx.recyclerview.widget.RecyclerView attendeeList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.fab = fab;
        this.contentFrame = contentFrame;
        this.attendeeList = attendeeList;
        this.refreshLayout = refreshLayout;
    }

}
