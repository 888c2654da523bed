/*
 * Injects CreateEventActivity via inject(), with an abstract Builder that seeds the activity
 * instance before building.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventActivity;

import dagger.android.AndroidInjector;

public interface CreateEventActivitySubcomponent extends AndroidInjector<CreateEventActivity> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventActivity> {}
}
