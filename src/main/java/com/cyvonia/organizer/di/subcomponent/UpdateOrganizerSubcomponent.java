/*
 * Dagger-Android subcomponent for UpdateOrganizerFragment. The nested Builder binds the fragment
 * instance and creates the injector.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.organizer.UpdateOrganizerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects UpdateOrganizerFragment.
 */
public interface UpdateOrganizerSubcomponent extends AndroidInjector<UpdateOrganizerFragment> {
  abstract class Builder extends AndroidInjector.Builder<UpdateOrganizerFragment> {}
}
