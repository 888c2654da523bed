/*
 * Order operations: two cached reads that take a reload flag, a create call and a receipt request.
 */
package com.cyvonia.organizer.data.order;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface OrderRepository {

    Observable<Order> getOrders(long eventId, boolean reload);

    Observable<Order> getOrder(long id, boolean reload);

    Observable<Order> createOrder(Order order);

    Completable sendReceipt(long orderId);
}
