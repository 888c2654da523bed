/*
 * Declares the comment and avatar views and the bound Feedback for one feedback row, and leaves
 * how the value reaches the views to the generated subclass.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.feedback.Feedback;

/**
 * Base for feedback layouts. It exposes the avatar and comment views; subclasses store the
 * Feedback and schedule the rebind in setFeedback.
 */
public abstract class FeedbacklistLayoutBinding extends ViewDataBinding {
    protected Feedback feedback;
    public final ImageView avatarView;
    public final TextView commentView;

    public abstract void setFeedback(Feedback feedback);

    /**
     * The comment view comes before the avatar here. The two have different view types, so
     * swapping them would not compile.
     */
    protected FeedbacklistLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView commentView, ImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.commentView = commentView;
        this.avatarView = avatarView;
    }
}
