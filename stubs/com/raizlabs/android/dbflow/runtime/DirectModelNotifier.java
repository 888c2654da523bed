// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry:
// DirectModelNotifier, which hands each saved or deleted model to the listeners of its class.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DirectModelNotifier {
    private static final DirectModelNotifier INSTANCE = new DirectModelNotifier();

    private final Map<Class<?>, List<ModelChangedListener>> listeners = new ConcurrentHashMap<>();

    public interface ModelChangedListener<T> {
        void onModelChanged(T model, BaseModel.Action action);
    }

    public static DirectModelNotifier get() {
        return INSTANCE;
    }

    public <T> void registerForModelChanges(Class<T> table, ModelChangedListener<T> listener) {
        listeners.computeIfAbsent(table, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public <T> void unregisterForModelChanges(Class<T> table, ModelChangedListener<T> listener) {
        List<ModelChangedListener> tableListeners = listeners.get(table);
        if (tableListeners != null) {
            tableListeners.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void notifyModelChanged(T model, ModelAdapter<T> adapter, BaseModel.Action action) {
        List<ModelChangedListener> tableListeners = listeners.get(adapter.getModelClass());
        if (tableListeners != null) {
            for (ModelChangedListener listener : tableListeners) {
                listener.onModelChanged(model, action);
            }
        }
    }
}
