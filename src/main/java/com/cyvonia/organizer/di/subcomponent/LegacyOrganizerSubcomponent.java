package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.legacy.organizer.LegacyOrganizerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a LegacyOrganizerFragment; the Builder seeds that instance before build.
 */
public interface LegacyOrganizerSubcomponent extends AndroidInjector<LegacyOrganizerFragment> {
  abstract class Builder extends AndroidInjector.Builder<LegacyOrganizerFragment> {}
}
