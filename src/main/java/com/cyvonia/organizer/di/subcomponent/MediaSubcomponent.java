package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.program.media.MediaGalleryFragment;

import dagger.android.AndroidInjector;

/**
 * Injects MediaGalleryFragment, which is distinct from SalesSummaryFragment and its subcomponent.
 */
public interface MediaSubcomponent extends AndroidInjector<MediaGalleryFragment> {
  abstract class Builder extends AndroidInjector.Builder<MediaGalleryFragment> {}
}
