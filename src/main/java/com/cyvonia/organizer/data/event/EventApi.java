/*
 * Retrofit interface for the event endpoints. Each method returns an RxJava Observable that sends
 * its request when subscribed.
 */
package com.cyvonia.organizer.data.event;

import com.cyvonia.organizer.data.order.OrderStatistics;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EventApi {

    @GET("events?page[size]=0")
    Observable<List<Event>> getEvents();

    @GET("events/{id}")
    Observable<Event> getEvent(@Path("id") long id);

    @POST("events")
    Observable<Event> postEvent(@Body Event event);

    @PATCH("events/{id}")
    Observable<Event> updateEvent(@Path("id") long id, @Body Event event);

    @GET("events/{id}/general-statistics")
    Observable<EventStatistics> getEventStatistics(@Path("id") long eventId);

    /**
     * Per JSON:API, include=event with fields[event]=id embeds the related event cut down to its
     * id; the cache looks these statistics up by event_id.
     */
    @GET("events/{id}/order-statistics?include=event&fields[event]=id")
    Observable<OrderStatistics> getOrderStatistics(@Path("id") long eventId);
}
