/*
 * DBFlow definition of the local cache database. The constructor builds one model adapter per
 * stored class and registers each with the DatabaseHolder. getDatabaseName and getDatabaseVersion
 * hand DBFlow the constants below, and DBFlow uses them to find and version the SQLite database.
 */
package com.cyvonia.organizer.data.db;

import com.cyvonia.organizer.data.attendee.Attendee_Table;
import com.cyvonia.organizer.data.copyright.Copyright_Table;
import com.cyvonia.organizer.data.event.EventStatistics_Table;
import com.cyvonia.organizer.data.event.Event_Table;
import com.cyvonia.organizer.data.event.SpeakerStatistics_Table;
import com.cyvonia.organizer.data.faq.Faq_Table;
import com.cyvonia.organizer.data.feedback.Feedback_Table;
import com.cyvonia.organizer.data.notification.Notification_Table;
import com.cyvonia.organizer.data.order.OrderStatistics_Table;
import com.cyvonia.organizer.data.order.Order_Table;
import com.cyvonia.organizer.data.order.Statistics_Table;
import com.cyvonia.organizer.data.role.RoleInvite_Table;
import com.cyvonia.organizer.data.role.Role_Table;
import com.cyvonia.organizer.data.session.Session_Table;
import com.cyvonia.organizer.data.speaker.Speaker_Table;
import com.cyvonia.organizer.data.speakerscall.SpeakersCall_Table;
import com.cyvonia.organizer.data.sponsor.Sponsor_Table;
import com.cyvonia.organizer.data.ticket.Ticket_Table;
import com.cyvonia.organizer.data.ticket.TypeQuantity_QueryTable;
import com.cyvonia.organizer.data.tracks.Track_Table;
import com.cyvonia.organizer.data.user.User_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The app's cache database: every table and the TypeQuantity query model.
 */
public final class OrgaDatabase extends DatabaseDefinition {

    /**
     * Returned by getDatabaseName, so any other value points DBFlow at a different database.
     */
    public static final String NAME = "orga_database";
    /**
     * Returned by getDatabaseVersion; Android's SQLite helper compares it with the version stored
     * on the device, so changing any table's schema calls for a higher number.
     */
    public static final int VERSION = 1;

    /**
     * Each adapter gets this definition, which ties its table to this database; a model not added
     * here is not part of it.
     */
    public OrgaDatabase(DatabaseHolder holder) {
        addModelAdapter(new Attendee_Table(this), holder);
        addModelAdapter(new Copyright_Table(this), holder);
        addModelAdapter(new Event_Table(this), holder);
        addModelAdapter(new EventStatistics_Table(this), holder);
        addModelAdapter(new SpeakerStatistics_Table(this), holder);
        addModelAdapter(new Faq_Table(this), holder);
        addModelAdapter(new Feedback_Table(this), holder);
        addModelAdapter(new Notification_Table(this), holder);
        addModelAdapter(new Order_Table(this), holder);
        addModelAdapter(new OrderStatistics_Table(this), holder);
        addModelAdapter(new Statistics_Table(this), holder);
        addModelAdapter(new Role_Table(this), holder);
        addModelAdapter(new RoleInvite_Table(this), holder);
        addModelAdapter(new Session_Table(this), holder);
        addModelAdapter(new Speaker_Table(this), holder);
        addModelAdapter(new SpeakersCall_Table(this), holder);
        addModelAdapter(new Sponsor_Table(this), holder);
        // Ticket_Table is the only adapter that also gets the holder in its constructor.
        addModelAdapter(new Ticket_Table(holder, this), holder);
        addModelAdapter(new Track_Table(this), holder);
        addModelAdapter(new User_Table(this), holder);
        // TypeQuantity is registered as a query model, so it maps the rows of a query rather than
        // having a table of its own.
        addQueryModelAdapter(new TypeQuantity_QueryTable(this), holder);
    }

    @Override
    public String getDatabaseName() {
        return NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return VERSION;
    }
}
