/*
 * Retrofit calls for orders: list an event's orders, fetch one order together with its event,
 * create an order, and ask the server to send an order's receipt, which returns no body.
 */
package com.cyvonia.organizer.data.order;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderApi {

    @GET("events/{id}/orders?include=event&fields[event]=id&page[size]=0")
    Observable<List<Order>> getOrders(@Path("id") long eventId);

    @GET("orders/{id}?include=event")
    Observable<Order> getOrder(@Path("id") long id);

    @POST("orders")
    Observable<Order> postOrder(@Body Order order);

    @POST("orders/{id}/send-receipt")
    Completable sendReceipt(@Path("id") long id);
}
