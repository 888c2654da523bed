/*
 * Dagger-Android injector for RolesFragment. The abstract Builder inherits seedInstance and build
 * from AndroidInjector.Builder and declares nothing of its own.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.people.message.RolesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects RolesFragment; the Builder binds that instance before build.
 */
public interface RolesSubcomponent extends AndroidInjector<RolesFragment> {
  abstract class Builder extends AndroidInjector.Builder<RolesFragment> {}
}
