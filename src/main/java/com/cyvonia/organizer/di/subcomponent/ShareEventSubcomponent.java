/*
 * Declares the AndroidInjector for ShareEventFragment, built through a nested abstract Builder
 * that extends AndroidInjector.Builder without additions.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.share.export.ShareEventFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ShareEventFragment.
 */
public interface ShareEventSubcomponent extends AndroidInjector<ShareEventFragment> {
  abstract class Builder extends AndroidInjector.Builder<ShareEventFragment> {}
}
