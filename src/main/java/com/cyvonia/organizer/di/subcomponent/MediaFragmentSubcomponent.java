package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.insight.media.MediaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects MediaFragment, a different type from MediaGalleryFragment.
 */
public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {
  abstract class Builder extends AndroidInjector.Builder<MediaFragment> {}
}
