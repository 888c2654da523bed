package com.cyvonia.organizer.data.speaker;

import com.cyvonia.organizer.data.Repository;

import d.b.c_2;

import f.a.a_2;

/**
 * Builds SpeakerRepositoryImpl from two providers passed in at construction.
 */
public final class SpeakerRepositoryImpl_Factory implements c_2<SpeakerRepositoryImpl> {
  private final a_2<SpeakerApi> speakerApiProvider;

  private final a_2<Repository> repositoryProvider;

  public SpeakerRepositoryImpl_Factory(
      a_2<SpeakerApi> speakerApiProvider, a_2<Repository> repositoryProvider) {
    this.speakerApiProvider = speakerApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public SpeakerRepositoryImpl get() {
    return newSpeakerRepositoryImpl(speakerApiProvider.get(), repositoryProvider.get());
  }

  public static SpeakerRepositoryImpl_Factory create(
      a_2<SpeakerApi> speakerApiProvider, a_2<Repository> repositoryProvider) {
    return new SpeakerRepositoryImpl_Factory(speakerApiProvider, repositoryProvider);
  }

  /**
   * Builds a repository straight from the two dependencies, without going through providers.
   */
  public static SpeakerRepositoryImpl newSpeakerRepositoryImpl(
      SpeakerApi speakerApi, Repository repository) {
    return new SpeakerRepositoryImpl(speakerApi, repository);
  }
}
