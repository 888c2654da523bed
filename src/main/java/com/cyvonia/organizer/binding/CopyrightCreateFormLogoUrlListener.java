package com.cyvonia.organizer.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.data.copyright.Copyright;

class CopyrightCreateFormLogoUrlListener implements InverseBindingListener {
    final CopyrightCreateFormBindingImpl owner;

    CopyrightCreateFormLogoUrlListener(CopyrightCreateFormBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of copyright.logoUrl
        //         is copyright.setLogoUrl((java.lang.String) callbackArg_0)
        String copyrightLogoUrl = TextViewBindingAdapter.getTextString(owner.logoUrlInput);
        // copyright != null
        boolean copyrightJavaLangObjectNull = false;
        Copyright copyright = owner.copyright;

        copyrightJavaLangObjectNull = (copyright) != (null);
        if (copyrightJavaLangObjectNull) {
            copyright.setLogoUrl(copyrightLogoUrl);
        }
    }
}
