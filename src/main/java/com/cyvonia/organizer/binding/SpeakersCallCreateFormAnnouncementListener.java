/*
 * Inverse binding listener that copies the nameInput text into the announcement of the speakers
 * call held by the form binding whenever the field changes. It reads form.nameInput and
 * form.speakersCall on every change rather than caching them, so a call set later receives the
 * next edit.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;

/**
 * Writes the announcement field's text into the form's speakers call on each change.
 */
class SpeakersCallCreateFormAnnouncementListener implements InverseBindingListener {
    final SpeakersCallCreateFormBindingImpl form;

    SpeakersCallCreateFormAnnouncementListener(SpeakersCallCreateFormBindingImpl form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Inverse of speakersCall.announcement
        String speakersCallAnnouncement = TextViewBindingAdapter.getTextString(form.nameInput);
        SpeakersCall localSpeakersCall1 = form.speakersCall;
        // With no speakers call bound, the edit is dropped without error.
        if ((localSpeakersCall1) != null) {
            localSpeakersCall1.setAnnouncement(speakersCallAnnouncement);
        }
    }
}
