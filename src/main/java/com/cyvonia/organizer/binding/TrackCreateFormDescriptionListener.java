/*
 * Reads both the input and the track through owner at each call, so it follows whatever
 * TrackCreateFormBindingImpl has bound at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.tracks.Track;

/**
 * Two-way binding callback that copies the description field into the track on every edit. It does
 * nothing while no track is bound.
 */
class TrackCreateFormDescriptionListener implements InverseBindingListener {
    final TrackCreateFormBindingImpl owner;

    TrackCreateFormDescriptionListener(TrackCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String description = TextViewBindingAdapter.getTextString(owner.descriptionInput);
        // A local copy keeps the null check and the write on the same track reference.
        Track track = this.owner.track;
        if (track != null) {
            track.setDescription(description);
        }
    }
}
