/*
 * Inverse-binding listener that, on each call, reads the owner's text input as a String and writes
 * it to whatever event the owner holds at that moment.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

/**
 * Copies the owner's textInput into the bound event's ticket URL; nothing is written while no
 * event is bound.
 */
class EventDetailsStepTwoTicketUrlListener implements InverseBindingListener {
        /**
         * Kept so every change reads the owner's current textInput and event fields, not values
         * cached earlier.
         */
        final EventDetailsStepTwoBindingImpl owner;

        EventDetailsStepTwoTicketUrlListener(EventDetailsStepTwoBindingImpl owner) {
            this.owner = owner;
        }

@Override
public void onChange(){
        String ticketUrl= TextViewBindingAdapter.getTextString(this.owner.textInput);
        Event event= this.owner.event;
        if(event!=null)
        event.setTicketUrl(ticketUrl);
        }

}
