package com.cyvonia.organizer.data.db;

import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;

import io.reactivex.subjects.PublishSubject;

public class DbFlowDatabaseChangeListener<T> implements DatabaseChangeListener<T> {

    private final Class<T> classType;
    private final PublishSubject<ModelChange<T>> notifier = PublishSubject.create();
    private final DirectModelNotifier.ModelChangedListener<T> listener =
            (model, action) -> notifier.onNext(new ModelChange<>(model, action));

    public DbFlowDatabaseChangeListener(Class<T> classType) {
        this.classType = classType;
    }

    @Override
    public void startListening() {
        DirectModelNotifier.get().registerForModelChanges(classType, listener);
    }

    @Override
    public PublishSubject<ModelChange<T>> getNotifier() {
        return notifier;
    }

    @Override
    public void stopListening() {
        DirectModelNotifier.get().unregisterForModelChanges(classType, listener);
    }
}
