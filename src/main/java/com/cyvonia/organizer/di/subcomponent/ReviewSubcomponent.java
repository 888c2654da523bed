package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.attachment.review.ReviewFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ReviewFragment; the Builder receives the fragment instance to inject.
 */
public interface ReviewSubcomponent extends AndroidInjector<ReviewFragment> {
  abstract class Builder extends AndroidInjector.Builder<ReviewFragment> {}
}
