package com.cyvonia.organizer.data.ticket;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * A stateless singleton. It returns the same list object it receives, after passing it to
 * TicketRepositoryImpl.access$800.
 */
public final class TicketListStepTwo implements Function {
    public static final TicketListStepTwo INSTANCE = new TicketListStepTwo();

    private TicketListStepTwo() {
    }

    public final Object apply(Object o) throws Exception {
        List list = (List) o;
        TicketRepositoryImpl.access$800(list);
        return list;
    }
}
