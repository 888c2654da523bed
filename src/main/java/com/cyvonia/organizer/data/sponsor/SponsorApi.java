/*
 * Retrofit calls for sponsors: a list by event, a single fetch, creation, partial update and
 * deletion. Wherever the event is included, it is trimmed to its id.
 */
package com.cyvonia.organizer.data.sponsor;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SponsorApi {

    @GET("events/{id}/sponsors?include=event&fields[event]=id&page[size]=0")
    Observable<List<Sponsor>> getSponsors(@Path("id") long eventId);

    @GET("sponsors/{id}?include=event&fields[event]=id")
    Observable<Sponsor> getSponsor(@Path("id") long id);

    @POST("sponsors")
    Observable<Sponsor> postSponsor(@Body Sponsor sponsor);

    @PATCH("sponsors/{id}")
    Observable<Sponsor> updateSponsor(@Path("id") long id, @Body Sponsor sponsor);

    /**
     * Completable carries no body; it reports only whether the request succeeded or failed.
     */
    @DELETE("sponsors/{id}")
    Completable deleteSponsor(@Path("id") long id);
}
