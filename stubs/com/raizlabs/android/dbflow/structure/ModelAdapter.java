// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: ModelAdapter,
// the table of one model class; it saves (INSERT OR REPLACE) and deletes rows with the table's own
// statements.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<T> extends InstanceAdapter<T> {

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract String getTableName();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract ConflictAction getInsertOnConflictAction();

    public abstract ConflictAction getUpdateOnConflictAction();

    public void saveForeignKeys(T model, DatabaseWrapper wrapper) {
    }

    public boolean save(T model) {
        return save(model, FlowManager.getWritableDatabaseForTable(getModelClass()));
    }

    /**
     * Always inserts: it never calls exists() or the update statement, and never writes the new
     * row id back to the model. DBFlow's save updates an existing row, inserts otherwise, sets the
     * auto-increment id and posts a change notification.
     */
    public boolean save(T model, DatabaseWrapper wrapper) {
        saveForeignKeys(model, wrapper);
        DatabaseStatement statement = wrapper.compileStatement(getCompiledStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            if (statement.executeInsert() == -1) {
                return false;
            }
        } finally {
            statement.close();
        }
        return true;
    }

    public boolean delete(T model) {
        DatabaseStatement statement = FlowManager.getWritableDatabaseForTable(getModelClass())
                .compileStatement(getDeleteStatementQuery());
        try {
            bindToDeleteStatement(statement, model);
            if (statement.executeUpdateDelete() == 0) {
                return false;
            }
        } finally {
            statement.close();
        }
        return true;
    }
}
