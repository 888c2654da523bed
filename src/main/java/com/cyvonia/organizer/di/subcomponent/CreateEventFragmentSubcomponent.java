package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventFragment, distinct from the main, step and details fragments.
 */
public interface CreateEventFragmentSubcomponent extends AndroidInjector<CreateEventFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventFragment> {}
}
