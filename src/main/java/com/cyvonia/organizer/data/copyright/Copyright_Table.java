package com.cyvonia.organizer.data.copyright;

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
 * Maps Copyright to `Copyright`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Copyright_Table extends ModelAdapter<Copyright> {
    /**
     * Primary key; exists, update, delete and the primary clause all match rows on it alone.
     */
    public static final Property<Long> id = new Property<Long>(Copyright.class, "id");

    public static final Property<String> holder = new Property<String>(Copyright.class, "holder");

    public static final Property<String> holderUrl = new Property<String>(Copyright.class, "holderUrl");

    public static final Property<String> licence = new Property<String>(Copyright.class, "licence");

    public static final Property<String> licenceUrl = new Property<String>(Copyright.class, "licenceUrl");

    public static final Property<String> logoUrl = new Property<String>(Copyright.class, "logoUrl");

    public static final Property<String> year = new Property<String>(Copyright.class, "year");

    public static final Property<Long> event_id = new Property<Long>(Copyright.class, "event_id");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, holder, holderUrl, licence, licenceUrl, logoUrl, year, event_id};

    public Copyright_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Copyright> getModelClass() {
        return Copyright.class;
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
        // quoteIfNeeded wraps a bare name in backticks, so holder and `holder` both reach the
        // holder case; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`holder`":
                return holder;
            case "`holderUrl`":
                return holderUrl;
            case "`licence`":
                return licence;
            case "`licenceUrl`":
                return licenceUrl;
            case "`logoUrl`":
                return logoUrl;
            case "`year`":
                return year;
            case "`event_id`":
                return event_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Copyright model, int start) {
        // Positions start + 1 to start + 8 follow the column order of the insert statement. For
        // example, a start of 0 binds id at 1 and event_id at 8.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.holder);
        statement.bindStringOrNull(3 + start, model.holderUrl);
        statement.bindStringOrNull(4 + start, model.licence);
        statement.bindStringOrNull(5 + start, model.licenceUrl);
        statement.bindStringOrNull(6 + start, model.logoUrl);
        statement.bindStringOrNull(7 + start, model.year);
        // Without a related event, event_id is bound as SQL NULL, which the foreign key accepts.
        if (model.event != null) {
            statement.bindNumberOrNull(8 + start, model.event.id);
        } else {
            statement.bindNull(8 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Copyright model) {
        // The keys are the backtick-quoted column names, matching those used in the SQL strings.
        contentValues.put("`id`", model.id);
        contentValues.put("`holder`", model.holder);
        contentValues.put("`holderUrl`", model.holderUrl);
        contentValues.put("`licence`", model.licence);
        contentValues.put("`licenceUrl`", model.licenceUrl);
        contentValues.put("`logoUrl`", model.logoUrl);
        contentValues.put("`year`", model.year);
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Copyright model) {
        // Positions 1 to 8 fill the SET list in column order.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.holder);
        statement.bindStringOrNull(3, model.holderUrl);
        statement.bindStringOrNull(4, model.licence);
        statement.bindStringOrNull(5, model.licenceUrl);
        statement.bindStringOrNull(6, model.logoUrl);
        statement.bindStringOrNull(7, model.year);
        if (model.event != null) {
            statement.bindNumberOrNull(8, model.event.id);
        } else {
            statement.bindNull(8);
        }
        // The ninth parameter is the WHERE id. It is the same id bound first, so the update
        // rewrites the row that already has this id.
        statement.bindNumberOrNull(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Copyright model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Copyright model, DatabaseWrapper wrapper) {
        // Counts rows with the model's id, so existence depends on the id alone and not on the
        // other fields.
        return SQLite.selectCountOf().from(Copyright.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Copyright model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE matches the insert conflict action above: an existing row with the
        // same primary key is deleted and the new row is inserted.
        return "INSERT OR REPLACE INTO `Copyright`(`id`,`holder`,`holderUrl`,`licence`,`licenceUrl`,`logoUrl`,`year`,`event_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // UPDATE OR REPLACE: if the update would clash with another row's key, that clashing row
        // is replaced.
        return "UPDATE OR REPLACE `Copyright` SET `id`=?,`holder`=?,`holderUrl`=?,`licence`=?,`licenceUrl`=?,`logoUrl`=?,`year`=?,`event_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Copyright` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Copyright`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Copyright`(`id` INTEGER, `holder` TEXT, `holderUrl` TEXT, `licence` TEXT, `licenceUrl` TEXT, `logoUrl` TEXT, `year` TEXT, `event_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Copyright newInstance() {
        return new Copyright();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Copyright model) {
        // A NULL id column leaves model.id null rather than 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.holder = cursor.getStringOrDefault("holder");
        model.holderUrl = cursor.getStringOrDefault("holderUrl");
        model.licence = cursor.getStringOrDefault("licence");
        model.licenceUrl = cursor.getStringOrDefault("licenceUrl");
        model.logoUrl = cursor.getStringOrDefault("logoUrl");
        model.year = cursor.getStringOrDefault("year");
        // getColumnIndex returns -1 when the cursor has no event_id column, for example when a
        // query selects fewer columns. In that case, or when the value is NULL, event is set to
        // null.
        int index_event = cursor.getColumnIndex("event_id");
        if (index_event != -1 && !cursor.isNull(index_event)) {
            // Creates a bare Event holding only its id; none of the event's other fields are
            // loaded here.
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
    }
}
