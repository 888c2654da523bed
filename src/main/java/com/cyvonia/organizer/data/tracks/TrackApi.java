/*
 * Retrofit endpoints to list, fetch, create and update tracks, relative to the client's base URL.
 */
package com.cyvonia.organizer.data.tracks;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrackApi {

    /**
     * Each track comes with its event relationship trimmed to the id, which Track_Table stores as
     * event_id.
     */
    @GET("events/{id}/tracks?include=event&fields[event]=id&page[size]=0")
    Observable<List<Track>> getTracks(@Path("id") long eventId);

    /**
     * A single track also carries its event id, so a saved copy keeps its event_id.
     */
    @GET("tracks/{id}?include=event&fields[event]=id")
    Observable<Track> getTrack(@Path("id") long id);

    @POST("tracks")
    Observable<Track> postTrack(@Body Track track);

    @PATCH("tracks/{id}")
    Observable<Track> updateTrack(@Path("id") long id, @Body Track track);
}
