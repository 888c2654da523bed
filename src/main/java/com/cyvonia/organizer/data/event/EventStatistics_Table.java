/*
 * DBFlow ModelAdapter that turns EventStatistics objects into SQLite rows and back. Writes use the
 * fixed SQL strings below; their placeholders are filled by the bind methods in the column order
 * of ALL_COLUMN_PROPERTIES. Reads go through loadFromCursor. The nested SpeakerStatistics is
 * written as its own row by saveForeignKeys, and only its id is kept in this table, so loading a
 * row runs a second query to bring the speakers back.
 */
package com.cyvonia.organizer.data.event;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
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
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * Maps EventStatistics to the `EventStatistics` table keyed by `id` (the event's id). The speakers
 * are stored by their id in `speakers_id` and saved with the statistics.
 */
public final class EventStatistics_Table extends ModelAdapter<EventStatistics> {
    /**
     * Primary key column; EventRepositoryImpl filters on it with the event's id.
     */
    public static final Property<Long> id = new Property<Long>(EventStatistics.class, "id");

    public static final Property<Long> sessionsAccepted = new Property<Long>(EventStatistics.class, "sessionsAccepted");

    public static final Property<Long> sessionsSubmitted = new Property<Long>(EventStatistics.class, "sessionsSubmitted");

    public static final Property<Long> sessionsConfirmed = new Property<Long>(EventStatistics.class, "sessionsConfirmed");

    public static final Property<Long> sessionsPending = new Property<Long>(EventStatistics.class, "sessionsPending");

    public static final Property<Long> sessionsRejected = new Property<Long>(EventStatistics.class, "sessionsRejected");

    public static final Property<Long> sponsors = new Property<Long>(EventStatistics.class, "sponsors");

    /**
     * Holds only the id of model.speakers, never its counts; a null speakers or a null speakers id
     * both store NULL.
     */
    public static final Property<Long> speakers_id = new Property<Long>(EventStatistics.class, "speakers_id");

    /**
     * Same order as the INSERT column list and bind indexes 1 to 8, so a new column must go into
     * all of them at the same position.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sessionsAccepted, sessionsSubmitted, sessionsConfirmed, sessionsPending, sessionsRejected, sponsors, speakers_id};

    public EventStatistics_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EventStatistics> getModelClass() {
        return EventStatistics.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // REPLACE means saving statistics for an id that is already stored overwrites that row
        // instead of failing, so fresh network counts replace the cached ones.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        // Updates that hit a uniqueness conflict likewise replace the conflicting row.
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either sponsors or `sponsors`; both reach the same case.
        String columnEscaped = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnEscaped) {
            case "`id`": {
                return id;
            }
            case "`sessionsAccepted`": {
                return sessionsAccepted;
            }
            case "`sessionsSubmitted`": {
                return sessionsSubmitted;
            }
            case "`sessionsConfirmed`": {
                return sessionsConfirmed;
            }
            case "`sessionsPending`": {
                return sessionsPending;
            }
            case "`sessionsRejected`": {
                return sessionsRejected;
            }
            case "`sponsors`": {
                return sponsors;
            }
            case "`speakers_id`": {
                return speakers_id;
            }
            default:
                // Any name outside these eight columns ends here, including columns of other
                // tables.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EventStatistics model, int start) {
        // start shifts every index; with start 0 the values fill placeholders 1 to 8 of the
        // INSERT.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindNumberOrNull(2 + start, model.sessionsAccepted);
        statement.bindNumberOrNull(3 + start, model.sessionsSubmitted);
        statement.bindNumberOrNull(4 + start, model.sessionsConfirmed);
        statement.bindNumberOrNull(5 + start, model.sessionsPending);
        statement.bindNumberOrNull(6 + start, model.sessionsRejected);
        statement.bindNumberOrNull(7 + start, model.sponsors);
        // A null speakers binds NULL, which makes loadFromCursor leave speakers null later.
        if (model.speakers != null) {
            statement.bindNumberOrNull(8 + start, model.speakers.id);
        } else {
            statement.bindNull(8 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, EventStatistics model) {
        // Same columns as the insert statement, written to ContentValues; the keys carry backticks
        // to match the quoted column names.
        contentValues.put("`id`", model.id);
        contentValues.put("`sessionsAccepted`", model.sessionsAccepted);
        contentValues.put("`sessionsSubmitted`", model.sessionsSubmitted);
        contentValues.put("`sessionsConfirmed`", model.sessionsConfirmed);
        contentValues.put("`sessionsPending`", model.sessionsPending);
        contentValues.put("`sessionsRejected`", model.sessionsRejected);
        contentValues.put("`sponsors`", model.sponsors);
        if (model.speakers != null) {
            contentValues.put("`speakers_id`", model.speakers.id);
        } else {
            contentValues.putNull("`speakers_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EventStatistics model) {
        // Indexes 1 to 8 fill the SET list and 9 fills WHERE `id`=?. Both come from model.id, so
        // an update never moves a row to another id.
        statement.bindNumberOrNull(1, model.id);
        statement.bindNumberOrNull(2, model.sessionsAccepted);
        statement.bindNumberOrNull(3, model.sessionsSubmitted);
        statement.bindNumberOrNull(4, model.sessionsConfirmed);
        statement.bindNumberOrNull(5, model.sessionsPending);
        statement.bindNumberOrNull(6, model.sessionsRejected);
        statement.bindNumberOrNull(7, model.sponsors);
        if (model.speakers != null) {
            statement.bindNumberOrNull(8, model.speakers.id);
        } else {
            statement.bindNull(8);
        }
        statement.bindNumberOrNull(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EventStatistics model) {
        // A delete needs only the primary key.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(EventStatistics model, DatabaseWrapper wrapper) {
        // True when at least one row has this model's id.
        return SQLite.selectCountOf().from(EventStatistics.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EventStatistics model) {
        // The id alone identifies a row, matching PRIMARY KEY(`id`) in the creation query.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE agrees with the REPLACE insert conflict action; the eight placeholders
        // line up with bindToInsertStatement.
        return "INSERT OR REPLACE INTO `EventStatistics`(`id`,`sessionsAccepted`,`sessionsSubmitted`,`sessionsConfirmed`,`sessionsPending`,`sessionsRejected`,`sponsors`,`speakers_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nine placeholders: eight SET values, then the id for the WHERE clause.
        return "UPDATE OR REPLACE `EventStatistics` SET `id`=?,`sessionsAccepted`=?,`sessionsSubmitted`=?,`sessionsConfirmed`=?,`sessionsPending`=?,`sessionsRejected`=?,`sponsors`=?,`speakers_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EventStatistics` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`EventStatistics`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on a database that already has the table. Because `id` is an
        // INTEGER primary key, SQLite treats it as the rowid, so a NULL id on insert gets a fresh
        // one. NO ACTION means changes to the referenced SpeakerStatistics row are not cascaded
        // into speakers_id.
        return "CREATE TABLE IF NOT EXISTS `EventStatistics`(`id` INTEGER, `sessionsAccepted` INTEGER, `sessionsSubmitted` INTEGER, `sessionsConfirmed` INTEGER, `sessionsPending` INTEGER, `sessionsRejected` INTEGER, `sponsors` INTEGER, `speakers_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`speakers_id`) REFERENCES " + FlowManager.getTableName(SpeakerStatistics.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final EventStatistics newInstance() {
        return new EventStatistics();
    }

    @Override
    public final void saveForeignKeys(EventStatistics model, DatabaseWrapper wrapper) {
        // Writes the nested speakers through its own adapter; a null speakers writes nothing.
        if (model.speakers != null) {
            FlowManager.getModelAdapter(SpeakerStatistics.class)
                    .save(model.speakers, wrapper);
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EventStatistics model) {
        // A missing column and an SQL NULL both come back as null here, never 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.sessionsAccepted = cursor.getLongOrDefault("sessionsAccepted", (Long) null);
        model.sessionsSubmitted = cursor.getLongOrDefault("sessionsSubmitted", (Long) null);
        model.sessionsConfirmed = cursor.getLongOrDefault("sessionsConfirmed", (Long) null);
        model.sessionsPending = cursor.getLongOrDefault("sessionsPending", (Long) null);
        model.sessionsRejected = cursor.getLongOrDefault("sessionsRejected", (Long) null);
        model.sponsors = cursor.getLongOrDefault("sponsors", (Long) null);
        // The speakers are loaded in full from their own table.
        int speakersIdIndex = cursor.getColumnIndex("speakers_id");
        // -1 means the cursor has no speakers_id column, for example when a query selected only
        // some columns; both that and a NULL value leave speakers null.
        if (speakersIdIndex != -1 && !cursor.isNull(speakersIdIndex)) {
            // One extra query for each loaded row; if the referenced row is gone, querySingle
            // yields null and speakers stays null.
            Where speakersQuery = SQLite.select(new IProperty[0]).from(SpeakerStatistics.class).where(new SQLOperator[0]);
            speakersQuery.and(SpeakerStatistics_Table.id.eq(Long.valueOf(cursor.getLong(speakersIdIndex))));
            model.speakers = (SpeakerStatistics) speakersQuery.querySingle();
        } else {
            model.speakers = null;
        }
    }
}
