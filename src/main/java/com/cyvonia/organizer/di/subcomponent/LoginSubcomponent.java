/*
 * Injects LoginFragment through inject(), and its abstract Builder receives the fragment as the
 * seed instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.account.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {

  abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
}
