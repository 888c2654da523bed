/*
 * Dagger-Android subcomponent for CreateSpeakersCallFragment. The abstract Builder adds nothing to
 * the base builder, which binds the fragment instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.share.speaker.CreateSpeakersCallFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateSpeakersCallFragment.
 */
public interface CreateSpeakersCallSubcomponent extends AndroidInjector<CreateSpeakersCallFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateSpeakersCallFragment> {}
}
