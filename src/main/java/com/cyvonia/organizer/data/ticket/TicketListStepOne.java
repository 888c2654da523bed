package com.cyvonia.organizer.data.ticket;

import e.a.d.g_2;

import java.util.List;

/**
 * A stateless singleton. It returns the same list object it receives, after passing it to
 * TicketRepositoryImpl.access$700.
 */
public final class TicketListStepOne implements g_2 {
    public static final TicketListStepOne INSTANCE = new TicketListStepOne();

    private TicketListStepOne() {
    }

    public final Object apply(Object o) throws Exception {
        List list = (List) o;
        TicketRepositoryImpl.access$700(list);
        return list;
    }
}
