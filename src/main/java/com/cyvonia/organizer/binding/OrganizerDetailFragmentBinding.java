/*
 * Abstract binding base for the user detail screen. It stores the app bar, toolbar, coordinator,
 * content frame and swipe refresh views, plus the nested OrganizerDetailLayoutBinding, and holds
 * the User variable. A subclass resolves the views and implements setUser, and its rebind pass
 * also pushes the user into the nested binding.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.user.User;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the user screen: app bar, toolbar, refresh and content views, the included
 * OrganizerDetailLayoutBinding, and the bindable user.
 */
public abstract class OrganizerDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final OrganizerDetailLayoutBinding included;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected User user;

    protected OrganizerDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appBar, OrganizerDetailLayoutBinding included,
                              CoordinatorLayout coordinatorLayout, FrameLayout contentFrame,
                              SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        // The parent constructor must run before any field is assigned, and included must be
        // assigned before it can be passed to setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.included = included;
        // The included binding is linked as contained right after it is assigned; only included
        // needs this, because the other fields are plain views.
        setContainedBinding(this.included);
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the user, mark it dirty and request a rebind, so that the toolbar
     * and the nested layout update together.
     */
    public abstract void setUser(User user);

}
