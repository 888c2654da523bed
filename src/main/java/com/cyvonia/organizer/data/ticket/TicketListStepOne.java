package com.cyvonia.organizer.data.ticket;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * A stateless singleton. It returns the same list object it receives, after passing it to
 * TicketRepositoryImpl.access$700.
 */
public final class TicketListStepOne implements Function {
    public static final TicketListStepOne INSTANCE = new TicketListStepOne();

    private TicketListStepOne() {
    }

    public final Object apply(Object o) throws Exception {
        List list = (List) o;
        TicketRepositoryImpl.access$700(list);
        return list;
    }
}
