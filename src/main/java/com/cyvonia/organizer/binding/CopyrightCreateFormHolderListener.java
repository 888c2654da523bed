package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.copyright.Copyright;

class CopyrightCreateFormHolderListener implements InverseBindingListener {
    final CopyrightCreateFormBindingImpl owner;
    @Override
    public void onChange() {
        // text of owner.holderInput
        java.lang.String copyrightHolder = TextViewBindingAdapter.getTextString(owner.holderInput);
        // owner.copyright
        Copyright copyright = owner.copyright;
        if (copyright != null) {
            copyright.setHolder(copyrightHolder);
        }
    }
    CopyrightCreateFormHolderListener(CopyrightCreateFormBindingImpl copyrightCreateForm) {
        owner = copyrightCreateForm;
    }
}
