/*
 * RxJava Function passed to flatMapIterable. The unchecked cast to List throws ClassCastException
 * for any other input, and the list it returns is the Iterable whose events are emitted one by
 * one.
 */
package com.cyvonia.organizer.data.event;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Single shared instance with a private constructor. It returns the very list it receives after
 * EventRepositoryImpl.handOnEvents runs on it.
 */
public final class EventListAsIterable implements Function {
    public static final EventListAsIterable INSTANCE = new EventListAsIterable();

    private EventListAsIterable() {

    }

    @Override
    public final Object apply(Object object) throws Exception {
        List events = (List) object;
        EventRepositoryImpl.handOnEvents(events);
        return events;
    }
}
