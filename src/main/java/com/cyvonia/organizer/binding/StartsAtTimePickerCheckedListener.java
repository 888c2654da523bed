/*
 * Reacts to checkbox toggles by flagging bit 0x4 on its owner and requesting a rebind, which
 * re-reads isChecked and swaps which views are visible.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

class StartsAtTimePickerCheckedListener implements InverseBindingListener{
        final StartsAtTimePickerBindingImpl owner;

        StartsAtTimePickerCheckedListener(StartsAtTimePickerBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        // mark the value as changed and schedule a rebind
        synchronized(this.owner){
        // Locks the owner, the same monitor executeBindings uses, so the bit cannot be lost
        // between that method's read and clear.
        StartsAtTimePickerBindingImpl owner=this.owner;
        // ORs in bit 4 so bits already pending are kept; the rebind is requested outside the lock.
        owner.mDirtyFlags=owner.mDirtyFlags|4L;
        }
        this.owner.requestRebind();
        }

}
