package com.cyvonia.organizer.data.faq;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Single shared instance. It returns the same list it receives after FaqRepositoryImpl.access$700
 * runs on it.
 */
public final class FaqListMapper implements Function {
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
