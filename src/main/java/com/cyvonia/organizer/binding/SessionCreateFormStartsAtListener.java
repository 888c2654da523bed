/*
 * Attached by SessionCreateFormBindingImpl to the included start picker binding on full rebinds.
 * When that binding reports the watched property, onChange reads the picker's value with getValue
 * and passes it to setStartsAt.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;

/**
 * Copies the start picker value into the bound session. Nothing is stored while the session is
 * null.
 */
class SessionCreateFormStartsAtListener extends SessionCreateFormBindingImpl.PropertyChangedInverseListener {
    final SessionCreateFormBindingImpl sessionForm;
    @Override
    public void onChange() {
        // sessionForm.startsAtPicker.getValue()
        java.lang.String sessionFormStartsAtPickerValue = sessionForm.startsAtPicker.getValue();
        // session
        Session session = sessionForm.session;
        if (session != null) {
            session.setStartsAt(sessionFormStartsAtPickerValue);
        }
    }
    /**
     * i is the property id handed to the superclass listener.
     */
    SessionCreateFormStartsAtListener(SessionCreateFormBindingImpl sessionCreateForm, int i) {
        // The form passes 1 here, the picker property this listener waits for.
        super(i);
        sessionForm = sessionCreateForm;
    }
}
