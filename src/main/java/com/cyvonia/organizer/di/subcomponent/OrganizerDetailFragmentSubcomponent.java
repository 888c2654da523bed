/*
 * Injects OrganizerDetailFragment through inject(), and its abstract Builder is seeded with the
 * fragment before the injector is built.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.organizer.detail.OrganizerDetailFragment;

import dagger.android.AndroidInjector;

public interface OrganizerDetailFragmentSubcomponent extends AndroidInjector<OrganizerDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<OrganizerDetailFragment> {}
}
