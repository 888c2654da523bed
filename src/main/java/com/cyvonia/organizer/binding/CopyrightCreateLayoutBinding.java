package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.copyright.Copyright;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CopyrightCreateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CopyrightCreateFormBinding formBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The view arguments come from the subclass's mapped view array; _localFieldCount is the
     * number of observable slots handed to ViewDataBinding.
     */
    protected CopyrightCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CopyrightCreateFormBinding formBinding
        , CoordinatorLayout coordinatorLayout
        , ProgressBar progressBar
        , Button submitButton
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.formBinding = formBinding;
        // The form is registered as contained so that it is handled together with this screen's
        // binding.
        setContainedBinding(this.formBinding);
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setCopyright(@Nullable Copyright Copyright);

    @Nullable
    protected Copyright copyright;
}
