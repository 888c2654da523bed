package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.catalog.UserFragment;

import dagger.android.AndroidInjector;

/**
 * Injects UserFragment; the Builder seeds the fragment before building.
 */
public interface UserSubcomponent extends AndroidInjector<UserFragment> {
  abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
}
