/*
 * Two-way binding callback from the time picker, installed by the owner via
 * BindingAdapters.setTimeListener. getTime reads the picked time as a string and setText stores
 * it, so the date picker and text field show the same value after the rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Copies the time shown in the owner's timePicker into the owner's text through setText, for
 * two-way binding.
 */
class EndsAtTimePickerTimeListener implements InverseBindingListener {
        final EndsAtTimePickerBindingImpl owner;

        EndsAtTimePickerTimeListener(EndsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

        @Override
        public void onChange(){
        String time= BindingAdapters.getTime(this.owner.timePicker);
        EndsAtTimePickerBindingImpl owners= this.owner;
            if(owners!=null)
            owners.setText(time);
            }

}
