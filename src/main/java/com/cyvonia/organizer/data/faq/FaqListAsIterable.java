/*
 * RxJava Function passed to flatMapIterable in getFaqs. The unchecked cast to List throws
 * ClassCastException for anything else, and the returned list is the Iterable whose FAQs are
 * emitted one by one.
 */
package com.cyvonia.organizer.data.faq;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Single shared instance. It returns the same list it receives after FaqRepositoryImpl.handOnFaqs
 * runs on it.
 */
public final class FaqListAsIterable implements Function {
    public static final FaqListAsIterable INSTANCE = new FaqListAsIterable();

    private FaqListAsIterable() {
    }

    @Override
    public final Object apply(Object object) throws Exception {
        List faqs = (List) object;
        FaqRepositoryImpl.handOnFaqs(faqs);
        return faqs;
    }
}
