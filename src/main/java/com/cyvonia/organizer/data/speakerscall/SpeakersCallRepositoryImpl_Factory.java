package com.cyvonia.organizer.data.speakerscall;

import com.cyvonia.organizer.data.Repository;

import d.b.c_2;

import f.a.a_2;

/**
 * Each get() reads both providers anew and builds a new SpeakersCallRepositoryImpl; nothing is
 * cached here.
 */
public final class SpeakersCallRepositoryImpl_Factory
    implements c_2<SpeakersCallRepositoryImpl> {
  private final a_2<SpeakersCallApi> speakersCallApiProvider;

  private final a_2<Repository> repositoryProvider;

  public SpeakersCallRepositoryImpl_Factory(
      a_2<SpeakersCallApi> speakersCallApiProvider,
      a_2<Repository> repositoryProvider) {
    this.speakersCallApiProvider = speakersCallApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpeakersCallRepositoryImpl get() {
    return new SpeakersCallRepositoryImpl(
        speakersCallApiProvider.get(), repositoryProvider.get());
  }

  /**
   * create only stores the providers; nothing is read from them until get() runs.
   */
  public static SpeakersCallRepositoryImpl_Factory create(
      a_2<SpeakersCallApi> speakersCallApiProvider,
      a_2<Repository> repositoryProvider) {
    return new SpeakersCallRepositoryImpl_Factory(speakersCallApiProvider, repositoryProvider);
  }

  /** Proxies {@link SpeakersCallRepositoryImpl#SpeakersCallRepositoryImpl} */
  public static SpeakersCallRepositoryImpl newSpeakersCallRepositoryImpl(
      SpeakersCallApi speakersCallApi, Repository repository) {
    return new SpeakersCallRepositoryImpl(speakersCallApi, repository);
  }
}
