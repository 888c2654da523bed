package com.cyvonia.organizer.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import f.a.a_2;

/**
 * The context is fetched from its provider on every get(), so the preferences follow whatever
 * context that provider returns.
 */
public final class SharedPreferencesFactory implements d.b.c_2<SharedPreferences> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * The module picks the file name and mode. This method only forwards the context and attaches
   * the null message.
   */
  public static SharedPreferences proxyProvideSharedPreferences(
      AppModule instance, Context context) {
    return d.b.g_2.a(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
