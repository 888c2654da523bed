/*
 * Injects SessionFragment via inject(), and its abstract Builder receives the fragment as the seed
 * instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.program.session.SessionFragment;

import dagger.android.AndroidInjector;

public interface SessionSubcomponent extends AndroidInjector<SessionFragment> {
  abstract class Builder extends AndroidInjector.Builder<SessionFragment> {}
}
