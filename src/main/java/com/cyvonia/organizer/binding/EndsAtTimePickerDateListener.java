/*
 * Two-way binding callback from the date picker: BindingAdapters.getDate reads the picker's value
 * as a string. The owner's setText stores it, sets text bit 0x1 and requests a rebind that
 * refreshes all three inputs.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Copies the date picked in the owner's datePicker into the owner's text through setText, for
 * two-way binding.
 */
class EndsAtTimePickerDateListener implements InverseBindingListener {
        final EndsAtTimePickerBindingImpl owner;

        EndsAtTimePickerDateListener(EndsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String date= BindingAdapters.getDate(this.owner.datePicker);
        EndsAtTimePickerBindingImpl owners= this.owner;
            if(owners== null)
            return;
                owners.setText(date);
        }

}
