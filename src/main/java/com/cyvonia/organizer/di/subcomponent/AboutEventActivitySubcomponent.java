/*
 * Injects dependencies into AboutEventActivity via inject(), with an abstract Builder that seeds
 * the activity instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.about.AboutEventActivity;

import dagger.android.AndroidInjector;

public interface AboutEventActivitySubcomponent extends AndroidInjector<AboutEventActivity> {
  abstract class Builder extends AndroidInjector.Builder<AboutEventActivity> {}
}
