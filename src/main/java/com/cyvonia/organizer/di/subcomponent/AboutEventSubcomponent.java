/*
 * Injects AboutEventFragment through AndroidInjector.inject(), and its abstract Builder is seeded
 * with the fragment before build.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.about.AboutEventFragment;

import dagger.android.AndroidInjector;

public interface AboutEventSubcomponent extends AndroidInjector<AboutEventFragment> {
  abstract class Builder extends AndroidInjector.Builder<AboutEventFragment> {}
}
