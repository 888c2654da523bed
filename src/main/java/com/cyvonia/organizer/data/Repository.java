package com.cyvonia.organizer.data;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The cache in front of the server: items come from the disk copy, or from the network and are
 * stored on the way.
 */
public interface Repository {

    <T> ObservableBuilder<T> observableOf(Class<T> clazz);

    <T> Observable<T> getItems(Class<T> typeClass, SQLOperator... conditions);

    <T> Completable save(Class<T> typeClass, T item);

    /**
     * Stores the list and deletes the stored items of the class whose id is not in it.
     */
    <T, K> Completable syncSave(Class<T> typeClass, List<T> items, Function<T, K> idMapper, IProperty idProperty);

    <T> Completable delete(Class<T> typeClass, SQLOperator... conditions);
}
