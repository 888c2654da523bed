/*
 * Maps Speaker objects to and from a SQLite table named Speaker through DBFlow's ModelAdapter. The
 * static Property fields name the 27 columns for building queries, as the repository does with id
 * and event_id. The adapter methods supply the create, insert, update and delete SQL and bind each
 * model field to its placeholder in a fixed column order that every SQL string and binder must
 * share. The related Event and User are stored only as their ids, and they are rebuilt on load as
 * new objects with only the id set. Inserts and updates replace rows on conflict.
 */
package com.cyvonia.organizer.data.speaker;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.annotation.ConflictAction;

public final class Speaker_Table extends ModelAdapter<Speaker> {
    /**
     * id is the primary key, and the update, delete and exists paths all match rows on this
     * column.
     */
    public static final Property<Long> id = new Property<Long>(Speaker.class, "id");

    public static final Property<String> website = new Property<String>(Speaker.class, "website");

    public static final Property<String> city = new Property<String>(Speaker.class, "city");

    public static final Property<String> shortBiography = new Property<String>(Speaker.class, "shortBiography");

    public static final Property<String> name = new Property<String>(Speaker.class, "name");

    public static final Property<String> speakingExperience = new Property<String>(Speaker.class, "speakingExperience");

    public static final Property<String> country = new Property<String>(Speaker.class, "country");

    public static final Property<String> twitter = new Property<String>(Speaker.class, "twitter");

    public static final Property<String> linkedin = new Property<String>(Speaker.class, "linkedin");

    public static final Property<String> email = new Property<String>(Speaker.class, "email");

    public static final Property<String> longBiography = new Property<String>(Speaker.class, "longBiography");

    public static final Property<String> mobile = new Property<String>(Speaker.class, "mobile");

    public static final Property<String> github = new Property<String>(Speaker.class, "github");

    public static final Property<String> facebook = new Property<String>(Speaker.class, "facebook");

    public static final Property<String> gender = new Property<String>(Speaker.class, "gender");

    public static final Property<String> position = new Property<String>(Speaker.class, "position");

    public static final Property<String> organisation = new Property<String>(Speaker.class, "organisation");

    public static final Property<String> photoUrl = new Property<String>(Speaker.class, "photoUrl");

    public static final Property<String> thumbnailImageUrl = new Property<String>(Speaker.class, "thumbnailImageUrl");

    public static final Property<String> smallImageUrl = new Property<String>(Speaker.class, "smallImageUrl");

    public static final Property<String> iconImageUrl = new Property<String>(Speaker.class, "iconImageUrl");

    public static final Property<String> location = new Property<String>(Speaker.class, "location");

    public static final Property<String> heardFrom = new Property<String>(Speaker.class, "heardFrom");

    public static final Property<String> sponsorshipRequired = new Property<String>(Speaker.class, "sponsorshipRequired");

    public static final Property<Boolean> isFeatured = new Property<Boolean>(Speaker.class, "isFeatured");

    /**
     * Holds the id of the speaker's Event; getSpeakers in the repository filters on it.
     */
    public static final Property<Long> event_id = new Property<Long>(Speaker.class, "event_id");

    /**
     * Typed Integer, unlike the Long id columns, matching the getInt read in loadFromCursor.
     */
    public static final Property<Integer> user_id = new Property<Integer>(Speaker.class, "user_id");

    /**
     * Lists the columns in the same order as the creation, insert and update SQL below; a new
     * column must be added consistently in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, website, city, shortBiography, name, speakingExperience, country, twitter, linkedin, email, longBiography, mobile, github, facebook, gender, position, organisation, photoUrl, thumbnailImageUrl, smallImageUrl, iconImageUrl, location, heardFrom, sponsorshipRequired, isFeatured, event_id, user_id};

    @Override
    public final Property getProperty(String columnName) {
        // The cases compare against backtick-quoted names, so the name is first passed through
        // QueryBuilder.quoteIfNeeded.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`website`":
                return website;
            case "`city`":
                return city;
            case "`shortBiography`":
                return shortBiography;
            case "`name`":
                return name;
            case "`speakingExperience`":
                return speakingExperience;
            case "`country`":
                return country;
            case "`twitter`":
                return twitter;
            case "`linkedin`":
                return linkedin;
            case "`email`":
                return email;
            case "`longBiography`":
                return longBiography;
            case "`mobile`":
                return mobile;
            case "`github`":
                return github;
            case "`facebook`":
                return facebook;
            case "`gender`":
                return gender;
            case "`position`":
                return position;
            case "`organisation`":
                return organisation;
            case "`photoUrl`":
                return photoUrl;
            case "`thumbnailImageUrl`":
                return thumbnailImageUrl;
            case "`smallImageUrl`":
                return smallImageUrl;
            case "`iconImageUrl`":
                return iconImageUrl;
            case "`location`":
                return location;
            case "`heardFrom`":
                return heardFrom;
            case "`sponsorshipRequired`":
                return sponsorshipRequired;
            case "`isFeatured`":
                return isFeatured;
            case "`event_id`":
                return event_id;
            case "`user_id`":
                return user_id;
            // A name that is not one of these 27 columns, such as a column of another table,
            // throws instead of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public Speaker_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Speaker> getModelClass() {
        return Speaker.class;
    }

    @Override
    public final String getTableName() {
        // Returned already backtick-quoted, matching how it appears inside the SQL strings.
        return "`Speaker`";
    }

    @Override
    public final String getCreationQuery() {
        // event_id and user_id are declared as foreign keys to the id column of the Event and User
        // tables, whose names FlowManager looks up each time this is called. Both keys use ON
        // DELETE CASCADE.
        return "CREATE TABLE IF NOT EXISTS `Speaker`(`id` INTEGER, `website` TEXT, `city` TEXT, `shortBiography` TEXT, `name` TEXT, `speakingExperience` TEXT, `country` TEXT, `twitter` TEXT, `linkedin` TEXT, `email` TEXT, `longBiography` TEXT, `mobile` TEXT, `github` TEXT, `facebook` TEXT, `gender` TEXT, `position` TEXT, `organisation` TEXT, `photoUrl` TEXT, `thumbnailImageUrl` TEXT, `smallImageUrl` TEXT, `iconImageUrl` TEXT, `location` TEXT, `heardFrom` TEXT, `sponsorshipRequired` TEXT, `isFeatured` INTEGER, `event_id` INTEGER, `user_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`user_id`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    /**
     * Each bind position is its column number plus start. With start 0, id goes to placeholder 1
     * and user_id to 27, matching the 27 placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Speaker model, int start) {
        // bindNumberOrNull lets a null id be bound as SQL NULL instead of failing.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.website);
        statement.bindStringOrNull(3 + start, model.city);
        statement.bindStringOrNull(4 + start, model.shortBiography);
        statement.bindStringOrNull(5 + start, model.name);
        statement.bindStringOrNull(6 + start, model.speakingExperience);
        statement.bindStringOrNull(7 + start, model.country);
        statement.bindStringOrNull(8 + start, model.twitter);
        statement.bindStringOrNull(9 + start, model.linkedin);
        statement.bindStringOrNull(10 + start, model.email);
        statement.bindStringOrNull(11 + start, model.longBiography);
        statement.bindStringOrNull(12 + start, model.mobile);
        statement.bindStringOrNull(13 + start, model.github);
        statement.bindStringOrNull(14 + start, model.facebook);
        statement.bindStringOrNull(15 + start, model.gender);
        statement.bindStringOrNull(16 + start, model.position);
        statement.bindStringOrNull(17 + start, model.organisation);
        statement.bindStringOrNull(18 + start, model.photoUrl);
        statement.bindStringOrNull(19 + start, model.thumbnailImageUrl);
        statement.bindStringOrNull(20 + start, model.smallImageUrl);
        statement.bindStringOrNull(21 + start, model.iconImageUrl);
        statement.bindStringOrNull(22 + start, model.location);
        statement.bindStringOrNull(23 + start, model.heardFrom);
        statement.bindStringOrNull(24 + start, model.sponsorshipRequired);
        // The boolean is stored as 1 or 0 in the INTEGER column, and loadFromCursor reads it back
        // with getBoolean.
        statement.bindLong(25 + start, model.isFeatured ? 1L : 0L);
        // Only the event's id is stored. With no event, NULL is bound at position
        // 26 instead of an id.
        Event eventModel = model.event;
        if (eventModel != null) {
            statement.bindNumberOrNull(26 + start, eventModel.id);
        } else {
            statement.bindNull(26 + start);
        }
        // Only the user's id is stored. With no user, NULL is bound at position
        // 27.
        User userModel = model.user;
        if (userModel != null) {
            statement.bindNumberOrNull(27 + start, userModel.id);
        } else {
            statement.bindNull(27 + start);
        }
    }

    /**
     * Writes the same 27 values as bindToInsertStatement, keyed by quoted column name instead of
     * by position.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Speaker model) {
        values.put("`id`", model.id);
        values.put("`website`", model.website);
        values.put("`city`", model.city);
        values.put("`shortBiography`", model.shortBiography);
        values.put("`name`", model.name);
        values.put("`speakingExperience`", model.speakingExperience);
        values.put("`country`", model.country);
        values.put("`twitter`", model.twitter);
        values.put("`linkedin`", model.linkedin);
        values.put("`email`", model.email);
        values.put("`longBiography`", model.longBiography);
        values.put("`mobile`", model.mobile);
        values.put("`github`", model.github);
        values.put("`facebook`", model.facebook);
        values.put("`gender`", model.gender);
        values.put("`position`", model.position);
        values.put("`organisation`", model.organisation);
        values.put("`photoUrl`", model.photoUrl);
        values.put("`thumbnailImageUrl`", model.thumbnailImageUrl);
        values.put("`smallImageUrl`", model.smallImageUrl);
        values.put("`iconImageUrl`", model.iconImageUrl);
        values.put("`location`", model.location);
        values.put("`heardFrom`", model.heardFrom);
        values.put("`sponsorshipRequired`", model.sponsorshipRequired);
        // Stored as the int 1 or 0 here, the same encoding the statement binders use.
        values.put("`isFeatured`", model.isFeatured ? 1 : 0);
        // As in the statement binder, only the related ids are written, and a missing relation
        // gets an explicit NULL so the key is always present in the values.
        Event eventModel = model.event;
        if (eventModel != null) {
            values.put("`event_id`", eventModel.id);
        } else {
            values.putNull("`event_id`");
        }
        User userModel = model.user;
        if (userModel != null) {
            values.put("`user_id`", userModel.id);
        } else {
            values.putNull("`user_id`");
        }
    }

    /**
     * The update query has 28 placeholders: the 27 SET values in column order, then the id again
     * for the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Speaker model) {
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.website);
        statement.bindStringOrNull(3, model.city);
        statement.bindStringOrNull(4, model.shortBiography);
        statement.bindStringOrNull(5, model.name);
        statement.bindStringOrNull(6, model.speakingExperience);
        statement.bindStringOrNull(7, model.country);
        statement.bindStringOrNull(8, model.twitter);
        statement.bindStringOrNull(9, model.linkedin);
        statement.bindStringOrNull(10, model.email);
        statement.bindStringOrNull(11, model.longBiography);
        statement.bindStringOrNull(12, model.mobile);
        statement.bindStringOrNull(13, model.github);
        statement.bindStringOrNull(14, model.facebook);
        statement.bindStringOrNull(15, model.gender);
        statement.bindStringOrNull(16, model.position);
        statement.bindStringOrNull(17, model.organisation);
        statement.bindStringOrNull(18, model.photoUrl);
        statement.bindStringOrNull(19, model.thumbnailImageUrl);
        statement.bindStringOrNull(20, model.smallImageUrl);
        statement.bindStringOrNull(21, model.iconImageUrl);
        statement.bindStringOrNull(22, model.location);
        statement.bindStringOrNull(23, model.heardFrom);
        statement.bindStringOrNull(24, model.sponsorshipRequired);
        statement.bindLong(25, model.isFeatured ? 1L : 0L);
        Event eventModel = model.event;
        if (eventModel != null) {
            statement.bindNumberOrNull(26, eventModel.id);
        } else {
            statement.bindNull(26);
        }
        User userModel = model.user;
        if (userModel != null) {
            statement.bindNumberOrNull(27, userModel.id);
        } else {
            statement.bindNull(27);
        }
        // The WHERE clause matches the row whose id equals model.id; because SET also writes
        // model.id, the key itself is unchanged.
        statement.bindNumberOrNull(28, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Speaker model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(Speaker model, DatabaseWrapper wrapper) {
        // Runs a count query filtered by getPrimaryConditionClause, so the result depends only on
        // the model's id.
        return SQLite.selectCountOf().from(Speaker.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Speaker model) {
        // The null default keeps a missing or NULL id as null instead of turning it into 0.
        model.id = cursor.getLongOrDefault("id", (Long) null);
        model.website = cursor.getStringOrDefault("website");
        model.city = cursor.getStringOrDefault("city");
        model.shortBiography = cursor.getStringOrDefault("shortBiography");
        model.name = cursor.getStringOrDefault("name");
        model.speakingExperience = cursor.getStringOrDefault("speakingExperience");
        model.country = cursor.getStringOrDefault("country");
        model.twitter = cursor.getStringOrDefault("twitter");
        model.linkedin = cursor.getStringOrDefault("linkedin");
        model.email = cursor.getStringOrDefault("email");
        model.longBiography = cursor.getStringOrDefault("longBiography");
        model.mobile = cursor.getStringOrDefault("mobile");
        model.github = cursor.getStringOrDefault("github");
        model.facebook = cursor.getStringOrDefault("facebook");
        model.gender = cursor.getStringOrDefault("gender");
        model.position = cursor.getStringOrDefault("position");
        model.organisation = cursor.getStringOrDefault("organisation");
        model.photoUrl = cursor.getStringOrDefault("photoUrl");
        model.thumbnailImageUrl = cursor.getStringOrDefault("thumbnailImageUrl");
        model.smallImageUrl = cursor.getStringOrDefault("smallImageUrl");
        model.iconImageUrl = cursor.getStringOrDefault("iconImageUrl");
        model.location = cursor.getStringOrDefault("location");
        model.heardFrom = cursor.getStringOrDefault("heardFrom");
        model.sponsorshipRequired = cursor.getStringOrDefault("sponsorshipRequired");
        // getColumnIndex returns -1 when the cursor lacks the column. A projection without
        // isFeatured, or a NULL value, gives false instead of an exception.
        int index_isFeatured = cursor.getColumnIndex("isFeatured");
        if (index_isFeatured != -1 && !cursor.isNull(index_isFeatured)) {
            model.isFeatured = cursor.getBoolean(index_isFeatured);
        } else {
            model.isFeatured = false;
        }
        // The Event is rebuilt as a new object with only its id set; its other fields keep the
        // defaults of new Event().
        int index_event_id = cursor.getColumnIndex("event_id");
        if (index_event_id != -1 && !cursor.isNull(index_event_id)) {
            model.event = new Event();
            model.event.id = cursor.getLong(index_event_id);
        } else {
            // Clearing the field on a NULL or missing event_id stops a reused model from keeping
            // an old relation.
            model.event = null;
        }
        int index_user_id = cursor.getColumnIndex("user_id");
        if (index_user_id != -1 && !cursor.isNull(index_user_id)) {
            // The User is rebuilt as a new object holding only its id, read as an int to match the
            // Integer column.
            model.user = new User();
            model.user.id = cursor.getInt(index_user_id);
        } else {
            // Cleared the same way as event, so no stale user is left on a reused model.
            model.user = null;
        }
    }

    @Override
    public final Speaker newInstance() {
        return new Speaker();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * With REPLACE, inserting a speaker whose id already exists replaces that row instead of
     * failing. Saving the same fetched speakers again therefore succeeds.
     */
    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Its 27 placeholders follow column order and are filled by bindToInsertStatement; OR
        // REPLACE matches the insert conflict action.
        return "INSERT OR REPLACE INTO `Speaker`(`id`,`website`,`city`,`shortBiography`,`name`,`speakingExperience`,`country`,`twitter`,`linkedin`,`email`,`longBiography`,`mobile`,`github`,`facebook`,`gender`,`position`,`organisation`,`photoUrl`,`thumbnailImageUrl`,`smallImageUrl`,`iconImageUrl`,`location`,`heardFrom`,`sponsorshipRequired`,`isFeatured`,`event_id`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // OR REPLACE matches the update conflict action; the 28th placeholder in the WHERE clause
        // gets the model's id.
        return "UPDATE OR REPLACE `Speaker` SET `id`=?,`website`=?,`city`=?,`shortBiography`=?,`name`=?,`speakingExperience`=?,`country`=?,`twitter`=?,`linkedin`=?,`email`=?,`longBiography`=?,`mobile`=?,`github`=?,`facebook`=?,`gender`=?,`position`=?,`organisation`=?,`photoUrl`=?,`thumbnailImageUrl`=?,`smallImageUrl`=?,`iconImageUrl`=?,`location`=?,`heardFrom`=?,`sponsorshipRequired`=?,`isFeatured`=?,`event_id`=?,`user_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Speaker` WHERE `id`=?";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Speaker model) {
        // The clause holds one condition on id, and exists relies on it to find the model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Speaker_Table.id.eq(model.id));
        return clause;
    }
}
