/*
 * Inverse callback for the check box: it does not copy the checked state anywhere. It only sets
 * the owner's bit 4, so the next pass re-reads isChecked and switches visibility.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class EndsAtTimePickerCheckedListener implements InverseBindingListener {
        final EndsAtTimePickerBindingImpl owner;

        EndsAtTimePickerCheckedListener(EndsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        // mark the value as changed and schedule a rebind
        synchronized(this.owner){
        // The lock is the owner itself, the same monitor its setters and executeBindings use, so
        // this OR cannot interleave with their read-and-clear.
        EndsAtTimePickerBindingImpl owner=this.owner;
        // ORs in bit 4 so bits already pending are kept; the rebind is requested outside the lock.
        owner.dirtyFlags=owner.dirtyFlags|4L;
        }
        this.owner.requestRebind();
        }

}
