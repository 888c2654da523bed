package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.copyright.Copyright;

class CopyrightCreateFormHolderUrlListener implements InverseBindingListener {
    final CopyrightCreateFormBindingImpl owner;
    @Override
    public void onChange() {
        // text of owner.holderUrlInput
        java.lang.String copyrightHolderUrl = TextViewBindingAdapter.getTextString(owner.holderUrlInput);
        // owner.copyright
        Copyright ownerCopyright = owner.copyright;
        if (ownerCopyright != null) {
            ownerCopyright.setHolderUrl(copyrightHolderUrl);
        }
    }
    CopyrightCreateFormHolderUrlListener(CopyrightCreateFormBindingImpl copyrightCreateForm) {
        owner = copyrightCreateForm;
    }
}
