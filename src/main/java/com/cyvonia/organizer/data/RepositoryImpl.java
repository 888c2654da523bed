/*
 * Implements Repository with DBFlow. Reads select all rows of a class that match the given
 * conditions, and writes go through the class's model adapter. Every operation is wrapped in defer
 * or fromAction, so the database is touched only on subscription, on the subscribing thread.
 */
package com.cyvonia.organizer.data;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Repository over the DBFlow database started by OrgaProvider.
 */
public class RepositoryImpl implements Repository {

    @Override
    public <T> ObservableBuilder<T> observableOf(Class<T> clazz) {
        // The class only fixes the type; each call returns a fresh builder with no options set.
        return new ObservableBuilder<>();
    }

    @Override
    public <T> Observable<T> getItems(Class<T> typeClass, SQLOperator... conditions) {
        // queryList loads every matching row before the first is emitted; no rows gives an empty
        // stream.
        return Observable.defer(() -> Observable.fromIterable(
                SQLite.select().from(typeClass).where(conditions).queryList()));
    }

    @Override
    public <T> Completable save(Class<T> typeClass, T item) {
        return Completable.fromAction(() -> FlowManager.getModelAdapter(typeClass).save(item));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T, K> Completable syncSave(Class<T> typeClass, List<T> items, Function<T, K> idMapper, IProperty idProperty) {
        return Completable.fromAction(() -> {
            // Ids are gathered before the transaction, so a failing idMapper ends the Completable
            // with nothing changed.
            List<K> ids = new ArrayList<>();
            for (T item : items) {
                ids.add(idMapper.apply(item));
            }
            ModelAdapter<T> adapter = FlowManager.getModelAdapter(typeClass);
            DatabaseWrapper database = FlowManager.getWritableDatabaseForTable(typeClass);
            database.beginTransaction();
            try {
                // Rows whose id is absent from the new list are deleted before the list is saved.
                // Example: stored ids 1, 2 and 3 with items of ids 2 and 4 delete 1 and 3, then
                // save 2 and 4.
                for (T stale : SQLite.select().from(typeClass).where(((Property<K>) idProperty).notIn(ids)).queryList()) {
                    adapter.delete(stale);
                }
                for (T item : items) {
                    adapter.save(item, database);
                }
                database.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful ran; an exception from
                // any delete or save rolls all of them back and fails the Completable.
                database.endTransaction();
            }
        });
    }

    @Override
    public <T> Completable delete(Class<T> typeClass, SQLOperator... conditions) {
        return Completable.fromAction(() -> {
            ModelAdapter<T> adapter = FlowManager.getModelAdapter(typeClass);
            for (T item : SQLite.select().from(typeClass).where(conditions).queryList()) {
                adapter.delete(item);
            }
        });
    }
}
