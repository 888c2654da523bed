/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of titleInput's text watcher on
 * full rebinds. onChange reads the text and the owner's current session and passes the text to
 * setTitle.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.session.Session;

/**
 * Copies the title field's text into the bound session. The change is ignored while no session is
 * bound.
 */
class SessionCreateFormTitleListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl owner;
    @Override
    public void onChange() {
        // text of owner.titleInput
        java.lang.String ownerSessionTitle = TextViewBindingAdapter.getTextString(owner.titleInput);
        // owner.session
        Session ownerSession = owner.session;
        // The session is taken on each edit, so edits follow whichever session is bound.
        if (ownerSession != null) {
            ownerSession.setTitle(ownerSessionTitle);
        }
    }
    SessionCreateFormTitleListener(SessionCreateFormBindingImpl sessionCreateForm) {
        owner = sessionCreateForm;
    }
}
