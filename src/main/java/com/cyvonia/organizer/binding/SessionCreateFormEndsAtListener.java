/*
 * Attached by SessionCreateFormBindingImpl to the included end picker binding on full rebinds.
 * When that binding reports the watched property, onChange reads the picker's text and passes it
 * to setEndsAt.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.session.Session;

/**
 * Copies the end picker value into the bound session. With no session bound, the change is
 * dropped.
 */
class SessionCreateFormEndsAtListener extends SessionCreateFormBindingImpl.PropertyChangedInverseListener {
    final SessionCreateFormBindingImpl sessionForm;
    @Override
    public void onChange() {
        // sessionForm.endsAtPicker.getValue()
        java.lang.String sessionFormEndsAtPickerValue = sessionForm.endsAtPicker.getText();
        // session
        Session session = sessionForm.session;
        if (session != null) {
            session.setEndsAt(sessionFormEndsAtPickerValue);
        }
    }
    /**
     * i is the property id given to the superclass listener.
     */
    SessionCreateFormEndsAtListener(SessionCreateFormBindingImpl sessionCreateForm, int i) {
        // The form passes 1 here, the picker property this listener watches.
        super(i);
        sessionForm = sessionCreateForm;
    }
}
