package com.cyvonia.organizer.data.db;

/**
 * The change listener of one model class that DatabaseChangeListenerModule provides; no screen
 * listens, so it declares no call.
 */
public interface DatabaseChangeListener<T> {
}
