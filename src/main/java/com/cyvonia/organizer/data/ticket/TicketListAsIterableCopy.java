/*
 * Function with the same shape as TicketListAsIterable, but routed through handOnTicketsCopy. The
 * list it returns is the very object it was given, not a copy.
 */
package com.cyvonia.organizer.data.ticket;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * A stateless singleton. It returns the same list object it receives, after passing it to
 * TicketRepositoryImpl.handOnTicketsCopy.
 */
public final class TicketListAsIterableCopy implements Function {
    public static final TicketListAsIterableCopy INSTANCE = new TicketListAsIterableCopy();

    private TicketListAsIterableCopy() {
    }

    public final Object apply(Object o) throws Exception {
        List list = (List) o;
        TicketRepositoryImpl.handOnTicketsCopy(list);
        return list;
    }
}
