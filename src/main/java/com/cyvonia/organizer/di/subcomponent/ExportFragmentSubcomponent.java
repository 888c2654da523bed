package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.manage.export.ExportFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ExportFragment, not the ShareEventFragment handled by ShareEventSubcomponent.
 */
public interface ExportFragmentSubcomponent extends AndroidInjector<ExportFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExportFragment> {}
}
