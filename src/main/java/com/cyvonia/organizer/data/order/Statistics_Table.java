/*
 * DBFlow model adapter that turns a Statistics block into a SQLite row and back. The Property
 * fields name the three columns, the bind methods fill the insert, update and delete statements
 * whose SQL follows, and loadFromCursor rebuilds a model from a row. Bind positions must follow
 * the column order in those SQL strings. Insert and update both use REPLACE, so saving a block
 * whose id is already stored overwrites that row.
 */
package com.cyvonia.organizer.data.order;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps Statistics to `Statistics`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Statistics_Table extends ModelAdapter<Statistics> {
    public static final Property<Long> id = new Property<Long>(Statistics.class, "id");

    public static final Property<Long> completed = new Property<Long>(Statistics.class, "completed");

    public static final Property<Long> total = new Property<Long>(Statistics.class, "total");

    /**
     * Same order as the columns in the creation and insert SQL, which the bind positions rely on.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, completed, total};

    public Statistics_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Statistics> getModelClass() {
        return Statistics.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // With REPLACE an insert that hits an existing id replaces that row instead of failing, so
        // re-saving a block overwrites the stored counts.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both total and `total` return the same
        // Property; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`completed`":
                return completed;
            case "`total`":
                return total;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Statistics model, int start) {
        // start shifts every position so these values can follow others bound earlier; with start
        // 0, id goes to 1, completed to 2 and total to 3.
        statement.bindNumberOrNull(1 + start, model.id);
        // completed and total are primitive longs, so they are bound directly and never as NULL.
        statement.bindLong(2 + start, model.completed);
        statement.bindLong(3 + start, model.total);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Statistics model) {
        contentValues.put("`id`", model.id);
        contentValues.put("`completed`", model.completed);
        contentValues.put("`total`", model.total);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Statistics model) {
        // Positions 1 to 3 fill the SET list and 4 the WHERE clause; id is bound in both, so the
        // row is found by its key and keeps it.
        statement.bindNumberOrNull(1, model.id);
        statement.bindLong(2, model.completed);
        statement.bindLong(3, model.total);
        statement.bindNumberOrNull(4, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Statistics model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Statistics model, DatabaseWrapper wrapper) {
        // Counts rows that match the id clause; any match means this block is already stored.
        return SQLite.selectCountOf().from(Statistics.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Statistics model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Statistics`(`id`,`completed`,`total`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Statistics` SET `id`=?,`completed`=?,`total`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletion matches on id alone, so the counts do not matter here.
        return "DELETE FROM `Statistics` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Statistics`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // No foreign key, so a Statistics row is not removed along with any other row.
        return "CREATE TABLE IF NOT EXISTS `Statistics`(`id` INTEGER, `completed` INTEGER, `total` INTEGER, PRIMARY KEY(`id`));";
    }

    @Override
    public final Statistics newInstance() {
        return new Statistics();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Statistics model) {
        // A missing or NULL id column gives a null id, not 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        // A missing or NULL count reads as 0, so a stored block with completed 3 and total 5 comes
        // back as 3 and 5, and an empty column as 0.
        model.completed = cursor.getLongOrDefault("completed");
        model.total = cursor.getLongOrDefault("total");
    }
}
