/*
 * Per-fragment Dagger-Android injector. AndroidInjector.Builder receives the
 * ChangePasswordFragment and builds this subcomponent, whose inject() then sets that fragment's
 * @Inject fields.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.people.profile.ChangePasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ChangePasswordFragment; the Builder seeds the fragment instance first.
 */
public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {}
}
