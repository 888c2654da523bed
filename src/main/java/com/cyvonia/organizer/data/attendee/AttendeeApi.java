/*
 * Declares the Retrofit calls for attendees: lists under an event or an order, and single
 * attendees with their order and ticket included, plus create and partial update, each returning
 * an Observable.
 */
package com.cyvonia.organizer.data.attendee;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AttendeeApi {

    @GET("events/{id}/attendees?include=order,ticket&page[size]=0")
    Observable<List<Attendee>> getAttendees(@Path("id") long eventId);

    @GET("orders/{id}/attendees?include=order,ticket&page[size]=0")
    Observable<List<Attendee>> getAttendeesUnderOrder(@Path("id") long orderId);

    @GET("attendees/{id}?include=order,ticket")
    Observable<Attendee> getAttendee(@Path("id") long attendeeId);

    @POST("attendees")
    Observable<Attendee> postAttendee(@Body Attendee attendee);

    /**
     * The body carries every serialized field except checking, which Jackson ignores.
     */
    @PATCH("attendees/{id}")
    Observable<Attendee> patchAttendee(@Path("id") long attendeeId, @Body Attendee attendee);
}
