/*
 * Injects OrganizerDetailActivity via inject(), with an abstract Builder that receives the
 * activity instance as its seed before building.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.organizer.detail.OrganizerDetailActivity;

import dagger.android.AndroidInjector;

public interface OrganizerDetailActivitySubcomponent extends AndroidInjector<OrganizerDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<OrganizerDetailActivity> {}
}
