/*
 * A text watcher on the audio URL input calls onChange, which copies the input's current text into
 * the session held by the form binding.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the audio URL field's text back into the bound session; it does nothing while no session
 * is set.
 */
class SessionCreateFormAudioUrlListener implements InverseBindingListener {
    /**
     * Reads the binding's audioUrlInput and its protected session, both reachable from this
     * package.
     */
    final SessionCreateFormBindingImpl binding;

    SessionCreateFormAudioUrlListener(SessionCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.session.audioUrl
        String audioUrl = TextViewBindingAdapter.getTextString(binding.audioUrlInput);
        if (binding.session != null) {
            // binding.session.setAudioUrl
            binding.session.setAudioUrl(audioUrl);
        }
    }
}
