/*
 * Contract for sessions. The reads take a reload flag and emit sessions one at a time, and the
 * writes emit the session that results.
 */
package com.cyvonia.organizer.data.session;

import io.reactivex.Observable;

public interface SessionRepository {

    Observable<Session> getSessions(long eventId, boolean reload);

    Observable<Session> getSessionsUnderSpeaker(long speakerId, boolean reload);

    Observable<Session> getSession(long id, boolean reload);

    Observable<Session> createSession(Session session);

    Observable<Session> updateSession(Session session);
}
