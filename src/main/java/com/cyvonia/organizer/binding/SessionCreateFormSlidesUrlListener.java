/*
 * Attached by SessionCreateFormBindingImpl to slidesUrlInput's text watcher on full rebinds and
 * reused across sessions. onChange takes the current text and the owner's session at that moment
 * and calls setSlidesUrl.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.session.Session;

/**
 * Two-way binding callback that copies the watched input's text into the session's slides URL on
 * every edit. It does nothing while no session is bound.
 */
class SessionCreateFormSlidesUrlListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl owner;

    SessionCreateFormSlidesUrlListener(SessionCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String slidesUrl = TextViewBindingAdapter.getTextString(owner.slidesUrlInput);
        // The field is read again on each edit, so a replaced session receives later edits.
        Session session = this.owner.session;
        if (session != null) {
            session.setSlidesUrl(slidesUrl);
        }
    }
}
