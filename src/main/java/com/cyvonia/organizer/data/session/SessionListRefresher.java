package com.cyvonia.organizer.data.session;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Same shape as SessionListPreparer but calls a different SessionRepositoryImpl hook. The list
 * that comes out is the list that went in.
 */
public final class SessionListRefresher implements Function<List<Session>, List<Session>> {

    public static final SessionListRefresher INSTANCE = new SessionListRefresher();

    private SessionListRefresher() {}

    @Override
    public final List<Session> apply(final List<Session> sessions) throws Exception {
        SessionRepositoryImpl.access$800(sessions);
        return sessions;
    }
}
