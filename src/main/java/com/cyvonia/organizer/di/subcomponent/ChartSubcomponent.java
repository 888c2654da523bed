/*
 * Injects ChartFragment via inject(), with an abstract Builder seeded with the fragment instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.insight.chart.ChartFragment;

import dagger.android.AndroidInjector;

public interface ChartSubcomponent extends AndroidInjector<ChartFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChartFragment> {}
}
