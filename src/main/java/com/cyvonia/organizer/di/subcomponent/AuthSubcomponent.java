/*
 * Injects AuthFragment via inject(), with an abstract Builder seeded by the fragment being
 * injected.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.auth.start.AuthFragment;

import dagger.android.AndroidInjector;

public interface AuthSubcomponent extends AndroidInjector<AuthFragment> {
  
  abstract class Builder extends AndroidInjector.Builder<AuthFragment> {}
}
