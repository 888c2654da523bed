/*
 * Converts Sponsor objects to and from rows of the SQLite table `Sponsor`. The static Property
 * constants name the eight columns for DBFlow queries. The bind methods copy a model's fields into
 * insert, update and delete statements, or into ContentValues, in the same column order the SQL
 * strings list them. loadFromCursor does the reverse. The event relationship is reduced to its id
 * on the way in and comes back as a bare Event holding only that id. Inserts and updates replace
 * any row that clashes on the id instead of failing.
 */
package com.cyvonia.organizer.data.sponsor;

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
 * Maps Sponsor to `Sponsor`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Sponsor_Table extends ModelAdapter<Sponsor> {
    /**
     * Primary key column. The primary condition clause, the update's WHERE and the delete
     * statement all match on this column alone.
     */
    public static final Property<Long> id = new Property<Long>(Sponsor.class, "id");

    public static final Property<String> name = new Property<String>(Sponsor.class, "name");

    public static final Property<String> description = new Property<String>(Sponsor.class, "description");

    public static final Property<String> url = new Property<String>(Sponsor.class, "url");

    public static final Property<String> logoUrl = new Property<String>(Sponsor.class, "logoUrl");

    public static final Property<String> type = new Property<String>(Sponsor.class, "type");

    public static final Property<Integer> level = new Property<Integer>(Sponsor.class, "level");

    /**
     * Holds event.id, not an Event object, so loading a sponsor never reads the events table.
     */
    public static final Property<Long> event_id = new Property<Long>(Sponsor.class, "event_id");

    /**
     * The order matches the column lists of the insert and update SQL and bind positions 1 to 8. A
     * new column has to be added at the same position in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, description, url, logoUrl, type, level, event_id};

    public Sponsor_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Sponsor> getModelClass() {
        return Sponsor.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // With REPLACE, saving a sponsor whose id is already stored overwrites that row instead of
        // failing on the primary key.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "level" and "`level`" reach the
        // same case. Any name not listed here throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`description`":
                return description;
            case "`url`":
                return url;
            case "`logoUrl`":
                return logoUrl;
            case "`type`":
                return type;
            case "`level`":
                return level;
            case "`event_id`":
                return event_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Sponsor model, int start) {
        // start shifts every position. With start 0, positions 1 to 8 line up with the eight
        // placeholders of getCompiledStatementQuery, and id goes first.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.name);
        statement.bindStringOrNull(3 + start, model.description);
        statement.bindStringOrNull(4 + start, model.url);
        statement.bindStringOrNull(5 + start, model.logoUrl);
        statement.bindStringOrNull(6 + start, model.type);
        statement.bindNumberOrNull(7 + start, model.level);
        // The guard is needed because reading model.event.id would throw for a sponsor without an
        // event. Such a sponsor gets NULL in event_id.
        if (model.event != null) {
            statement.bindNumberOrNull(8 + start, model.event.id);
        } else {
            statement.bindNull(8 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Sponsor model) {
        // Keys carry the same backticks as the column names in the SQL. A null wrapper field such
        // as level is put as a null value.
        contentValues.put("`id`", model.id);
        contentValues.put("`name`", model.name);
        contentValues.put("`description`", model.description);
        contentValues.put("`url`", model.url);
        contentValues.put("`logoUrl`", model.logoUrl);
        contentValues.put("`type`", model.type);
        contentValues.put("`level`", model.level);
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Sponsor model) {
        // Positions 1 to 8 fill the SET list of getUpdateStatementQuery in column order.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.description);
        statement.bindStringOrNull(4, model.url);
        statement.bindStringOrNull(5, model.logoUrl);
        statement.bindStringOrNull(6, model.type);
        statement.bindNumberOrNull(7, model.level);
        if (model.event != null) {
            statement.bindNumberOrNull(8, model.event.id);
        } else {
            statement.bindNull(8);
        }
        // The ninth placeholder is the WHERE `id`=?. The same id is bound twice, so the row is
        // found and rewritten under its own key.
        statement.bindNumberOrNull(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Sponsor model) {
        // The single placeholder of getDeleteStatementQuery, so deletion depends only on the id.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Sponsor model, DatabaseWrapper wrapper) {
        // Counts rows matching getPrimaryConditionClause, so the answer depends on model.id alone.
        return SQLite.selectCountOf().from(Sponsor.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Sponsor model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // OR REPLACE states at SQL level the same REPLACE conflict action that
        // getInsertOnConflictAction returns.
        return "INSERT OR REPLACE INTO `Sponsor`(`id`,`name`,`description`,`url`,`logoUrl`,`type`,`level`,`event_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Under UPDATE OR REPLACE, SQLite removes another row whose key would collide with the new
        // values instead of aborting the update.
        return "UPDATE OR REPLACE `Sponsor` SET `id`=?,`name`=?,`description`=?,`url`=?,`logoUrl`=?,`type`=?,`level`=?,`event_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Sponsor` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, the same form the SQL strings use.
        return "`Sponsor`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // event_id references the id column of the Event table, under whatever table name
        // FlowManager reports. ON DELETE CASCADE removes an event's sponsors with it when SQLite
        // foreign key enforcement is on. IF NOT EXISTS means this statement alone never changes
        // the columns of a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `Sponsor`(`id` INTEGER, `name` TEXT, `description` TEXT, `url` TEXT, `logoUrl` TEXT, `type` TEXT, `level` INTEGER, `event_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Sponsor newInstance() {
        return new Sponsor();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Sponsor model) {
        // A missing or NULL id or level is read back as null, not 0, because null is passed as the
        // default.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.name = cursor.getStringOrDefault("name");
        model.description = cursor.getStringOrDefault("description");
        model.url = cursor.getStringOrDefault("url");
        model.logoUrl = cursor.getStringOrDefault("logoUrl");
        model.type = cursor.getStringOrDefault("type");
        model.level = cursor.getIntOrDefault("level", (Integer) null);
        // getColumnIndex returns -1 when the query did not select event_id. That case and a NULL
        // value both leave event null.
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            // Only the id is filled in. Every other field keeps the value a new Event starts with.
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
    }
}
