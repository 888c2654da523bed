package com.cyvonia.organizer.data.event;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Single shared instance with a private constructor. It returns the very list it receives after
 * EventRepositoryImpl.access$700 runs on it.
 */
public final class EventListMapper implements Function {
    public static final EventListMapper INSTANCE = new EventListMapper();

    private EventListMapper() {

    }

    @Override
    public final Object apply(Object object) throws Exception {
        List events = (List) object;
        EventRepositoryImpl.access$700(events);
        return events;
    }
}
