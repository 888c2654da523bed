/*
 * Injects EventFragment through inject(), and its abstract Builder takes the fragment as the seed
 * instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.event.overview.EventFragment;

import dagger.android.AndroidInjector;

public interface EventSubcomponent extends AndroidInjector<EventFragment> {
  abstract class Builder extends AndroidInjector.Builder<EventFragment> {}
}
