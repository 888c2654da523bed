/*
 * Dagger-Android subcomponent declared for CheckInHistoryFragment, whose onAttach calls
 * AndroidSupportInjection.inject. Its Builder is the AndroidInjector.Builder that creates one
 * injector per fragment instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.agenda.timeline.CheckInHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CheckInHistoryFragment; the Builder binds the fragment instance first.
 */
public interface CheckInHistorySubcomponent extends AndroidInjector<CheckInHistoryFragment> {
  abstract class Builder extends AndroidInjector.Builder<CheckInHistoryFragment> {}
}
