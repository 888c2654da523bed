package com.cyvonia.organizer.data.speaker;

import android.content.ContentValues;

import c.g.a.a.g.a.a.a_2;
import c.g.a.a.g.a.a.b_2;
import c.g.a.a.g.a.q;
import c.g.a.a.g.a.s;
import c.g.a.a.h.b.g_2;
import c.g.a.a.h.b.i_2;
import c.g.a.a.h.b.j_2;
import c.g.a.a.h.f_2;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps Speaker to the `Speaker` table with 27 columns. Column order here, in the bind methods and
 * in the SQL strings must stay aligned.
 */
public final class Speaker_Table extends f_2<Speaker> {
    public static final b_2<Long> id = new b_2<Long>((Class<?>) Speaker.class, "id");

    public static final b_2<String> website = new b_2<String>((Class<?>) Speaker.class, "website");

    public static final b_2<String> city = new b_2<String>((Class<?>) Speaker.class, "city");

    public static final b_2<String> shortBiography = new b_2<String>((Class<?>) Speaker.class, "shortBiography");

    public static final b_2<String> name = new b_2<String>((Class<?>) Speaker.class, "name");

    public static final b_2<String> speakingExperience = new b_2<String>((Class<?>) Speaker.class, "speakingExperience");

    public static final b_2<String> country = new b_2<String>((Class<?>) Speaker.class, "country");

    public static final b_2<String> twitter = new b_2<String>((Class<?>) Speaker.class, "twitter");

    public static final b_2<String> linkedin = new b_2<String>((Class<?>) Speaker.class, "linkedin");

    public static final b_2<String> email = new b_2<String>((Class<?>) Speaker.class, "email");

    public static final b_2<String> longBiography = new b_2<String>((Class<?>) Speaker.class, "longBiography");

    public static final b_2<String> mobile = new b_2<String>((Class<?>) Speaker.class, "mobile");

    public static final b_2<String> github = new b_2<String>((Class<?>) Speaker.class, "github");

    public static final b_2<String> facebook = new b_2<String>((Class<?>) Speaker.class, "facebook");

    public static final b_2<String> gender = new b_2<String>((Class<?>) Speaker.class, "gender");

    public static final b_2<String> position = new b_2<String>((Class<?>) Speaker.class, "position");

    public static final b_2<String> organisation = new b_2<String>((Class<?>) Speaker.class, "organisation");

    public static final b_2<String> photoUrl = new b_2<String>((Class<?>) Speaker.class, "photoUrl");

    public static final b_2<String> thumbnailImageUrl = new b_2<String>((Class<?>) Speaker.class, "thumbnailImageUrl");

    public static final b_2<String> smallImageUrl = new b_2<String>((Class<?>) Speaker.class, "smallImageUrl");

    public static final b_2<String> iconImageUrl = new b_2<String>((Class<?>) Speaker.class, "iconImageUrl");

    public static final b_2<String> location = new b_2<String>((Class<?>) Speaker.class, "location");

    public static final b_2<String> heardFrom = new b_2<String>((Class<?>) Speaker.class, "heardFrom");

    public static final b_2<String> sponsorshipRequired = new b_2<String>((Class<?>) Speaker.class, "sponsorshipRequired");

    public static final b_2<Boolean> isFeatured = new b_2<Boolean>((Class<?>) Speaker.class, "isFeatured");

    public static final b_2<Long> event_id = new b_2<Long>((Class<?>) Speaker.class, "event_id");

    public static final b_2<Integer> user_id = new b_2<Integer>((Class<?>) Speaker.class, "user_id");

    /**
     * Lists the 27 columns in the same order as the creation and insert queries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, website, city, shortBiography, name, speakingExperience, country, twitter, linkedin, email, longBiography, mobile, github, facebook, gender, position, organisation, photoUrl, thumbnailImageUrl, smallImageUrl, iconImageUrl, location, heardFrom, sponsorshipRequired, isFeatured, event_id, user_id};

    @Override
    public final b_2 getProperty(String columnName) {
        // The cases compare against backtick-quoted names, so the name is first passed through
        // c.g.a.a.g.b_2.d.
        columnName = c.g.a.a.g.b_2.d(columnName);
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
            // An unknown column fails loudly instead of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public Speaker_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Speaker> getModelClass() {
        return Speaker.class;
    }

    @Override
    public final String getTableName() {
        return "`Speaker`";
    }

    @Override
    public final String getCreationQuery() {
        // The id column is the primary key. Deleting an Event or User row also deletes its
        // speakers through ON DELETE CASCADE. Referenced table names are looked up through
        // FlowManager at run time.
        return "CREATE TABLE IF NOT EXISTS `Speaker`(`id` INTEGER, `website` TEXT, `city` TEXT, `shortBiography` TEXT, `name` TEXT, `speakingExperience` TEXT, `country` TEXT, `twitter` TEXT, `linkedin` TEXT, `email` TEXT, `longBiography` TEXT, `mobile` TEXT, `github` TEXT, `facebook` TEXT, `gender` TEXT, `position` TEXT, `organisation` TEXT, `photoUrl` TEXT, `thumbnailImageUrl` TEXT, `smallImageUrl` TEXT, `iconImageUrl` TEXT, `location` TEXT, `heardFrom` TEXT, `sponsorshipRequired` TEXT, `isFeatured` INTEGER, `event_id` INTEGER, `user_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES " + FlowManager.g(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`user_id`) REFERENCES " + FlowManager.g(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, Speaker model, int start) {
        statement.a(1 + start, model.id);
        statement.b(2 + start, model.website);
        statement.b(3 + start, model.city);
        statement.b(4 + start, model.shortBiography);
        statement.b(5 + start, model.name);
        statement.b(6 + start, model.speakingExperience);
        statement.b(7 + start, model.country);
        statement.b(8 + start, model.twitter);
        statement.b(9 + start, model.linkedin);
        statement.b(10 + start, model.email);
        statement.b(11 + start, model.longBiography);
        statement.b(12 + start, model.mobile);
        statement.b(13 + start, model.github);
        statement.b(14 + start, model.facebook);
        statement.b(15 + start, model.gender);
        statement.b(16 + start, model.position);
        statement.b(17 + start, model.organisation);
        statement.b(18 + start, model.photoUrl);
        statement.b(19 + start, model.thumbnailImageUrl);
        statement.b(20 + start, model.smallImageUrl);
        statement.b(21 + start, model.iconImageUrl);
        statement.b(22 + start, model.location);
        statement.b(23 + start, model.heardFrom);
        statement.b(24 + start, model.sponsorshipRequired);
        // The isFeatured column is INTEGER, so true is stored as 1 and false as 0.
        statement.a(25 + start, model.isFeatured ? 1L : 0L);
        // Only the event's id is stored. With no event, the one-argument call is made at position
        // 26 instead of binding an id.
        Event eventModel = model.event;
        if (eventModel != null) {
            statement.a(26 + start, eventModel.id);
        } else {
            statement.a(26 + start);
        }
        // Only the user's id is stored. With no user, the one-argument call is made at position
        // 27.
        User userModel = model.user;
        if (userModel != null) {
            statement.a(27 + start, userModel.id);
        } else {
            statement.a(27 + start);
        }
    }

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
        values.put("`isFeatured`", model.isFeatured ? 1 : 0);
        Event eventModel = model.event;
        if (eventModel != null) {
            values.put("`event_id`", eventModel.id);
        } else {
            // A missing event is written as SQL NULL rather than left out.
            values.putNull("`event_id`");
        }
        User userModel = model.user;
        if (userModel != null) {
            values.put("`user_id`", userModel.id);
        } else {
            values.putNull("`user_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Speaker model) {
        statement.a(1, model.id);
        statement.b(2, model.website);
        statement.b(3, model.city);
        statement.b(4, model.shortBiography);
        statement.b(5, model.name);
        statement.b(6, model.speakingExperience);
        statement.b(7, model.country);
        statement.b(8, model.twitter);
        statement.b(9, model.linkedin);
        statement.b(10, model.email);
        statement.b(11, model.longBiography);
        statement.b(12, model.mobile);
        statement.b(13, model.github);
        statement.b(14, model.facebook);
        statement.b(15, model.gender);
        statement.b(16, model.position);
        statement.b(17, model.organisation);
        statement.b(18, model.photoUrl);
        statement.b(19, model.thumbnailImageUrl);
        statement.b(20, model.smallImageUrl);
        statement.b(21, model.iconImageUrl);
        statement.b(22, model.location);
        statement.b(23, model.heardFrom);
        statement.b(24, model.sponsorshipRequired);
        statement.a(25, model.isFeatured ? 1L : 0L);
        Event eventModel = model.event;
        if (eventModel != null) {
            statement.a(26, eventModel.id);
        } else {
            statement.a(26);
        }
        User userModel = model.user;
        if (userModel != null) {
            statement.a(27, userModel.id);
        } else {
            statement.a(27);
        }
        // Binds the WHERE clause. Both position 1 and position 28 take model.id, so this update
        // never changes a row's key.
        statement.a(28, model.id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Speaker model) {
        statement.a(1, model.id);
    }

    @Override
    public final boolean exists(Speaker model, i_2 wrapper) {
        // Existence is decided by the primary key clause alone.
        return s.b().a(Speaker.class).a(getPrimaryConditionClause(model)).c(wrapper);
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Speaker model) {
        model.id = cursor.a("id", (Long) null);
        model.website = cursor.d("website");
        model.city = cursor.d("city");
        model.shortBiography = cursor.d("shortBiography");
        model.name = cursor.d("name");
        model.speakingExperience = cursor.d("speakingExperience");
        model.country = cursor.d("country");
        model.twitter = cursor.d("twitter");
        model.linkedin = cursor.d("linkedin");
        model.email = cursor.d("email");
        model.longBiography = cursor.d("longBiography");
        model.mobile = cursor.d("mobile");
        model.github = cursor.d("github");
        model.facebook = cursor.d("facebook");
        model.gender = cursor.d("gender");
        model.position = cursor.d("position");
        model.organisation = cursor.d("organisation");
        model.photoUrl = cursor.d("photoUrl");
        model.thumbnailImageUrl = cursor.d("thumbnailImageUrl");
        model.smallImageUrl = cursor.d("smallImageUrl");
        model.iconImageUrl = cursor.d("iconImageUrl");
        model.location = cursor.d("location");
        model.heardFrom = cursor.d("heardFrom");
        model.sponsorshipRequired = cursor.d("sponsorshipRequired");
        // A missing or NULL isFeatured column reads as false.
        int index_isFeatured = cursor.getColumnIndex("isFeatured");
        if (index_isFeatured != -1 && !cursor.isNull(index_isFeatured)) {
            model.isFeatured = cursor.a(index_isFeatured);
        } else {
            model.isFeatured = false;
        }
        int index_event_id = cursor.getColumnIndex("event_id");
        // A missing or NULL event_id leaves model.event null, mirroring the null binding on write.
        if (index_event_id != -1 && !cursor.isNull(index_event_id)) {
            model.event = new Event();
            model.event.id = cursor.getLong(index_event_id);
        } else {
            model.event = null;
        }
        int index_user_id = cursor.getColumnIndex("user_id");
        if (index_user_id != -1 && !cursor.isNull(index_user_id)) {
            model.user = new User();
            // user_id is read as int while event_id is read as long, following the declared column
            // types.
            model.user.id = cursor.getInt(index_user_id);
        } else {
            model.user = null;
        }
    }

    @Override
    public final Speaker newInstance() {
        return new Speaker();
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final c.g.a.a.a.a_2 getInsertOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final c.g.a.a.a.a_2 getUpdateOnConflictAction() {
        return c.g.a.a.a.a_2.REPLACE;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // 27 placeholders in column order. bindToInsertStatement fills them at positions 1 to 27
        // plus start.
        return "INSERT OR REPLACE INTO `Speaker`(`id`,`website`,`city`,`shortBiography`,`name`,`speakingExperience`,`country`,`twitter`,`linkedin`,`email`,`longBiography`,`mobile`,`github`,`facebook`,`gender`,`position`,`organisation`,`photoUrl`,`thumbnailImageUrl`,`smallImageUrl`,`iconImageUrl`,`location`,`heardFrom`,`sponsorshipRequired`,`isFeatured`,`event_id`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Speaker` SET `id`=?,`website`=?,`city`=?,`shortBiography`=?,`name`=?,`speakingExperience`=?,`country`=?,`twitter`=?,`linkedin`=?,`email`=?,`longBiography`=?,`mobile`=?,`github`=?,`facebook`=?,`gender`=?,`position`=?,`organisation`=?,`photoUrl`=?,`thumbnailImageUrl`=?,`smallImageUrl`=?,`iconImageUrl`=?,`location`=?,`heardFrom`=?,`sponsorshipRequired`=?,`isFeatured`=?,`event_id`=?,`user_id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Speaker` WHERE `id`=?";
    }

    @Override
    public final q getPrimaryConditionClause(Speaker model) {
        q clause = q.p();
        clause.a(Speaker_Table.id.a(model.id));
        return clause;
    }
}
