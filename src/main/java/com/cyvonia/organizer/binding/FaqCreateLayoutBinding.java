/*
 * Describes the FAQ create screen as an outer binding that holds an included edit-form binding, a
 * progress bar and a submit button. The faq set on the outer binding is handed down to the form by
 * the implementation. Because the form is registered as a contained binding in the constructor,
 * its rebinds run under this binding.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.faq.Faq;

/**
 * Base for the FAQ detail screen. It holds the included edit binding, a progress bar and a submit
 * button.
 */
public abstract class FaqCreateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FaqCreateFormBinding faqForm;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected Faq faq;

    protected FaqCreateLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , FaqCreateFormBinding faqForm
            , ProgressBar progressBar
            , Button submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.faqForm = faqForm;
        // The included edit binding rebinds through this one.
        setContainedBinding(this.faqForm);
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    public abstract void setFaq(@Nullable Faq faq);
}
