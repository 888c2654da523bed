/*
 * Implements the speaker detail binding. setSpeaker, invalidateAll and a change reported by the
 * included layout each set a dirty bit, and setSpeaker and invalidateAll also request a rebind.
 * executeBindings snapshots and clears the bits under the lock. When the 0x6 mask matches, it sets
 * the toolbar title, passes the speaker to the included binding and loads the header image. Each
 * pass ends by running the included binding's own pending work.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Speaker detail screen. The collapsing toolbar title and header image come from the Speaker, and
 * the included details layout receives the same Speaker. Dirty bits: 0x1 means the included
 * binding changed, 0x2 means the speaker was set and 0x4 means a full invalidate.
 */
public class SpeakerDetailsFragmentBindingImpl extends com.cyvonia.organizer.binding.SpeakerDetailsFragmentBinding {
    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 includes speaker_details_layout, whose binding goes into slot 5.
        sIncludes.setIncludes(3, new String[]{"speaker_details_layout"}, new int[]{5}, new int[]{R.layout.speaker_details_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    @NonNull
    private final ImageView headerImage;
    /**
     * Starts at -1, which sets every bit; invalidateAll in the constructor then replaces it with
     * 0x4.
     */
    private long dirtyFlags = -1;

    public SpeakerDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts the mapped array by position, so the slot numbers in the
        // static block must match those casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SpeakerDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one local field: the included binding, watched as field id 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[1]
                , (SpeakerDetailsLayoutBinding) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (Toolbar) bindings[7]
        );
        // Tags are cleared on the tag-mapped views; the app bar and toolbar come from the id map
        // and are left as they are.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerImage = (ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.contentFrame.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so an earlier 0x1 or 0x2 is dropped. 0x4 lies inside the 0x6
            // mask, so the full rebind still covers those cases.
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both refresh together.
        speakerDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (speakerDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSpeaker(@Nullable Speaker Speaker) {
        // Stored before the bit so the scheduled pass reads the new value.
        this.speaker = Speaker;
        synchronized (this) {
            // Example: flags of 0x2 give 0x2 & 0x6 nonzero, so the title, the child's speaker and
            // the header image are all rebound.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.speaker);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setSpeaker from being lost; its
        // bit waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The speaker is read once into a local, so one pass cannot mix two speakers.
        Speaker speaker = this.speaker;
        String localizedName = null;
        String photoUrl = null;
        // With mask 0x6, only a new speaker or a full invalidate rebinds these views. A change
        // reported only by the included binding skips them.
        if ((dirtyFlags & 0x6L) != 0) {


            if (speaker != null) {
                localizedName = speaker.getName();
                photoUrl = speaker.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null speaker, the title is set to null and the child also receives null.
            this.collapsingToolbar.setTitle(localizedName);
            // The child receives the speaker here, before its bindings are run at the end of this
            // method, so that run sees the new value.
            this.speakerDetails.setSpeaker(speaker);
            // When the speaker is null, photoUrl stays null; the header drawable is passed in as
            // well.
            ImageBindingAdapter.loadImage(this.headerImage, photoUrl, ViewDataBinding.getDrawableFromResource(this.headerImage, R.drawable.header));
        }
        // Runs on every pass whatever the mask, so pending work in the included binding is flushed
        // here.
        ViewDataBinding.executeBindingsOn(speakerDetails);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSpeakerDetails((SpeakerDetailsLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeSpeakerDetails(SpeakerDetailsLayoutBinding SpeakerDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 lies outside the 0x6 mask, so the resulting pass only runs the child's
                    // bindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.speaker. For that id, a non-null value that is not a Speaker
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.speaker == variableId) {
            setSpeaker((com.cyvonia.organizer.data.speaker.Speaker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
