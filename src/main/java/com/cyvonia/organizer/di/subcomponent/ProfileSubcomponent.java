package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.people.profile.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ProfileFragment; the Builder seeds the fragment instance first.
 */
public interface ProfileSubcomponent extends AndroidInjector<ProfileFragment> {
  abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
}
