package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventStepFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventStepFragment; the Builder binds the instance before building.
 */
public interface CreateEventStepSubcomponent extends AndroidInjector<CreateEventStepFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventStepFragment> {}
}
