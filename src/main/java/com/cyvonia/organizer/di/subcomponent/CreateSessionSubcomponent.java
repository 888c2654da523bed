/*
 * Declares the injector type for CreateSessionFragment, the fragment whose onAttach asks
 * Dagger-Android to fill its SessionRepository field.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.agenda.schedule.CreateSessionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateSessionFragment; the Builder seeds that instance before build.
 */
public interface CreateSessionSubcomponent extends AndroidInjector<CreateSessionFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateSessionFragment> {}
}
