package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.organizer.OrganizerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects OrganizerFragment, not EventListFragment or OrganizerDetailFragment.
 */
public interface OrganizerSubcomponent extends AndroidInjector<OrganizerFragment> {
  abstract class Builder extends AndroidInjector.Builder<OrganizerFragment> {}
}
