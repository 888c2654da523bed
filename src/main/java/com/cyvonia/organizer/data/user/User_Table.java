/*
 * Maps User objects to and from a SQLite table named User for the DBFlow library, with one typed
 * Property constant per column and id as the primary key. The table name, the column list in the
 * SQL strings, the ALL_COLUMN_PROPERTIES array and the bind methods all use the same twenty-column
 * order, so a column added or moved in one place must be changed in all of them. The bind methods
 * fill the placeholders of the insert, update and delete query strings, and loadFromCursor fills a
 * model back from a query row. Insert and update both use REPLACE as their conflict action, so a
 * clash on id overwrites the stored row instead of failing.
 */
package com.cyvonia.organizer.data.user;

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

public final class User_Table extends ModelAdapter<User> {
  /**
   * Integer column that serves as the primary key, and the only property used to build the primary
   * condition clause that identifies a row.
   */
  public static final Property<Integer> id = new Property<Integer>(User.class, "id");

  /**
   * Boolean columns such as this one are declared INTEGER in the schema and are written as 1 or 0
   * by every bind method.
   */
  public static final Property<Boolean> isAdmin = new Property<Boolean>(User.class, "isAdmin");

  public static final Property<String> lastName = new Property<String>(User.class, "lastName");

  public static final Property<String> instagramUrl = new Property<String>(User.class, "instagramUrl");

  public static final Property<Boolean> isSuperAdmin = new Property<Boolean>(User.class, "isSuperAdmin");

  public static final Property<String> thumbnailImageUrl = new Property<String>(User.class, "thumbnailImageUrl");

  public static final Property<String> createdAt = new Property<String>(User.class, "createdAt");

  public static final Property<String> lastAccessedAt = new Property<String>(User.class, "lastAccessedAt");

  public static final Property<String> email = new Property<String>(User.class, "email");

  public static final Property<String> iconImageUrl = new Property<String>(User.class, "iconImageUrl");

  public static final Property<String> contact = new Property<String>(User.class, "contact");

  public static final Property<String> deletedAt = new Property<String>(User.class, "deletedAt");

  public static final Property<String> smallImageUrl = new Property<String>(User.class, "smallImageUrl");

  public static final Property<String> facebookUrl = new Property<String>(User.class, "facebookUrl");

  public static final Property<String> details = new Property<String>(User.class, "details");

  public static final Property<Boolean> isVerified = new Property<Boolean>(User.class, "isVerified");

  public static final Property<String> firstName = new Property<String>(User.class, "firstName");

  public static final Property<String> avatarUrl = new Property<String>(User.class, "avatarUrl");

  public static final Property<String> twitterUrl = new Property<String>(User.class, "twitterUrl");

  public static final Property<String> googlePlusUrl = new Property<String>(User.class, "googlePlusUrl");

  /**
   * Same column order as the creation and insert queries, and getAllColumnProperties returns this
   * exact array instance on every call rather than a new one.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,isAdmin,lastName,instagramUrl,isSuperAdmin,thumbnailImageUrl,createdAt,lastAccessedAt,email,iconImageUrl,contact,deletedAt,smallImageUrl,facebookUrl,details,isVerified,firstName,avatarUrl,twitterUrl,googlePlusUrl};

  public User_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so the name matches the quoted form used in every SQL string of this
    // adapter.
    return "`User`";
  }

  @Override
  public final User newInstance() {
    return new User();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns a second run into a no-op, so an existing User table keeps its old
    // schema even if the columns here differ. PRIMARY KEY(`id`) is what gives the REPLACE conflict
    // actions a key to clash on.
    return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER, `isAdmin` INTEGER, `lastName` TEXT, `instagramUrl` TEXT, `isSuperAdmin` INTEGER, `thumbnailImageUrl` TEXT, `createdAt` TEXT, `lastAccessedAt` TEXT, `email` TEXT, `iconImageUrl` TEXT, `contact` TEXT, `deletedAt` TEXT, `smallImageUrl` TEXT, `facebookUrl` TEXT, `details` TEXT, `isVerified` INTEGER, `firstName` TEXT, `avatarUrl` TEXT, `twitterUrl` TEXT, `googlePlusUrl` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty SET placeholders in column order plus a twenty-first for the WHERE id, all filled by
    // bindToUpdateStatement. OR REPLACE means that if the new values collide with another row's
    // key, that other row is removed.
    return "UPDATE OR REPLACE `User` SET `id`=?,`isAdmin`=?,`lastName`=?,`instagramUrl`=?,`isSuperAdmin`=?,`thumbnailImageUrl`=?,`createdAt`=?,`lastAccessedAt`=?,`email`=?,`iconImageUrl`=?,`contact`=?,`deletedAt`=?,`smallImageUrl`=?,`facebookUrl`=?,`details`=?,`isVerified`=?,`firstName`=?,`avatarUrl`=?,`twitterUrl`=?,`googlePlusUrl`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twenty placeholders in the order bound by bindToInsertStatement, and OR REPLACE makes
    // inserting an existing id overwrite that row.
    return "INSERT OR REPLACE INTO `User`(`id`,`isAdmin`,`lastName`,`instagramUrl`,`isSuperAdmin`,`thumbnailImageUrl`,`createdAt`,`lastAccessedAt`,`email`,`iconImageUrl`,`contact`,`deletedAt`,`smallImageUrl`,`facebookUrl`,`details`,`isVerified`,`firstName`,`avatarUrl`,`twitterUrl`,`googlePlusUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is the id bound by bindToDeleteStatement.
    return "DELETE FROM `User` WHERE `id`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
    // Positions are shifted by start, so with start 0 the columns fill placeholders 1 to 20, and
    // with start 5 they fill 6 to 25 after earlier parameters. The order must match
    // getCompiledStatementQuery exactly, or values land in the wrong columns.
    statement.bindLong(1 + start, model.id);
    // Booleans become 1L or 0L to fit the INTEGER column type, and bindStringOrNull binds SQL NULL
    // when a string field is null.
    statement.bindLong(2 + start, model.isAdmin ? 1L : 0L);
    statement.bindStringOrNull(3 + start, model.lastName);
    statement.bindStringOrNull(4 + start, model.instagramUrl);
    statement.bindLong(5 + start, model.isSuperAdmin ? 1L : 0L);
    statement.bindStringOrNull(6 + start, model.thumbnailImageUrl);
    statement.bindStringOrNull(7 + start, model.createdAt);
    statement.bindStringOrNull(8 + start, model.lastAccessedAt);
    statement.bindStringOrNull(9 + start, model.email);
    statement.bindStringOrNull(10 + start, model.iconImageUrl);
    statement.bindStringOrNull(11 + start, model.contact);
    statement.bindStringOrNull(12 + start, model.deletedAt);
    statement.bindStringOrNull(13 + start, model.smallImageUrl);
    statement.bindStringOrNull(14 + start, model.facebookUrl);
    statement.bindStringOrNull(15 + start, model.details);
    statement.bindLong(16 + start, model.isVerified ? 1L : 0L);
    statement.bindStringOrNull(17 + start, model.firstName);
    statement.bindStringOrNull(18 + start, model.avatarUrl);
    statement.bindStringOrNull(19 + start, model.twitterUrl);
    statement.bindStringOrNull(20 + start, model.googlePlusUrl);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
    // Same column order as the insert binding but with fixed positions, since the update query has
    // no leading parameters.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.isAdmin ? 1L : 0L);
    statement.bindStringOrNull(3, model.lastName);
    statement.bindStringOrNull(4, model.instagramUrl);
    statement.bindLong(5, model.isSuperAdmin ? 1L : 0L);
    statement.bindStringOrNull(6, model.thumbnailImageUrl);
    statement.bindStringOrNull(7, model.createdAt);
    statement.bindStringOrNull(8, model.lastAccessedAt);
    statement.bindStringOrNull(9, model.email);
    statement.bindStringOrNull(10, model.iconImageUrl);
    statement.bindStringOrNull(11, model.contact);
    statement.bindStringOrNull(12, model.deletedAt);
    statement.bindStringOrNull(13, model.smallImageUrl);
    statement.bindStringOrNull(14, model.facebookUrl);
    statement.bindStringOrNull(15, model.details);
    statement.bindLong(16, model.isVerified ? 1L : 0L);
    statement.bindStringOrNull(17, model.firstName);
    statement.bindStringOrNull(18, model.avatarUrl);
    statement.bindStringOrNull(19, model.twitterUrl);
    statement.bindStringOrNull(20, model.googlePlusUrl);
    // Binds the model's current id again for the WHERE clause, so the row updated is the one whose
    // key equals this id.
    statement.bindLong(21, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
    // The delete matches on id alone, so the other fields of the model play no part.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, User model) {
    // Keys keep the backtick quoting of the SQL strings, booleans go in as Integer 1 or 0, and
    // null strings are stored as null values.
    values.put("`id`", model.id);
    values.put("`isAdmin`", model.isAdmin ? 1 : 0);
    values.put("`lastName`", model.lastName);
    values.put("`instagramUrl`", model.instagramUrl);
    values.put("`isSuperAdmin`", model.isSuperAdmin ? 1 : 0);
    values.put("`thumbnailImageUrl`", model.thumbnailImageUrl);
    values.put("`createdAt`", model.createdAt);
    values.put("`lastAccessedAt`", model.lastAccessedAt);
    values.put("`email`", model.email);
    values.put("`iconImageUrl`", model.iconImageUrl);
    values.put("`contact`", model.contact);
    values.put("`deletedAt`", model.deletedAt);
    values.put("`smallImageUrl`", model.smallImageUrl);
    values.put("`facebookUrl`", model.facebookUrl);
    values.put("`details`", model.details);
    values.put("`isVerified`", model.isVerified ? 1 : 0);
    values.put("`firstName`", model.firstName);
    values.put("`avatarUrl`", model.avatarUrl);
    values.put("`twitterUrl`", model.twitterUrl);
    values.put("`googlePlusUrl`", model.googlePlusUrl);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, User model) {
    // Uses the cursor's default value when the id column is missing from the result or holds NULL.
    model.id = cursor.getIntOrDefault("id");
    // getColumnIndex gives -1 when the query did not select this column, and both that case and a
    // NULL value set false. For example, a query that selects only id and email still resets
    // isAdmin to false rather than keeping the model's earlier value.
    int index_isAdmin = cursor.getColumnIndex("isAdmin");
    if (index_isAdmin != -1 && !cursor.isNull(index_isAdmin)) {
      model.isAdmin = cursor.getBoolean(index_isAdmin);
    } else {
      model.isAdmin = false;
    }
    // String columns that are absent or NULL go through getStringOrDefault and overwrite whatever
    // the model held before.
    model.lastName = cursor.getStringOrDefault("lastName");
    model.instagramUrl = cursor.getStringOrDefault("instagramUrl");
    // Same absent-or-NULL handling as isAdmin, resetting the flag to false in either case.
    int index_isSuperAdmin = cursor.getColumnIndex("isSuperAdmin");
    if (index_isSuperAdmin != -1 && !cursor.isNull(index_isSuperAdmin)) {
      model.isSuperAdmin = cursor.getBoolean(index_isSuperAdmin);
    } else {
      model.isSuperAdmin = false;
    }
    model.thumbnailImageUrl = cursor.getStringOrDefault("thumbnailImageUrl");
    model.createdAt = cursor.getStringOrDefault("createdAt");
    model.lastAccessedAt = cursor.getStringOrDefault("lastAccessedAt");
    model.email = cursor.getStringOrDefault("email");
    model.iconImageUrl = cursor.getStringOrDefault("iconImageUrl");
    model.contact = cursor.getStringOrDefault("contact");
    model.deletedAt = cursor.getStringOrDefault("deletedAt");
    model.smallImageUrl = cursor.getStringOrDefault("smallImageUrl");
    model.facebookUrl = cursor.getStringOrDefault("facebookUrl");
    model.details = cursor.getStringOrDefault("details");
    // Same pattern again, so every boolean field of a loaded model is always assigned, even from a
    // partial row.
    int index_isVerified = cursor.getColumnIndex("isVerified");
    if (index_isVerified != -1 && !cursor.isNull(index_isVerified)) {
      model.isVerified = cursor.getBoolean(index_isVerified);
    } else {
      model.isVerified = false;
    }
    model.firstName = cursor.getStringOrDefault("firstName");
    model.avatarUrl = cursor.getStringOrDefault("avatarUrl");
    model.twitterUrl = cursor.getStringOrDefault("twitterUrl");
    model.googlePlusUrl = cursor.getStringOrDefault("googlePlusUrl");
  }

  @Override
  public final boolean exists(User model, DatabaseWrapper wrapper) {
    // Counts rows that match only the primary key clause, so two models with the same id count as
    // existing no matter how their other fields differ.
    return SQLite.selectCountOf().from(User.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the OR REPLACE in the insert query string, so saving a model whose id is already
    // stored replaces that row.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches the OR REPLACE in the update query string.
    return ConflictAction.REPLACE;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(User model) {
    // Builds a single condition, id equal to the model's id, which exists uses to find the model's
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both "email" and "`email`" reach the
    // case for the email property, and any name not listed here falls through to the default
    // branch.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`isAdmin`": {
        return isAdmin;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`instagramUrl`": {
        return instagramUrl;
      }
      case "`isSuperAdmin`": {
        return isSuperAdmin;
      }
      case "`thumbnailImageUrl`": {
        return thumbnailImageUrl;
      }
      case "`createdAt`": {
        return createdAt;
      }
      case "`lastAccessedAt`": {
        return lastAccessedAt;
      }
      case "`email`": {
        return email;
      }
      case "`iconImageUrl`": {
        return iconImageUrl;
      }
      case "`contact`": {
        return contact;
      }
      case "`deletedAt`": {
        return deletedAt;
      }
      case "`smallImageUrl`": {
        return smallImageUrl;
      }
      case "`facebookUrl`": {
        return facebookUrl;
      }
      case "`details`": {
        return details;
      }
      case "`isVerified`": {
        return isVerified;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`avatarUrl`": {
        return avatarUrl;
      }
      case "`twitterUrl`": {
        return twitterUrl;
      }
      case "`googlePlusUrl`": {
        return googlePlusUrl;
      }
      default:
        // Unknown columns throw at once instead of returning null, so a lookup with a column name
        // from another table fails where it happens.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
