package com.cyvonia.organizer.di.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import f.a.a_2;

/**
 * The mapper is pulled from its provider on every get(), not at construction. The converter is
 * built with whichever mapper that provider returns at that moment.
 */
public final class ConverterFactory implements d.b.c_2<l.e_2.a_2> {
  private final NetworkModule module;

  private final a_2<ObjectMapper> mapperProvider;

  public ConverterFactory(NetworkModule module, a_2<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public l.e_2.a_2 get() {
    return proxyProvideConverter(module, mapperProvider.get());
  }

  public static ConverterFactory create(NetworkModule module, a_2<ObjectMapper> mapperProvider) {
    return new ConverterFactory(module, mapperProvider);
  }

  /**
   * The mapper is passed to provideConverter unchanged, and the result goes out with the shared
   * null message.
   */
  public static l.e_2.a_2 proxyProvideConverter(NetworkModule instance, ObjectMapper mapper) {
    return d.b.g_2.a(instance.provideConverter(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
