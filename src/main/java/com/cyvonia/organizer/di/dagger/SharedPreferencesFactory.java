/*
 * Supplies SharedPreferences: get() takes a Context from contextProvider and passes it to
 * AppModule.provideSharedPreferences, which opens the "FossPrefs" file in MODE_PRIVATE, then
 * null-checks the result.
 */
package com.cyvonia.organizer.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Resolved on every get(); if it yields null, the module call fails on getSharedPreferences
   * before the null check runs.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static so a Context can be passed directly without going through the provider.
   */
  public static SharedPreferences proxyProvideSharedPreferences(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
