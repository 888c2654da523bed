/*
 * Maps Role objects to and from the SQLite table `Role` for DBFlow's ModelAdapter, with columns
 * id, name and titleName and id as the primary key. The static Property fields are typed column
 * references for building queries. The bind methods fill statement parameters in the same column
 * order as the SQL strings at the end of the class, and loadFromCursor reads a row back into a
 * Role. Inserts and updates both resolve conflicts with REPLACE, so writing a row whose id already
 * exists overwrites that row. exists and delete both locate a row by its id alone.
 */
package com.cyvonia.organizer.data.role;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class Role_Table extends ModelAdapter<Role> {
    public static final Property<Long> id = new Property<Long>(Role.class, "id");
    public static final Property<String> name = new Property<String>(Role.class, "name");
    public static final Property<String> titleName = new Property<String>(Role.class, "titleName");
    /**
     * The order here matches the column order of the insert and creation queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, titleName};

    public Role_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Class<Role> getModelClass() {
        return Role.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Column names are matched in their quoted form
        String quoted = QueryBuilder.quoteIfNeeded(columnName);
        // Picks a case by the hash of the quoted name, then the equals check confirms the match,
        // since different strings can share a hash; for example "name" is first quoted to "`name`"
        // and then matched.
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
        // Reached for any unknown column, and also when a hash matches but the string does not.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Role role) {
        // Index 1 is the only placeholder in the delete query, the id in its WHERE clause.
        statement.bindNumberOrNull(1, role.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Role role, int start) {
        // start shifts the indexes so these three values can follow parameters bound earlier; with
        // start 0 they fill placeholders 1 to 3 of the insert query.
        statement.bindNumberOrNull(start + 1, role.id);
        statement.bindStringOrNull(start + 2, role.name);
        statement.bindStringOrNull(start + 3, role.titleName);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Role role) {
        contentValues.put("`id`", role.id);
        contentValues.put("`name`", role.name);
        contentValues.put("`titleName`", role.titleName);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Role role) {
        // Placeholders 1 to 3 are the SET values and placeholder 4 is the WHERE id, so the id is
        // bound twice and the row keeps its key.
        statement.bindNumberOrNull(1, role.id);
        statement.bindStringOrNull(2, role.name);
        statement.bindStringOrNull(3, role.titleName);
        statement.bindNumberOrNull(4, role.id);
    }

    @Override
    public final boolean exists(Role role, DatabaseWrapper wrapper) {
        // Counts rows that match the primary-key clause; hasData is true when the query returns
        // any data.
        return SQLite.selectCountOf().from(Role.class).where(new SQLOperator[]{getPrimaryConditionClause(role)}).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Role role) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(role.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Role role) {
        // If the column is absent or NULL, the default leaves the id null instead of 0.
        role.id = cursor.getLongOrDefault("id", (Long) null);
        role.name = cursor.getStringOrDefault("name");
        role.titleName = cursor.getStringOrDefault("titleName");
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
        // Because of OR REPLACE, setting id to a value another row already holds makes SQLite
        // delete that other row rather than fail.
        return "UPDATE OR REPLACE `Role` SET `id`=?,`name`=?,`titleName`=? WHERE `id`=?";
    }
}
