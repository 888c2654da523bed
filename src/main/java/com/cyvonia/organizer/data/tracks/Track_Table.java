/*
 * Converts Track objects to and from rows of the SQLite table `Track` for DBFlow. Five Property
 * constants name the columns used in queries. Each bind method writes the model's fields in the
 * same order as the matching SQL string, and loadFromCursor reads them back. The event link is
 * stored as its id, and conflicts on the id replace the existing row.
 */
package com.cyvonia.organizer.data.tracks;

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
 * Maps Track to `Track`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Track_Table extends ModelAdapter<Track> {
    /**
     * Primary key. The primary condition, the update's WHERE and the delete all match on this
     * column only.
     */
    public static final Property<Long> id = new Property<Long>(Track.class, "id");

    public static final Property<String> name = new Property<String>(Track.class, "name");

    public static final Property<String> description = new Property<String>(Track.class, "description");

    public static final Property<String> color = new Property<String>(Track.class, "color");

    /**
     * Stores the linked event's id. A cursor read turns it back into a stub Event.
     */
    public static final Property<Long> event_id = new Property<Long>(Track.class, "event_id");

    /**
     * Order must match the column lists of the insert and update SQL and bind positions 1 to 5.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, description, color, event_id};

    public Track_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Track> getModelClass() {
        return Track.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // REPLACE turns saving an already stored id into an overwrite, not a constraint failure.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names arrive quoted or bare; quoteIfNeeded adds backticks, so "color" matches "`color`".
        // Unknown names throw.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`description`":
                return description;
            case "`color`":
                return color;
            case "`event_id`":
                return event_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Track model, int start) {
        // With start 0, positions 1 to 5 match the five placeholders of getCompiledStatementQuery,
        // with id first and event_id last.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.name);
        statement.bindStringOrNull(3 + start, model.description);
        statement.bindStringOrNull(4 + start, model.color);
        // A track with no event writes NULL to event_id instead of dereferencing a null event.
        if (model.event != null) {
            statement.bindNumberOrNull(5 + start, model.event.id);
        } else {
            statement.bindNull(5 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Track model) {
        // Keys use the same backticked names as the SQL. Null fields are put as null values.
        contentValues.put("`id`", model.id);
        contentValues.put("`name`", model.name);
        contentValues.put("`description`", model.description);
        contentValues.put("`color`", model.color);
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Track model) {
        // Positions 1 to 5 fill the SET list of getUpdateStatementQuery.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.description);
        statement.bindStringOrNull(4, model.color);
        if (model.event != null) {
            statement.bindNumberOrNull(5, model.event.id);
        } else {
            statement.bindNull(5);
        }
        // Position 6 is the WHERE `id`=?, so the id is bound twice and the row keeps its own key.
        statement.bindNumberOrNull(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Track model) {
        // Fills the only placeholder of getDeleteStatementQuery.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Track model, DatabaseWrapper wrapper) {
        // True when a row with model.id is stored. No other column is compared.
        return SQLite.selectCountOf().from(Track.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Track model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // OR REPLACE here is the SQL form of the REPLACE insert conflict action.
        return "INSERT OR REPLACE INTO `Track`(`id`,`name`,`description`,`color`,`event_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // If the new values collide with another row's key, SQLite deletes that row rather than
        // aborting.
        return "UPDATE OR REPLACE `Track` SET `id`=?,`name`=?,`description`=?,`color`=?,`event_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Track` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Track`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Tracks follow their event: ON DELETE CASCADE removes them when the referenced event row
        // is deleted and foreign keys are enforced. IF NOT EXISTS leaves an existing table's
        // columns as they are.
        return "CREATE TABLE IF NOT EXISTS `Track`(`id` INTEGER, `name` TEXT, `description` TEXT, `color` TEXT, `event_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Track newInstance() {
        return new Track();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Track model) {
        // null is the default, so a missing or NULL id stays null rather than becoming 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.name = cursor.getStringOrDefault("name");
        model.description = cursor.getStringOrDefault("description");
        model.color = cursor.getStringOrDefault("color");
        // -1 means the query did not select event_id. That case and a NULL value both give a null
        // event.
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            // The stub holds only the id. Every other Event field keeps its initial value.
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
    }
}
