/*
 * Subcomponent contract for CreateEventStepThreeFragment. Dagger generates the Builder's
 * implementation, and the resulting AndroidInjector injects members into that fragment type only.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.create.CreateEventStepThreeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateEventStepThreeFragment; the Builder seeds the fragment being injected.
 */
public interface CreateEventStepThreeSubcomponent extends AndroidInjector<CreateEventStepThreeFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateEventStepThreeFragment> {}
}
