package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding exposing the views of a list page as public final fields, each set once here.
 */
public abstract class OrderCreateLayoutBinding extends ViewDataBinding {

    public final Button button;
    public final FrameLayout firstFrame;
    public final TextView firstText;
    public final TextView secondText;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final LinearLayout firstLayout;
    public final Button actionButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout secondLayout;
    public final RecyclerView recyclerView;

    /**
     * Eleven views are positional and several share a type: two Buttons, two TextViews, three
     * FrameLayouts and two LinearLayouts. A swap among them compiles and binds the wrong view.
     */
    protected OrderCreateLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button button, FrameLayout firstFrame, TextView firstText, TextView secondText, FrameLayout secondFrame, FrameLayout thirdFrame, LinearLayout firstLayout, Button actionButton, SwipeRefreshLayout swipeRefresh, LinearLayout secondLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstFrame = firstFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.firstLayout = firstLayout;
        this.actionButton = actionButton;
        this.swipeRefresh = swipeRefresh;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
    }

}
