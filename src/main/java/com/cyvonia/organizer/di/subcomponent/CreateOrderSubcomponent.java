/*
 * Dagger-Android subcomponent for CreateOrderFragment. It is created through the nested
 * AndroidInjector.Builder and fills that fragment's @Inject fields.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.program.media.CreateOrderFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CreateOrderFragment.
 */
public interface CreateOrderSubcomponent extends AndroidInjector<CreateOrderFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateOrderFragment> {}
}
