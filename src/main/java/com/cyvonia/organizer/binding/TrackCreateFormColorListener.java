/*
 * Reads the track through owner at each edit rather than holding it here, so after setTrack the
 * next keystroke writes into the new track.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.tracks.Track;

/**
 * Two-way binding callback that copies the watched input's text into the track's color on every
 * edit. It does nothing while no track is bound.
 */
class TrackCreateFormColorListener implements InverseBindingListener {
    final TrackCreateFormBindingImpl owner;

    TrackCreateFormColorListener(TrackCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read even when no track is bound, and in that case it is dropped.
        String color = TextViewBindingAdapter.getTextString(owner.colorInput);
        Track track = this.owner.track;
        if (track != null) {
            track.setColor(color);
        }
    }
}
