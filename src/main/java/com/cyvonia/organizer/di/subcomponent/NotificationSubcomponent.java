/*
 * Injects NotificationFragment through inject(), using an abstract Builder that takes the fragment
 * as its seed instance.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.notification.list.NotificationFragment;

import dagger.android.AndroidInjector;

public interface NotificationSubcomponent extends AndroidInjector<NotificationFragment> {
  abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
}
