package com.cyvonia.organizer.di.dagger;

public final class ClassArrayFactory implements d.b.c_2<Class[]> {
  private final NetworkModule module;

  public ClassArrayFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Class[] get() {
    return proxyProvideClasses(module);
  }

  public static ClassArrayFactory create(NetworkModule module) {
    return new ClassArrayFactory(module);
  }

  /**
   * No copy is made here, so callers receive the very array object the module returns.
   */
  public static Class[] proxyProvideClasses(NetworkModule instance) {
    return d.b.g_2.a(instance.provideClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
