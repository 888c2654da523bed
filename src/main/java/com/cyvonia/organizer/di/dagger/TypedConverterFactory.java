package com.cyvonia.organizer.di.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import f.a.a_2;

public final class TypedConverterFactory implements d.b.c_2<l.e_2.a_2> {
  private final NetworkModule module;

  private final a_2<ObjectMapper> mapperProvider;

  private final a_2<Class[]> classesProvider;

  public TypedConverterFactory(
      NetworkModule module, 
      a_2<ObjectMapper> mapperProvider, 
      a_2<Class[]> classesProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.classesProvider = classesProvider;
  }

  @Override
  public l.e_2.a_2 get() {
    // Both providers are queried on each get(), mapper first, and their results are passed
    // straight on to the module.
    return proxyProvideTypedConverter(module, mapperProvider.get(), classesProvider.get());
  }

  public static TypedConverterFactory create(
      NetworkModule module, 
      a_2<ObjectMapper> mapperProvider, 
      a_2<Class[]> classesProvider) {
    return new TypedConverterFactory(module, mapperProvider, classesProvider);
  }

  /**
   * classes is varargs. A Class[] from the provider is passed as the array itself, not wrapped, so
   * an empty array means zero classes.
   */
  public static l.e_2.a_2 proxyProvideTypedConverter(
      NetworkModule instance,
      ObjectMapper mapper,
        Class... classes) {
    return d.b.g_2.a(
        instance.provideTypedConverter(mapper,  classes), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
