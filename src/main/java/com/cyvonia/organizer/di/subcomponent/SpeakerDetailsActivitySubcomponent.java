/*
 * Injects SpeakerDetailsActivity via inject(), with an abstract Builder that receives the activity
 * instance as its seed before building.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsActivity;

import dagger.android.AndroidInjector;

public interface SpeakerDetailsActivitySubcomponent extends AndroidInjector<SpeakerDetailsActivity> {
  abstract class Builder extends AndroidInjector.Builder<SpeakerDetailsActivity> {}
}
