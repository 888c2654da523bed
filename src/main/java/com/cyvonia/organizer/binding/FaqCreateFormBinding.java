/*
 * Declares the views and state shared by the FAQ edit form. The implementation fills the two
 * inputs from its view slots and binds text into them, while the question and answer listeners
 * read the protected faq field to write edits back. setFaq is left abstract so the implementation
 * can mark its own dirty bits.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.faq.Faq;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for FAQ form bindings. It exposes the answer and question inputs and the faq that inverse
 * listeners write edits into. Subclasses decide how setFaq binds.
 */
public abstract class FaqCreateFormBinding extends ViewDataBinding {

    protected FaqCreateFormBinding(Object bindingComponent, View root, int localFieldCount,
                             TextInputEditText answerInput,
                             TextInputEditText questionInput) {
        super(bindingComponent, root, localFieldCount);
        this.answerInput = answerInput;
        this.questionInput = questionInput;
    }

    public final TextInputEditText answerInput;
    public final TextInputEditText questionInput;
    /**
     * Read directly by the inverse listeners in this package; while it is null, edits in either
     * input are dropped.
     */
    protected Faq faq;

    public abstract void setFaq(Faq faq);
}
