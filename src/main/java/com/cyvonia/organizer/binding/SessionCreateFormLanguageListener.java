/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of languageInput's text watcher
 * during full rebinds, so it runs after each edit and passes the current text to setLanguage.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the language field's text back into the bound session; it does nothing while no session
 * is set.
 */
class SessionCreateFormLanguageListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl binding;

    SessionCreateFormLanguageListener(SessionCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.session.language
        String language = TextViewBindingAdapter.getTextString(binding.languageInput);
        // The session is read on each edit, so edits go to whatever session is bound at that time.
        if (binding.session != null) {
            // binding.session.setLanguage
            binding.session.setLanguage(language);
        }
    }
}
