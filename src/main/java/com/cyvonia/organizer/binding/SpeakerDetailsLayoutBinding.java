/*
 * Abstract binding for the speaker details layout that the speaker screen includes. The
 * constructor only stores the five social ImageButtons, the sessions RecyclerView and the social
 * title TextView, all handed in by a subclass after the layout has been mapped. The Speaker field
 * is @Bindable and protected. The parent screen's executeBindings calls setSpeaker with its own
 * speaker whenever that screen's 0x6 mask matches.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.organizer.data.speaker.Speaker;

/**
 * Base for the included speaker details layout. It holds the social buttons, a recycler and a
 * title. The speaker screen passes its own Speaker in through setSpeaker on every speaker change.
 */
public abstract class SpeakerDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton facebookButton;
    @NonNull
    public final ImageButton twitterButton;
    @NonNull
    public final ImageButton linkedInButton;
    @NonNull
    public final ImageButton websiteButton;
    @NonNull
    public final ImageButton githubButton;
    @NonNull
    public final RecyclerView sessionsRecyclerView;
    @NonNull
    public final TextView socialTitleText;
    /**
     * Null until setSpeaker runs; the parent passes null through when its own speaker is null.
     */
    @Bindable
    protected Speaker speaker;

    protected SpeakerDetailsLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton facebookButton
            , ImageButton twitterButton
            , ImageButton linkedInButton
            , ImageButton websiteButton
            , ImageButton githubButton
            , RecyclerView sessionsRecyclerView
            , TextView socialTitleText
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its storage of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = facebookButton;
        this.twitterButton = twitterButton;
        this.linkedInButton = linkedInButton;
        this.websiteButton = websiteButton;
        this.githubButton = githubButton;
        this.sessionsRecyclerView = sessionsRecyclerView;
        this.socialTitleText = socialTitleText;
    }

    /**
     * Null is allowed and is handled by the implementation.
     */
    public abstract void setSpeaker(@Nullable Speaker speaker);
}
