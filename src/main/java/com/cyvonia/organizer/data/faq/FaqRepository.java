/*
 * Defines FAQ data access for callers: listing emits Faq items one at a time and takes a reload
 * flag, and deletion completes without a value.
 */
package com.cyvonia.organizer.data.faq;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface FaqRepository {
    Observable<Faq> getFaqs(long eventId, boolean reload);

    Observable<Faq> createFaq(Faq faq);

    Completable deleteFaq(long faqId);
}
