package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.agenda.timeline.TimelineFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TimelineFragment; the Builder binds the fragment instance first.
 */
public interface TimelineSubcomponent extends AndroidInjector<TimelineFragment> {
  abstract class Builder extends AndroidInjector.Builder<TimelineFragment> {}
}
