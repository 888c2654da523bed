package com.cyvonia.organizer.data.faq;

import e.a.b_2;
import e.a.l_2;

public interface FaqRepository {
    /**
     * Yields Faq items, whereas FaqApi.getFaqs yields a List of them.
     */
    l_2<Faq> getFaqs(long eventId, boolean reload);

    l_2<Faq> createFaq(Faq faq);

    b_2 deleteFaq(long faqId);
}
