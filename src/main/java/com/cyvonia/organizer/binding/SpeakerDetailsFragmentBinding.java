/*
 * Abstract binding for the speaker detail screen. The constructor stores the app bar, collapsing
 * toolbar, coordinator, content frame, refresh layout and toolbar, plus the binding of the
 * included details layout, which it registers as contained. The Speaker is the one variable. It is
 * marked @Bindable so that notifyPropertyChanged with BR.speaker reaches observers, and the
 * implementation forwards it to the included binding during executeBindings.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.data.speaker.Speaker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base for the speaker detail screen binding. It holds the app bar, toolbar, refresh layout,
 * content frame and the included social binding; subclasses bind the Speaker.
 */
public abstract class SpeakerDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Child binding that receives this screen's Speaker; the subclass also invalidates it, checks
     * it for pending work and runs its bindings.
     */
    @NonNull
    public final SpeakerDetailsLayoutBinding speakerDetails;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the subclass can read it in executeBindings; in the shown code only setSpeaker
     * assigns it.
     */
    @Bindable
    protected Speaker speaker;

    /**
     * localFieldCount is the number of observed fields; subclasses pass 1 for the included
     * binding.
     */
    protected SpeakerDetailsFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , CollapsingToolbarLayout collapsingToolbar
            , SpeakerDetailsLayoutBinding speakerDetails
            , CoordinatorLayout coordinatorLayout
            , FrameLayout contentFrame
            , SwipeRefreshLayout refreshLayout
            , Toolbar toolbar
    ) {
        // The base class is set up first, so the contained-binding registration below runs on an
        // initialized binding.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.speakerDetails = speakerDetails;
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.speakerDetails);
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed and is handled by the implementation.
     */
    public abstract void setSpeaker(@Nullable Speaker speaker);
}
