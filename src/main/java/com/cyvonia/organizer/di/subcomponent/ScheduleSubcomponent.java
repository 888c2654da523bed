package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.agenda.schedule.ScheduleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ScheduleFragment; the Builder seeds that instance before build.
 */
public interface ScheduleSubcomponent extends AndroidInjector<ScheduleFragment> {
  abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> {}
}
