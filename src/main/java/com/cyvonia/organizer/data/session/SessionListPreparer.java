package com.cyvonia.organizer.data.session;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless singleton step for a session list. It hands the list to SessionRepositoryImpl and
 * returns that same instance, so any change happens in place.
 */
public final class SessionListPreparer implements Function<List<Session>, List<Session>> {

    public static final SessionListPreparer INSTANCE = new SessionListPreparer();

    private SessionListPreparer() {}

    @Override
    public final List<Session> apply(List<Session> session) throws Exception {
        SessionRepositoryImpl.access$700(session);
        return session;
    }
}
