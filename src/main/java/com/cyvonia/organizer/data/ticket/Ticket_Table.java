/*
 * Maps Ticket objects to and from the SQLite table `Ticket` for the DBFlow library. Static
 * Property fields name each of the 18 columns for query building. The adapter methods bind a
 * ticket's fields into insert, update and delete statements or into ContentValues, and read them
 * back from a cursor. Three nullable Boolean fields go through the BooleanConverter taken from the
 * database holder in the constructor, while the two primitive boolean flags are written directly
 * as 1 or 0. The linked Event and Order are stored only as their ids, and loading rebuilds them as
 * objects that carry nothing but that id.
 */
package com.cyvonia.organizer.data.ticket;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.order.Order;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Ticket_Table extends ModelAdapter<Ticket> {
    /**
     * Column handles used to build queries against this table, for example id.eq(value) in
     * getPrimaryConditionClause; each name matches a column in getCreationQuery.
     */
    public static final Property<Long> id = new Property<>(Ticket.class, "id");
    public static final Property<String> description = new Property<>(Ticket.class, "description");
    public static final Property<String> type = new Property<>(Ticket.class, "type");
    public static final Property<Float> price = new Property<>(Ticket.class, "price");
    public static final Property<String> name = new Property<>(Ticket.class, "name");
    public static final Property<Integer> maxOrder = new Property<>(Ticket.class, "maxOrder");
    /**
     * Stored as INTEGER but typed Boolean in the model. The converter is fetched through
     * FlowManager from the registered Ticket_Table instance, so it is reachable only once DBFlow
     * has created that adapter. The same pattern repeats for isFeeAbsorbed and isHidden.
     */
    public static final TypeConvertedProperty<Integer, Boolean> isDescriptionVisible = new TypeConvertedProperty<>(Ticket.class, "isDescriptionVisible", true, new TypeConvertedProperty.TypeConverterGetter() {
        public TypeConverter getTypeConverter(Class cls) {
            return ((Ticket_Table) FlowManager.getInstanceAdapter(cls)).global_typeConverterBooleanConverter;
        }
    });
    public static final TypeConvertedProperty<Integer, Boolean> isFeeAbsorbed = new TypeConvertedProperty<>(Ticket.class, "isFeeAbsorbed", true, new TypeConvertedProperty.TypeConverterGetter() {
        public TypeConverter getTypeConverter(Class cls) {
            return ((Ticket_Table) FlowManager.getInstanceAdapter(cls)).global_typeConverterBooleanConverter;
        }
    });
    public static final Property<Integer> position = new Property<>(Ticket.class, "position");
    public static final Property<Long> quantity = new Property<>(Ticket.class, "quantity");
    public static final TypeConvertedProperty<Integer, Boolean> isHidden = new TypeConvertedProperty<>(Ticket.class, "isHidden", true, new TypeConvertedProperty.TypeConverterGetter() {
        public TypeConverter getTypeConverter(Class cls) {
            return ((Ticket_Table) FlowManager.getInstanceAdapter(cls)).global_typeConverterBooleanConverter;
        }
    });
    public static final Property<String> salesStartsAt = new Property<>(Ticket.class, "salesStartsAt");
    public static final Property<String> salesEndsAt = new Property<>(Ticket.class, "salesEndsAt");
    public static final Property<Integer> minOrder = new Property<>(Ticket.class, "minOrder");
    /**
     * Unlike the three converted flags, these two are primitive booleans in the model: they are
     * bound as 1 or 0 directly and read back with cursor.getBoolean, falling back to false.
     */
    public static final Property<Boolean> isCheckinRestricted = new Property<>(Ticket.class, "isCheckinRestricted");
    public static final Property<Boolean> autoCheckinEnabled = new Property<>(Ticket.class, "autoCheckinEnabled");
    /**
     * Foreign key columns holding the ids of the linked Event and Order rather than the objects
     * themselves.
     */
    public static final Property<Long> event_id = new Property<>(Ticket.class, "event_id");
    public static final Property<Long> order_id = new Property<>(Ticket.class, "order_id");
    /**
     * Lists the same 18 columns, in the same order, as the creation, insert and update queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, description, type, price, name, maxOrder, isDescriptionVisible, isFeeAbsorbed, position, quantity, isHidden, salesStartsAt, salesEndsAt, minOrder, isCheckinRestricted, autoCheckinEnabled, event_id, order_id};
    /**
     * Set once in the constructor and shared by the three converted Boolean properties and by
     * every bind and load method.
     */
    private final BooleanConverter global_typeConverterBooleanConverter;

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final String getCreationQuery() {
        // Deleting the referenced Event or Order row cascades to its tickets when SQLite foreign
        // key enforcement is on. The parent table names come from FlowManager, so they follow
        // those models' own table names.
        return "CREATE TABLE IF NOT EXISTS `Ticket`(`id` INTEGER, `description` TEXT, `type` TEXT, `price` REAL, `name` TEXT, `maxOrder` INTEGER, `isDescriptionVisible` INTEGER, `isFeeAbsorbed` INTEGER, `position` INTEGER, `quantity` INTEGER, `isHidden` INTEGER, `salesStartsAt` TEXT, `salesEndsAt` TEXT, `minOrder` INTEGER, `isCheckinRestricted` INTEGER, `autoCheckinEnabled` INTEGER, `event_id` INTEGER, `order_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`order_id`) REFERENCES " + FlowManager.getTableName(Order.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    /**
     * Together with the INSERT OR REPLACE query, saving a ticket whose id is already present
     * replaces the whole row instead of failing.
     */
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    public final Class<Ticket> getModelClass() {
        return Ticket.class;
    }

    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "price" and "`price`" resolve to
        // the price property. Any other name, including a differently cased one, throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`description`":
                return description;
            case "`type`":
                return type;
            case "`price`":
                return price;
            case "`name`":
                return name;
            case "`maxOrder`":
                return maxOrder;
            case "`isDescriptionVisible`":
                return isDescriptionVisible;
            case "`isFeeAbsorbed`":
                return isFeeAbsorbed;
            case "`position`":
                return position;
            case "`quantity`":
                return quantity;
            case "`isHidden`":
                return isHidden;
            case "`salesStartsAt`":
                return salesStartsAt;
            case "`salesEndsAt`":
                return salesEndsAt;
            case "`minOrder`":
                return minOrder;
            case "`isCheckinRestricted`":
                return isCheckinRestricted;
            case "`autoCheckinEnabled`":
                return autoCheckinEnabled;
            case "`event_id`":
                return event_id;
            case "`order_id`":
                return order_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * If the new values collide with another row's id, that row is replaced rather than the update
     * failing.
     */
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    public Ticket_Table(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter registered for Boolean must be a BooleanConverter, or this cast
        // throws ClassCastException when the adapter is constructed.
        this.global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, Ticket ticket) {
        // Only the primary key is needed, matching the single placeholder in
        // getDeleteStatementQuery.
        statement.bindNumberOrNull(1, ticket.id);
    }

    /**
     * start shifts every placeholder. With start = 0, id binds to 1 and order_id to 18, matching the 18
     * "?" in getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, Ticket ticket, int start) {
        statement.bindNumberOrNull(start + 1, ticket.id);
        statement.bindStringOrNull(start + 2, ticket.description);
        statement.bindStringOrNull(start + 3, ticket.type);
        statement.bindNumberOrNull(start + 4, ticket.price);
        statement.bindStringOrNull(start + 5, ticket.name);
        statement.bindNumberOrNull(start + 6, ticket.maxOrder);
        // A null Boolean binds SQL NULL without calling the converter; otherwise the converter's
        // database value is bound.
        statement.bindNumberOrNull(start + 7, ticket.isDescriptionVisible != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isDescriptionVisible) : null);
        statement.bindNumberOrNull(start + 8, ticket.isFeeAbsorbed != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isFeeAbsorbed) : null);
        statement.bindNumberOrNull(start + 9, ticket.position);
        statement.bindNumberOrNull(start + 10, ticket.quantity);
        statement.bindNumberOrNull(start + 11, ticket.isHidden != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isHidden) : null);
        statement.bindStringOrNull(start + 12, ticket.salesStartsAt);
        statement.bindStringOrNull(start + 13, ticket.salesEndsAt);
        statement.bindNumberOrNull(start + 14, ticket.minOrder);
        // Primitive flags cannot be null, so they always bind 1 or 0.
        statement.bindLong(start + 15, ticket.isCheckinRestricted ? 1L : 0L);
        statement.bindLong(start + 16, ticket.autoCheckinEnabled ? 1L : 0L);
        // Only the linked event's id is written. A missing event binds NULL explicitly, so this
        // placeholder is still set; the order link is handled the same way.
        if (ticket.event != null) {
            statement.bindNumberOrNull(start + 17, ticket.event.id);
        } else {
            statement.bindNull(start + 17);
        }
        if (ticket.order != null) {
            statement.bindNumberOrNull(start + 18, ticket.order.id);
        } else {
            statement.bindNull(start + 18);
        }
    }

    public final void bindToInsertValues(ContentValues contentValues, Ticket ticket) {
        // Keys are the backtick-quoted column names. Values mirror bindToInsertStatement:
        // converted values for the Boolean flags and Integer 1 or 0 for the primitive ones.
        contentValues.put("`id`", ticket.id);
        contentValues.put("`description`", ticket.description);
        contentValues.put("`type`", ticket.type);
        contentValues.put("`price`", ticket.price);
        contentValues.put("`name`", ticket.name);
        contentValues.put("`maxOrder`", ticket.maxOrder);
        contentValues.put("`isDescriptionVisible`", ticket.isDescriptionVisible != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isDescriptionVisible) : null);
        contentValues.put("`isFeeAbsorbed`", ticket.isFeeAbsorbed != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isFeeAbsorbed) : null);
        contentValues.put("`position`", ticket.position);
        contentValues.put("`quantity`", ticket.quantity);
        contentValues.put("`isHidden`", ticket.isHidden != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isHidden) : null);
        contentValues.put("`salesStartsAt`", ticket.salesStartsAt);
        contentValues.put("`salesEndsAt`", ticket.salesEndsAt);
        contentValues.put("`minOrder`", ticket.minOrder);
        contentValues.put("`isCheckinRestricted`", Integer.valueOf(ticket.isCheckinRestricted ? 1 : 0));
        contentValues.put("`autoCheckinEnabled`", Integer.valueOf(ticket.autoCheckinEnabled ? 1 : 0));
        // A missing event or order is stored as an explicit NULL rather than left out of the
        // ContentValues.
        if (ticket.event != null) {
            contentValues.put("`event_id`", ticket.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
        if (ticket.order != null) {
            contentValues.put("`order_id`", ticket.order.id);
        } else {
            contentValues.putNull("`order_id`");
        }
    }

    public final void bindToUpdateStatement(DatabaseStatement statement, Ticket ticket) {
        // Positions 1 to 18 follow the SET list of getUpdateStatementQuery, so the id is also
        // written as a column value. Changing the column order means changing the query and this
        // method together.
        statement.bindNumberOrNull(1, ticket.id);
        statement.bindStringOrNull(2, ticket.description);
        statement.bindStringOrNull(3, ticket.type);
        statement.bindNumberOrNull(4, ticket.price);
        statement.bindStringOrNull(5, ticket.name);
        statement.bindNumberOrNull(6, ticket.maxOrder);
        statement.bindNumberOrNull(7, ticket.isDescriptionVisible != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isDescriptionVisible) : null);
        statement.bindNumberOrNull(8, ticket.isFeeAbsorbed != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isFeeAbsorbed) : null);
        statement.bindNumberOrNull(9, ticket.position);
        statement.bindNumberOrNull(10, ticket.quantity);
        statement.bindNumberOrNull(11, ticket.isHidden != null ? this.global_typeConverterBooleanConverter.getDBValue(ticket.isHidden) : null);
        statement.bindStringOrNull(12, ticket.salesStartsAt);
        statement.bindStringOrNull(13, ticket.salesEndsAt);
        statement.bindNumberOrNull(14, ticket.minOrder);
        statement.bindLong(15, ticket.isCheckinRestricted ? 1L : 0L);
        statement.bindLong(16, ticket.autoCheckinEnabled ? 1L : 0L);
        if (ticket.event != null) {
            statement.bindNumberOrNull(17, ticket.event.id);
        } else {
            statement.bindNull(17);
        }
        if (ticket.order != null) {
            statement.bindNumberOrNull(18, ticket.order.id);
        } else {
            statement.bindNull(18);
        }
        // primary key for the WHERE clause
        statement.bindNumberOrNull(19, ticket.id);
    }

    public final boolean exists(Ticket ticket, DatabaseWrapper wrapper) {
        // Counts rows whose id equals ticket.id; the result is true when at least one such row
        // exists.
        return SQLite.selectCountOf().from(Ticket.class).where(new SQLOperator[]{getPrimaryConditionClause(ticket)}).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(Ticket ticket) {
        // The id column alone identifies a ticket, so the clause holds one condition; exists
        // relies on it too.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(ticket.id));
        return clause;
    }

    public final void loadFromCursor(FlowCursor cursor, Ticket ticket) {
        // Each boxed getter passes null as the default, so a column that is missing from the
        // cursor or holds NULL leaves the field null.
        ticket.id = cursor.getLongOrDefault("id", (Long) null);
        ticket.description = cursor.getStringOrDefault("description");
        ticket.type = cursor.getStringOrDefault("type");
        ticket.price = cursor.getFloatOrDefault("price", (Float) null);
        ticket.name = cursor.getStringOrDefault("name");
        ticket.maxOrder = cursor.getIntOrDefault("maxOrder", (Integer) null);
        // getColumnIndex returns -1 when the query did not select this column. In that case, or
        // when the value is NULL, the converter receives null and decides the model value.
        int columnIndex = cursor.getColumnIndex("isDescriptionVisible");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            ticket.isDescriptionVisible = this.global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            ticket.isDescriptionVisible = this.global_typeConverterBooleanConverter.getModelValue((Integer) null);
        }
        int columnIndex1 = cursor.getColumnIndex("isFeeAbsorbed");
        if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
            ticket.isFeeAbsorbed = this.global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(columnIndex1)));
        } else {
            ticket.isFeeAbsorbed = this.global_typeConverterBooleanConverter.getModelValue((Integer) null);
        }
        ticket.position = cursor.getIntOrDefault("position", (Integer) null);
        ticket.quantity = cursor.getLongOrDefault("quantity", (Long) null);
        int columnIndex2 = cursor.getColumnIndex("isHidden");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            ticket.isHidden = this.global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(cursor.getInt(columnIndex2)));
        } else {
            ticket.isHidden = this.global_typeConverterBooleanConverter.getModelValue((Integer) null);
        }
        ticket.salesStartsAt = cursor.getStringOrDefault("salesStartsAt");
        ticket.salesEndsAt = cursor.getStringOrDefault("salesEndsAt");
        ticket.minOrder = cursor.getIntOrDefault("minOrder", (Integer) null);
        // A primitive field cannot hold null, so a missing or NULL column reads as false.
        int columnIndex3 = cursor.getColumnIndex("isCheckinRestricted");
        if (columnIndex3 == -1 || cursor.isNull(columnIndex3)) {
            ticket.isCheckinRestricted = false;
        } else {
            ticket.isCheckinRestricted = cursor.getBoolean(columnIndex3);
        }
        int columnIndex4 = cursor.getColumnIndex("autoCheckinEnabled");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            ticket.autoCheckinEnabled = false;
        } else {
            ticket.autoCheckinEnabled = cursor.getBoolean(columnIndex4);
        }
        // Rebuilds the link as a new Event holding only the id; none of its other fields are read
        // here. For example, event_id 42 gives ticket.event.id == 42 and nothing else set. The
        // order link below works the same way.
        int columnIndex5 = cursor.getColumnIndex("event_id");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            ticket.event = null;
        } else {
            ticket.event = new Event();
            ticket.event.id = cursor.getLong(columnIndex5);
        }
        int columnIndex6 = cursor.getColumnIndex("order_id");
        if (columnIndex6 == -1 || cursor.isNull(columnIndex6)) {
            ticket.order = null;
        } else {
            ticket.order = new Order();
            ticket.order.id = cursor.getLong(columnIndex6);
        }
    }

    /**
     * Returns an empty model for loadFromCursor to fill.
     */
    public final Ticket newInstance() {
        return new Ticket();
    }

    public final String getCompiledStatementQuery() {
        // The column order here must stay in step with the positions used by
        // bindToInsertStatement.
        return "INSERT OR REPLACE INTO `Ticket`(`id`,`description`,`type`,`price`,`name`,`maxOrder`,`isDescriptionVisible`,`isFeeAbsorbed`,`position`,`quantity`,`isHidden`,`salesStartsAt`,`salesEndsAt`,`minOrder`,`isCheckinRestricted`,`autoCheckinEnabled`,`event_id`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Ticket` WHERE `id`=?";
    }

    public final String getTableName() {
        // The name is returned already quoted with backticks, as it appears in the query strings.
        return "`Ticket`";
    }

    public final String getUpdateStatementQuery() {
        // Nineteen placeholders: eighteen SET values plus the id in the WHERE clause, as bound by
        // bindToUpdateStatement.
        return "UPDATE OR REPLACE `Ticket` SET `id`=?,`description`=?,`type`=?,`price`=?,`name`=?,`maxOrder`=?,`isDescriptionVisible`=?,`isFeeAbsorbed`=?,`position`=?,`quantity`=?,`isHidden`=?,`salesStartsAt`=?,`salesEndsAt`=?,`minOrder`=?,`isCheckinRestricted`=?,`autoCheckinEnabled`=?,`event_id`=?,`order_id`=? WHERE `id`=?";
    }
}
