/*
 * The setters store options and return the builder for chaining. build wraps the choice in
 * Observable.defer, so the fields are read and the rate limiter is asked anew at each subscription
 * rather than at build time. The whole chain subscribes on the io scheduler.
 */
package com.cyvonia.organizer.data;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Chooses between the disk and the network source: a reload, or a rate-limiter key gone stale,
 * fetches from the network; otherwise the disk copy is served, and the network only when the disk
 * has nothing. When the network fails, the disk copy is served instead.
 */
public class ObservableBuilder<T> {
    private boolean reload;
    private String rateLimiterKey;
    private RateLimiter<String> rateLimiter;
    private Observable<T> diskObservable;
    private Observable<T> networkObservable;

    public ObservableBuilder<T> reload(boolean reload) {
        this.reload = reload;
        return this;
    }

    public ObservableBuilder<T> withRateLimiterConfig(String key, RateLimiter<String> rateLimiter) {
        this.rateLimiterKey = key;
        this.rateLimiter = rateLimiter;
        return this;
    }

    public ObservableBuilder<T> withDiskObservable(Observable<T> diskObservable) {
        this.diskObservable = diskObservable;
        return this;
    }

    public ObservableBuilder<T> withNetworkObservable(Observable<T> networkObservable) {
        this.networkObservable = networkObservable;
        return this;
    }

    public Observable<T> build() {
        return Observable.defer(() -> {
            // && binds tighter than ||, so without a limiter only reload fetches. Example: with a
            // ten-minute timeout, a key last approved three minutes ago and reload false, fetch is
            // false and the disk copy is served.
            boolean fetch = reload || rateLimiter != null && rateLimiter.shouldFetch(rateLimiterKey);
            if (!fetch) {
                return diskObservable.switchIfEmpty(networkObservable);
            }
            return networkObservable.onErrorResumeNext((Throwable error) -> {
                if (rateLimiter != null) {
                    // shouldFetch already stamped the key, so the reset lets the next subscription
                    // try the network instead of waiting out the timeout.
                    rateLimiter.reset(rateLimiterKey);
                }
                // With nothing on disk, the original network error reaches the subscriber.
                return diskObservable.switchIfEmpty(Observable.error(error));
            });
        }).subscribeOn(Schedulers.io());
    }
}
