package com.cyvonia.organizer.data.feedback;

import android.content.ContentValues;

import c.g.a.a.g.a.a.b_2;
import c.g.a.a.g.a.q;
import c.g.a.a.g.a.r;
import c.g.a.a.g.a.s;
import c.g.a.a.g.a.v;
import c.g.a.a.h.b.g_2;
import c.g.a.a.h.b.i_2;
import c.g.a.a.h.b.j_2;
import c.g.a.a.h.f_2;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.data.user.User_Table;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * This is generated code. Please do not modify
 * Table classes are used by the DBFlow library
 * in order to generate SQL calls from
 * POJOs. The POJOS are known as "Model" classes
 * and they are used to interact with the Database.
 */
public final class Feedback_Table extends f_2<Feedback> {

    /**
     * Primary Key
     */
    public static final b_2<Long> id =
            new b_2<>(Feedback.class, "id");

    /**
     * The event is stored only by this id, not as a full row.
     */
    public static final b_2<Long> event_id =
            new b_2<>(Feedback.class, "event_id");

    /**
     * This is typed Integer, while event_id is Long. loadFromCursor reads it with getInt to match
     * User_Table.id.
     */
    public static final b_2<Integer> user_id =
            new b_2<>(Feedback.class, "user_id");

    public static final b_2<Long> rating =
            new b_2<>(Feedback.class, "rating");

    public static final b_2<String> comment =
            new b_2<>(Feedback.class, "comment");

    /**
     * The order here (id, event_id, user_id, rating, comment) is the order of the bind positions
     * and of the insert column list.
     */
    public static final c.g.a.a.g.a.a.a_2[] ALL_COLUMN_PROPERTIES =
            new c.g.a.a.g.a.a.a_2[]{id, event_id, user_id, rating, comment};

    public Feedback_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final c.g.a.a.g.a.a.a_2[] getAllColumnProperties() {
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
        // Both foreign keys are declared ON DELETE CASCADE, so deleting the referenced event or
        // user row deletes this feedback.
        return "CREATE TABLE IF NOT EXISTS `Feedback`(`id` INTEGER, `event_id` INTEGER, `user_id` INTEGER, `rating` INTEGER, `comment` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.g(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`user_id`) REFERENCES " + FlowManager.g(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, Feedback model, int start) {
        // Positions start+1 to start+5 follow the column order of the compiled insert query. A
        // null event or user binds SQL NULL.
        statement.a(start + 1, model.id);
        if (model.event != null) {
            statement.a(start + 2, model.event.id);
        } else {
            statement.a(start + 2);
        }

        if (model.user != null) {
            statement.a(start + 3, model.user.id);
        } else {
            statement.a(start + 3);
        }

        statement.a(start + 4, model.rating);
        statement.b(start + 5, model.comment);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Feedback model) {
        statement.a(1, model.id);
        if (model.event != null) {
            statement.a(2, model.event.id);
        } else {
            statement.a(2);
        }

        if (model.user != null) {
            statement.a(3, model.user.id);
        } else {
            statement.a(3);
        }

        statement.a(4, model.rating);
        statement.b(5, model.comment);
        // The sixth parameter is the WHERE id. Because it is bound from the same model.id, an
        // update never changes a row's id.
        statement.a(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Feedback model) {
        statement.a(1, model.id);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Feedback model) {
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
    public final boolean exists(Feedback model, i_2 wrapper) {
        // A row exists when one matches this model's primary key.
        return s.b().a(Feedback.class).a(getPrimaryConditionClause(model)).c(wrapper);
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // Cases match backtick-quoted names. Any other name throws IllegalArgumentException.
        switch (c.g.a.a.g.b_2.d(columnName)) {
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
    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        // With REPLACE on both update and insert, saving a feedback whose id is already stored
        // overwrites that row.
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Feedback`(`id`,`event_id`,`user_id`,`rating`,`comment`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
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
    public final void saveForeignKeys(Feedback model, i_2 wrapper) {
        // Only the user is saved with the feedback. The event is not, so its row has to be stored
        // separately.
        if (model.user != null) {
            FlowManager.d(User.class)
                    .save(model.user, wrapper);
        }
    }

    @Override
    public final q getPrimaryConditionClause(Feedback model) {
        q clause = q.p();
        clause.a(id.a(model.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Feedback model) {
        // A NULL id is read back as null, not as 0.
        model.id = cursor.a("id", (Long) null);

        // Only the event id is stored, so the event is left as a stub holding that id
        int eventIdIndex = cursor.getColumnIndex("event_id");
        // A missing column and a NULL value both leave event null.
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
            model.event = new Event();
            model.event.id = cursor.getLong(eventIdIndex);
        } else {
            model.event = null;
        }

        // The user is loaded in full from its own table
        int userIdIndex = cursor.getColumnIndex("user_id");
        if (userIdIndex != -1 && !cursor.isNull(userIdIndex)) {
            // This runs one extra query for each feedback row loaded.
            v userQuery = s.a(new c.g.a.a.g.a.a.a_2[0]).a(User.class).a(new r[0]);
            userQuery.a(User_Table.id.a(Integer.valueOf(cursor.getInt(userIdIndex))));
            model.user = (User) userQuery.m();
        } else {
            model.user = null;
        }

        model.rating = cursor.a("rating", (Long) null);
        model.comment = cursor.d("comment");
    }
}
