package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.share.speaker.SpeakerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SpeakerFragment, a different type from SpeakersFragment above.
 */
public interface SpeakerFragmentSubcomponent extends AndroidInjector<SpeakerFragment> {
  abstract class Builder extends AndroidInjector.Builder<SpeakerFragment> {}
}
