/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of longAbstractInput's text
 * watcher during full rebinds. On each edit, onChange reads the text and the session current at
 * that moment and calls setLongAbstract.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.session.Session;

/**
 * Writes the long-abstract field's text back into the bound session. When no session is bound, the
 * typed text stays only in the view.
 */
class SessionCreateFormLongAbstractListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl binding;
    @Override
    public void onChange() {
        // text of binding.longAbstractInput
        java.lang.String longAbstract = TextViewBindingAdapter.getTextString(binding.longAbstractInput);
        // binding.session
        Session session = binding.session;
        if (session != null) {
            session.setLongAbstract(longAbstract);
        }
    }
    /**
     * binding is final, so one listener serves its form for the form's whole life.
     */
    SessionCreateFormLongAbstractListener(SessionCreateFormBindingImpl sessionCreateForm) {
        binding = sessionCreateForm;
    }
}
