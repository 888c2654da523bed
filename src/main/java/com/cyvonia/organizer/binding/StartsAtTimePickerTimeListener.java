/*
 * When the owner's timePicker changes, reads its current time as a String through
 * BindingAdapters.getTime and passes it to the owner's setValue, so the bound value follows the
 * picker.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Copies the time shown in the owner's timePicker into the owner's value, keeping the bound value
 * in step with the picker.
 */
class StartsAtTimePickerTimeListener implements InverseBindingListener {
        final StartsAtTimePickerBindingImpl owner;

        StartsAtTimePickerTimeListener(StartsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

        @Override
        public void onChange(){
        // The picker's selection arrives here already as a String, the same type setValue takes.
        String time= BindingAdapters.getTime(this.owner.timePicker);
        StartsAtTimePickerBindingImpl owners= this.owner;
        if(owners!=null)
            owners.setValue(time);
        }

}
