/*
 * Dagger factory that produces RxSharedPreferences from AppModule. get() pulls the current
 * SharedPreferences from its Provider and passes both to the static proxy, which calls
 * provideRxSharedPreferences and throws if the result is null.
 */
package com.cyvonia.organizer.di.dagger;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Preconditions;

/**
 * The store is rebuilt on every get() over the SharedPreferences that its provider returns at that
 * moment.
 */
public final class RxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  /**
   * Resolved on every get() rather than at construction, so the provider's own scoping decides
   * whether the same SharedPreferences comes back each time.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public RxSharedPreferencesFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The provider is called before the module, so a failure in the provider surfaces before
    // provideRxSharedPreferences runs.
    return proxyProvideRxSharedPreferences(module, preferencesProvider.get());
  }

  public static RxSharedPreferencesFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new RxSharedPreferencesFactory(module, preferencesProvider);
  }

  /**
   * sharedPreferences is passed to the module unchanged, and the built store comes back with the
   * shared null message.
   */
  public static RxSharedPreferences proxyProvideRxSharedPreferences(
      AppModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRxSharedPreferences(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
