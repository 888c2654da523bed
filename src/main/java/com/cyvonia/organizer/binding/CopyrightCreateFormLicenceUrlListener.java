package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.copyright.Copyright;

class CopyrightCreateFormLicenceUrlListener implements InverseBindingListener {
    final CopyrightCreateFormBindingImpl owner;

    CopyrightCreateFormLicenceUrlListener(CopyrightCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of copyright.licenceUrl
        //         is copyright.setLicenceUrl((java.lang.String) callbackArg_0)
        String copyrightLicenceUrl = TextViewBindingAdapter.getTextString(owner.licenceUrlInput);
        // copyright != null
        boolean copyrightJavaLangObjectNull = false;
        Copyright copyright = owner.copyright;

        copyrightJavaLangObjectNull = (copyright) != (null);
        if (copyrightJavaLangObjectNull) {
            copyright.setLicenceUrl(copyrightLicenceUrl);
        }
    }
}
