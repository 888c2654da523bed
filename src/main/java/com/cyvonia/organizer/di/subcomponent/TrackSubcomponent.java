/*
 * Injects TrackFragment through inject(), and its abstract Builder takes the fragment as the seed
 * instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.catalog.track.TrackFragment;

import dagger.android.AndroidInjector;

public interface TrackSubcomponent extends AndroidInjector<TrackFragment> {
  abstract class Builder extends AndroidInjector.Builder<TrackFragment> {}
}
