/*
 * Builds the notification stream from Repository's observable builder, giving it a disk source and
 * a network source that stores what it fetches before emitting it item by item. One RateLimiter
 * lives as long as this object and is always used under the fixed key Notifications.
 */
package com.cyvonia.organizer.data.notification;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import org.threeten.bp.Duration;

public class NotificationRepositoryImpl implements NotificationRepository {

    private final NotificationApi notificationApi;
    private final Repository repository;

    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public NotificationRepositoryImpl(NotificationApi notificationApi, Repository repository) {
        this.notificationApi = notificationApi;
        this.repository = repository;
    }

    @Override
    public Observable<Notification> getNotifications(boolean reload) {
        // Deferred so the database is read only when the stream is subscribed, not when this
        // method is called.
        Observable<Notification> diskObservable = Observable.defer(() ->
                repository.getItems(Notification.class));

        // The network call is likewise made only on subscription.
        Observable<Notification> networkObservable = Observable.defer(() ->
                notificationApi.getNotifications()
                        .doOnNext(notifications -> repository
                                .syncSave(Notification.class, notifications, Notification::getId, Notification_Table.id)
                                .blockingAwait())
                        .flatMapIterable(notifications -> notifications));

        return repository.observableOf(Notification.class)
                .reload(reload)
                .withRateLimiterConfig("Notifications", rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }
}
