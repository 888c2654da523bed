/*
 * Exposes AppModule.provideContext as a Dagger Factory of Context, null-checking the result on
 * each get().
 */
package com.cyvonia.organizer.di.dagger;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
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
   * provideContext returns the static OrgaProvider.context, so this throws NullPointerException if
   * that field is still null when first requested.
   */
  public static Context proxyProvideContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
