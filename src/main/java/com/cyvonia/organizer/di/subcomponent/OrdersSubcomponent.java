/*
 * Declares the AndroidInjector for OrdersFragment. Its empty abstract Builder leaves all the work
 * to the base class, which binds the fragment itself.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.attachment.OrdersFragment;

import dagger.android.AndroidInjector;

/**
 * Injects OrdersFragment; the Builder seeds the fragment being injected.
 */
public interface OrdersSubcomponent extends AndroidInjector<OrdersFragment> {
  abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {}
}
