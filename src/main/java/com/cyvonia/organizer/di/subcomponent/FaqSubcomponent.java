/*
 * Injects FaqFragment via inject(), with an abstract Builder seeded by the fragment.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.faq.list.FaqFragment;

import dagger.android.AndroidInjector;

public interface FaqSubcomponent extends AndroidInjector<FaqFragment> {
  abstract class Builder extends AndroidInjector.Builder<FaqFragment> {}
}
