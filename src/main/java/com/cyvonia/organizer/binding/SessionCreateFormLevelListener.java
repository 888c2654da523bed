/*
 * Attached by SessionCreateFormBindingImpl as the inverse listener of levelInput's text watcher on
 * full rebinds, so it runs after each edit of the level input.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Writes the level field's text back into the bound session as a number; it does nothing while no
 * session is set.
 */
class SessionCreateFormLevelListener implements InverseBindingListener {
    final SessionCreateFormBindingImpl binding;

    SessionCreateFormLevelListener(SessionCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.session.level
        String level = TextViewBindingAdapter.getTextString(binding.levelInput);
        // The text is converted by BindingAdapters.stringToNumber before setLevel, the reverse of
        // the integerToString call used when the form fills this input.
        if (binding.session != null) {
            // binding.session.setLevel
            binding.session.setLevel(BindingAdapters.stringToNumber(level));
        }
    }
}
