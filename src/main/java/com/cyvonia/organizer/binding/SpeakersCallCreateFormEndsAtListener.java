/*
 * Copies the end picker's current text into endsAt of the speakers call held by the form binding.
 * The id passed to the constructor goes to the PropertyChangedInverseListener base. onChange reads
 * the binding's picker and call afresh each time, so a replaced call receives later edits.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;

/**
 * Inverse listener that copies the end picker's value into the bound SpeakersCall. With no call
 * bound, the edit is dropped.
 */
class SpeakersCallCreateFormEndsAtListener extends SpeakersCallCreateFormBindingImpl.PropertyChangedInverseListener {
    final SpeakersCallCreateFormBindingImpl binding;

    SpeakersCallCreateFormEndsAtListener(SpeakersCallCreateFormBindingImpl speakersCallCreateForm, int id) {
        super(id);
        this.binding = speakersCallCreateForm;
    }

    @Override
    public void onChange() {
        String endsAt = this.binding.endsAtPicker.getText();
        SpeakersCall call = this.binding.speakersCall;
        boolean hasSpeakersCall = call != null;
        if (hasSpeakersCall) {
            call.setEndsAt(endsAt);
        }
    }
}
