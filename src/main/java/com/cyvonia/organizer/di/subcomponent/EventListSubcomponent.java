/*
 * Declares the Dagger-Android injector for EventListFragment. Dagger implements the nested
 * Builder, which is the only way this subcomponent is built.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.legacy.organizer.EventListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EventListFragment; the Builder seeds that instance before build.
 */
public interface EventListSubcomponent extends AndroidInjector<EventListFragment> {
  abstract class Builder extends AndroidInjector.Builder<EventListFragment> {}
}
