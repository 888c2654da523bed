/*
 * Dagger-Android subcomponent for SettingsOverviewFragment. Dagger generates the Builder, and each
 * build yields an injector for the one fragment it was seeded with.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.settings.overview.SettingsOverviewFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SettingsOverviewFragment; the Builder receives the fragment instance to bind.
 */
public interface SettingsOverviewSubcomponent extends AndroidInjector<SettingsOverviewFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsOverviewFragment> {}
}
