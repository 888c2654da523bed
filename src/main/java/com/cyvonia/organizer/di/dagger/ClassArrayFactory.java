/*
 * Supplies the Class[] from NetworkModule.provideClasses on each get(), rejecting null with
 * NullPointerException; its type matches the Provider<Class[]> that TypedConverterFactory reads.
 */
package com.cyvonia.organizer.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassArrayFactory implements Factory<Class[]> {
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
   * An empty array passes this check; only null fails.
   */
  public static Class[] proxyProvideClasses(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
