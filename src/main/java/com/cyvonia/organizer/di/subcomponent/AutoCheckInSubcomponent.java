/*
 * Dagger-Android subcomponent for AutoCheckInFragment. Its abstract Builder binds the fragment
 * instance, and the built injector fills the fragment's @Inject members.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.manage.export.AutoCheckInFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AutoCheckInFragment.
 */
public interface AutoCheckInSubcomponent extends AndroidInjector<AutoCheckInFragment> {
  abstract class Builder extends AndroidInjector.Builder<AutoCheckInFragment> {}
}
