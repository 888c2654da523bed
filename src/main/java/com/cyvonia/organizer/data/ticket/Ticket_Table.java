package com.cyvonia.organizer.data.ticket;

import android.content.ContentValues;

import c.g.a.a.b.h_2;
import c.g.a.a.g.a.a.a_2;
import c.g.a.a.g.a.a.b_2;
import c.g.a.a.g.a.q;
import c.g.a.a.g.a.r;
import c.g.a.a.g.a.s;
import c.g.a.a.h.b.g_2;
import c.g.a.a.h.b.i_2;
import c.g.a.a.h.f_2;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.order.Order;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps the Ticket model to the `Ticket` table. Column order is fixed: the column array, CREATE
 * TABLE, the insert and update SQL, and every bind method must list the 18 columns in the same
 * order.
 */
public final class Ticket_Table extends f_2<Ticket> {
    public static final b_2<Long> id = new b_2<>(Ticket.class, "id");
    public static final b_2<String> description = new b_2<>(Ticket.class, "description");
    public static final b_2<String> type = new b_2<>(Ticket.class, "type");
    public static final b_2<Float> price = new b_2<>(Ticket.class, "price");
    public static final b_2<String> name = new b_2<>(Ticket.class, "name");
    public static final b_2<Integer> maxOrder = new b_2<>(Ticket.class, "maxOrder");
    /**
     * Stored as INTEGER and read back as a nullable Boolean through the shared Boolean converter.
     * A null field stays NULL in the row instead of becoming true or false.
     */
    public static final c.g.a.a.g.a.a.c_2<Integer, Boolean> isDescriptionVisible = new c.g.a.a.g.a.a.c_2<>(Ticket.class, "isDescriptionVisible", true, new c.g.a.a.g.a.a.c_2.a_2() {
        public h_2 getTypeConverter(Class cls) {
            return ((Ticket_Table) FlowManager.c(cls)).global_typeConverterBooleanConverter;
        }
    });
    public static final c.g.a.a.g.a.a.c_2<Integer, Boolean> isFeeAbsorbed = new c.g.a.a.g.a.a.c_2<>(Ticket.class, "isFeeAbsorbed", true, new c.g.a.a.g.a.a.c_2.a_2() {
        public h_2 getTypeConverter(Class cls) {
            return ((Ticket_Table) FlowManager.c(cls)).global_typeConverterBooleanConverter;
        }
    });
    public static final b_2<Integer> position = new b_2<>(Ticket.class, "position");
    public static final b_2<Long> quantity = new b_2<>(Ticket.class, "quantity");
    public static final c.g.a.a.g.a.a.c_2<Integer, Boolean> isHidden = new c.g.a.a.g.a.a.c_2<>(Ticket.class, "isHidden", true, new c.g.a.a.g.a.a.c_2.a_2() {
        public h_2 getTypeConverter(Class cls) {
            return ((Ticket_Table) FlowManager.c(cls)).global_typeConverterBooleanConverter;
        }
    });
    public static final b_2<String> salesStartsAt = new b_2<>(Ticket.class, "salesStartsAt");
    public static final b_2<String> salesEndsAt = new b_2<>(Ticket.class, "salesEndsAt");
    public static final b_2<Integer> minOrder = new b_2<>(Ticket.class, "minOrder");
    /**
     * Unlike the three converter-backed flags above, this and autoCheckinEnabled are primitive
     * booleans. They are always written as 1 or 0 and never as NULL.
     */
    public static final b_2<Boolean> isCheckinRestricted = new b_2<>(Ticket.class, "isCheckinRestricted");
    public static final b_2<Boolean> autoCheckinEnabled = new b_2<>(Ticket.class, "autoCheckinEnabled");
    public static final b_2<Long> event_id = new b_2<>(Ticket.class, "event_id");
    public static final b_2<Long> order_id = new b_2<>(Ticket.class, "order_id");
    /**
     * Keep in step with getCreationQuery and getCompiledStatementQuery. A reordered or added
     * column must change all of them together.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {id, description, type, price, name, maxOrder, isDescriptionVisible, isFeeAbsorbed, position, quantity, isHidden, salesStartsAt, salesEndsAt, minOrder, isCheckinRestricted, autoCheckinEnabled, event_id, order_id};
    private final c.g.a.a.b.c_2 global_typeConverterBooleanConverter;

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final String getCreationQuery() {
        // Deleting an Event or an Order row also deletes its tickets (ON DELETE CASCADE). Changing
        // a parent id is not carried over to the tickets (ON UPDATE NO ACTION).
        return "CREATE TABLE IF NOT EXISTS `Ticket`(`id` INTEGER, `description` TEXT, `type` TEXT, `price` REAL, `name` TEXT, `maxOrder` INTEGER, `isDescriptionVisible` INTEGER, `isFeeAbsorbed` INTEGER, `position` INTEGER, `quantity` INTEGER, `isHidden` INTEGER, `salesStartsAt` TEXT, `salesEndsAt` TEXT, `minOrder` INTEGER, `isCheckinRestricted` INTEGER, `autoCheckinEnabled` INTEGER, `event_id` INTEGER, `order_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.g(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`order_id`) REFERENCES " + FlowManager.g(Order.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    /**
     * Inserting a ticket whose id already exists overwrites that row, matching the INSERT OR
     * REPLACE in getCompiledStatementQuery.
     */
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    public final Class<Ticket> getModelClass() {
        return Ticket.class;
    }

    /**
     * Matches the name only in its backticked form. An unknown column throws
     * IllegalArgumentException instead of returning null.
     */
    public final b_2 getProperty(String columnName) {
        switch (c.g.a.a.g.b_2.d(columnName)) {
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

    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    public Ticket_Table(com.raizlabs.android.dbflow.config.c_2 holder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
        // The Boolean converter is looked up once here and shared by every bind and load for the
        // three nullable flag columns.
        this.global_typeConverterBooleanConverter = (c.g.a.a.b.c_2) holder.getTypeConverterForClass(Boolean.class);
    }

    public final void bindToDeleteStatement(g_2 statement, Ticket ticket) {
        statement.a(1, ticket.id);
    }

    /**
     * i shifts every placeholder. With i = 0, id binds to 1 and order_id to 18, matching the 18
     * "?" in getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(g_2 statement, Ticket ticket, int i) {
        statement.a(i + 1, ticket.id);
        statement.b(i + 2, ticket.description);
        statement.b(i + 3, ticket.type);
        statement.a(i + 4, ticket.price);
        statement.b(i + 5, ticket.name);
        statement.a(i + 6, ticket.maxOrder);
        // Null is checked before converting, so an unset flag is bound as NULL rather than passed
        // to the converter.
        statement.a(i + 7, ticket.isDescriptionVisible != null ? this.global_typeConverterBooleanConverter.a(ticket.isDescriptionVisible) : null);
        statement.a(i + 8, ticket.isFeeAbsorbed != null ? this.global_typeConverterBooleanConverter.a(ticket.isFeeAbsorbed) : null);
        statement.a(i + 9, ticket.position);
        statement.a(i + 10, ticket.quantity);
        statement.a(i + 11, ticket.isHidden != null ? this.global_typeConverterBooleanConverter.a(ticket.isHidden) : null);
        statement.b(i + 12, ticket.salesStartsAt);
        statement.b(i + 13, ticket.salesEndsAt);
        statement.a(i + 14, ticket.minOrder);
        statement.a(i + 15, ticket.isCheckinRestricted ? 1L : 0L);
        statement.a(i + 16, ticket.autoCheckinEnabled ? 1L : 0L);
        // Only the event's id is stored. A ticket with no event gets NULL, which the foreign key
        // allows.
        if (ticket.event != null) {
            statement.a(i + 17, ticket.event.id);
        } else {
            statement.a(i + 17);
        }
        if (ticket.order != null) {
            statement.a(i + 18, ticket.order.id);
        } else {
            statement.a(i + 18);
        }
    }

    /**
     * Keys use the same backticked names as the SQL. The two primitive flags go in as Integer 1 or
     * 0.
     */
    public final void bindToInsertValues(ContentValues contentValues, Ticket ticket) {
        contentValues.put("`id`", ticket.id);
        contentValues.put("`description`", ticket.description);
        contentValues.put("`type`", ticket.type);
        contentValues.put("`price`", ticket.price);
        contentValues.put("`name`", ticket.name);
        contentValues.put("`maxOrder`", ticket.maxOrder);
        contentValues.put("`isDescriptionVisible`", ticket.isDescriptionVisible != null ? this.global_typeConverterBooleanConverter.a(ticket.isDescriptionVisible) : null);
        contentValues.put("`isFeeAbsorbed`", ticket.isFeeAbsorbed != null ? this.global_typeConverterBooleanConverter.a(ticket.isFeeAbsorbed) : null);
        contentValues.put("`position`", ticket.position);
        contentValues.put("`quantity`", ticket.quantity);
        contentValues.put("`isHidden`", ticket.isHidden != null ? this.global_typeConverterBooleanConverter.a(ticket.isHidden) : null);
        contentValues.put("`salesStartsAt`", ticket.salesStartsAt);
        contentValues.put("`salesEndsAt`", ticket.salesEndsAt);
        contentValues.put("`minOrder`", ticket.minOrder);
        contentValues.put("`isCheckinRestricted`", Integer.valueOf(ticket.isCheckinRestricted ? 1 : 0));
        contentValues.put("`autoCheckinEnabled`", Integer.valueOf(ticket.autoCheckinEnabled ? 1 : 0));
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

    /**
     * Binds the 18 SET values in column order, then id again at 19 for the WHERE clause. The row
     * is matched and rewritten under the same id.
     */
    public final void bindToUpdateStatement(g_2 statement, Ticket ticket) {
        statement.a(1, ticket.id);
        statement.b(2, ticket.description);
        statement.b(3, ticket.type);
        statement.a(4, ticket.price);
        statement.b(5, ticket.name);
        statement.a(6, ticket.maxOrder);
        statement.a(7, ticket.isDescriptionVisible != null ? this.global_typeConverterBooleanConverter.a(ticket.isDescriptionVisible) : null);
        statement.a(8, ticket.isFeeAbsorbed != null ? this.global_typeConverterBooleanConverter.a(ticket.isFeeAbsorbed) : null);
        statement.a(9, ticket.position);
        statement.a(10, ticket.quantity);
        statement.a(11, ticket.isHidden != null ? this.global_typeConverterBooleanConverter.a(ticket.isHidden) : null);
        statement.b(12, ticket.salesStartsAt);
        statement.b(13, ticket.salesEndsAt);
        statement.a(14, ticket.minOrder);
        statement.a(15, ticket.isCheckinRestricted ? 1L : 0L);
        statement.a(16, ticket.autoCheckinEnabled ? 1L : 0L);
        if (ticket.event != null) {
            statement.a(17, ticket.event.id);
        } else {
            statement.a(17);
        }
        if (ticket.order != null) {
            statement.a(18, ticket.order.id);
        } else {
            statement.a(18);
        }
        // primary key for the WHERE clause
        statement.a(19, ticket.id);
    }

    /**
     * True when a row with this ticket's id is found. Only the primary key is compared.
     */
    public final boolean exists(Ticket ticket, i_2 wrapper) {
        return s.b().a(Ticket.class).a(new r[]{getPrimaryConditionClause(ticket)}).c(wrapper);
    }

    /**
     * The primary key is id alone, so tickets with equal ids count as the same row.
     */
    public final q getPrimaryConditionClause(Ticket ticket) {
        q clause = q.p();
        clause.a(id.a(ticket.id));
        return clause;
    }

    /**
     * A missing column (index -1) and a NULL value are handled the same way in each branch below.
     */
    public final void loadFromCursor(c.g.a.a.h.b.j_2 cursor, Ticket ticket) {
        ticket.id = cursor.a("id", (Long) null);
        ticket.description = cursor.d("description");
        ticket.type = cursor.d("type");
        ticket.price = cursor.a("price", (Float) null);
        ticket.name = cursor.d("name");
        ticket.maxOrder = cursor.a("maxOrder", (Integer) null);
        int columnIndex = cursor.getColumnIndex("isDescriptionVisible");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            ticket.isDescriptionVisible = this.global_typeConverterBooleanConverter.a(Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            // The converter is still called with null, so its null handling decides what the field
            // becomes.
            ticket.isDescriptionVisible = this.global_typeConverterBooleanConverter.a((Integer) null);
        }
        int columnIndex1 = cursor.getColumnIndex("isFeeAbsorbed");
        if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
            ticket.isFeeAbsorbed = this.global_typeConverterBooleanConverter.a(Integer.valueOf(cursor.getInt(columnIndex1)));
        } else {
            ticket.isFeeAbsorbed = this.global_typeConverterBooleanConverter.a((Integer) null);
        }
        ticket.position = cursor.a("position", (Integer) null);
        ticket.quantity = cursor.a("quantity", (Long) null);
        int columnIndex2 = cursor.getColumnIndex("isHidden");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            ticket.isHidden = this.global_typeConverterBooleanConverter.a(Integer.valueOf(cursor.getInt(columnIndex2)));
        } else {
            ticket.isHidden = this.global_typeConverterBooleanConverter.a((Integer) null);
        }
        ticket.salesStartsAt = cursor.d("salesStartsAt");
        ticket.salesEndsAt = cursor.d("salesEndsAt");
        ticket.minOrder = cursor.a("minOrder", (Integer) null);
        int columnIndex3 = cursor.getColumnIndex("isCheckinRestricted");
        // A primitive can't hold null, so a missing or NULL value reads as false.
        if (columnIndex3 == -1 || cursor.isNull(columnIndex3)) {
            ticket.isCheckinRestricted = false;
        } else {
            ticket.isCheckinRestricted = cursor.a(columnIndex3);
        }
        int columnIndex4 = cursor.getColumnIndex("autoCheckinEnabled");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            ticket.autoCheckinEnabled = false;
        } else {
            ticket.autoCheckinEnabled = cursor.a(columnIndex4);
        }
        int columnIndex5 = cursor.getColumnIndex("event_id");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            ticket.event = null;
        } else {
            // Only a stub Event is rebuilt, holding just the id. Its other fields are not loaded
            // from this cursor.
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

    public final Ticket newInstance() {
        return new Ticket();
    }

    public final String getCompiledStatementQuery() {
        // Column list and placeholders must follow bindToInsertStatement's order. OR REPLACE
        // matches getInsertOnConflictAction.
        return "INSERT OR REPLACE INTO `Ticket`(`id`,`description`,`type`,`price`,`name`,`maxOrder`,`isDescriptionVisible`,`isFeeAbsorbed`,`position`,`quantity`,`isHidden`,`salesStartsAt`,`salesEndsAt`,`minOrder`,`isCheckinRestricted`,`autoCheckinEnabled`,`event_id`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Ticket` WHERE `id`=?";
    }

    public final String getTableName() {
        return "`Ticket`";
    }

    public final String getUpdateStatementQuery() {
        // 19 placeholders: 18 for SET and a final one for WHERE `id`. OR REPLACE matches
        // getUpdateOnConflictAction.
        return "UPDATE OR REPLACE `Ticket` SET `id`=?,`description`=?,`type`=?,`price`=?,`name`=?,`maxOrder`=?,`isDescriptionVisible`=?,`isFeeAbsorbed`=?,`position`=?,`quantity`=?,`isHidden`=?,`salesStartsAt`=?,`salesEndsAt`=?,`minOrder`=?,`isCheckinRestricted`=?,`autoCheckinEnabled`=?,`event_id`=?,`order_id`=? WHERE `id`=?";
    }
}
