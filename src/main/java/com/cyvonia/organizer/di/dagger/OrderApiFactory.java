/*
 * Creates OrderApi clients on request: a Retrofit from retrofitProvider is passed to
 * ApiModule.provideOrderApi and the client is returned after a null check.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.order.OrderApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return proxyProvideOrderApi(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments; the Retrofit is requested later, inside get().
   */
  public static OrderApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderApiFactory(module, retrofitProvider);
  }

  /**
   * A null client from provideOrderApi is turned into a NullPointerException here.
   */
  public static OrderApi proxyProvideOrderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideOrderApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
