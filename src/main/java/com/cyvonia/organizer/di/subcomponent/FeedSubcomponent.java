package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.feed.list.FeedFragment;

import dagger.android.AndroidInjector;

/**
 * Injects FeedFragment; the Builder seeds the fragment being injected.
 */
public interface FeedSubcomponent extends AndroidInjector<FeedFragment> {
  abstract class Builder extends AndroidInjector.Builder<FeedFragment> {}
}
