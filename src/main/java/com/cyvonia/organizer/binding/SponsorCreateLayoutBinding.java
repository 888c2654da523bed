/*
 * Declares the sponsor create screen's progress bar, submit button and included form binding, plus
 * the protected sponsor that the subclass forwards into that form.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.sponsor.Sponsor;

/**
 * Base for sponsor form screens. It holds the sponsor and the included sponsor form, which is
 * registered as a contained child binding.
 */
public abstract class SponsorCreateLayoutBinding extends ViewDataBinding {

    protected Sponsor mSponsor;
    public final SponsorCreateFormBinding sponsorForm;
    public final ProgressBar progressBar;
    public final Button submit;

    protected SponsorCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SponsorCreateFormBinding sponsorForm
            , ProgressBar progressBar
            , Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sponsorForm = sponsorForm;
        // setContainedBinding makes the form send its rebind requests to this binding, so both are
        // applied in one pass.
        setContainedBinding(this.sponsorForm);
        this.progressBar = progressBar;
        this.submit = submit;
    }

    /**
     * Each implementation stores the sponsor and passes it on to sponsorForm.
     */
    public abstract void setSponsor(Sponsor Sponsor);
}
