/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of shortAbstractInput's text
 * watcher on full rebinds; the form creates it once and reuses it for every session. onChange
 * fetches the text before checking the session, so the text is read even when the edit is dropped.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.session.Session;

/**
 * Copies shortAbstractInput's text into the session's short abstract on each edit. session is
 * read at that moment, so a replaced session gets later edits and null drops them.
 */
class SessionCreateFormShortAbstractListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl owner;

    SessionCreateFormShortAbstractListener(SessionCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of session.shortAbstract
        //         is session.setShortAbstract((java.lang.String) callbackArg_0)
        String sessionShortAbstract = TextViewBindingAdapter.getTextString(owner.shortAbstractInput);
        // session != null
        boolean sessionJavaLangObjectNull = false;
        Session session = owner.session;

        sessionJavaLangObjectNull = (session) != (null);
        if (sessionJavaLangObjectNull) {
            session.setShortAbstract(sessionShortAbstract);
        }
    }
}
