package com.cyvonia.organizer.di.dagger;

import android.content.SharedPreferences;

import f.a.a_2;

/**
 * The store is rebuilt on every get() over the SharedPreferences that its provider returns at that
 * moment.
 */
public final class PreferencesStoreFactory implements d.b.c_2<c.a.a.a.j_2> {
  private final AppModule module;

  private final a_2<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(AppModule module,
      a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public c.a.a.a.j_2 get() {
    return proxyProvidePreferencesStore(module, preferencesProvider.get());
  }

  public static PreferencesStoreFactory create(
      AppModule module, a_2<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(module, preferencesProvider);
  }

  /**
   * sharedPreferences is passed to the module unchanged, and the built store comes back with the
   * shared null message.
   */
  public static c.a.a.a.j_2 proxyProvidePreferencesStore(
      AppModule instance, SharedPreferences sharedPreferences) {
    return d.b.g_2.a(
        instance.providePreferencesStore(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
