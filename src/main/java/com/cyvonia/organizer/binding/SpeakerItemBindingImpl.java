/*
 * Binds one Speaker to a list row. setSpeaker stores it and raises bit 0x1, and invalidateAll
 * raises bit 0x2. executeBindings copies and clears the flags under the lock, then loads the
 * thumbnail URL and the name into the row. The constructor takes three tagged views, clears their
 * tags and schedules the first full bind. The flags are the only shared state, and every read and
 * write of them holds the object lock.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.ui.binding.ImageBindingAdapter;

/**
 * Binds one speaker row: the name into nameView and the thumbnail image, with ic_account_circle as
 * the fallback drawable.
 */
public class SpeakerItemBindingImpl extends SpeakerItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Row root from slot 0. It is held here only so its binding tag can be cleared.
     */
    private final LinearLayout container;
    private final ImageView thumbnail;
    /**
     * All bits are set at start, so a binding pass stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SpeakerItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three tagged views and no id lookups: slot 0 is the container, 1 the thumbnail, 2
        // nameView.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The base class receives only nameView, so the container and the thumbnail are cast and kept
     * in this class.
     */
    private SpeakerItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[2]
        );
        this.container = (LinearLayout) _bindings[0];
        this.container.setTag(null);
        this.thumbnail = (ImageView) _bindings[1];
        this.thumbnail.setTag(null);
        this.nameView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation flag; mask 0x3 in executeBindings takes it together
            // with the speaker bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSpeaker(Speaker speaker) {
        // Written before the flag is raised, so the pass requested below reads this speaker.
        this.speaker = speaker;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.speaker);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a setSpeaker that lands during binding
            // raises the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speakerThumbnailImageUrl = null;
        java.lang.String speakerName = null;
        Speaker speaker = this.speaker;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no speaker, name and URL stay null and are still applied below, so the row is
            // cleared rather than keeping old values.
            if (speaker != null) {
                // read speaker.getThumbnailImageUrl()
                speakerThumbnailImageUrl = speaker.getThumbnailImageUrl();
                // read speaker.getName()
                speakerName = speaker.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_account_circle is resolved from the thumbnail's resources and handed to loadImage
            // together with the URL, which may be null.
            ImageBindingAdapter.loadImage(this.thumbnail, speakerThumbnailImageUrl, getDrawableFromResource(thumbnail, R.drawable.ic_account_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, speakerName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): speaker
        flag 1 (0x2L): invalidateAll
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.speaker is accepted. Any other id returns false and leaves the binding
        // unchanged.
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
