/*
 * Injects AttendeeFragment via inject(), using an abstract Builder that receives the fragment
 * instance before building the injector.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.manage.attendee.AttendeeFragment;

import dagger.android.AndroidInjector;

public interface AttendeeSubcomponent extends AndroidInjector<AttendeeFragment> {
  abstract class Builder extends AndroidInjector.Builder<AttendeeFragment> {}
}
