package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventFragment, distinct from the three step fragments.
 */
public interface CreateEventFragmentSubcomponent extends AndroidInjector<CreateEventFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventFragment> {}
}
