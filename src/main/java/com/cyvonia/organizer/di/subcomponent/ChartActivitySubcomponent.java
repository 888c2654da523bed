/*
 * Injects ChartActivity through inject(), and its abstract Builder receives the activity as the
 * seed instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.event.chart.ChartActivity;

import dagger.android.AndroidInjector;

public interface ChartActivitySubcomponent extends AndroidInjector<ChartActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChartActivity> {}
}
