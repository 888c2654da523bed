/*
 * DBFlow model adapter that turns a Notification into a SQLite row and back. The Property fields
 * name columns for queries such as the repository's id match; the bind methods fill the insert,
 * update and delete statements whose SQL text is returned further down; loadFromCursor rebuilds a
 * model from a row. Bind positions must follow the column order in those SQL strings. Insert and
 * update both use REPLACE, so writing a notification whose id is already stored overwrites the old
 * row.
 */
package com.cyvonia.organizer.data.notification;

import android.content.ContentValues;

import com.cyvonia.organizer.data.user.User;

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
 * Maps Notification to `Notification`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Notification_Table extends ModelAdapter<Notification> {
    public static final Property<Long> id = new Property<Long>(Notification.class, "id");

    public static final Property<String> title = new Property<String>(Notification.class, "title");

    public static final Property<String> message = new Property<String>(Notification.class, "message");

    public static final Property<String> receivedAt = new Property<String>(Notification.class, "receivedAt");

    public static final Property<Boolean> isRead = new Property<Boolean>(Notification.class, "isRead");

    /**
     * Holds only the related user's id; the User itself is never written by this adapter.
     */
    public static final Property<Integer> user_id = new Property<Integer>(Notification.class, "user_id");

    /**
     * Same order as the columns in the creation and insert SQL, which the bind positions rely on.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, title, message, receivedAt, isRead, user_id};

    public Notification_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Notification> getModelClass() {
        return Notification.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // With REPLACE an insert that hits an existing id replaces that row instead of failing, so
        // saving a freshly downloaded list overwrites the stored copies.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both id and `id` return the same
        // Property; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`title`":
                return title;
            case "`message`":
                return message;
            case "`receivedAt`":
                return receivedAt;
            case "`isRead`":
                return isRead;
            case "`user_id`":
                return user_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Notification model, int start) {
        // start shifts every position so these values can follow others bound earlier in the same
        // statement; with start 0, id goes to 1 and user_id to 6, matching the insert SQL.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.title);
        statement.bindStringOrNull(3 + start, model.message);
        statement.bindStringOrNull(4 + start, model.receivedAt);
        // SQLite has no boolean type, so isRead is stored as 1 or 0.
        statement.bindLong(5 + start, model.isRead ? 1L : 0L);
        // A notification without a user is still written, with user_id NULL.
        if (model.user != null) {
            statement.bindLong(6 + start, model.user.id);
        } else {
            statement.bindNull(6 + start);
        }
    }

    /**
     * Same values as bindToInsertStatement, but keyed by quoted column name instead of by
     * position.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Notification model) {
        contentValues.put("`id`", model.id);
        contentValues.put("`title`", model.title);
        contentValues.put("`message`", model.message);
        contentValues.put("`receivedAt`", model.receivedAt);
        contentValues.put("`isRead`", model.isRead ? 1 : 0);
        if (model.user != null) {
            contentValues.put("`user_id`", model.user.id);
        } else {
            contentValues.putNull("`user_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Notification model) {
        // Positions 1 to 6 fill the SET list and 7 the WHERE clause; id is bound in both, so the
        // row is found by its key and keeps it.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.title);
        statement.bindStringOrNull(3, model.message);
        statement.bindStringOrNull(4, model.receivedAt);
        statement.bindLong(5, model.isRead ? 1L : 0L);
        if (model.user != null) {
            statement.bindLong(6, model.user.id);
        } else {
            statement.bindNull(6);
        }
        statement.bindNumberOrNull(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Notification model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Notification model, DatabaseWrapper wrapper) {
        // Counts rows that match the id clause; any match means this notification is already
        // stored.
        return SQLite.selectCountOf().from(Notification.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Notification model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Notification`(`id`,`title`,`message`,`receivedAt`,`isRead`,`user_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Notification` SET `id`=?,`title`=?,`message`=?,`receivedAt`=?,`isRead`=?,`user_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletion matches on id alone, so the model's other fields do not matter here.
        return "DELETE FROM `Notification` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Notification`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The foreign key ties user_id to the User table's id, and ON DELETE CASCADE asks SQLite
        // to remove a user's notifications when that user's row is deleted, where foreign keys are
        // enforced.
        return "CREATE TABLE IF NOT EXISTS `Notification`(`id` INTEGER, `title` TEXT, `message` TEXT, `receivedAt` TEXT, `isRead` INTEGER, `user_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Notification newInstance() {
        return new Notification();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Notification model) {
        // A missing or NULL id column gives a null id, not 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.title = cursor.getStringOrDefault("title");
        model.message = cursor.getStringOrDefault("message");
        model.receivedAt = cursor.getStringOrDefault("receivedAt");
        int index_isRead = cursor.getColumnIndex("isRead");
        // A missing column or NULL value reads as false; otherwise the stored value decides.
        model.isRead = index_isRead != -1 && !cursor.isNull(index_isRead) && cursor.getBoolean(index_isRead);
        int index_user = cursor.getColumnIndex("user_id");
        if (index_user != -1 && !cursor.isNull(index_user)) {
            // Restores a User holding only the id; its other fields are not read from this row.
            model.user = new User();
            model.user.id = cursor.getInt(index_user);
        } else {
            model.user = null;
        }
    }
}
