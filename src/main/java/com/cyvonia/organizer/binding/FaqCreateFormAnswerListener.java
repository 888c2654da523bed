/*
 * Keeps the bound faq's answer in step with what the user types in the answer input.
 * FaqCreateFormBindingImpl attaches this listener as the answer input's text watcher during a
 * full-invalidate pass, and the listener reads the binding's current faq on every change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.faq.Faq;

/**
 * Copies the answer input back into the bound faq after each edit; with no faq bound the edit is
 * dropped.
 */
class FaqCreateFormAnswerListener implements InverseBindingListener {
    final FaqCreateFormBindingImpl binding;

    FaqCreateFormAnswerListener(FaqCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of faq.answer
        String answer = TextViewBindingAdapter.getTextString(binding.answerInput);
        // The faq is read at the moment of each edit rather than captured once, so after a later
        // setFaq the edits go to the new faq without the listener being replaced.
        Faq faq = binding.faq;
        if (faq != null) {
            faq.setAnswer(answer);
        }
    }
}
