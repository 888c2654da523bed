/*
 * Retrofit call that fetches one event's feedbacks as a single list, asking the server to include
 * each feedback's user and only the id of its event.
 */
package com.cyvonia.organizer.data.feedback;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FeedbackApi {

    @GET("events/{id}/feedbacks?include=user,event&fields[event]=id&page[size]=0")
    Observable<List<Feedback>> getFeedbacks(@Path("id") long eventId);
}
