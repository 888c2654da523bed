/*
 * Injects TicketFragment via inject(), with an abstract Builder seeded with the fragment instance
 * before building.
 */
package com.cyvonia.organizer.di.subcomponent;

import com.cyvonia.organizer.feature.content.ticket.TicketFragment;

import dagger.android.AndroidInjector;

public interface TicketSubcomponent extends AndroidInjector<TicketFragment> {
  abstract class Builder extends AndroidInjector.Builder<TicketFragment> {}
}
