/*
 * Keeps the bound faq's question in step with what the user types in the question input.
 * FaqCreateFormBindingImpl attaches this listener during a full-invalidate pass. Each change reads
 * the binding's current faq and stores the text in it.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.faq.Faq;

/**
 * Copies the question input back into the bound faq after each edit; with no faq bound the edit is
 * dropped.
 */
class FaqCreateFormQuestionListener implements InverseBindingListener {
    final FaqCreateFormBindingImpl binding;

    FaqCreateFormQuestionListener(FaqCreateFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of faq.question
        String question = TextViewBindingAdapter.getTextString(binding.questionInput);
        // The current faq is fetched again on every edit, so calling setFaq later redirects the
        // following edits without reattaching the listener.
        Faq faq = binding.faq;
        if (faq != null) {
            faq.setQuestion(question);
        }
    }
}
