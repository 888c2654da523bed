package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.order.OrderApi;

import f.a.a_2;

/**
 * Retrofit comes from its provider on every get(), and provideOrderApi runs again. No built
 * instance is kept.
 */
public final class OrderApiFactory implements d.b.c_2<OrderApi> {
  private final ApiModule module;

  private final a_2<l.x> retrofitProvider;

  public OrderApiFactory(ApiModule module, a_2<l.x> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return proxyProvideOrderApi(module, retrofitProvider.get());
  }

  public static OrderApiFactory create(ApiModule module, a_2<l.x> retrofitProvider) {
    return new OrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi proxyProvideOrderApi(ApiModule instance, l.x retrofit) {
    return d.b.g_2.a(
        instance.provideOrderApi(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
