/*
 * Serves as the inverse listener that SessionCreateFormBindingImpl attaches to commentsInput's
 * text watcher on full rebinds; each onChange takes the input's current text and hands it to
 * setComments.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the comments field's text back into the bound session; it does nothing while no session
 * is set.
 */
class SessionCreateFormCommentsListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl binding;

    SessionCreateFormCommentsListener(SessionCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.session.comments
        String comments = TextViewBindingAdapter.getTextString(binding.commentsInput);
        // The session is read at edit time, so a newly set session receives later edits.
        if (binding.session != null) {
            // binding.session.setComments
            binding.session.setComments(comments);
        }
    }
}
