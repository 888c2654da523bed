/*
 * Copies the start picker's value into startsAt of the speakers call held by the form binding
 * whenever the picker reports a change. The id goes to the PropertyChangedInverseListener base,
 * and the picker and the call are read afresh on each change.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;

/**
 * Inverse listener that copies the start picker's value into the bound SpeakersCall. With no call
 * bound, the edit is dropped.
 */
class SpeakersCallCreateFormStartsAtListener extends SpeakersCallCreateFormBindingImpl.PropertyChangedInverseListener {
    final SpeakersCallCreateFormBindingImpl binding;

    SpeakersCallCreateFormStartsAtListener(SpeakersCallCreateFormBindingImpl speakersCallCreateForm, int id) {
        super(id);
        this.binding = speakersCallCreateForm;
    }

    @Override
    public void onChange() {
        String startsAt = this.binding.startsAtPicker.getValue();
        SpeakersCall call = this.binding.speakersCall;
        boolean hasSpeakersCall = call != null;
        if (hasSpeakersCall) {
            call.setStartsAt(startsAt);
        }
    }
}
