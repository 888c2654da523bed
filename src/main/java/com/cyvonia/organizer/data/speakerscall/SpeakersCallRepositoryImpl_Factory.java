/*
 * Dagger factory that builds SpeakersCallRepositoryImpl from a SpeakersCallApi provider and a
 * Repository provider, either on demand through get() or directly through the static helper.
 */
package com.cyvonia.organizer.data.speakerscall;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakersCallRepositoryImpl_Factory
    implements Factory<SpeakersCallRepositoryImpl> {
  private final Provider<SpeakersCallApi> speakersCallApiProvider;

  private final Provider<Repository> repositoryProvider;

  public SpeakersCallRepositoryImpl_Factory(
      Provider<SpeakersCallApi> speakersCallApiProvider,
      Provider<Repository> repositoryProvider) {
    this.speakersCallApiProvider = speakersCallApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpeakersCallRepositoryImpl get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return new SpeakersCallRepositoryImpl(
        speakersCallApiProvider.get(), repositoryProvider.get());
  }

  public static SpeakersCallRepositoryImpl_Factory create(
      Provider<SpeakersCallApi> speakersCallApiProvider,
      Provider<Repository> repositoryProvider) {
    return new SpeakersCallRepositoryImpl_Factory(speakersCallApiProvider, repositoryProvider);
  }

  /** Proxies {@link SpeakersCallRepositoryImpl#SpeakersCallRepositoryImpl} */
  public static SpeakersCallRepositoryImpl newSpeakersCallRepositoryImpl(
      SpeakersCallApi speakersCallApi, Repository repository) {
    return new SpeakersCallRepositoryImpl(speakersCallApi, repository);
  }
}
