/*
 * Dagger-Android subcomponent typed to FeedbackFragment. Its Builder extends
 * AndroidInjector.Builder unchanged, so no extra modules or values are set.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.feed.list.FeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Injects FeedbackFragment; the Builder seeds the fragment being injected.
 */
public interface FeedbackSubcomponent extends AndroidInjector<FeedbackFragment> {
  abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {}
}
