package com.cyvonia.organizer.data.copyright;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CopyrightApi {

    /**
     * Includes the related event but asks only for its id field, which is enough to fill the event
     * relationship.
     */
    @GET("events/{id}/event-copyright?include=event&fields[event]=id")
    Observable<Copyright> getCopyright(@Path("id") long eventId);

    @POST("event-copyrights")
    Observable<Copyright> postCopyright(@Body Copyright copyright);

    @PATCH("event-copyrights/{id}")
    Observable<Copyright> updateCopyright(@Path("id") long id, @Body Copyright copyright);

    @DELETE("event-copyrights/{id}")
    Completable deleteCopyright(@Path("id") long id);
}
