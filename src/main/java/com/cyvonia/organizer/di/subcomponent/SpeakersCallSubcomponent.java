/*
 * Injects SpeakersCallFragment via inject(), using an abstract Builder that takes the fragment as
 * its seed instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.info.speakerscall.SpeakersCallFragment;

import dagger.android.AndroidInjector;

public interface SpeakersCallSubcomponent extends AndroidInjector<SpeakersCallFragment> {
  abstract class Builder extends AndroidInjector.Builder<SpeakersCallFragment> {}
}
