/*
 * When the owner's inputField text changes, reads that text as a String through
 * TextViewBindingAdapter.getTextString and passes it to the owner's setValue, so edits typed in
 * the field flow back into the bound value.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the owner's inputField text into the owner's value so edits in the field reach the bound
 * value.
 */
class StartsAtTimePickerTextListener implements InverseBindingListener {
        final StartsAtTimePickerBindingImpl owner;

        StartsAtTimePickerTextListener(StartsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String text= TextViewBindingAdapter.getTextString(this.owner.inputField);
        StartsAtTimePickerBindingImpl owners= this.owner;
        if(owners!=null)
    owners.setValue(text);
        }

}
