/*
 * Builds a Converter.Factory from an ObjectMapper and an array of classes: get() resolves both
 * providers, mapper first, and passes them to NetworkModule.provideTypedConverter, then rejects a
 * null result.
 */
package com.cyvonia.organizer.di.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Converter;
import dagger.internal.Preconditions;

public final class TypedConverterFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Its Class[] type matches what ClassArrayFactory produces.
   */
  private final Provider<Class[]> classesProvider;

  public TypedConverterFactory(
      NetworkModule module, 
      Provider<ObjectMapper> mapperProvider, 
      Provider<Class[]> classesProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.classesProvider = classesProvider;
  }

  @Override
  public Converter.Factory get() {
    return proxyProvideTypedConverter(module, mapperProvider.get(), classesProvider.get());
  }

  public static TypedConverterFactory create(
      NetworkModule module, 
      Provider<ObjectMapper> mapperProvider, 
      Provider<Class[]> classesProvider) {
    return new TypedConverterFactory(module, mapperProvider, classesProvider);
  }

  /**
   * classes is varargs, so the Class[] from classesProvider is passed through as the array itself,
   * not wrapped; a null array therefore reaches the module as null.
   */
  public static Converter.Factory proxyProvideTypedConverter(
      NetworkModule instance,
      ObjectMapper mapper,
        Class... classes) {
    return Preconditions.checkNotNull(
        instance.provideTypedConverter(mapper,  classes), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
