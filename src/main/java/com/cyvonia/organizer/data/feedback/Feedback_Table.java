/*
 * Maps Feedback objects to the SQLite table `Feedback` for DBFlow. It holds the column properties
 * and the create, insert, update and delete SQL, and binds model fields to statement positions or
 * ContentValues in the fixed order id, event_id, user_id, rating, comment. Event and user are
 * stored only as id columns, and loading turns them back into objects in two different ways.
 * Inserts and updates both settle key clashes by replacing the row.
 */
package com.cyvonia.organizer.data.feedback;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.data.user.User_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.annotation.ConflictAction;

/**
 * This is generated code. Please do not modify
 * Table classes are used by the DBFlow library
 * in order to generate SQL calls from
 * POJOs. The POJOS are known as "Model" classes
 * and they are used to interact with the Database.
 */
public final class Feedback_Table extends ModelAdapter<Feedback> {

    /**
     * Primary Key
     */
    public static final Property<Long> id =
            new Property<>(Feedback.class, "id");

    /**
     * Column for the related event's id; Feedback has no plain field for it, so the binds read
     * model.event.id.
     */
    public static final Property<Long> event_id =
            new Property<>(Feedback.class, "event_id");

    public static final Property<Integer> user_id =
            new Property<>(Feedback.class, "user_id");

    public static final Property<Long> rating =
            new Property<>(Feedback.class, "rating");

    public static final Property<String> comment =
            new Property<>(Feedback.class, "comment");

    /**
     * The order matches the column order of the insert statement and of every bind method.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES =
            new IProperty[]{id, event_id, user_id, rating, comment};

    public Feedback_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<Feedback> getModelClass() {
        return Feedback.class;
    }

    @Override
    public final String getTableName() {
        return "`Feedback`";
    }

    @Override
    public final Feedback newInstance() {
        return new Feedback();
    }

    @Override
    public final String getCreationQuery() {
        // The related table names are looked up at call time, and deleting an event or user row
        // cascades to its feedback rows.
        return "CREATE TABLE IF NOT EXISTS `Feedback`(`id` INTEGER, `event_id` INTEGER, `user_id` INTEGER, `rating` INTEGER, `comment` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`user_id`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Feedback model, int start) {
        // Positions are offset by start: with start 0 the id goes to 1, the event id to 2 and the
        // comment to 5, matching the five placeholders of getCompiledStatementQuery.
        statement.bindNumberOrNull(start + 1, model.id);
        // A missing event or user is bound as NULL, so it is never dereferenced.
        if (model.event != null) {
            statement.bindNumberOrNull(start + 2, model.event.id);
        } else {
            statement.bindNull(start + 2);
        }

        if (model.user != null) {
            statement.bindLong(start + 3, model.user.id);
        } else {
            statement.bindNull(start + 3);
        }

        statement.bindNumberOrNull(start + 4, model.rating);
        statement.bindStringOrNull(start + 5, model.comment);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Feedback model) {
        statement.bindNumberOrNull(1, model.id);
        if (model.event != null) {
            statement.bindNumberOrNull(2, model.event.id);
        } else {
            statement.bindNull(2);
        }

        if (model.user != null) {
            statement.bindLong(3, model.user.id);
        } else {
            statement.bindNull(3);
        }

        statement.bindNumberOrNull(4, model.rating);
        statement.bindStringOrNull(5, model.comment);
        // The sixth placeholder is the WHERE id, so the same id is bound twice: once as the new
        // value and once to find the row.
        statement.bindNumberOrNull(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Feedback model) {
        // Only the primary key is needed to find the row to delete.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Feedback model) {
        // The keys carry the same backtick quoting as the column names in the SQL.
        contentValues.put("`id`", model.id);

        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }

        if (model.user != null) {
            contentValues.put("`user_id`", model.user.id);
        } else {
            contentValues.putNull("`user_id`");
        }

        contentValues.put("`rating`", model.rating);
        contentValues.put("`comment`", model.comment);
    }

    @Override
    public final boolean exists(Feedback model, DatabaseWrapper wrapper) {
        // Counts rows matching the id clause from getPrimaryConditionClause; any match gives true.
        return SQLite.selectCountOf().from(Feedback.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are missing, so both "rating" and "`rating`"
        // reach the same case; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`": {
                return id;
            }
            case "`event_id`": {
                return event_id;
            }
            case "`user_id`": {
                return user_id;
            }
            case "`rating`": {
                return rating;
            }
            case "`comment`": {
                return comment;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        // With REPLACE, an update that clashes with an existing key overwrites that row instead of
        // failing.
        return ConflictAction.REPLACE;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Because of INSERT OR REPLACE, saving feedback whose id is already stored overwrites that
        // row.
        return "INSERT OR REPLACE INTO `Feedback`(`id`,`event_id`,`user_id`,`rating`,`comment`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Feedback` SET `id`=?,`event_id`=?,`user_id`=?,`rating`=?,`comment`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Feedback` WHERE `id`=?";
    }

    @Override
    public final void saveForeignKeys(Feedback model, DatabaseWrapper wrapper) {
        // Only the user is saved before the feedback; the event row is not written here.
        if (model.user != null) {
            FlowManager.getModelAdapter(User.class)
                    .save(model.user, wrapper);
        }
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Feedback model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by id alone.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Feedback model) {
        // Columns are read by name, so the cursor's column order does not matter.
        model.id = cursor.getLongOrDefault("id", (Long) null);

        // Only the event id is stored, so the event is left as a stub holding that id
        int eventIdIndex = cursor.getColumnIndex("event_id");
        // getColumnIndex gives -1 when the cursor lacks the column, so a partial projection or a
        // NULL value leaves the event null.
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
            model.event = new Event();
            model.event.id = cursor.getLong(eventIdIndex);
        } else {
            model.event = null;
        }

        // The user is loaded in full from its own table
        int userIdIndex = cursor.getColumnIndex("user_id");
        if (userIdIndex != -1 && !cursor.isNull(userIdIndex)) {
            // This runs one extra query for each loaded row that has a user id, matching
            // User_Table.id against that id.
            Where userQuery = SQLite.select(new IProperty[0]).from(User.class).where(new SQLOperator[0]);
            userQuery.and(User_Table.id.eq(Integer.valueOf(cursor.getInt(userIdIndex))));
            model.user = (User) userQuery.querySingle();
        } else {
            model.user = null;
        }

        // A NULL rating stays null rather than becoming 0.
        model.rating = cursor.getLongOrDefault("rating", (Long) null);
        model.comment = cursor.getStringOrDefault("comment");
    }
}
