package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AboutEventFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AboutEventDetailBinding aboutEventDetail;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so that subclass setters can write it. It stays null until a setter is called.
     */
    @Bindable
    protected Copyright copyright;

    @Bindable
    protected Event event;

    protected AboutEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                        AboutEventDetailBinding aboutEventDetail, CoordinatorLayout coordinatorLayout,
                                        FrameLayout contentFrame, SwipeRefreshLayout swipeRefresh,
                                        Toolbar toolbar) {
        // The included binding is assigned before setContainedBinding, so it is the real child
        // that gets registered as contained by this one; the other fields are plain views and need
        // no such link.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.aboutEventDetail = aboutEventDetail;
        setContainedBinding(this.aboutEventDetail);
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setCopyright(Copyright copyright);

    public abstract void setEvent(Event event);

}
