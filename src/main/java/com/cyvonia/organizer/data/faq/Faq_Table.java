package com.cyvonia.organizer.data.faq;

import android.content.ContentValues;

import c.g.a.a.g.a.a.a_2;
import c.g.a.a.g.a.a.b_2;
import c.g.a.a.g.a.q;
import c.g.a.a.g.a.r;
import c.g.a.a.g.a.s;
import c.g.a.a.h.b.g_2;
import c.g.a.a.h.b.i_2;
import c.g.a.a.h.b.j_2;
import c.g.a.a.h.f_2;

import com.cyvonia.organizer.data.event.Event;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps Faq to `Faq`. The event relationship is stored as the single `event_id` column holding the
 * event's id.
 */
public final class Faq_Table extends f_2<Faq> {
    public static final b_2<Long> id = new b_2<Long>(Faq.class, "id");

    public static final b_2<Long> event_id = new b_2<Long>(Faq.class, "event_id");

    public static final b_2<String> question = new b_2<String>(Faq.class, "question");

    public static final b_2<String> answer = new b_2<String>(Faq.class, "answer");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, event_id, question, answer};

    public Faq_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Faq> getModelClass() {
        return Faq.class;
    }

    /**
     * REPLACE agrees with the OR REPLACE in both query strings.
     */
    @Override
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        String columnEscaped = c.g.a.a.g.b_2.d(columnName);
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
    public final void bindToInsertStatement(g_2 statement, Faq model, int start) {
        statement.a(1 + start, model.id);
        // Only event.id is persisted. A null event takes the else branch, so the event_id slot is
        // still covered before question and answer at 3 and 4.
        if (model.event != null) {
            statement.a(2 + start, model.event.id);
        } else {
            statement.a(2 + start);
        }
        statement.b(3 + start, model.question);
        statement.b(4 + start, model.answer);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Faq model) {
        contentValues.put("`id`", model.id);
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
        contentValues.put("`question`", model.question);
        contentValues.put("`answer`", model.answer);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Faq model) {
        statement.a(1, model.id);
        // Positions 1 to 4 fill the SET list. Position 5 repeats the id for WHERE `id`=? in
        // getUpdateStatementQuery.
        if (model.event != null) {
            statement.a(2, model.event.id);
        } else {
            statement.a(2);
        }
        statement.b(3, model.question);
        statement.b(4, model.answer);
        statement.a(5, model.id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Faq model) {
        statement.a(1, model.id);
    }

    @Override
    public final boolean exists(Faq model, i_2 wrapper) {
        // Existence is decided by the id condition alone, taken from getPrimaryConditionClause.
        return s.b().a(Faq.class).a(new r[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final q getPrimaryConditionClause(Faq model) {
        q clause = q.p();
        clause.a(id.a(model.id));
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Deleting an Event row cascades to its FAQs only while SQLite foreign key enforcement is
        // on. The referenced table name comes from FlowManager for Event.class.
        return "CREATE TABLE IF NOT EXISTS `Faq`(`id` INTEGER, `event_id` INTEGER, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.g(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Faq newInstance() {
        return new Faq();
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Faq model) {
        model.id = cursor.a("id", (Long) null);
        // getColumnIndex returns -1 when the cursor lacks event_id. That case, or SQL NULL, leaves
        // event null. Otherwise event is a bare Event holding only its id.
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
        model.question = cursor.d("question");
        model.answer = cursor.d("answer");
    }
}
