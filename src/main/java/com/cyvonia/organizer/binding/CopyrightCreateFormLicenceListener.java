package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.copyright.Copyright;

class CopyrightCreateFormLicenceListener implements InverseBindingListener {
    final CopyrightCreateFormBindingImpl owner;
    @Override
    public void onChange() {
        // text of owner.licenceInput
        java.lang.String ownerLicenceInputText = TextViewBindingAdapter.getTextString(owner.licenceInput);
        // owner.copyright
        Copyright copyright = owner.copyright;
        if (copyright != null) {
            copyright.setLicence(ownerLicenceInputText);
        }
    }
    CopyrightCreateFormLicenceListener(CopyrightCreateFormBindingImpl copyrightCreateForm) {
        owner = copyrightCreateForm;
    }
}
