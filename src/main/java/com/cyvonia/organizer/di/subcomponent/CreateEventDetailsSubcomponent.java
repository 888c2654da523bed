package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventDetailsFragment; the Builder seeds the fragment being injected.
 */
public interface CreateEventDetailsSubcomponent extends AndroidInjector<CreateEventDetailsFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventDetailsFragment> {}
}
