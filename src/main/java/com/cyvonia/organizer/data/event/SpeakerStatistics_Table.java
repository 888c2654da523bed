/*
 * Maps SpeakerStatistics objects to and from the SQLite table `SpeakerStatistics`, which has six
 * INTEGER columns keyed by `id`, for a DBFlow ModelAdapter. DBFlow compiles the SQL strings
 * returned below and then calls the bind methods to fill their placeholders in the order the
 * column lists give. Each bind method and each query string must therefore keep the same column
 * order: id, accepted, confirmed, pending, rejected, total. Reads go the other way through
 * loadFromCursor, and exists, update and delete all locate a row by id alone.
 */
package com.cyvonia.organizer.data.event;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class SpeakerStatistics_Table extends ModelAdapter<SpeakerStatistics> {
    /**
     * Typed column handles for building queries against this table; all six are Long and are bound
     * with null allowed, so any column may hold NULL.
     */
    public static final Property<Long> id = new Property<Long>(SpeakerStatistics.class, "id");

    public static final Property<Long> accepted = new Property<Long>(SpeakerStatistics.class, "accepted");

    public static final Property<Long> confirmed = new Property<Long>(SpeakerStatistics.class, "confirmed");

    public static final Property<Long> pending = new Property<Long>(SpeakerStatistics.class, "pending");

    public static final Property<Long> rejected = new Property<Long>(SpeakerStatistics.class, "rejected");

    public static final Property<Long> total = new Property<Long>(SpeakerStatistics.class, "total");

    /**
     * Column handles in table order, matching the INSERT column list and the CREATE TABLE
     * definition.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, accepted, confirmed, pending, rejected, total};

    public SpeakerStatistics_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SpeakerStatistics> getModelClass() {
        return SpeakerStatistics.class;
    }

    /**
     * With REPLACE, an insert whose id already exists deletes the old row and writes the new one
     * instead of failing, which agrees with the INSERT OR REPLACE text of
     * getCompiledStatementQuery.
     */
    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are wrapped in backticks when not already quoted, so "total" and "`total`" both
        // resolve to the same handle; any other name, including a column of another table, throws.
        String columnEscaped = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnEscaped) {
            case "`id`": {
                return id;
            }
            case "`accepted`": {
                return accepted;
            }
            case "`confirmed`": {
                return confirmed;
            }
            case "`pending`": {
                return pending;
            }
            case "`rejected`": {
                return rejected;
            }
            case "`total`": {
                return total;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SpeakerStatistics model, int start) {
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindNumberOrNull(2 + start, model.accepted);
        statement.bindNumberOrNull(3 + start, model.confirmed);
        statement.bindNumberOrNull(4 + start, model.pending);
        statement.bindNumberOrNull(5 + start, model.rejected);
        statement.bindNumberOrNull(6 + start, model.total);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SpeakerStatistics model) {
        // Keys carry backticks to match the quoted column names used in the SQL strings of this
        // adapter.
        contentValues.put("`id`", model.id);
        contentValues.put("`accepted`", model.accepted);
        contentValues.put("`confirmed`", model.confirmed);
        contentValues.put("`pending`", model.pending);
        contentValues.put("`rejected`", model.rejected);
        contentValues.put("`total`", model.total);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SpeakerStatistics model) {
        // Indices 1 to 6 fill the SET list of getUpdateStatementQuery in column order.
        statement.bindNumberOrNull(1, model.id);
        statement.bindNumberOrNull(2, model.accepted);
        statement.bindNumberOrNull(3, model.confirmed);
        statement.bindNumberOrNull(4, model.pending);
        statement.bindNumberOrNull(5, model.rejected);
        statement.bindNumberOrNull(6, model.total);
        // Index 7 is the WHERE `id`=? placeholder, so the row is found by the model's id;
        // reordering the SET list without changing these indices would write values into the wrong
        // columns.
        statement.bindNumberOrNull(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SpeakerStatistics model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(SpeakerStatistics model, DatabaseWrapper wrapper) {
        // Counts rows matching the primary key clause, so existence depends only on id and never
        // on the counter values.
        return SQLite.selectCountOf().from(SpeakerStatistics.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SpeakerStatistics model) {
        // The primary key is id alone, so this one equality is the whole condition that exists
        // uses.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Column and placeholder order here must match bindToInsertStatement.
        return "INSERT OR REPLACE INTO `SpeakerStatistics`(`id`,`accepted`,`confirmed`,`pending`,`rejected`,`total`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: six for SET and one for WHERE, all filled by bindToUpdateStatement.
        return "UPDATE OR REPLACE `SpeakerStatistics` SET `id`=?,`accepted`=?,`confirmed`=?,`pending`=?,`rejected`=?,`total`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SpeakerStatistics` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SpeakerStatistics`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // raising an error.
        return "CREATE TABLE IF NOT EXISTS `SpeakerStatistics`(`id` INTEGER, `accepted` INTEGER, `confirmed` INTEGER, `pending` INTEGER, `rejected` INTEGER, `total` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final SpeakerStatistics newInstance() {
        return new SpeakerStatistics();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SpeakerStatistics model) {
        // Each column falls back to null when it is absent from the cursor or holds NULL, so a
        // query that selects only some columns leaves the other fields null rather than zero.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.accepted = cursor.getLongOrDefault("accepted", (Long) null);
        model.confirmed = cursor.getLongOrDefault("confirmed", (Long) null);
        model.pending = cursor.getLongOrDefault("pending", (Long) null);
        model.rejected = cursor.getLongOrDefault("rejected", (Long) null);
        model.total = cursor.getLongOrDefault("total", (Long) null);
    }
}
