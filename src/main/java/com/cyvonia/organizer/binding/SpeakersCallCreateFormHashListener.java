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
        java.lang.String neededForImplementation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.hashInput);
        SpeakersCall neededForImplementationJavaLangObjectNull = owner.speakersCall;
        boolean neededForImplementationJavaLangObjectNullJavaLangObjectNull = false;
        java.lang.String neededForImplementation1 = null;



        // If no speakers call is bound, the edited hash is dropped and nothing is written.
        neededForImplementationJavaLangObjectNullJavaLangObjectNull = (neededForImplementationJavaLangObjectNull) != (null);
        if (neededForImplementationJavaLangObjectNullJavaLangObjectNull) {



            neededForImplementation1 = neededForImplementation;



            neededForImplementationJavaLangObjectNull.setHash(neededForImplementation1);
        }
    }
}
