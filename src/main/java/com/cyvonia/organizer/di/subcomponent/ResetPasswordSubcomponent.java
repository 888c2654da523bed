/*
 * Dagger-Android subcomponent for ResetPasswordFragment, the screen that ForgotPasswordFragment
 * opens once a reset token has been requested.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.catalog.ResetPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ResetPasswordFragment; the Builder seeds the fragment before building.
 */
public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  abstract class Builder extends AndroidInjector.Builder<ResetPasswordFragment> {}
}
