/*
 * Serves orders by pairing a deferred database query with a deferred API call in Repository's
 * observable builder, and saves fetched and created orders before they are emitted. getOrders and
 * getOrder go through that builder, while createOrder and sendReceipt call the API directly.
 */
package com.cyvonia.organizer.data.order;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.threeten.bp.Duration;

public class OrderRepositoryImpl implements OrderRepository {

    private final OrderApi orderApi;
    private final Repository repository;

    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public OrderRepositoryImpl(OrderApi orderApi, Repository repository) {
        this.orderApi = orderApi;
        this.repository = repository;
    }

    @Override
    public Observable<Order> getOrders(long eventId, boolean reload) {
        // Reads only the stored orders whose event_id equals eventId.
        Observable<Order> diskObservable = Observable.defer(() ->
                repository.getItems(Order.class, Order_Table.event_id.eq(eventId)));

        // The whole list is saved and the save awaited before the orders are emitted one by one,
        // so each emitted order is already on disk.
        Observable<Order> networkObservable = Observable.defer(() ->
                orderApi.getOrders(eventId)
                        .doOnNext(orders -> repository
                                .syncSave(Order.class, orders, Order::getId, Order_Table.id)
                                .blockingAwait())
                        .flatMapIterable(orders -> orders));

        return repository.observableOf(Order.class)
                .reload(reload)
                .withRateLimiterConfig("Orders" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Order> getOrder(long id, boolean reload) {
        Observable<Order> diskObservable = Observable.defer(() ->
                repository.getItems(Order.class, Order_Table.id.eq(id)).take(1));

        Observable<Order> networkObservable = Observable.defer(() ->
                orderApi.getOrder(id)
                        .doOnNext(order -> repository.save(Order.class, order).blockingAwait()));

        // No rate limiter is configured for single-order reads.
        return repository.observableOf(Order.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<Order> createOrder(Order order) {
        // The order the server returns, not the argument, is saved, so the stored row carries the
        // server's id and fields.
        return orderApi.postOrder(order)
                .doOnNext(created -> repository.save(Order.class, created).blockingAwait());
    }

    @Override
    public Completable sendReceipt(long orderId) {
        // Nothing is stored; the Completable only reports whether the request succeeded.
        return orderApi.sendReceipt(orderId);
    }
}
