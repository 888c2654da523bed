package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.catalog.speakerlist.SpeakerListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SpeakerListFragment; the Builder takes the fragment to inject.
 */
public interface SpeakerListSubcomponent extends AndroidInjector<SpeakerListFragment> {
  abstract class Builder extends AndroidInjector.Builder<SpeakerListFragment> {}
}
