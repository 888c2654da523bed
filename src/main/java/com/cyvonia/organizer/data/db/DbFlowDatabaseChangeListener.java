/*
 * Meets the DatabaseChangeListener contract; the constructor ignores its class argument and stores
 * nothing.
 */
package com.cyvonia.organizer.data.db;

public class DbFlowDatabaseChangeListener<T> implements DatabaseChangeListener<T> {

    public DbFlowDatabaseChangeListener(Class<T> classType) {
    }
}
