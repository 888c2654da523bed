/*
 * Dagger-Android injector for CreateEventStepTwoFragment. The abstract Builder declares no extra
 * setters, so building it binds only the fragment instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventStepTwoFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventStepTwoFragment; the Builder binds the instance before building.
 */
public interface CreateEventStepTwoSubcomponent extends AndroidInjector<CreateEventStepTwoFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventStepTwoFragment> {}
}
