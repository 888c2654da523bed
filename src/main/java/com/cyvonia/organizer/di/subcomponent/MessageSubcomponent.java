package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.people.message.MessageFragment;

import dagger.android.AndroidInjector;

/**
 * Injects MessageFragment; the Builder binds that instance before build.
 */
public interface MessageSubcomponent extends AndroidInjector<MessageFragment> {
  abstract class Builder extends AndroidInjector.Builder<MessageFragment> {}
}
