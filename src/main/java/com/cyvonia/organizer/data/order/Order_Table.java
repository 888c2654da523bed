/*
 * DBFlow model adapter that turns an Order into a SQLite row and back. The Property fields name
 * the columns used in queries, such as the repository's lookups by id and by event_id; the bind
 * methods fill the insert, update and delete statements whose SQL follows; loadFromCursor rebuilds
 * an Order from a row. Bind positions must follow the column order in those SQL strings. Insert
 * and update both use REPLACE, so saving an order whose id is already stored overwrites that row.
 */
package com.cyvonia.organizer.data.order;

import android.content.ContentValues;

import com.cyvonia.organizer.data.event.Event;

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
 * Maps Order to `Order`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Order_Table extends ModelAdapter<Order> {
    public static final Property<Long> id = new Property<Long>(Order.class, "id");

    public static final Property<Float> amount = new Property<Float>(Order.class, "amount");

    public static final Property<String> completedAt = new Property<String>(Order.class, "completedAt");

    public static final Property<String> identifier = new Property<String>(Order.class, "identifier");

    public static final Property<String> paidVia = new Property<String>(Order.class, "paidVia");

    public static final Property<String> paymentMode = new Property<String>(Order.class, "paymentMode");

    public static final Property<String> status = new Property<String>(Order.class, "status");

    public static final Property<String> transactionId = new Property<String>(Order.class, "transactionId");

    /**
     * Holds the related event's id; the repository filters on it to list one event's orders.
     */
    public static final Property<Long> event_id = new Property<Long>(Order.class, "event_id");

    /**
     * Same order as the columns in the creation and insert SQL, which the bind positions rely on.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, amount, completedAt, identifier, paidVia, paymentMode, status, transactionId, event_id};

    public Order_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Order> getModelClass() {
        return Order.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // With REPLACE an insert that hits an existing id replaces that row instead of failing, so
        // re-saving downloaded orders overwrites the stored ones.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both event_id and `event_id` return the
        // same Property; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`amount`":
                return amount;
            case "`completedAt`":
                return completedAt;
            case "`identifier`":
                return identifier;
            case "`paidVia`":
                return paidVia;
            case "`paymentMode`":
                return paymentMode;
            case "`status`":
                return status;
            case "`transactionId`":
                return transactionId;
            case "`event_id`":
                return event_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Order model, int start) {
        // start shifts every position so these values can follow others bound earlier; with start
        // 0, id goes to 1 and event_id to 9, matching the insert SQL.
        statement.bindNumberOrNull(1 + start, model.id);
        // amount is a primitive float boxed here, so it is never bound as NULL.
        statement.bindNumberOrNull(2 + start, model.amount);
        statement.bindStringOrNull(3 + start, model.completedAt);
        statement.bindStringOrNull(4 + start, model.identifier);
        statement.bindStringOrNull(5 + start, model.paidVia);
        statement.bindStringOrNull(6 + start, model.paymentMode);
        statement.bindStringOrNull(7 + start, model.status);
        statement.bindStringOrNull(8 + start, model.transactionId);
        // Without an event, event_id is NULL; an event whose id is null also binds NULL through
        // bindNumberOrNull.
        if (model.event != null) {
            statement.bindNumberOrNull(9 + start, model.event.id);
        } else {
            statement.bindNull(9 + start);
        }
    }

    /**
     * Same values as bindToInsertStatement, but keyed by quoted column name instead of by
     * position.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Order model) {
        contentValues.put("`id`", model.id);
        contentValues.put("`amount`", model.amount);
        contentValues.put("`completedAt`", model.completedAt);
        contentValues.put("`identifier`", model.identifier);
        contentValues.put("`paidVia`", model.paidVia);
        contentValues.put("`paymentMode`", model.paymentMode);
        contentValues.put("`status`", model.status);
        contentValues.put("`transactionId`", model.transactionId);
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Order model) {
        // Positions 1 to 9 fill the SET list and 10 the WHERE clause; id is bound in both, so the
        // row is found by its key and keeps it.
        statement.bindNumberOrNull(1, model.id);
        statement.bindNumberOrNull(2, model.amount);
        statement.bindStringOrNull(3, model.completedAt);
        statement.bindStringOrNull(4, model.identifier);
        statement.bindStringOrNull(5, model.paidVia);
        statement.bindStringOrNull(6, model.paymentMode);
        statement.bindStringOrNull(7, model.status);
        statement.bindStringOrNull(8, model.transactionId);
        if (model.event != null) {
            statement.bindNumberOrNull(9, model.event.id);
        } else {
            statement.bindNull(9);
        }
        statement.bindNumberOrNull(10, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Order model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Order model, DatabaseWrapper wrapper) {
        // Counts rows that match the id clause; any match means this order is already stored.
        return SQLite.selectCountOf().from(Order.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Order model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Order`(`id`,`amount`,`completedAt`,`identifier`,`paidVia`,`paymentMode`,`status`,`transactionId`,`event_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Order` SET `id`=?,`amount`=?,`completedAt`=?,`identifier`=?,`paidVia`=?,`paymentMode`=?,`status`=?,`transactionId`=?,`event_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletion matches on id alone, so the model's other fields do not matter here.
        return "DELETE FROM `Order` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // The name is quoted because ORDER is an SQL keyword; without backticks it would not parse
        // as a table name.
        return "`Order`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The foreign key ties event_id to the Event table's id, and ON DELETE CASCADE asks SQLite
        // to remove an event's orders when the event's row is deleted, where foreign keys are
        // enforced.
        return "CREATE TABLE IF NOT EXISTS `Order`(`id` INTEGER, `amount` REAL, `completedAt` TEXT, `identifier` TEXT, `paidVia` TEXT, `paymentMode` TEXT, `status` TEXT, `transactionId` TEXT, `event_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Order newInstance() {
        return new Order();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Order model) {
        // A missing or NULL id column gives a null id, not 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        // A missing or NULL amount reads as 0.
        model.amount = cursor.getFloatOrDefault("amount", 0f);
        model.completedAt = cursor.getStringOrDefault("completedAt");
        model.identifier = cursor.getStringOrDefault("identifier");
        model.paidVia = cursor.getStringOrDefault("paidVia");
        model.paymentMode = cursor.getStringOrDefault("paymentMode");
        model.status = cursor.getStringOrDefault("status");
        model.transactionId = cursor.getStringOrDefault("transactionId");
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            // Restores an Event holding only the id; the rest of the event and the order's
            // attendees are not read from this row.
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
    }
}
