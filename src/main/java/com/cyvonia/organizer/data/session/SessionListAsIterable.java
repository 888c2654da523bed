/*
 * Serves as the mapper for flatMapIterable in SessionRepositoryImpl.getSessions, so the returned
 * list is then emitted session by session. It is typed, so apply needs no cast.
 */
package com.cyvonia.organizer.data.session;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless singleton step for a session list. It hands the list to SessionRepositoryImpl and
 * returns that same instance, so any change happens in place.
 */
public final class SessionListAsIterable implements Function<List<Session>, List<Session>> {

    public static final SessionListAsIterable INSTANCE = new SessionListAsIterable();

    private SessionListAsIterable() {}

    @Override
    public final List<Session> apply(List<Session> sessions) throws Exception {
        SessionRepositoryImpl.handOnSessions(sessions);
        return sessions;
    }
}
