/*
 * Injects SpeakerDetailsFragment through inject(), and its abstract Builder is seeded with the
 * fragment before the injector is built.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsFragment;

import dagger.android.AndroidInjector;

public interface SpeakerDetailsFragmentSubcomponent extends AndroidInjector<SpeakerDetailsFragment> {
  abstract class Builder extends AndroidInjector.Builder<SpeakerDetailsFragment> {}
}
