/*
 * Injects SponsorFragment through inject(), and its abstract Builder receives the fragment as the
 * seed instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.event.sponsor.SponsorFragment;

import dagger.android.AndroidInjector;

public interface SponsorSubcomponent extends AndroidInjector<SponsorFragment> {
  abstract class Builder extends AndroidInjector.Builder<SponsorFragment> {}
}
