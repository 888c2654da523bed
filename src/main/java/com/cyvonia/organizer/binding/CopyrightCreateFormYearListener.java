package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.copyright.Copyright;

class CopyrightCreateFormYearListener implements InverseBindingListener {
    final CopyrightCreateFormBindingImpl owner;
    @Override
    public void onChange() {
        String copyrightYear = TextViewBindingAdapter.getTextString(owner.yearInput);
        Copyright copyright = owner.copyright;
        if (copyright != null) {
            copyright.setYear(copyrightYear);
        }
    }
    CopyrightCreateFormYearListener(CopyrightCreateFormBindingImpl copyrightCreateForm) {
        owner = copyrightCreateForm;
    }
}
