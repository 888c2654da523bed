/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of subtitleInput's text watcher
 * on full rebinds. onChange reads the input's current text and the owner's session at edit time
 * and calls setSubtitle.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.session.Session;

/**
 * Inverse binding for the session form: copies the subtitle field's text into the session after an
 * edit.
 */
class SessionCreateFormSubtitleListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl owner;

    SessionCreateFormSubtitleListener(SessionCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String subtitle = TextViewBindingAdapter.getTextString(owner.subtitleInput);
        // The session is read anew on each edit, so a session set later receives later edits.
        Session session = owner.session;

        boolean sessionNotNull = session != null;

        // With no session bound, the edit is not stored.
        if (sessionNotNull) {
            session.setSubtitle(subtitle);
        }
    }
}
