/*
 * Injector contract for TicketSettingsFragment. Dagger implements the empty abstract Builder,
 * whose build() returns the subcomponent that fills that fragment's injected fields.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.catalog.speakerlist.TicketSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TicketSettingsFragment; the Builder takes the fragment to inject.
 */
public interface TicketSettingsSubcomponent extends AndroidInjector<TicketSettingsFragment> {
  abstract class Builder extends AndroidInjector.Builder<TicketSettingsFragment> {}
}
