/*
 * Subcomponent through which Dagger-Android injects SalesSummaryFragment. Dagger implements the
 * nested Builder, which binds the fragment instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.insight.media.SalesSummaryFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SalesSummaryFragment.
 */
public interface SalesSummarySubcomponent extends AndroidInjector<SalesSummaryFragment> {
  abstract class Builder extends AndroidInjector.Builder<SalesSummaryFragment> {}
}
