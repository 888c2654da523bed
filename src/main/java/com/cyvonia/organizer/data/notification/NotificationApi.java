/*
 * Retrofit call that lists notifications sorted by received-at, newest first.
 */
package com.cyvonia.organizer.data.notification;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface NotificationApi {

    @GET("notifications?sort=-received-at&page[size]=0")
    Observable<List<Notification>> getNotifications();
}
