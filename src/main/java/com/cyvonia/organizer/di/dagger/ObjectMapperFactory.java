/*
 * Hands out the ObjectMapper built by NetworkModule.provideObjectMapper, null-checked on each
 * get(); ConverterFactory and TypedConverterFactory both read a Provider<ObjectMapper> of this
 * type.
 */
package com.cyvonia.organizer.di.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public ObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return proxyProvideObjectMapper(module);
  }

  public static ObjectMapperFactory create(NetworkModule module) {
    return new ObjectMapperFactory(module);
  }

  /**
   * Each call runs the module method again; nothing is cached here.
   */
  public static ObjectMapper proxyProvideObjectMapper(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
