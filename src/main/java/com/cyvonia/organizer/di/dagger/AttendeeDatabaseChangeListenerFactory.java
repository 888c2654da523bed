/*
 * Supplies an Attendee change listener by delegating to DatabaseChangeListenerModule. The
 * constructor and create only store the module, and each get() asks the module again, so with the
 * module shown every call yields a new listener.
 */
package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.db.DatabaseChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendeeDatabaseChangeListenerFactory 
    implements Factory<DatabaseChangeListener<Attendee>> {
  private final DatabaseChangeListenerModule module;

  public AttendeeDatabaseChangeListenerFactory(DatabaseChangeListenerModule module) {
    this.module = module;
  }

  @Override
  public DatabaseChangeListener<Attendee> get() {
    return provideAttendeeListener(module);
  }

  public static AttendeeDatabaseChangeListenerFactory create(DatabaseChangeListenerModule module) {
    return new AttendeeDatabaseChangeListenerFactory(module);
  }

  public static DatabaseChangeListener<Attendee> provideAttendeeListener(
      DatabaseChangeListenerModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideAttendeeListener(), 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
