/*
 * Retrofit calls for sessions: lists by event or by speaker, a single session by id, creation, and
 * partial update by PATCH.
 */
package com.cyvonia.organizer.data.session;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SessionApi {

    @GET("events/{id}/sessions?include=track,speaker,event&fields[event]=id&page[size]=0")
    Observable<List<Session>> getSessions(@Path("id") long eventId);

    /**
     * Includes track and event but not speaker, and cuts the event down to its id as the other
     * calls do.
     */
    @GET("speakers/{id}/sessions?include=track,event&fields[event]=id&page[size]=0")
    Observable<List<Session>> getSessionsUnderSpeaker(@Path("id") long speakerId);

    /**
     * Has no page[size] parameter because it returns one object, not a list.
     */
    @GET("sessions/{id}?include=track,speaker,event&fields[event]=id")
    Observable<Session> getSession(@Path("id") long id);

    @POST("sessions")
    Observable<Session> postSession(@Body Session session);

    /**
     * The id goes in the path, and the body carries the session's fields.
     */
    @PATCH("sessions/{id}")
    Observable<Session> updateSession(@Path("id") long id, @Body Session session);
}
