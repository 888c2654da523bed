/*
 * Copies the code-of-conduct input's text into the bound event whenever data binding reports that
 * the view changed. Unlike the flag-setting listeners, it requests no rebind.
 */
package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.event.Event;

class EventCreateFormCodeOfConductListener implements InverseBindingListener {
    final EventCreateFormBindingImpl form;

    EventCreateFormCodeOfConductListener(EventCreateFormBindingImpl form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Inverse of event.codeOfConduct
        String eventCodeOfConduct = TextViewBindingAdapter.getTextString(form.codeOfConductInput);
        Event localEvent1 = form.event;
        // With no event bound, the text stays only in the view.
        if ((localEvent1) != null) {
            localEvent1.setCodeOfConduct(eventCodeOfConduct);
        }
    }
}
