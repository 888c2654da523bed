/*
 * Gives Dagger a way to build SpeakerRepositoryImpl. It holds providers for the API and the
 * repository, and each get call pulls one value from each provider and passes both to the
 * constructor.
 */
package com.cyvonia.organizer.data.speaker;

import com.cyvonia.organizer.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakerRepositoryImpl_Factory implements Factory<SpeakerRepositoryImpl> {
  private final Provider<SpeakerApi> speakerApiProvider;

  private final Provider<Repository> repositoryProvider;

  public SpeakerRepositoryImpl_Factory(
      Provider<SpeakerApi> speakerApiProvider, Provider<Repository> repositoryProvider) {
    this.speakerApiProvider = speakerApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public SpeakerRepositoryImpl get() {
    // Nothing is cached here, so each get call builds a new repository instance.
    return newSpeakerRepositoryImpl(speakerApiProvider.get(), repositoryProvider.get());
  }

  public static SpeakerRepositoryImpl_Factory create(
      Provider<SpeakerApi> speakerApiProvider, Provider<Repository> repositoryProvider) {
    return new SpeakerRepositoryImpl_Factory(speakerApiProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static SpeakerRepositoryImpl newSpeakerRepositoryImpl(
      SpeakerApi speakerApi, Repository repository) {
    return new SpeakerRepositoryImpl(speakerApi, repository);
  }
}
