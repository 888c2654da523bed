/*
 * Builds AuthHolder instances for Dagger. get() takes a Preferences from the stored provider and
 * passes it to the static newAuthHolder, which calls the constructor, so each get() call returns a
 * new AuthHolder.
 */
package com.cyvonia.organizer.data.auth;

import com.cyvonia.organizer.data.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHolder_Factory implements Factory<AuthHolder> {
    private final Provider<Preferences> sharedPreferenceModelProvider;

    public AuthHolder_Factory(Provider<Preferences> sharedPreferenceModelProvider) {
        this.sharedPreferenceModelProvider = sharedPreferenceModelProvider;
    }

    @Override
    public AuthHolder get() {
        return newAuthHolder(sharedPreferenceModelProvider.get());
    }

    public static AuthHolder_Factory create(
            Provider<Preferences> sharedPreferenceModelProvider) {
        return new AuthHolder_Factory(sharedPreferenceModelProvider);
    }

    /**
     * Skips the provider, so a caller that already holds a Preferences can build an AuthHolder
     * directly.
     */
    public static AuthHolder newAuthHolder(Preferences sharedPreferenceModel) {
        return new AuthHolder(sharedPreferenceModel);
    }
}
