/*
 * Dagger-Android subcomponent for SpeakersFragment. Its Builder is the standard
 * AndroidInjector.Builder, implemented by Dagger.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.people.speaker.SpeakersFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SpeakersFragment.
 */
public interface SpeakersSubcomponent extends AndroidInjector<SpeakersFragment> {
  abstract class Builder extends AndroidInjector.Builder<SpeakersFragment> {}
}
