/*
 * Adapts RoleInvite to DBFlow storage. The Property fields name the columns for queries, the bind
 * methods copy a model's fields into statements or ContentValues in column order, and
 * loadFromCursor copies a row back into a model. Inserts and updates both resolve conflicts by
 * replacing the row, so saving an invite whose id is already stored overwrites that row. The
 * related role and event are kept only as ids, so reading them back yields stub objects that carry
 * just that id.
 */
package com.cyvonia.organizer.data.role;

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
 * Maps RoleInvite to `RoleInvite`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class RoleInvite_Table extends ModelAdapter<RoleInvite> {
    public static final Property<Long> id = new Property<Long>(RoleInvite.class, "id");

    public static final Property<String> email = new Property<String>(RoleInvite.class, "email");

    public static final Property<String> roleName = new Property<String>(RoleInvite.class, "roleName");

    public static final Property<String> status = new Property<String>(RoleInvite.class, "status");

    public static final Property<String> createdAt = new Property<String>(RoleInvite.class, "createdAt");

    /**
     * Holds role.id rather than the Role itself; the role's other fields have no column in this
     * table.
     */
    public static final Property<Long> role_id = new Property<Long>(RoleInvite.class, "role_id");

    public static final Property<Long> event_id = new Property<Long>(RoleInvite.class, "event_id");

    /**
     * The order here matches the column order in the SQL strings below and the bind positions.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, email, roleName, status, createdAt, role_id, event_id};

    public RoleInvite_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<RoleInvite> getModelClass() {
        return RoleInvite.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Matches the INSERT OR REPLACE in getCompiledStatementQuery: a row with the same id is
        // replaced by the new one.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "email" and "`email`" reach the same
        // case. Any other name throws, including a model field such as "role" that has no column
        // of its own.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`email`":
                return email;
            case "`roleName`":
                return roleName;
            case "`status`":
                return status;
            case "`createdAt`":
                return createdAt;
            case "`role_id`":
                return role_id;
            case "`event_id`":
                return event_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RoleInvite model, int start) {
        // Positions are offset by start. With start 0, id binds to slot 1 and event_id to slot 7,
        // which matches the seven placeholders in getCompiledStatementQuery.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.email);
        statement.bindStringOrNull(3 + start, model.roleName);
        statement.bindStringOrNull(4 + start, model.status);
        statement.bindStringOrNull(5 + start, model.createdAt);
        // A missing relationship binds NULL instead of failing. A role that is present but has a
        // null id also binds NULL.
        if (model.role != null) {
            statement.bindNumberOrNull(6 + start, model.role.id);
        } else {
            statement.bindNull(6 + start);
        }
        if (model.event != null) {
            statement.bindNumberOrNull(7 + start, model.event.id);
        } else {
            statement.bindNull(7 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, RoleInvite model) {
        // Keys are the backticked column names, the same form that getProperty accepts.
        contentValues.put("`id`", model.id);
        contentValues.put("`email`", model.email);
        contentValues.put("`roleName`", model.roleName);
        contentValues.put("`status`", model.status);
        contentValues.put("`createdAt`", model.createdAt);
        if (model.role != null) {
            contentValues.put("`role_id`", model.role.id);
        } else {
            contentValues.putNull("`role_id`");
        }
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RoleInvite model) {
        // Slots 1 to 7 fill the SET list of getUpdateStatementQuery in column order.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.email);
        statement.bindStringOrNull(3, model.roleName);
        statement.bindStringOrNull(4, model.status);
        statement.bindStringOrNull(5, model.createdAt);
        if (model.role != null) {
            statement.bindNumberOrNull(6, model.role.id);
        } else {
            statement.bindNull(6);
        }
        if (model.event != null) {
            statement.bindNumberOrNull(7, model.event.id);
        } else {
            statement.bindNull(7);
        }
        // Slot 8 is the WHERE id and comes from the same field as slot 1, so an update keeps the
        // row's id.
        statement.bindNumberOrNull(8, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RoleInvite model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(RoleInvite model, DatabaseWrapper wrapper) {
        // Counts the rows that match this model's id and reports whether any exist.
        return SQLite.selectCountOf().from(RoleInvite.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RoleInvite model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The id alone is the primary key, so it is the only condition.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `RoleInvite`(`id`,`email`,`roleName`,`status`,`createdAt`,`role_id`,`event_id`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `RoleInvite` SET `id`=?,`email`=?,`roleName`=?,`status`=?,`createdAt`=?,`role_id`=?,`event_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RoleInvite` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`RoleInvite`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Table names for Role and Event come from FlowManager when this runs. Deleting an event
        // row cascades to its invites, while the role key declares no action. SQLite applies these
        // rules only when foreign-key support is on for the connection.
        return "CREATE TABLE IF NOT EXISTS `RoleInvite`(`id` INTEGER, `email` TEXT, `roleName` TEXT, `status` TEXT, `createdAt` TEXT, `role_id` INTEGER, `event_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`role_id`) REFERENCES " + FlowManager.getTableName(Role.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final RoleInvite newInstance() {
        return new RoleInvite();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RoleInvite model) {
        // A column that is missing or NULL leaves the field null instead of throwing.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.email = cursor.getStringOrDefault("email");
        model.roleName = cursor.getStringOrDefault("roleName");
        model.status = cursor.getStringOrDefault("status");
        model.createdAt = cursor.getStringOrDefault("createdAt");
        // getColumnIndex returns -1 when the query did not select role_id. That case and a NULL
        // value both leave role null.
        int index_role = cursor.getColumnIndex("role_id");
        if (index_role != -1 && !cursor.isNull(index_role)) {
            // This stub Role carries only its id; name and titleName stay null.
            model.role = new Role();
            model.role.id = cursor.getLong(index_role);
        } else {
            model.role = null;
        }
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
    }
}
