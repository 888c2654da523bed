/*
 * Serves as the mapper for flatMapIterable in SessionRepositoryImpl.getSessionsUnderSpeaker, so
 * that speaker's sessions are emitted one by one. A single shared INSTANCE works because apply
 * keeps no state.
 */
package com.cyvonia.organizer.data.session;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Same shape as SessionListAsIterable but calls a different SessionRepositoryImpl hook. The list
 * that comes out is the list that went in.
 */
public final class SpeakerSessionListAsIterable implements Function<List<Session>, List<Session>> {

    public static final SpeakerSessionListAsIterable INSTANCE = new SpeakerSessionListAsIterable();

    private SpeakerSessionListAsIterable() {}

    @Override
    public final List<Session> apply(final List<Session> sessions) throws Exception {
        SessionRepositoryImpl.handOnSpeakerSessions(sessions);
        return sessions;
    }
}
