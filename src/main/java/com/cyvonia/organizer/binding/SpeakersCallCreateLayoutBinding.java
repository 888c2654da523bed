/*
 * Abstract base for the speakers call screen. The subclass maps the views, passes them to this
 * constructor and implements setSpeakersCall to store the call in mSpeakersCall and pass it on to
 * the form. The form binding, progress bar and submit button are final and set once here.
 */
package com.cyvonia.organizer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the view references for the speakers call screen. The form is an included binding that
 * receives the SpeakersCall.
 */
public abstract class SpeakersCallCreateLayoutBinding extends ViewDataBinding {

    public final SpeakersCallCreateFormBinding callForm;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button submitButton;

    protected com.cyvonia.organizer.data.speakerscall.SpeakersCall mSpeakersCall;

    protected SpeakersCallCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpeakersCallCreateFormBinding callForm
        , android.widget.ProgressBar progressBar
        , android.widget.Button submitButton
    ) {
        // The base constructor runs first, and the form is registered only after it is stored in
        // callForm, since setContainedBinding needs the reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.callForm = callForm;
        // Registered as contained, so the form is treated as a child binding of this one.
        setContainedBinding(this.callForm);
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }
    public abstract void setSpeakersCall(com.cyvonia.organizer.data.speakerscall.SpeakersCall SpeakersCall);

}
