package com.cyvonia.organizer.data.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.subjects.PublishSubject;

/**
 * Announces the saves and deletes of one model class while it listens.
 */
public interface DatabaseChangeListener<T> {

    void startListening();

    PublishSubject<ModelChange<T>> getNotifier();

    void stopListening();

    class ModelChange<T> {
        private final T model;
        private final BaseModel.Action action;

        public ModelChange(T model, BaseModel.Action action) {
            this.model = model;
            this.action = action;
        }

        public T getModel() {
            return model;
        }

        public BaseModel.Action getAction() {
            return action;
        }
    }
}
