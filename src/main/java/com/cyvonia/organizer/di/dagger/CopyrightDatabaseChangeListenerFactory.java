package com.cyvonia.organizer.di.dagger;

import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.db.DatabaseChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopyrightDatabaseChangeListenerFactory 
    implements Factory<DatabaseChangeListener<Copyright>> {
  private final DatabaseChangeListenerModule module;

  public CopyrightDatabaseChangeListenerFactory(DatabaseChangeListenerModule module) {
    this.module = module;
  }

  @Override
  public DatabaseChangeListener<Copyright> get() {
    return provideCopyrightListener(module);
  }

  public static CopyrightDatabaseChangeListenerFactory create(DatabaseChangeListenerModule module) {
    return new CopyrightDatabaseChangeListenerFactory(module);
  }

  public static DatabaseChangeListener<Copyright> provideCopyrightListener(
      DatabaseChangeListenerModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideCopyrightListener(), 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
