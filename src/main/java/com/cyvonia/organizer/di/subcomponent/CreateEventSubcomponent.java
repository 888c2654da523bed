package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventMainFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventMainFragment, despite the shorter name of this interface.
 */
public interface CreateEventSubcomponent extends AndroidInjector<CreateEventMainFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventMainFragment> {}
}
