/*
 * Retrofit calls that fetch one speaker by id or all speakers of an event, each including the
 * event trimmed to its id.
 */
package com.cyvonia.organizer.data.speaker;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SpeakerApi {

    @GET("speakers/{id}?include=event&fields[event]=id")
    Observable<Speaker> getSpeaker(@Path("id") long speakerId);

    @GET("events/{id}/speakers?include=event&fields[event]=id&page[size]=0")
    Observable<List<Speaker>> getSpeakers(@Path("id") long eventId);
}
