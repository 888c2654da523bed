/*
 * Dagger-Android subcomponent for OrderDetailFragment. Dagger implements the nested
 * AndroidInjector.Builder to create one injector per fragment it injects.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.attachment.review.OrderDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects OrderDetailFragment; the Builder receives the fragment instance to inject.
 */
public interface OrderDetailSubcomponent extends AndroidInjector<OrderDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<OrderDetailFragment> {}
}
