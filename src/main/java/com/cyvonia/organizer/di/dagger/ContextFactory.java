package com.cyvonia.organizer.di.dagger;

import android.content.Context;

public final class ContextFactory implements d.b.c_2<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  /**
   * The context is whatever provideContext returns at this call. Nothing is stored in the factory.
   */
  public static Context proxyProvideContext(AppModule instance) {
    return d.b.g_2.a(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
