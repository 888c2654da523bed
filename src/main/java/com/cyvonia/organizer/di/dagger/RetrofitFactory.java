package com.cyvonia.organizer.di.dagger;

import f.a.a_2;

/**
 * All four providers are queried on every get(), and none of their results is kept by this
 * factory.
 */
public final class RetrofitFactory implements d.b.c_2<l.x> {
  private final NetworkModule module;

  private final a_2<l.c_2.a_2> builderProvider;

  private final a_2<l.e_2.a_2> converterProvider;

  private final a_2<l.e_2.a_2> clientProvider;

  private final a_2<i.E> apiClientProvider;

  public RetrofitFactory(
      NetworkModule module,
      a_2<l.c_2.a_2> builderProvider,
      a_2<l.e_2.a_2> converterProvider,
      a_2<l.e_2.a_2> clientProvider,
      a_2<i.E> apiClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public l.x get() {
    // Arguments are fetched left to right: builder, converter, client, then apiClient.
    return proxyProvideRetrofit(
        module,
        builderProvider.get(),
        converterProvider.get(),
        clientProvider.get(),
        apiClientProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module,
      a_2<l.c_2.a_2> builderProvider,
      a_2<l.e_2.a_2> converterProvider,
      a_2<l.e_2.a_2> clientProvider,
      a_2<i.E> apiClientProvider) {
    return new RetrofitFactory(
        module,
        builderProvider,
        converterProvider,
        clientProvider,
        apiClientProvider);
  }

  /**
   * converter and client share one type, so swapping them still compiles. Keep the order that
   * provideRetrofit's parameters expect.
   */
  public static l.x proxyProvideRetrofit(
      NetworkModule instance,
      l.c_2.a_2 builder,
      l.e_2.a_2 converter,
      l.e_2.a_2 client,
      i.E apiClient) {
    return d.b.g_2.a(
        instance.provideRetrofit(builder, converter, client, apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
