/*
 * Builds the Retrofit for Dagger from a CallAdapter.Factory, two Converter.Factory instances and
 * an OkHttpClient. The constructor only stores providers. Each get() resolves all four and passes
 * them to NetworkModule.provideRetrofit, then rejects a null result. The Api factories in this
 * package read a Provider<Retrofit> of the type this produces.
 */
package com.cyvonia.organizer.di.dagger;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Same type as jacksonConverterProvider; only its position, as the third constructor argument,
   * keeps it in the jsonApiConverter slot.
   */
  private final Provider<Converter.Factory> jsonApiConverterProvider;

  /**
   * Fourth constructor argument; swapping it with the third compiles without error.
   */
  private final Provider<Converter.Factory> jacksonConverterProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> jsonApiConverterProvider,
      Provider<Converter.Factory> jacksonConverterProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.jsonApiConverterProvider = jsonApiConverterProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * No caching: every call resolves all four providers and runs provideRetrofit again, which also
   * asks clientProvider for a client.
   */
  @Override
  public Retrofit get() {
    // Arguments are fetched left to right: callAdapterFactory, jsonApiConverter, jacksonConverter, then client.
    return proxyProvideRetrofit(
        module,
        callAdapterFactoryProvider.get(),
        jsonApiConverterProvider.get(),
        jacksonConverterProvider.get(),
        clientProvider.get());
  }

  /**
   * Takes arguments in the constructor's order and forwards them unchanged.
   */
  public static RetrofitFactory create(
      NetworkModule module,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> jsonApiConverterProvider,
      Provider<Converter.Factory> jacksonConverterProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(
        module,
        callAdapterFactoryProvider,
        jsonApiConverterProvider,
        jacksonConverterProvider,
        clientProvider);
  }

  /**
   * jsonApiConverter and jacksonConverter share one type, so swapping them still compiles. Keep the order that
   * provideRetrofit's parameters expect.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory jsonApiConverter,
      Converter.Factory jacksonConverter,
      OkHttpClient client) {
    // A null from provideRetrofit raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(callAdapterFactory, jsonApiConverter, jacksonConverter, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
