/*
 * Injects MainActivity via inject(), with an abstract Builder seeded with the activity instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
}
