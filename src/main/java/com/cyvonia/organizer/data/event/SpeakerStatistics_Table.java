package com.cyvonia.organizer.data.event;

import android.content.ContentValues;

import c.g.a.a.g.a.a.a_2;
import c.g.a.a.g.a.a.b_2;
import c.g.a.a.g.a.q;
import c.g.a.a.g.a.r;
import c.g.a.a.g.a.s;
import c.g.a.a.h.b.g_2;
import c.g.a.a.h.b.i_2;
import c.g.a.a.h.b.j_2;
import c.g.a.a.h.f_2;

/**
 * Maps SpeakerStatistics to the `SpeakerStatistics` table of six INTEGER columns keyed by `id`.
 * Column order in ALL_COLUMN_PROPERTIES, the binders and the query strings must stay identical.
 */
public final class SpeakerStatistics_Table extends f_2<SpeakerStatistics> {
    public static final b_2<Long> id = new b_2<Long>(SpeakerStatistics.class, "id");

    public static final b_2<Long> accepted = new b_2<Long>(SpeakerStatistics.class, "accepted");

    public static final b_2<Long> confirmed = new b_2<Long>(SpeakerStatistics.class, "confirmed");

    public static final b_2<Long> pending = new b_2<Long>(SpeakerStatistics.class, "pending");

    public static final b_2<Long> rejected = new b_2<Long>(SpeakerStatistics.class, "rejected");

    public static final b_2<Long> total = new b_2<Long>(SpeakerStatistics.class, "total");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, accepted, confirmed, pending, rejected, total};

    public SpeakerStatistics_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SpeakerStatistics> getModelClass() {
        return SpeakerStatistics.class;
    }

    /**
     * REPLACE agrees with the OR REPLACE in the insert and update queries. In SQLite, a row whose
     * `id` already exists is deleted and written anew rather than failing.
     */
    @Override
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // Cases are backtick-quoted column names. A name that does not map to one of them throws.
        String columnEscaped = c.g.a.a.g.b_2.d(columnName);
        switch (columnEscaped) {
            case "`id`": {
                return id;
            }
            case "`accepted`": {
                return accepted;
            }
            case "`confirmed`": {
                return confirmed;
            }
            case "`pending`": {
                return pending;
            }
            case "`rejected`": {
                return rejected;
            }
            case "`total`": {
                return total;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, SpeakerStatistics model, int start) {
        // Positions are 1-based and shifted by start. With start 0, `id` binds at 1 and `total` at
        // 6, matching the six placeholders of getCompiledStatementQuery.
        statement.a(1 + start, model.id);
        statement.a(2 + start, model.accepted);
        statement.a(3 + start, model.confirmed);
        statement.a(4 + start, model.pending);
        statement.a(5 + start, model.rejected);
        statement.a(6 + start, model.total);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SpeakerStatistics model) {
        contentValues.put("`id`", model.id);
        contentValues.put("`accepted`", model.accepted);
        contentValues.put("`confirmed`", model.confirmed);
        contentValues.put("`pending`", model.pending);
        contentValues.put("`rejected`", model.rejected);
        contentValues.put("`total`", model.total);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, SpeakerStatistics model) {
        // Positions 1 to 6 fill the SET list of getUpdateStatementQuery. Position 7 repeats the id
        // for its WHERE clause.
        statement.a(1, model.id);
        statement.a(2, model.accepted);
        statement.a(3, model.confirmed);
        statement.a(4, model.pending);
        statement.a(5, model.rejected);
        statement.a(6, model.total);
        statement.a(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, SpeakerStatistics model) {
        // This is the only placeholder in getDeleteStatementQuery.
        statement.a(1, model.id);
    }

    @Override
    public final boolean exists(SpeakerStatistics model, i_2 wrapper) {
        return s.b().a(SpeakerStatistics.class).a(new r[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final q getPrimaryConditionClause(SpeakerStatistics model) {
        q clause = q.p();
        clause.a(id.a(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `SpeakerStatistics`(`id`,`accepted`,`confirmed`,`pending`,`rejected`,`total`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `SpeakerStatistics` SET `id`=?,`accepted`=?,`confirmed`=?,`pending`=?,`rejected`=?,`total`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SpeakerStatistics` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SpeakerStatistics`";
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op on an existing table. It never alters an existing
        // schema.
        return "CREATE TABLE IF NOT EXISTS `SpeakerStatistics`(`id` INTEGER, `accepted` INTEGER, `confirmed` INTEGER, `pending` INTEGER, `rejected` INTEGER, `total` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final SpeakerStatistics newInstance() {
        return new SpeakerStatistics();
    }

    @Override
    public final void loadFromCursor(j_2 cursor, SpeakerStatistics model) {
        // Fields are read by the same column names the creation query declares.
        model.id = cursor.a("id", (Long) null);
        model.accepted = cursor.a("accepted", (Long) null);
        model.confirmed = cursor.a("confirmed", (Long) null);
        model.pending = cursor.a("pending", (Long) null);
        model.rejected = cursor.a("rejected", (Long) null);
        model.total = cursor.a("total", (Long) null);
    }
}
