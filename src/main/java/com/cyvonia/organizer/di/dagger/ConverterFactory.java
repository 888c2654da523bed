/*
 * Builds a Retrofit Converter.Factory around an ObjectMapper: get() takes a mapper from
 * mapperProvider, passes it to NetworkModule.provideConverter and null-checks the result.
 */
package com.cyvonia.organizer.di.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Converter;
import dagger.internal.Preconditions;

public final class ConverterFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  /**
   * Queried on every get(); whether the same mapper comes back each time is up to the provider.
   */
  private final Provider<ObjectMapper> mapperProvider;

  public ConverterFactory(NetworkModule module, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Converter.Factory get() {
    return proxyProvideConverter(module, mapperProvider.get());
  }

  public static ConverterFactory create(NetworkModule module, Provider<ObjectMapper> mapperProvider) {
    return new ConverterFactory(module, mapperProvider);
  }

  /**
   * Its Converter.Factory output shares a type with TypedConverterFactory's, so the compiler
   * cannot tell the two apart where RetrofitFactory takes them.
   */
  public static Converter.Factory proxyProvideConverter(NetworkModule instance, ObjectMapper mapper) {
    return Preconditions.checkNotNull(instance.provideConverter(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
