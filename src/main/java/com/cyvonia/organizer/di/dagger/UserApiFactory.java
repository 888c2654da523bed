/*
 * Produces a UserApi from ApiModule.provideUserApi using a Retrofit drawn from the stored
 * provider, and throws instead of returning null.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.user.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofit;

  public UserApiFactory(ApiModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public UserApi get() {
    // The provider is asked for Retrofit at each call, not once, so repeated get() calls each
    // query it again.
    return provideUserApi(module, retrofit.get());
  }

  public static UserApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
    return new UserApiFactory(module, retrofit);
  }

  public static UserApi provideUserApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
