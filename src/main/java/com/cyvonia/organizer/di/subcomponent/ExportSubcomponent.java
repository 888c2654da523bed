package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.share.export.DataExportFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DataExportFragment; ExportFragment uses ExportFragmentSubcomponent instead.
 */
public interface ExportSubcomponent extends AndroidInjector<DataExportFragment> {
  abstract class Builder extends AndroidInjector.Builder<DataExportFragment> {}
}
