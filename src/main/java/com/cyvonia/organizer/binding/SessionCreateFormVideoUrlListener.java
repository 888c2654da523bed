/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of videoUrlInput's text watcher
 * during full rebinds; onChange passes the input's text to setVideoUrl.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the video URL field's current text back into the bound session; it does nothing while no
 * session is set.
 */
class SessionCreateFormVideoUrlListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl binding;

    SessionCreateFormVideoUrlListener(SessionCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.session.videoUrl
        String videoUrl = TextViewBindingAdapter.getTextString(binding.videoUrlInput);
        // binding.session is read at edit time, so a newly bound session receives later edits.
        if (binding.session != null) {
            // binding.session.setVideoUrl
            binding.session.setVideoUrl(videoUrl);
        }
    }
}
