package com.cyvonia.organizer.data.speakerscall;

import android.content.ContentValues;

import c.g.a.a.g.a.a.a_2;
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
import com.cyvonia.organizer.data.event.Event_Table;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps SpeakersCall to the SpeakersCall table; the event is stored as its id in event_id and
 * reloaded by a separate query.
 */
public final class SpeakersCall_Table extends f_2<SpeakersCall> {
    public static final b_2<Long> id = new b_2(SpeakersCall.class, "id");
    public static final b_2<Long> event_id = new b_2(SpeakersCall.class, "event_id");
    public static final b_2<String> announcement = new b_2(SpeakersCall.class, "announcement");
    public static final b_2<String> hash = new b_2(SpeakersCall.class, "hash");
    public static final b_2<String> privacy = new b_2(SpeakersCall.class, "privacy");
    public static final b_2<String> startsAt = new b_2(SpeakersCall.class, "startsAt");
    public static final b_2<String> endsAt = new b_2(SpeakersCall.class, "endsAt");
    /**
     * The order matches the column order of the creation and insert queries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, event_id, announcement, hash, privacy, startsAt, endsAt};

    public SpeakersCall_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SpeakersCall> getModelClass() {
        return SpeakersCall.class;
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // ON DELETE CASCADE removes a speakers call row when its referenced event row is deleted.
        return "CREATE TABLE IF NOT EXISTS `SpeakersCall`(`id` INTEGER, `event_id` INTEGER, `announcement` TEXT, `hash` TEXT, `privacy` TEXT, `startsAt` TEXT, `endsAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.g(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, SpeakersCall speakersCall, int start) {
        // Parameters 1 to 7 follow the column order of getCompiledStatementQuery, shifted by
        // start.
        statement.a(1 + start, speakersCall.id);
        Event event = speakersCall.event;
        // Only the event's id is written, never the event's own fields.
        if (event != null) {
            statement.a(2 + start, event.id);
        } else {
            statement.a(2 + start);
        }
        statement.b(3 + start, speakersCall.announcement);
        statement.b(4 + start, speakersCall.hash);
        statement.b(5 + start, speakersCall.privacy);
        statement.b(6 + start, speakersCall.startsAt);
        statement.b(7 + start, speakersCall.endsAt);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SpeakersCall speakersCall) {
        contentValues.put("`id`", speakersCall.id);
        Event event = speakersCall.event;
        if (event != null) {
            contentValues.put("`event_id`", event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
        contentValues.put("`announcement`", speakersCall.announcement);
        contentValues.put("`hash`", speakersCall.hash);
        contentValues.put("`privacy`", speakersCall.privacy);
        contentValues.put("`startsAt`", speakersCall.startsAt);
        contentValues.put("`endsAt`", speakersCall.endsAt);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, SpeakersCall speakersCall) {
        // Parameters 1 to 7 follow the SET order of getUpdateStatementQuery.
        statement.a(1, speakersCall.id);
        Event event = speakersCall.event;
        if (event != null) {
            statement.a(2, event.id);
        } else {
            statement.a(2);
        }
        statement.b(3, speakersCall.announcement);
        statement.b(4, speakersCall.hash);
        statement.b(5, speakersCall.privacy);
        statement.b(6, speakersCall.startsAt);
        statement.b(7, speakersCall.endsAt);
        // Parameter 8 fills the WHERE clause, so the same id both sets and selects the row.
        statement.a(8, speakersCall.id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, SpeakersCall speakersCall) {
        statement.a(1, speakersCall.id);
    }

    @Override
    public final boolean exists(SpeakersCall speakersCall, i_2 wrapper) {
        // Existence is decided by id alone, through getPrimaryConditionClause.
        return s.b().a(SpeakersCall.class).a(new r[]{getPrimaryConditionClause(speakersCall)}).c(wrapper);
    }

    @Override
    public final q getPrimaryConditionClause(SpeakersCall speakersCall) {
        q clause = q.p();
        clause.a(id.a(speakersCall.id));
        return clause;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // The cases are backtick-quoted names; any name not listed throws
        // IllegalArgumentException.
        switch (c.g.a.a.g.b_2.d(columnName)) {
            case "`id`":
                return id;
            case "`event_id`":
                return event_id;
            case "`announcement`":
                return announcement;
            case "`hash`":
                return hash;
            case "`privacy`":
                return privacy;
            case "`startsAt`":
                return startsAt;
            case "`endsAt`":
                return endsAt;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getUpdateStatementQuery() {
        // OR REPLACE lets an update whose id collides with another row overwrite that row instead
        // of failing.
        return "UPDATE OR REPLACE `SpeakersCall` SET `id`=?,`event_id`=?,`announcement`=?,`hash`=?,`privacy`=?,`startsAt`=?,`endsAt`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE overwrites a row with the same id rather than failing, in line with
        // the REPLACE conflict actions below.
        return "INSERT OR REPLACE INTO `SpeakersCall`(`id`,`event_id`,`announcement`,`hash`,`privacy`,`startsAt`,`endsAt`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`SpeakersCall`";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by id only; the other fields play no part.
        return "DELETE FROM `SpeakersCall` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(j_2 cursor, SpeakersCall speakersCall) {
        speakersCall.id = cursor.a("id", (Long) null);
        // getColumnIndex gives -1 when the cursor lacks event_id; then, as with a null value,
        // event becomes null.
        int columnIndex = cursor.getColumnIndex("event_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Load the referenced event by its id
            v select = s.a(new a_2[0]).a(Event.class).a(new r[0]);
            // This runs one extra query for every loaded row.
            select.a(Event_Table.id.a(Long.valueOf(cursor.getLong(columnIndex))));
            speakersCall.event = (Event) select.m();
        } else {
            speakersCall.event = null;
        }
        speakersCall.announcement = cursor.d("announcement");
        speakersCall.hash = cursor.d("hash");
        speakersCall.privacy = cursor.d("privacy");
        speakersCall.startsAt = cursor.d("startsAt");
        speakersCall.endsAt = cursor.d("endsAt");
    }

    @Override
    public final SpeakersCall newInstance() {
        return new SpeakersCall();
    }

    @Override
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }
}
