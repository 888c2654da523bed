// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry:
// QueryModelAdapter, the adapter of a query result that has no table.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public abstract class QueryModelAdapter<T> extends InstanceAdapter<T> {

    public QueryModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
