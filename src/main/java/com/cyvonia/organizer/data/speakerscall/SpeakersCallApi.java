/*
 * Retrofit calls to fetch, create and update the speakers call of an event.
 */
package com.cyvonia.organizer.data.speakerscall;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SpeakersCallApi {

    /**
     * Addressed under the event, and returns a single object rather than a list.
     */
    @GET("events/{id}/speakers-call?include=event&fields[event]=id")
    Observable<SpeakersCall> getSpeakersCall(@Path("id") long eventId);

    /**
     * Create and update use the plural speakers-calls path and are keyed by the call's own id, not
     * the event id.
     */
    @POST("speakers-calls")
    Observable<SpeakersCall> postSpeakersCall(@Body SpeakersCall speakersCall);

    @PATCH("speakers-calls/{id}")
    Observable<SpeakersCall> updateSpeakersCall(@Path("id") long id, @Body SpeakersCall speakersCall);
}
