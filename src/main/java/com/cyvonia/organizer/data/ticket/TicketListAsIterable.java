/*
 * Function that flatMapIterable applies to a downloaded ticket list. Because it returns the same
 * list object, flatMapIterable then emits each ticket in turn.
 */
package com.cyvonia.organizer.data.ticket;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * A stateless singleton. It returns the same list object it receives, after passing it to
 * TicketRepositoryImpl.handOnTickets.
 */
public final class TicketListAsIterable implements Function {
    public static final TicketListAsIterable INSTANCE = new TicketListAsIterable();

    private TicketListAsIterable() {
    }

    public final Object apply(Object o) throws Exception {
        // The cast is raw, so input that is not a List throws ClassCastException.
        List list = (List) o;
        TicketRepositoryImpl.handOnTickets(list);
        return list;
    }
}
