/*
 * DBFlow model adapter for Attendee. The static properties name the columns for building queries,
 * and the bind methods fill the placeholders of the fixed INSERT, UPDATE and DELETE strings.
 * getCreationQuery defines the table, and loadFromCursor turns a row back into an Attendee.
 * Inserts and updates replace on conflict, so saving an attendee whose id is already stored
 * overwrites that row.
 */
package com.cyvonia.organizer.data.attendee;

import android.content.ContentValues;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.ticket.Ticket;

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
 * Maps Attendee to `Attendee`. Each relationship is stored as the id of its model in a `<field>_id` column.
 */
public final class Attendee_Table extends ModelAdapter<Attendee> {
    /**
     * Properties name columns for conditions, e.g. event_id.eq(eventId) in AttendeeRepositoryImpl,
     * and getProperty maps column names back to them.
     */
    public static final Property<Long> id = new Property<Long>(Attendee.class, "id");

    public static final Property<String> firstname = new Property<String>(Attendee.class, "firstname");

    public static final Property<String> lastname = new Property<String>(Attendee.class, "lastname");

    public static final Property<String> email = new Property<String>(Attendee.class, "email");

    public static final Property<String> address = new Property<String>(Attendee.class, "address");

    public static final Property<String> city = new Property<String>(Attendee.class, "city");

    public static final Property<String> country = new Property<String>(Attendee.class, "country");

    public static final Property<String> pdfUrl = new Property<String>(Attendee.class, "pdfUrl");

    public static final Property<String> checkinTimes = new Property<String>(Attendee.class, "checkinTimes");

    public static final Property<String> checkoutTimes = new Property<String>(Attendee.class, "checkoutTimes");

    /**
     * Booleans are stored as INTEGER 0 or 1; the bind methods convert them and loadFromCursor
     * reads them back.
     */
    public static final Property<Boolean> isCheckedIn = new Property<Boolean>(Attendee.class, "isCheckedIn");

    public static final Property<Boolean> checking = new Property<Boolean>(Attendee.class, "checking");

    /**
     * Filled from ticket.id, order.id and event.id; a null relation stores NULL.
     */
    public static final Property<Long> ticket_id = new Property<Long>(Attendee.class, "ticket_id");

    public static final Property<Long> order_id = new Property<Long>(Attendee.class, "order_id");

    public static final Property<Long> event_id = new Property<Long>(Attendee.class, "event_id");

    /**
     * Returned as is by getAllColumnProperties, so every caller shares this one array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, firstname, lastname, email, address, city, country, pdfUrl, checkinTimes, checkoutTimes, isCheckedIn, checking, ticket_id, order_id, event_id};

    public Attendee_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Attendee> getModelClass() {
        return Attendee.class;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // REPLACE makes an insert whose id is already present remove the old row and write the new
        // one in its place.
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        // An update whose new values collide with another row's key likewise replaces that row.
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "id" and "`id`" both reach case "`id`".
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`firstname`":
                return firstname;
            case "`lastname`":
                return lastname;
            case "`email`":
                return email;
            case "`address`":
                return address;
            case "`city`":
                return city;
            case "`country`":
                return country;
            case "`pdfUrl`":
                return pdfUrl;
            case "`checkinTimes`":
                return checkinTimes;
            case "`checkoutTimes`":
                return checkoutTimes;
            case "`isCheckedIn`":
                return isCheckedIn;
            case "`checking`":
                return checking;
            case "`ticket_id`":
                return ticket_id;
            case "`order_id`":
                return order_id;
            case "`event_id`":
                return event_id;
            default:
                // The name of another table's column, or a misspelled one, throws instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Attendee model, int start) {
        // Positions follow the column list of getCompiledStatementQuery, shifted by start: 1 to 11
        // are the fields up to isCheckedIn, 12 to 14 the ticket, order and event ids, and 15
        // checking. With start 0, checking lands on the 15th placeholder.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.firstname);
        statement.bindStringOrNull(3 + start, model.lastname);
        statement.bindStringOrNull(4 + start, model.email);
        statement.bindStringOrNull(5 + start, model.address);
        statement.bindStringOrNull(6 + start, model.city);
        statement.bindStringOrNull(7 + start, model.country);
        statement.bindStringOrNull(8 + start, model.pdfUrl);
        statement.bindStringOrNull(9 + start, model.checkinTimes);
        statement.bindStringOrNull(10 + start, model.checkoutTimes);
        statement.bindLong(11 + start, model.isCheckedIn ? 1L : 0L);
        // checking is bound here, before the relations, but at 15 because it is the last column of
        // the INSERT; a change to either order needs the same change in the other.
        statement.bindLong(15 + start, model.checking ? 1L : 0L);
        // No relation and a relation with a null id both store NULL.
        if (model.ticket != null) {
            statement.bindNumberOrNull(12 + start, model.ticket.id);
        } else {
            statement.bindNull(12 + start);
        }
        if (model.order != null) {
            statement.bindNumberOrNull(13 + start, model.order.id);
        } else {
            statement.bindNull(13 + start);
        }
        if (model.event != null) {
            statement.bindNumberOrNull(14 + start, model.event.id);
        } else {
            statement.bindNull(14 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Attendee model) {
        // Keys are the backticked column names, and the booleans go in as 1 or 0.
        contentValues.put("`id`", model.id);
        contentValues.put("`firstname`", model.firstname);
        contentValues.put("`lastname`", model.lastname);
        contentValues.put("`email`", model.email);
        contentValues.put("`address`", model.address);
        contentValues.put("`city`", model.city);
        contentValues.put("`country`", model.country);
        contentValues.put("`pdfUrl`", model.pdfUrl);
        contentValues.put("`checkinTimes`", model.checkinTimes);
        contentValues.put("`checkoutTimes`", model.checkoutTimes);
        contentValues.put("`isCheckedIn`", model.isCheckedIn ? 1 : 0);
        contentValues.put("`checking`", model.checking ? 1 : 0);
        if (model.ticket != null) {
            contentValues.put("`ticket_id`", model.ticket.id);
        } else {
            contentValues.putNull("`ticket_id`");
        }
        if (model.order != null) {
            contentValues.put("`order_id`", model.order.id);
        } else {
            contentValues.putNull("`order_id`");
        }
        if (model.event != null) {
            contentValues.put("`event_id`", model.event.id);
        } else {
            contentValues.putNull("`event_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Attendee model) {
        // Same positions as the insert with no offset, since the UPDATE sets the same fifteen
        // columns in the same order.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.firstname);
        statement.bindStringOrNull(3, model.lastname);
        statement.bindStringOrNull(4, model.email);
        statement.bindStringOrNull(5, model.address);
        statement.bindStringOrNull(6, model.city);
        statement.bindStringOrNull(7, model.country);
        statement.bindStringOrNull(8, model.pdfUrl);
        statement.bindStringOrNull(9, model.checkinTimes);
        statement.bindStringOrNull(10, model.checkoutTimes);
        statement.bindLong(11, model.isCheckedIn ? 1L : 0L);
        statement.bindLong(15, model.checking ? 1L : 0L);
        if (model.ticket != null) {
            statement.bindNumberOrNull(12, model.ticket.id);
        } else {
            statement.bindNull(12);
        }
        if (model.order != null) {
            statement.bindNumberOrNull(13, model.order.id);
        } else {
            statement.bindNull(13);
        }
        if (model.event != null) {
            statement.bindNumberOrNull(14, model.event.id);
        } else {
            statement.bindNull(14);
        }
        // The 16th placeholder is the WHERE id, so the row is found by the model's id and its id
        // is rewritten to the same value.
        statement.bindNumberOrNull(16, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Attendee model) {
        // The only placeholder of the DELETE query; a row is identified by id alone.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Attendee model, DatabaseWrapper wrapper) {
        // Looks for a row with the model's id; the other fields play no part.
        return SQLite.selectCountOf().from(Attendee.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Attendee model) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the table's only key, so the clause has a single condition.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE matches the REPLACE insert conflict action, and the column order here
        // fixes the insert binding positions.
        return "INSERT OR REPLACE INTO `Attendee`(`id`,`firstname`,`lastname`,`email`,`address`,`city`,`country`,`pdfUrl`,`checkinTimes`,`checkoutTimes`,`isCheckedIn`,`ticket_id`,`order_id`,`event_id`,`checking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // UPDATE OR REPLACE matches the update conflict action; placeholders 1 to 15 set the
        // columns in the same order as the insert.
        return "UPDATE OR REPLACE `Attendee` SET `id`=?,`firstname`=?,`lastname`=?,`email`=?,`address`=?,`city`=?,`country`=?,`pdfUrl`=?,`checkinTimes`=?,`checkoutTimes`=?,`isCheckedIn`=?,`ticket_id`=?,`order_id`=?,`event_id`=?,`checking`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Attendee` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Attendee`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // id is the primary key. Ticket and order references take no action when the referenced
        // row changes or goes, while deleting an event deletes its attendees; SQLite applies these
        // only when foreign key enforcement is on for the connection. The referenced table names
        // come from FlowManager.
        return "CREATE TABLE IF NOT EXISTS `Attendee`(`id` INTEGER, `firstname` TEXT, `lastname` TEXT, `email` TEXT, `address` TEXT, `city` TEXT, `country` TEXT, `pdfUrl` TEXT, `checkinTimes` TEXT, `checkoutTimes` TEXT, `isCheckedIn` INTEGER, `ticket_id` INTEGER, `order_id` INTEGER, `event_id` INTEGER, `checking` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`ticket_id`) REFERENCES " + FlowManager.getTableName(Ticket.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`order_id`) REFERENCES " + FlowManager.getTableName(Order.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Attendee newInstance() {
        // An empty Attendee that loadFromCursor then fills.
        return new Attendee();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Attendee model) {
        // Columns are found by name; a missing or NULL id gives null, and missing or NULL strings
        // give null.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.firstname = cursor.getStringOrDefault("firstname");
        model.lastname = cursor.getStringOrDefault("lastname");
        model.email = cursor.getStringOrDefault("email");
        model.address = cursor.getStringOrDefault("address");
        model.city = cursor.getStringOrDefault("city");
        model.country = cursor.getStringOrDefault("country");
        model.pdfUrl = cursor.getStringOrDefault("pdfUrl");
        model.checkinTimes = cursor.getStringOrDefault("checkinTimes");
        model.checkoutTimes = cursor.getStringOrDefault("checkoutTimes");
        int index_isCheckedIn = cursor.getColumnIndex("isCheckedIn");
        // A missing column or a NULL value reads as false.
        model.isCheckedIn = index_isCheckedIn != -1 && !cursor.isNull(index_isCheckedIn) && cursor.getBoolean(index_isCheckedIn);
        int index_checking = cursor.getColumnIndex("checking");
        model.checking = index_checking != -1 && !cursor.isNull(index_checking) && cursor.getBoolean(index_checking);
        int index_ticket = cursor.getColumnIndex("ticket_id");
        // A non-NULL id yields a new Ticket with only its id set; every other field of it keeps
        // its default, so anything beyond the id needs a separate load.
        if (index_ticket != -1 && !cursor.isNull(index_ticket)) {
            model.ticket = new Ticket();
            model.ticket.id = cursor.getLong(index_ticket);
        } else {
            model.ticket = null;
        }
        int index_order = cursor.getColumnIndex("order_id");
        if (index_order != -1 && !cursor.isNull(index_order)) {
            model.order = new Order();
            model.order.id = cursor.getLong(index_order);
        } else {
            model.order = null;
        }
        int index_event = cursor.getColumnIndex("event_id");
        // Same rule as the ticket: a missing or NULL event id leaves event null.
        if (index_event != -1 && !cursor.isNull(index_event)) {
            model.event = new Event();
            model.event.id = cursor.getLong(index_event);
        } else {
            model.event = null;
        }
    }
}
