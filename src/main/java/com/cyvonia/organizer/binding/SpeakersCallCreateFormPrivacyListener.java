/*
 * Inverse binding listener that reads the descriptionInput text on each change and stores it as
 * the privacy of the form's current speakers call. Both the input and the call are read from the
 * form at call time, so a newly bound call receives the next edit.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;

/**
 * Writes the privacy field's text into the form's speakers call on each change.
 */
class SpeakersCallCreateFormPrivacyListener implements InverseBindingListener {
    final SpeakersCallCreateFormBindingImpl form;

    SpeakersCallCreateFormPrivacyListener(SpeakersCallCreateFormBindingImpl form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Inverse of speakersCall.privacy
        String speakersCallPrivacy = TextViewBindingAdapter.getTextString(form.descriptionInput);
        SpeakersCall localSpeakersCall1 = form.speakersCall;
        // With no speakers call bound, the edit is dropped without error.
        if ((localSpeakersCall1) != null) {
            localSpeakersCall1.setPrivacy(speakersCallPrivacy);
        }
    }
}
