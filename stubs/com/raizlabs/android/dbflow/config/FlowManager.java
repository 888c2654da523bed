// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: FlowManager,
// the entry point that holds the app's database and finds the adapter of each model class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class FlowManager {
    private static DatabaseDefinition database;

    public static synchronized void init(Context context, DatabaseDefinition databaseDefinition) {
        if (database != null) {
            database.close();
        }
        databaseDefinition.open(context.getApplicationContext());
        database = databaseDefinition;
    }

    /**
     * The table is ignored: every class shares the one database that init last set, where DBFlow
     * looks up the database that owns the table.
     */
    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return database.getWritableDatabase();
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = database.modelAdapters.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No table registered for " + modelClass);
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        InstanceAdapter<T> adapter = database.instanceAdapters.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No table or query model registered for " + modelClass);
        }
        return adapter;
    }
}
