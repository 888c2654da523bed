package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvonia.organizer.data.event.Event;

// Copies the edited location text back into the bound event
class EventCreateFormSearchableLocationListener implements InverseBindingListener {
    final EventCreateFormBindingImpl owner;

    EventCreateFormSearchableLocationListener(EventCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        java.lang.String neededForImplementation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.searchableLocationInput);
        Event neededForImplementationJavaLangObjectNull = owner.event;
        boolean neededForImplementationJavaLangObjectNullJavaLangObjectNull = false;
        java.lang.String neededForImplementation1 = null;



        // If no event is bound, the edited text is dropped and nothing is written.
        neededForImplementationJavaLangObjectNullJavaLangObjectNull = (neededForImplementationJavaLangObjectNull) != (null);
        if (neededForImplementationJavaLangObjectNullJavaLangObjectNull) {



            neededForImplementation1 = neededForImplementation;



            neededForImplementationJavaLangObjectNull.setSearchableLocationName(neededForImplementation1);
        }
    }
}
