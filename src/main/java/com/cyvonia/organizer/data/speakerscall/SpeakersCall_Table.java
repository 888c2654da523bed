/*
 * DBFlow ModelAdapter that maps SpeakersCall objects to the SpeakersCall SQLite table and back. It
 * declares the column properties and the table DDL, and binds object fields to the insert, update
 * and delete statements in a fixed column order. loadFromCursor rebuilds an object from a row and
 * runs a separate query to resolve the linked Event. Inserts and updates both resolve conflicts by
 * replacing the existing row.
 */
package com.cyvonia.organizer.data.speakerscall;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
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
import com.cyvonia.organizer.data.event.Event_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.annotation.ConflictAction;

public final class SpeakersCall_Table extends ModelAdapter<SpeakersCall> {
    public static final Property<Long> id = new Property(SpeakersCall.class, "id");
    public static final Property<Long> event_id = new Property(SpeakersCall.class, "event_id");
    public static final Property<String> announcement = new Property(SpeakersCall.class, "announcement");
    public static final Property<String> hash = new Property(SpeakersCall.class, "hash");
    public static final Property<String> privacy = new Property(SpeakersCall.class, "privacy");
    public static final Property<String> startsAt = new Property(SpeakersCall.class, "startsAt");
    public static final Property<String> endsAt = new Property(SpeakersCall.class, "endsAt");
    /**
     * The order id, event_id, announcement, hash, privacy, startsAt, endsAt matches the DDL and
     * the parameter positions used by every bind method below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, event_id, announcement, hash, privacy, startsAt, endsAt};

    public SpeakersCall_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SpeakersCall> getModelClass() {
        return SpeakersCall.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // event_id points at the Event table's id, and ON DELETE CASCADE removes a speakers call
        // when its event row is deleted, wherever SQLite enforces foreign keys. The Event table
        // name is looked up through FlowManager at call time instead of being written in.
        return "CREATE TABLE IF NOT EXISTS `SpeakersCall`(`id` INTEGER, `event_id` INTEGER, `announcement` TEXT, `hash` TEXT, `privacy` TEXT, `startsAt` TEXT, `endsAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SpeakersCall speakersCall, int start) {
        // The start offset shifts every parameter index, so this binding can fill a statement
        // whose placeholders do not begin at 1. With start 0, id goes to position 1 and endsAt to
        // position 7, matching the INSERT column list.
        statement.bindNumberOrNull(1 + start, speakersCall.id);
        // Only the event's id is persisted. A speakers call without an event writes NULL into
        // event_id instead of failing.
        Event event = speakersCall.event;
        if (event != null) {
            statement.bindNumberOrNull(2 + start, event.id);
        } else {
            statement.bindNull(2 + start);
        }
        statement.bindStringOrNull(3 + start, speakersCall.announcement);
        statement.bindStringOrNull(4 + start, speakersCall.hash);
        statement.bindStringOrNull(5 + start, speakersCall.privacy);
        statement.bindStringOrNull(6 + start, speakersCall.startsAt);
        statement.bindStringOrNull(7 + start, speakersCall.endsAt);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SpeakersCall speakersCall) {
        // Keys are the backtick-quoted column names used in the DDL.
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
    public final void bindToUpdateStatement(DatabaseStatement statement, SpeakersCall speakersCall) {
        // Positions 1–7 fill the SET list of getUpdateStatementQuery and position 8 fills WHERE
        // `id`=?, so the row is found by the object's own id, and id is rewritten with the same
        // value.
        statement.bindNumberOrNull(1, speakersCall.id);
        Event event = speakersCall.event;
        if (event != null) {
            statement.bindNumberOrNull(2, event.id);
        } else {
            statement.bindNull(2);
        }
        statement.bindStringOrNull(3, speakersCall.announcement);
        statement.bindStringOrNull(4, speakersCall.hash);
        statement.bindStringOrNull(5, speakersCall.privacy);
        statement.bindStringOrNull(6, speakersCall.startsAt);
        statement.bindStringOrNull(7, speakersCall.endsAt);
        statement.bindNumberOrNull(8, speakersCall.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SpeakersCall speakersCall) {
        // Fills the single WHERE `id`=? placeholder of getDeleteStatementQuery.
        statement.bindNumberOrNull(1, speakersCall.id);
    }

    @Override
    public final boolean exists(SpeakersCall speakersCall, DatabaseWrapper wrapper) {
        // Existence is judged by primary key alone, using the clause from
        // getPrimaryConditionClause.
        return SQLite.selectCountOf().from(SpeakersCall.class).where(new SQLOperator[]{getPrimaryConditionClause(speakersCall)}).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SpeakersCall speakersCall) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the only primary-key column, so the clause is a single equality.
        clause.and(id.eq(speakersCall.id));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is converted to backtick-quoted form first, so callers can pass it with or
        // without backticks. Unknown names throw instead of returning null.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
        // OR REPLACE lets an update that hits a constraint conflict replace the conflicting row,
        // in line with getUpdateOnConflictAction.
        return "UPDATE OR REPLACE `SpeakersCall` SET `id`=?,`event_id`=?,`announcement`=?,`hash`=?,`privacy`=?,`startsAt`=?,`endsAt`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Inserting an id that already exists overwrites that row instead of failing, in line with
        // getInsertOnConflictAction.
        return "INSERT OR REPLACE INTO `SpeakersCall`(`id`,`event_id`,`announcement`,`hash`,`privacy`,`startsAt`,`endsAt`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`SpeakersCall`";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SpeakersCall` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SpeakersCall speakersCall) {
        // A null default leaves id null when the column is absent or NULL.
        speakersCall.id = cursor.getLongOrDefault("id", (Long) null);
        // getColumnIndex returns -1 when the cursor's projection lacks event_id. In that case, as
        // with a NULL value, event is cleared.
        int columnIndex = cursor.getColumnIndex("event_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Load the referenced event by its id
            Where select = SQLite.select(new IProperty[0]).from(Event.class).where(new SQLOperator[0]);
            select.and(Event_Table.id.eq(Long.valueOf(cursor.getLong(columnIndex))));
            // Every row that has an event_id triggers one more query, so loading ten speakers
            // calls costs ten extra Event lookups. If no Event row matches, event is left null.
            speakersCall.event = (Event) select.querySingle();
        } else {
            speakersCall.event = null;
        }
        // The remaining text columns come back as null when they are absent or NULL.
        speakersCall.announcement = cursor.getStringOrDefault("announcement");
        speakersCall.hash = cursor.getStringOrDefault("hash");
        speakersCall.privacy = cursor.getStringOrDefault("privacy");
        speakersCall.startsAt = cursor.getStringOrDefault("startsAt");
        speakersCall.endsAt = cursor.getStringOrDefault("endsAt");
    }

    @Override
    public final SpeakersCall newInstance() {
        // Supplies the empty object that loadFromCursor then fills.
        return new SpeakersCall();
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // REPLACE here and below matches the OR REPLACE clauses built into the insert and update
        // statements.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }
}
