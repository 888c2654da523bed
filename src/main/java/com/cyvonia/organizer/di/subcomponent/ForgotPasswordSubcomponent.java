/*
 * Injector for ForgotPasswordFragment. That fragment requests injection in onAttach, so its
 * AuthService field is set before its view is created.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.account.poll.ForgotPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ForgotPasswordFragment; the Builder binds the instance before building.
 */
public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
  abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {}
}
