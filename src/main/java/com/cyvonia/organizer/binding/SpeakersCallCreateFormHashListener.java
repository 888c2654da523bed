/*
 * Inverse binding listener for the hash field. On each change it reads the hashInput text through
 * TextViewBindingAdapter and stores it with setHash on the owner's current speakers call.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.data.speakerscall.SpeakersCall;

// Copies the edited hash text back into the bound speakers call
class SpeakersCallCreateFormHashListener implements InverseBindingListener {
    final SpeakersCallCreateFormBindingImpl owner;

    SpeakersCallCreateFormHashListener(SpeakersCallCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The owner's input and call are read at each change rather than cached, so a newly set
        // call receives the next edit.
        java.lang.String hash = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.hashInput);
        SpeakersCall speakersCall = owner.speakersCall;
        boolean speakersCallJavaLangObjectNull = false;



        // If no speakers call is bound, the edited hash is dropped and nothing is written.
        speakersCallJavaLangObjectNull = (speakersCall) != (null);
        if (speakersCallJavaLangObjectNull) {



            speakersCall.setHash(hash);
        }
    }
}
