/*
 * Injects RegistrationFragment via inject(), with an abstract Builder that takes the fragment
 * instance as its seed before building.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.account.registration.RegistrationFragment;

import dagger.android.AndroidInjector;

public interface RegistrationSubcomponent extends AndroidInjector<RegistrationFragment> {

  abstract class Builder extends AndroidInjector.Builder<RegistrationFragment> {}
}
