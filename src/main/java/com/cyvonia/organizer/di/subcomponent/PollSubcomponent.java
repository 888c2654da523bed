package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.account.poll.PollFragment;

import dagger.android.AndroidInjector;

/**
 * Injects PollFragment; the Builder binds the instance before building.
 */
public interface PollSubcomponent extends AndroidInjector<PollFragment> {
  abstract class Builder extends AndroidInjector.Builder<PollFragment> {}
}
