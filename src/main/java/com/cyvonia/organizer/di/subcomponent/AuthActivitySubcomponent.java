/*
 * Injects AuthActivity through inject(), and the abstract Builder takes the activity as its seed
 * instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.core.auth.AuthActivity;

import dagger.android.AndroidInjector;

public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
  abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
}
