package com.cyvonia.organizer.di.dagger;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * All four providers are queried on every get(), and none of their results is kept by this
 * factory.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<CallAdapter.Factory> builderProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<Converter.Factory> clientProvider;

  private final Provider<OkHttpClient> apiClientProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<CallAdapter.Factory> builderProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Converter.Factory> clientProvider,
      Provider<OkHttpClient> apiClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Retrofit get() {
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
      Provider<CallAdapter.Factory> builderProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Converter.Factory> clientProvider,
      Provider<OkHttpClient> apiClientProvider) {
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
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      CallAdapter.Factory builder,
      Converter.Factory converter,
      Converter.Factory client,
      OkHttpClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(builder, converter, client, apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
