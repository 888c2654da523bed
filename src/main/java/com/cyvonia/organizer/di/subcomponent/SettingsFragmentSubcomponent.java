/*
 * Injects SettingsFragment through inject(), with an abstract Builder that takes the fragment as
 * its seed instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.settings.preference.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
}
