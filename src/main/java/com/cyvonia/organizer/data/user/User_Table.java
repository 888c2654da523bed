package com.cyvonia.organizer.data.user;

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
 * Maps each User field to a column of the `User` table. Every list below keeps the same 20 columns
 * in the same order, and the bind positions depend on that order.
 */
public final class User_Table extends f_2<User> {
  public static final b_2<Integer> id = new b_2<Integer>((Class<?>)User.class, "id");

  public static final b_2<Boolean> isAdmin = new b_2<Boolean>((Class<?>)User.class, "isAdmin");

  public static final b_2<String> lastName = new b_2<String>((Class<?>)User.class, "lastName");

  public static final b_2<String> instagramUrl = new b_2<String>((Class<?>)User.class, "instagramUrl");

  public static final b_2<Boolean> isSuperAdmin = new b_2<Boolean>((Class<?>)User.class, "isSuperAdmin");

  public static final b_2<String> thumbnailImageUrl = new b_2<String>((Class<?>)User.class, "thumbnailImageUrl");

  public static final b_2<String> createdAt = new b_2<String>((Class<?>)User.class, "createdAt");

  public static final b_2<String> lastAccessedAt = new b_2<String>((Class<?>)User.class, "lastAccessedAt");

  public static final b_2<String> email = new b_2<String>((Class<?>)User.class, "email");

  public static final b_2<String> iconImageUrl = new b_2<String>((Class<?>)User.class, "iconImageUrl");

  public static final b_2<String> contact = new b_2<String>((Class<?>)User.class, "contact");

  public static final b_2<String> deletedAt = new b_2<String>((Class<?>)User.class, "deletedAt");

  public static final b_2<String> smallImageUrl = new b_2<String>((Class<?>)User.class, "smallImageUrl");

  public static final b_2<String> facebookUrl = new b_2<String>((Class<?>)User.class, "facebookUrl");

  public static final b_2<String> details = new b_2<String>((Class<?>)User.class, "details");

  public static final b_2<Boolean> isVerified = new b_2<Boolean>((Class<?>)User.class, "isVerified");

  public static final b_2<String> firstName = new b_2<String>((Class<?>)User.class, "firstName");

  public static final b_2<String> avatarUrl = new b_2<String>((Class<?>)User.class, "avatarUrl");

  public static final b_2<String> twitterUrl = new b_2<String>((Class<?>)User.class, "twitterUrl");

  public static final b_2<String> googlePlusUrl = new b_2<String>((Class<?>)User.class, "googlePlusUrl");

  /**
   * The order matches the column order in the creation, insert and update queries. Add or move a
   * column in all of them together.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,isAdmin,lastName,instagramUrl,isSuperAdmin,thumbnailImageUrl,createdAt,lastAccessedAt,email,iconImageUrl,contact,deletedAt,smallImageUrl,facebookUrl,details,isVerified,firstName,avatarUrl,twitterUrl,googlePlusUrl};

  public User_Table(com.raizlabs.android.dbflow.config.b_2 databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final String getTableName() {
    return "`User`";
  }

  @Override
  public final User newInstance() {
    return new User();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key. The three boolean fields are stored as INTEGER columns and the rest
    // as TEXT.
    return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER, `isAdmin` INTEGER, `lastName` TEXT, `instagramUrl` TEXT, `isSuperAdmin` INTEGER, `thumbnailImageUrl` TEXT, `createdAt` TEXT, `lastAccessedAt` TEXT, `email` TEXT, `iconImageUrl` TEXT, `contact` TEXT, `deletedAt` TEXT, `smallImageUrl` TEXT, `facebookUrl` TEXT, `details` TEXT, `isVerified` INTEGER, `firstName` TEXT, `avatarUrl` TEXT, `twitterUrl` TEXT, `googlePlusUrl` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are 21 placeholders: 20 SET values, then the WHERE id. Both the SET id and the WHERE
    // id are bound from model.id, so this statement cannot change a row's key.
    return "UPDATE OR REPLACE `User` SET `id`=?,`isAdmin`=?,`lastName`=?,`instagramUrl`=?,`isSuperAdmin`=?,`thumbnailImageUrl`=?,`createdAt`=?,`lastAccessedAt`=?,`email`=?,`iconImageUrl`=?,`contact`=?,`deletedAt`=?,`smallImageUrl`=?,`facebookUrl`=?,`details`=?,`isVerified`=?,`firstName`=?,`avatarUrl`=?,`twitterUrl`=?,`googlePlusUrl`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A row whose id already exists is replaced as a whole, so columns left null in the model
    // overwrite stored values.
    return "INSERT OR REPLACE INTO `User`(`id`,`isAdmin`,`lastName`,`instagramUrl`,`isSuperAdmin`,`thumbnailImageUrl`,`createdAt`,`lastAccessedAt`,`email`,`iconImageUrl`,`contact`,`deletedAt`,`smallImageUrl`,`facebookUrl`,`details`,`isVerified`,`firstName`,`avatarUrl`,`twitterUrl`,`googlePlusUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only. The model's other fields are ignored.
    return "DELETE FROM `User` WHERE `id`=?";
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, User model, int start) {
    // Positions are 1-based and shifted by start. With start 0, id goes to 1 and googlePlusUrl to
    // 20. With start 20 they go to 21 and 40.
    statement.a(1 + start, model.id);
    // Booleans are written as 1 or 0 so they fit the INTEGER column.
    statement.a(2 + start, model.isAdmin ? 1L : 0L);
    statement.b(3 + start, model.lastName);
    statement.b(4 + start, model.instagramUrl);
    statement.a(5 + start, model.isSuperAdmin ? 1L : 0L);
    statement.b(6 + start, model.thumbnailImageUrl);
    statement.b(7 + start, model.createdAt);
    statement.b(8 + start, model.lastAccessedAt);
    statement.b(9 + start, model.email);
    statement.b(10 + start, model.iconImageUrl);
    statement.b(11 + start, model.contact);
    statement.b(12 + start, model.deletedAt);
    statement.b(13 + start, model.smallImageUrl);
    statement.b(14 + start, model.facebookUrl);
    statement.b(15 + start, model.details);
    statement.a(16 + start, model.isVerified ? 1L : 0L);
    statement.b(17 + start, model.firstName);
    statement.b(18 + start, model.avatarUrl);
    statement.b(19 + start, model.twitterUrl);
    statement.b(20 + start, model.googlePlusUrl);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, User model) {
    statement.a(1, model.id);
    statement.a(2, model.isAdmin ? 1L : 0L);
    statement.b(3, model.lastName);
    statement.b(4, model.instagramUrl);
    statement.a(5, model.isSuperAdmin ? 1L : 0L);
    statement.b(6, model.thumbnailImageUrl);
    statement.b(7, model.createdAt);
    statement.b(8, model.lastAccessedAt);
    statement.b(9, model.email);
    statement.b(10, model.iconImageUrl);
    statement.b(11, model.contact);
    statement.b(12, model.deletedAt);
    statement.b(13, model.smallImageUrl);
    statement.b(14, model.facebookUrl);
    statement.b(15, model.details);
    statement.a(16, model.isVerified ? 1L : 0L);
    statement.b(17, model.firstName);
    statement.b(18, model.avatarUrl);
    statement.b(19, model.twitterUrl);
    statement.b(20, model.googlePlusUrl);
    // Position 21 is the WHERE id placeholder. It must stay last so it lines up with the query
    // text.
    statement.a(21, model.id);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, User model) {
    statement.a(1, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, User model) {
    // Keys are backtick-quoted, the same form getProperty matches on.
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
  public final void loadFromCursor(j_2 cursor, User model) {
    model.id = cursor.b("id");
    int index_isAdmin = cursor.getColumnIndex("isAdmin");
    // A missing column (index -1) or a SQL NULL gives false. A cursor without this column
    // therefore overwrites any earlier value in the model with false.
    if (index_isAdmin != -1 && !cursor.isNull(index_isAdmin)) {
      model.isAdmin = cursor.a(index_isAdmin);
    } else {
      model.isAdmin = false;
    }
    model.lastName = cursor.d("lastName");
    model.instagramUrl = cursor.d("instagramUrl");
    int index_isSuperAdmin = cursor.getColumnIndex("isSuperAdmin");
    if (index_isSuperAdmin != -1 && !cursor.isNull(index_isSuperAdmin)) {
      model.isSuperAdmin = cursor.a(index_isSuperAdmin);
    } else {
      model.isSuperAdmin = false;
    }
    model.thumbnailImageUrl = cursor.d("thumbnailImageUrl");
    model.createdAt = cursor.d("createdAt");
    model.lastAccessedAt = cursor.d("lastAccessedAt");
    model.email = cursor.d("email");
    model.iconImageUrl = cursor.d("iconImageUrl");
    model.contact = cursor.d("contact");
    model.deletedAt = cursor.d("deletedAt");
    model.smallImageUrl = cursor.d("smallImageUrl");
    model.facebookUrl = cursor.d("facebookUrl");
    model.details = cursor.d("details");
    int index_isVerified = cursor.getColumnIndex("isVerified");
    if (index_isVerified != -1 && !cursor.isNull(index_isVerified)) {
      model.isVerified = cursor.a(index_isVerified);
    } else {
      model.isVerified = false;
    }
    model.firstName = cursor.d("firstName");
    model.avatarUrl = cursor.d("avatarUrl");
    model.twitterUrl = cursor.d("twitterUrl");
    model.googlePlusUrl = cursor.d("googlePlusUrl");
  }

  @Override
  public final boolean exists(User model, i_2 wrapper) {
    // Looks up a row using the same id condition as getPrimaryConditionClause.
    return s.b().a(User.class).a(new r[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
    // This matches the INSERT OR REPLACE in the compiled statement.
    return c.g.a.a.a.a_2.REPLACE;
  }

  @Override
  public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
    // This matches the UPDATE OR REPLACE in the update statement.
    return c.g.a.a.a.a_2.REPLACE;
  }

  @Override
  public final q getPrimaryConditionClause(User model) {
    // The condition uses id alone, because id is the only primary key column.
    q clause = q.p();
    clause.a(id.a(model.id));
    return clause;
  }

  @Override
  public final b_2 getProperty(String columnName) {
    // Cases are backtick-quoted column names. A name is returned only after it passes through the
    // call below, and any name not listed throws.
    switch (c.g.a.a.g.b_2.d(columnName)) {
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
        // This is reached for columns of other tables and for names that do not match any case
        // above.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
