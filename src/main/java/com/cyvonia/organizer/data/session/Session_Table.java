/*
 * Maps the Session model to an SQLite table through DBFlow's ModelAdapter. It names the table,
 * creates it with foreign keys to the Track, Speaker and Event tables, and converts between
 * Session fields and table columns. The static Property constants feed query building and column
 * lookup. The insert, update and delete binders fill the placeholders of the SQL strings returned
 * at the end of the class, so column order must agree across all of them. Rows read back hold
 * their related objects only as stubs that carry an id, and both inserts and updates resolve
 * conflicts by replacing the existing row.
 */
package com.cyvonia.organizer.data.session;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.tracks.Track;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class Session_Table extends ModelAdapter<Session> {
  /**
   * Typed column handles used to build queries, with id as the primary key declared in
   * getCreationQuery.
   */
  public static final Property<Long> id = new Property<Long>(Session.class, "id");

  /**
   * track_id, speaker_id and event_id store only the id of the linked Track, Speaker or Event,
   * never any of its other fields.
   */
  public static final Property<Long> track_id = new Property<Long>(Session.class, "track_id");

  public static final Property<Long> speaker_id = new Property<Long>(Session.class, "speaker_id");

  public static final Property<Long> event_id = new Property<Long>(Session.class, "event_id");

  public static final Property<String> title = new Property<String>(Session.class, "title");

  public static final Property<String> subtitle = new Property<String>(Session.class, "subtitle");

  public static final Property<Integer> level = new Property<Integer>(Session.class, "level");

  public static final Property<String> shortAbstract = new Property<String>(Session.class, "shortAbstract");

  public static final Property<String> longAbstract = new Property<String>(Session.class, "longAbstract");

  public static final Property<String> comments = new Property<String>(Session.class, "comments");

  public static final Property<String> language = new Property<String>(Session.class, "language");

  public static final Property<String> slidesUrl = new Property<String>(Session.class, "slidesUrl");

  public static final Property<String> videoUrl = new Property<String>(Session.class, "videoUrl");

  public static final Property<String> audioUrl = new Property<String>(Session.class, "audioUrl");

  public static final Property<String> signupUrl = new Property<String>(Session.class, "signupUrl");

  public static final Property<String> state = new Property<String>(Session.class, "state");

  public static final Property<String> createdAt = new Property<String>(Session.class, "createdAt");

  public static final Property<String> deletedAt = new Property<String>(Session.class, "deletedAt");

  public static final Property<String> submittedAt = new Property<String>(Session.class, "submittedAt");

  public static final Property<String> lastModifiedAt = new Property<String>(Session.class, "lastModifiedAt");

  public static final Property<String> startsAt = new Property<String>(Session.class, "startsAt");

  public static final Property<String> endsAt = new Property<String>(Session.class, "endsAt");

  /**
   * Stored in an INTEGER column as 1 or 0, because SQLite has no boolean type.
   */
  public static final Property<Boolean> isMailSent = new Property<Boolean>(Session.class, "isMailSent");

  /**
   * Lists every column in the same order as the CREATE TABLE statement and the insert
   * placeholders, so a new column means updating this array, the SQL strings, every binder and
   * loadFromCursor together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, track_id, speaker_id, event_id,
      title, subtitle, level, shortAbstract, longAbstract, comments, language, slidesUrl, videoUrl, audioUrl,
      signupUrl, state, createdAt, deletedAt, submittedAt, lastModifiedAt, startsAt, endsAt, isMailSent};

  public Session_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Session> getModelClass() {
    return Session.class;
  }

  @Override
  public final String getTableName() {
    // The name keeps its backticks, matching the quoted form used in every SQL string of this
    // class.
    return "`Session`";
  }

  @Override
  public final Session newInstance() {
    return new Session();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Column names are brought to their backtick-quoted form before matching, so a caller may pass
    // either id or `id` and reach the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`track_id`": {
        return track_id;
      }
      case "`speaker_id`": {
        return speaker_id;
      }
      case "`event_id`": {
        return event_id;
      }
      case "`title`": {
        return title;
      }
      case "`subtitle`": {
        return subtitle;
      }
      case "`level`": {
        return level;
      }
      case "`shortAbstract`": {
        return shortAbstract;
      }
      case "`longAbstract`": {
        return longAbstract;
      }
      case "`comments`": {
        return comments;
      }
      case "`language`": {
        return language;
      }
      case "`slidesUrl`": {
        return slidesUrl;
      }
      case "`videoUrl`": {
        return videoUrl;
      }
      case "`audioUrl`": {
        return audioUrl;
      }
      case "`signupUrl`": {
        return signupUrl;
      }
      case "`state`": {
        return state;
      }
      case "`createdAt`": {
        return createdAt;
      }
      case "`deletedAt`": {
        return deletedAt;
      }
      case "`submittedAt`": {
        return submittedAt;
      }
      case "`lastModifiedAt`": {
        return lastModifiedAt;
      }
      case "`startsAt`": {
        return startsAt;
      }
      case "`endsAt`": {
        return endsAt;
      }
      case "`isMailSent`": {
        return isMailSent;
      }
      // An unknown column, including one that belongs to another table, raises an exception
      // instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // Long and Integer fields become INTEGER columns, String fields become TEXT and the boolean
    // becomes INTEGER. Deleting a referenced track or event also deletes its sessions through ON
    // DELETE CASCADE, while the speaker key declares NO ACTION, so sessions are not removed
    // together with their speaker. The referenced table names come from FlowManager each time the
    // query is built.
    return "CREATE TABLE IF NOT EXISTS `Session`(`id` INTEGER, `track_id` INTEGER, `speaker_id` INTEGER, `event_id` INTEGER, `title` TEXT, `subtitle` TEXT, `level` INTEGER, `shortAbstract` TEXT, `longAbstract` TEXT, `comments` TEXT, `language` TEXT, `slidesUrl` TEXT, `videoUrl` TEXT, `audioUrl` TEXT, `signupUrl` TEXT, `state` TEXT, `createdAt` TEXT, `deletedAt` TEXT, `submittedAt` TEXT, `lastModifiedAt` TEXT, `startsAt` TEXT, `endsAt` TEXT, `isMailSent` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`track_id`) REFERENCES " + FlowManager.getTableName(Track.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`speaker_id`) REFERENCES " + FlowManager.getTableName(Speaker.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Session model, int start) {
    // Indexes are offset by start so the same binder can fill placeholders that begin later in a
    // statement. With start 0, id goes to placeholder 1 and isMailSent to 23, matching the order
    // in getCompiledStatementQuery.
    statement.bindNumberOrNull(1 + start, model.id);
    // A missing related object stores NULL in its key column, while a present object stores its
    // id, which may itself be null.
    if (model.track != null) {
      statement.bindNumberOrNull(2 + start, model.track.id);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.speaker != null) {
      statement.bindNumberOrNull(3 + start, model.speaker.id);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.event != null) {
      statement.bindNumberOrNull(4 + start, model.event.id);
    } else {
      statement.bindNull(4 + start);
    }
    statement.bindStringOrNull(5 + start, model.title);
    statement.bindStringOrNull(6 + start, model.subtitle);
    statement.bindNumberOrNull(7 + start, model.level);
    statement.bindStringOrNull(8 + start, model.shortAbstract);
    statement.bindStringOrNull(9 + start, model.longAbstract);
    statement.bindStringOrNull(10 + start, model.comments);
    statement.bindStringOrNull(11 + start, model.language);
    statement.bindStringOrNull(12 + start, model.slidesUrl);
    statement.bindStringOrNull(13 + start, model.videoUrl);
    statement.bindStringOrNull(14 + start, model.audioUrl);
    statement.bindStringOrNull(15 + start, model.signupUrl);
    statement.bindStringOrNull(16 + start, model.state);
    statement.bindStringOrNull(17 + start, model.createdAt);
    statement.bindStringOrNull(18 + start, model.deletedAt);
    statement.bindStringOrNull(19 + start, model.submittedAt);
    statement.bindStringOrNull(20 + start, model.lastModifiedAt);
    statement.bindStringOrNull(21 + start, model.startsAt);
    statement.bindStringOrNull(22 + start, model.endsAt);
    // The primitive boolean is written as 1 or 0, so this column is never NULL after an insert.
    statement.bindLong(23 + start, model.isMailSent ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Session model) {
    // Placeholders 1 to 23 fill the SET list of getUpdateStatementQuery in column order, with the
    // same null handling as the insert binder.
    statement.bindNumberOrNull(1, model.id);
    if (model.track != null) {
      statement.bindNumberOrNull(2, model.track.id);
    } else {
      statement.bindNull(2);
    }
    if (model.speaker != null) {
      statement.bindNumberOrNull(3, model.speaker.id);
    } else {
      statement.bindNull(3);
    }
    if (model.event != null) {
      statement.bindNumberOrNull(4, model.event.id);
    } else {
      statement.bindNull(4);
    }
    statement.bindStringOrNull(5, model.title);
    statement.bindStringOrNull(6, model.subtitle);
    statement.bindNumberOrNull(7, model.level);
    statement.bindStringOrNull(8, model.shortAbstract);
    statement.bindStringOrNull(9, model.longAbstract);
    statement.bindStringOrNull(10, model.comments);
    statement.bindStringOrNull(11, model.language);
    statement.bindStringOrNull(12, model.slidesUrl);
    statement.bindStringOrNull(13, model.videoUrl);
    statement.bindStringOrNull(14, model.audioUrl);
    statement.bindStringOrNull(15, model.signupUrl);
    statement.bindStringOrNull(16, model.state);
    statement.bindStringOrNull(17, model.createdAt);
    statement.bindStringOrNull(18, model.deletedAt);
    statement.bindStringOrNull(19, model.submittedAt);
    statement.bindStringOrNull(20, model.lastModifiedAt);
    statement.bindStringOrNull(21, model.startsAt);
    statement.bindStringOrNull(22, model.endsAt);
    statement.bindLong(23, model.isMailSent ? 1L : 0L);
    // The 24th placeholder is the WHERE `id`=? condition, so the row is found by the same id that
    // the SET list writes back into it.
    statement.bindNumberOrNull(24, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Session model) {
    // Only the primary key is bound, filling the single placeholder of getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Session model) {
    // Keys use the backtick-quoted column names, and each related object contributes only its id,
    // as in the statement binders.
    values.put("`id`", model.id);
    if (model.track != null) {
      values.put("`track_id`", model.track.id);
    } else {
      values.putNull("`track_id`");
    }
    if (model.speaker != null) {
      values.put("`speaker_id`", model.speaker.id);
    } else {
      values.putNull("`speaker_id`");
    }
    if (model.event != null) {
      values.put("`event_id`", model.event.id);
    } else {
      values.putNull("`event_id`");
    }
    values.put("`title`", model.title);
    values.put("`subtitle`", model.subtitle);
    values.put("`level`", model.level);
    values.put("`shortAbstract`", model.shortAbstract);
    values.put("`longAbstract`", model.longAbstract);
    values.put("`comments`", model.comments);
    values.put("`language`", model.language);
    values.put("`slidesUrl`", model.slidesUrl);
    values.put("`videoUrl`", model.videoUrl);
    values.put("`audioUrl`", model.audioUrl);
    values.put("`signupUrl`", model.signupUrl);
    values.put("`state`", model.state);
    values.put("`createdAt`", model.createdAt);
    values.put("`deletedAt`", model.deletedAt);
    values.put("`submittedAt`", model.submittedAt);
    values.put("`lastModifiedAt`", model.lastModifiedAt);
    values.put("`startsAt`", model.startsAt);
    values.put("`endsAt`", model.endsAt);
    values.put("`isMailSent`", model.isMailSent ? 1 : 0);
  }

  @Override
  public final boolean exists(Session model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the primary-key clause, so existence depends on the id alone
    // and the other field values play no part.
    return SQLite.selectCountOf().from(Session.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Session model) {
    // An id column that is NULL or missing from the cursor leaves the id null instead of throwing.
    model.id = cursor.getLongOrDefault("id", (Long)null);
    int index_track_id = cursor.getColumnIndex("track_id");
    // A related object is created only when its column exists in the cursor and is not NULL. For
    // example, a row with track_id 5 yields a new Track whose id is 5, and nothing else on it is
    // set here. A NULL track_id leaves track null.
    if (index_track_id != -1 && !cursor.isNull(index_track_id)) {
      model.track = new Track();
      model.track.id = cursor.getLong(index_track_id);
    } else {
      model.track = null;
    }
    int index_speaker_id = cursor.getColumnIndex("speaker_id");
    if (index_speaker_id != -1 && !cursor.isNull(index_speaker_id)) {
      model.speaker = new Speaker();
      model.speaker.id = cursor.getLong(index_speaker_id);
    } else {
      model.speaker = null;
    }
    int index_event_id = cursor.getColumnIndex("event_id");
    if (index_event_id != -1 && !cursor.isNull(index_event_id)) {
      model.event = new Event();
      model.event.id = cursor.getLong(index_event_id);
    } else {
      model.event = null;
    }
    // String columns that are missing or NULL come back as null.
    model.title = cursor.getStringOrDefault("title");
    model.subtitle = cursor.getStringOrDefault("subtitle");
    // level falls back to null rather than 0 when the column is missing or NULL.
    model.level = cursor.getIntOrDefault("level", (Integer)null);
    model.shortAbstract = cursor.getStringOrDefault("shortAbstract");
    model.longAbstract = cursor.getStringOrDefault("longAbstract");
    model.comments = cursor.getStringOrDefault("comments");
    model.language = cursor.getStringOrDefault("language");
    model.slidesUrl = cursor.getStringOrDefault("slidesUrl");
    model.videoUrl = cursor.getStringOrDefault("videoUrl");
    model.audioUrl = cursor.getStringOrDefault("audioUrl");
    model.signupUrl = cursor.getStringOrDefault("signupUrl");
    model.state = cursor.getStringOrDefault("state");
    model.createdAt = cursor.getStringOrDefault("createdAt");
    model.deletedAt = cursor.getStringOrDefault("deletedAt");
    model.submittedAt = cursor.getStringOrDefault("submittedAt");
    model.lastModifiedAt = cursor.getStringOrDefault("lastModifiedAt");
    model.startsAt = cursor.getStringOrDefault("startsAt");
    model.endsAt = cursor.getStringOrDefault("endsAt");
    int index_isMailSent = cursor.getColumnIndex("isMailSent");
    // A missing or NULL isMailSent column reads as false, since the field is a primitive and
    // cannot hold null.
    if (index_isMailSent != -1 && !cursor.isNull(index_isMailSent)) {
      model.isMailSent = cursor.getBoolean(index_isMailSent);
    } else {
      model.isMailSent = false;
    }
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Session model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The condition compares id only, so exists and any lookup built from this clause treat two
    // sessions with the same id as the same row.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // This matches the UPDATE OR REPLACE text below. An update that breaks a constraint, such as
    // setting an id another row already holds, removes the conflicting row instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Inserting a session whose id is already stored replaces that row, so saving the same session
    // again overwrites the earlier copy instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Every column is listed once with its own placeholder, 23 in all, in the order that
    // bindToInsertStatement fills them.
    return "INSERT OR REPLACE INTO `Session`(`id`,`track_id`,`speaker_id`,`event_id`,`title`,`subtitle`,`level`,`shortAbstract`,`longAbstract`,`comments`,`language`,`slidesUrl`,`videoUrl`,`audioUrl`,`signupUrl`,`state`,`createdAt`,`deletedAt`,`submittedAt`,`lastModifiedAt`,`startsAt`,`endsAt`,`isMailSent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Session` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET rewrites every column, including id itself, and the trailing WHERE adds the 24th
    // placeholder bound by bindToUpdateStatement. A column added to the table must appear in both
    // the SET list and the binder at the same position.
    return "UPDATE OR REPLACE `Session` SET `id`=?,`track_id`=?,`speaker_id`=?,`event_id`=?,`title`=?,`subtitle`=?,`level`=?,`shortAbstract`=?,`longAbstract`=?,`comments`=?,`language`=?,`slidesUrl`=?,`videoUrl`=?,`audioUrl`=?,`signupUrl`=?,`state`=?,`createdAt`=?,`deletedAt`=?,`submittedAt`=?,`lastModifiedAt`=?,`startsAt`=?,`endsAt`=?,`isMailSent`=? WHERE `id`=?";
  }
}
