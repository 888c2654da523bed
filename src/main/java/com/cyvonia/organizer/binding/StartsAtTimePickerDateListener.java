/*
 * The date picker listener that StartsAtTimePickerBindingImpl installs on a full pass calls
 * onChange. Each call reads the date as a string and passes it to setValue, which sets 0x1 so the
 * time picker and text input take the same value.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Copies the date shown in the owner's datePicker into the owner's value through setValue, for
 * two-way binding.
 */
class StartsAtTimePickerDateListener implements InverseBindingListener {
        final StartsAtTimePickerBindingImpl owner;

        StartsAtTimePickerDateListener(StartsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

        @Override
        public void onChange(){
        String date= BindingAdapters.getDate(this.owner.datePicker);
        StartsAtTimePickerBindingImpl owner= this.owner;
            if(owner== null)
        return;
                owner.setValue(date);
        }

}
