/*
 * Streams notifications one at a time; the reload flag is passed through to the loading pipeline.
 */
package com.cyvonia.organizer.data.notification;

import io.reactivex.Observable;

public interface NotificationRepository {

    Observable<Notification> getNotifications(boolean reload);
}
