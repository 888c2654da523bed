package com.cyvonia.organizer.data.faq;

import e.a.l_2;

import java.util.List;

import l.c.a_2;
import l.c.b_2;
import l.c.p;

public interface FaqApi {
    /**
     * Includes the event relationship, but requests only its id field.
     */
    @l.c.e_2("events/{id}/faqs?include=event&fields[event]=id&page[size]=0")
    l_2<List<Faq>> getFaqs(@p("id") long eventId);

    @l.c.l_2("faqs")
    l_2<Faq> postFaq(@a_2 Faq faq);

    @b_2("faqs/{id}")
    e.a.b_2 deleteFaq(@p("id") long faqId);
}
