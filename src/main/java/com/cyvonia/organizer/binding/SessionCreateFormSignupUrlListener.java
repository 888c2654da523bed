/*
 * Attached by SessionCreateFormBindingImpl to signupUrlInput's text watcher on full rebinds and
 * reused across sessions. onChange takes the current text and the owner's session at that moment
 * and calls setSignupUrl.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.session.Session;

/**
 * Two-way binding callback that copies the watched input's text into the session's signup URL on
 * every edit. It does nothing while no session is bound.
 */
class SessionCreateFormSignupUrlListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl owner;

    SessionCreateFormSignupUrlListener(SessionCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String signupUrl = TextViewBindingAdapter.getTextString(owner.signupUrlInput);
        // The field is read again on each edit, so a replaced session receives later edits.
        Session session = this.owner.session;
        if (session != null) {
            session.setSignupUrl(signupUrl);
        }
    }
}
