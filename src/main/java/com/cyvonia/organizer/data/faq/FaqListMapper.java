package com.cyvonia.organizer.data.faq;

import e.a.d.g_2;

import java.util.List;

/**
 * Single shared instance. It returns the same list it receives after FaqRepositoryImpl.access$700
 * runs on it.
 */
public final class FaqListMapper implements g_2 {
    public static final FaqListMapper INSTANCE = new FaqListMapper();

    private FaqListMapper() {
    }

    @Override
    public final Object apply(Object object) throws Exception {
        List faqs = (List) object;
        FaqRepositoryImpl.access$700(faqs);
        return faqs;
    }
}
