/*
 * Maps Faq objects to and from the SQLite table `Faq`, storing the related event only as an
 * event_id foreign key rather than as embedded data. DBFlow compiles the SQL strings below and
 * fills their placeholders through the bind methods, so every bind method must follow the column
 * order id, event_id, question, answer. loadFromCursor reverses this and rebuilds the event as a
 * stub Event holding only its id. Rows are located by id alone for exists, update and delete.
 */
package com.cyvonia.organizer.data.faq;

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

import com.cyvonia.organizer.data.event.Event;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class Faq_Table extends ModelAdapter<Faq> {
    public static final Property<Long> id = new Property<Long>(Faq.class, "id");

    /**
     * Holds the owning event's id; Faq has no such field, so this value is read from model.event
     * when writing and turned back into an Event stub when reading.
     */
    public static final Property<Long> event_id = new Property<Long>(Faq.class, "event_id");

    public static final Property<String> question = new Property<String>(Faq.class, "question");

    public static final Property<String> answer = new Property<String>(Faq.class, "answer");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, event_id, question, answer};

    public Faq_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Faq> getModelClass() {
        return Faq.class;
    }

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
        // Names are wrapped in backticks when not already quoted, so "question" and "`question`"
        // both match; any other name throws.
        String columnEscaped = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnEscaped) {
            case "`id`": {
                return id;
            }
            case "`event_id`": {
                return event_id;
            }
            case "`question`": {
                return question;
            }
            case "`answer`": {
                return answer;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Faq model, int start) {
        statement.bindNumberOrNull(1 + start, model.id);
        // A missing event binds NULL to event_id instead of dereferencing null. For example, with
        // start 0, a Faq whose event has id 7 binds 7 at index 2.
        if (model.event != null) {
            statement.bindNumberOrNull(2 + start, model.event.id);
        } else {
            statement.bindNull(2 + start);
        }
        statement.bindStringOrNull(3 + start, model.question);
        statement.bindStringOrNull(4 + start, model.answer);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Faq model) {
        contentValues.put("`id`", model.id);
        // Uses the same null handling as the statement path, so inserts through ContentValues and
        // through compiled statements store event_id the same way.
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
        contentValues.put("`question`", model.question);
        contentValues.put("`answer`", model.answer);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Faq model) {
        statement.bindNumberOrNull(1, model.id);
        if (model.event != null) {
            statement.bindNumberOrNull(2, model.event.id);
        } else {
            statement.bindNull(2);
        }
        statement.bindStringOrNull(3, model.question);
        statement.bindStringOrNull(4, model.answer);
        // The fifth placeholder is the WHERE id; the first four fill the SET list in column order.
        statement.bindNumberOrNull(5, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Faq model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Faq model, DatabaseWrapper wrapper) {
        // Counts rows matching the id clause, so existence ignores the question, answer and event
        // values.
        return SQLite.selectCountOf().from(Faq.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Faq model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Faq`(`id`,`event_id`,`question`,`answer`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Faq` SET `id`=?,`event_id`=?,`question`=?,`answer`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Faq` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Faq`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // event_id refers to the id of the Event table, whose name is looked up from DBFlow at
        // call time. ON DELETE CASCADE removes an Faq row when its event row is deleted, provided
        // SQLite foreign key enforcement is on.
        return "CREATE TABLE IF NOT EXISTS `Faq`(`id` INTEGER, `event_id` INTEGER, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Faq newInstance() {
        return new Faq();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Faq model) {
        model.id = cursor.getLongOrDefault("id", (Long) null);
        // A column index of -1 means the cursor does not select event_id; either that or a NULL
        // value leaves event null.
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            // Only the id is restored; every other Event field keeps whatever new Event() sets.
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
        // Without an explicit default, a missing or NULL column yields null.
        model.question = cursor.getStringOrDefault("question");
        model.answer = cursor.getStringOrDefault("answer");
    }
}
