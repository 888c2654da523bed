package com.cyvonia.organizer.data.role;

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

public final class Role_Table extends f_2<Role> {
    public static final b_2<Long> id = new b_2<Long>(Role.class, "id");
    public static final b_2<String> name = new b_2<String>(Role.class, "name");
    public static final b_2<String> titleName = new b_2<String>(Role.class, "titleName");
    /**
     * Order must match the column order used in the insert and update queries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {id, name, titleName};

    public Role_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        // With REPLACE, inserting a role whose id already exists overwrites that row instead of
        // failing.
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final Class<Role> getModelClass() {
        return Role.class;
    }

    @Override
    public final b_2 getProperty(String str) {
        // Column names are matched in their quoted form
        String quoted = c.g.a.a.g.b_2.d(str);
        // The hash only narrows the candidates; the equals check rules out a different name with
        // the same hash.
        switch (quoted.hashCode()) {
            case -1441983787:
                if (quoted.equals("`name`")) {
                    return name;
                }
                break;
            case 1796703261:
                if (quoted.equals("`titleName`")) {
                    return titleName;
                }
                break;
            case 2964037:
                if (quoted.equals("`id`")) {
                    return id;
                }
                break;
        }
        // Any name other than the three columns ends here, including a column from another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Role role) {
        // Binds the only placeholder, the id in the delete query's WHERE clause.
        statement.a(1, role.id);
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, Role role, int start) {
        // Positions are shifted by start; with start 0 the values fill the three placeholders of
        // the compiled insert, id first.
        statement.a(start + 1, role.id);
        statement.b(start + 2, role.name);
        statement.b(start + 3, role.titleName);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Role role) {
        contentValues.put("`id`", role.id);
        contentValues.put("`name`", role.name);
        contentValues.put("`titleName`", role.titleName);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Role role) {
        statement.a(1, role.id);
        statement.b(2, role.name);
        statement.b(3, role.titleName);
        // The fourth placeholder is the WHERE id, so the row is found by the same id that is
        // written.
        statement.a(4, role.id);
    }

    @Override
    public final boolean exists(Role role, i_2 wrapper) {
        return s.b().a(Role.class).a(new r[]{getPrimaryConditionClause(role)}).c(wrapper);
    }

    @Override
    public final q getPrimaryConditionClause(Role role) {
        q clause = q.p();
        // A row is identified by id alone, matching the primary key in the creation query.
        clause.a(id.a(role.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Role role) {
        role.id = cursor.a("id", (Long) null);
        role.name = cursor.d("name");
        role.titleName = cursor.d("titleName");
    }

    @Override
    public final Role newInstance() {
        return new Role();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Role`(`id`,`name`,`titleName`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Role`(`id` INTEGER, `name` TEXT, `titleName` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Role` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Role`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Role` SET `id`=?,`name`=?,`titleName`=? WHERE `id`=?";
    }
}
