/*
 * Declares the Dagger-Android injector for CreateEventStepOneFragment. Dagger implements the
 * nested abstract Builder and uses it to create the injector for each instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventStepOneFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventStepOneFragment.
 */
public interface CreateEventStepOneSubcomponent extends AndroidInjector<CreateEventStepOneFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventStepOneFragment> {}
}
