/*
 * Maps the Event model onto a SQLite table named Event through the DBFlow ModelAdapter contract.
 * The static Property objects name the 51 columns for query building, and getProperty resolves a
 * column name back to one of them. Writes take one of three paths: positional binding for the
 * compiled INSERT OR REPLACE, positional binding for the UPDATE OR REPLACE keyed on id, or
 * ContentValues keyed by quoted column name. Reads go the other way in loadFromCursor, which looks
 * each column up by name and falls back to null or false. The column order is repeated in the
 * property array, the bind methods, the SQL strings and the creation query, and all of them must
 * stay in step.
 */
package com.cyvonia.organizer.data.event;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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
 * A final adapter with no instance state beyond what the superclass keeps, so one instance can
 * serve every Event row for its database definition.
 */
public final class Event_Table extends ModelAdapter<Event> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Event.class, "id");

  /**
   * Each Property pairs Event.class with the bare column name. The same instances are returned by
   * getProperty and listed in ALL_COLUMN_PROPERTIES, so queries built from them refer to these
   * exact columns.
   */
  public static final Property<String> paymentCountry = new Property<String>(Event.class, "paymentCountry");

  public static final Property<String> paypalEmail = new Property<String>(Event.class, "paypalEmail");

  public static final Property<String> thumbnailImageUrl = new Property<String>(Event.class, "thumbnailImageUrl");

  public static final Property<String> schedulePublishedOn = new Property<String>(Event.class, "schedulePublishedOn");

  public static final Property<String> paymentCurrency = new Property<String>(Event.class, "paymentCurrency");

  public static final Property<String> ownerDescription = new Property<String>(Event.class, "ownerDescription");

  public static final Property<String> originalImageUrl = new Property<String>(Event.class, "originalImageUrl");

  public static final Property<String> onsiteDetails = new Property<String>(Event.class, "onsiteDetails");

  public static final Property<String> ownerName = new Property<String>(Event.class, "ownerName");

  public static final Property<String> largeImageUrl = new Property<String>(Event.class, "largeImageUrl");

  public static final Property<String> timezone = new Property<String>(Event.class, "timezone");

  public static final Property<String> deletedAt = new Property<String>(Event.class, "deletedAt");

  public static final Property<String> ticketUrl = new Property<String>(Event.class, "ticketUrl");

  public static final Property<String> locationName = new Property<String>(Event.class, "locationName");

  public static final Property<String> privacy = new Property<String>(Event.class, "privacy");

  public static final Property<String> codeOfConduct = new Property<String>(Event.class, "codeOfConduct");

  public static final Property<String> state = new Property<String>(Event.class, "state");

  public static final Property<String> searchableLocationName = new Property<String>(Event.class, "searchableLocationName");

  public static final Property<String> description = new Property<String>(Event.class, "description");

  public static final Property<String> pentabarfUrl = new Property<String>(Event.class, "pentabarfUrl");

  public static final Property<String> xcalUrl = new Property<String>(Event.class, "xcalUrl");

  public static final Property<String> logoUrl = new Property<String>(Event.class, "logoUrl");

  public static final Property<String> externalEventUrl = new Property<String>(Event.class, "externalEventUrl");

  public static final Property<String> iconImageUrl = new Property<String>(Event.class, "iconImageUrl");

  public static final Property<String> icalUrl = new Property<String>(Event.class, "icalUrl");

  public static final Property<String> name = new Property<String>(Event.class, "name");

  public static final Property<String> createdAt = new Property<String>(Event.class, "createdAt");

  public static final Property<String> bankDetails = new Property<String>(Event.class, "bankDetails");

  public static final Property<String> chequeDetails = new Property<String>(Event.class, "chequeDetails");

  public static final Property<String> identifier = new Property<String>(Event.class, "identifier");

  public static final Property<String> startsAt = new Property<String>(Event.class, "startsAt");

  public static final Property<String> endsAt = new Property<String>(Event.class, "endsAt");

  /**
   * The Boolean properties map to INTEGER columns in the creation query. Writes encode them as 1
   * or 0, and loadFromCursor reads them back with a false fallback.
   */
  public static final Property<Boolean> isComplete = new Property<Boolean>(Event.class, "isComplete");

  /**
   * The coordinates are REAL columns. They are written with bindDoubleOrNull, so a null value is
   * stored as SQL NULL rather than 0.
   */
  public static final Property<Double> latitude = new Property<Double>(Event.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(Event.class, "longitude");

  public static final Property<Boolean> canPayByStripe = new Property<Boolean>(Event.class, "canPayByStripe");

  public static final Property<Boolean> canPayByCheque = new Property<Boolean>(Event.class, "canPayByCheque");

  public static final Property<Boolean> canPayByBank = new Property<Boolean>(Event.class, "canPayByBank");

  public static final Property<Boolean> canPayByPaypal = new Property<Boolean>(Event.class, "canPayByPaypal");

  public static final Property<Boolean> canPayOnsite = new Property<Boolean>(Event.class, "canPayOnsite");

  public static final Property<Boolean> isSponsorsEnabled = new Property<Boolean>(Event.class, "isSponsorsEnabled");

  public static final Property<Boolean> hasOwnerInfo = new Property<Boolean>(Event.class, "hasOwnerInfo");

  public static final Property<Boolean> isSessionsSpeakersEnabled = new Property<Boolean>(Event.class, "isSessionsSpeakersEnabled");

  public static final Property<Boolean> isTicketingEnabled = new Property<Boolean>(Event.class, "isTicketingEnabled");

  public static final Property<Boolean> isTaxEnabled = new Property<Boolean>(Event.class, "isTaxEnabled");

  public static final Property<Boolean> isMapShown = new Property<Boolean>(Event.class, "isMapShown");

  public static final Property<Boolean> isEventOnline = new Property<Boolean>(Event.class, "isEventOnline");

  /**
   * The counters and revenue are INTEGER columns bound with bindNumberOrNull and read back with a
   * null default, so an unknown value stays distinct from zero.
   */
  public static final Property<Long> ticketsSold = new Property<Long>(Event.class, "ticketsSold");

  public static final Property<Long> ticketsAvailable = new Property<Long>(Event.class, "ticketsAvailable");

  public static final Property<Long> revenue = new Property<Long>(Event.class, "revenue");

  /**
   * The order here matches the column order of the creation query, the compiled insert and both
   * bind methods: id first, revenue 51st. A column added in one place must be added at the same
   * position in all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, paymentCountry, paypalEmail, thumbnailImageUrl, schedulePublishedOn, paymentCurrency, ownerDescription, originalImageUrl, onsiteDetails, ownerName, largeImageUrl, timezone, deletedAt, ticketUrl, locationName, privacy, codeOfConduct, state, searchableLocationName, description, pentabarfUrl, xcalUrl, logoUrl, externalEventUrl, iconImageUrl, icalUrl, name, createdAt, bankDetails, chequeDetails, identifier, startsAt, endsAt, isComplete, latitude, longitude, canPayByStripe, canPayByCheque, canPayByBank, canPayByPaypal, canPayOnsite, isSponsorsEnabled, hasOwnerInfo, isSessionsSpeakersEnabled, isTicketingEnabled, isTaxEnabled, isMapShown, isEventOnline, ticketsSold, ticketsAvailable, revenue};

  /**
   * Passes the database definition to ModelAdapter, which ties this adapter to that database. No
   * table work happens here.
   */
  public Event_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Lets generic code find the model type this adapter reads and writes, for example when exists
   * builds its query from Event.class.
   */
  @Override
  public final Class<Event> getModelClass() {
    return Event.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Normalises the name before the lookup, because every case label is backtick-quoted. For
   * example, "name" and "`name`" both resolve to the name property. The match is case-sensitive,
   * so "Name" falls through to the exception.
   */
  @Override
  public final Property getProperty(String columnName) {
    // Reassigning the parameter means the switch only ever sees the quoted form, so a caller may
    // pass either spelling.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":return id;
      case "`paymentCountry`":return paymentCountry;
      case "`paypalEmail`":return paypalEmail;
      case "`thumbnailImageUrl`":return thumbnailImageUrl;
      case "`schedulePublishedOn`":return schedulePublishedOn;
      case "`paymentCurrency`":return paymentCurrency;
      case "`ownerDescription`":return ownerDescription;
      case "`originalImageUrl`":return originalImageUrl;
      case "`onsiteDetails`":return onsiteDetails;
      case "`ownerName`":return ownerName;
      case "`largeImageUrl`":return largeImageUrl;
      case "`timezone`":return timezone;
      case "`deletedAt`":return deletedAt;
      case "`ticketUrl`":return ticketUrl;
      case "`locationName`":return locationName;
      case "`privacy`":return privacy;
      case "`codeOfConduct`":return codeOfConduct;
      case "`state`":return state;
      case "`searchableLocationName`":return searchableLocationName;
      case "`description`":return description;
      case "`pentabarfUrl`":return pentabarfUrl;
      case "`xcalUrl`":return xcalUrl;
      case "`logoUrl`":return logoUrl;
      case "`externalEventUrl`":return externalEventUrl;
      case "`iconImageUrl`":return iconImageUrl;
      case "`icalUrl`":return icalUrl;
      case "`name`":return name;
      case "`createdAt`":return createdAt;
      case "`bankDetails`":return bankDetails;
      case "`chequeDetails`":return chequeDetails;
      case "`identifier`":return identifier;
      case "`startsAt`":return startsAt;
      case "`endsAt`":return endsAt;
      case "`isComplete`":return isComplete;
      case "`latitude`":return latitude;
      case "`longitude`":return longitude;
      case "`canPayByStripe`":return canPayByStripe;
      case "`canPayByCheque`":return canPayByCheque;
      case "`canPayByBank`":return canPayByBank;
      case "`canPayByPaypal`":return canPayByPaypal;
      case "`canPayOnsite`":return canPayOnsite;
      case "`isSponsorsEnabled`":return isSponsorsEnabled;
      case "`hasOwnerInfo`":return hasOwnerInfo;
      case "`isSessionsSpeakersEnabled`":return isSessionsSpeakersEnabled;
      case "`isTicketingEnabled`":return isTicketingEnabled;
      case "`isTaxEnabled`":return isTaxEnabled;
      case "`isMapShown`":return isMapShown;
      case "`isEventOnline`":return isEventOnline;
      case "`ticketsSold`":return ticketsSold;
      case "`ticketsAvailable`":return ticketsAvailable;
      case "`revenue`":return revenue;
      // Any name that is not one of the 51 columns fails loudly instead of returning null. Callers
      // therefore get no silent fallback for a misspelt or foreign column.
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  /**
   * Returned with backticks so it can be placed directly into generated SQL. It matches the table
   * name hard-coded in the query strings below.
   */
  @Override
  public final String getTableName() {
    return "`Event`";
  }

  /**
   * Binds one parameter per column in ALL_COLUMN_PROPERTIES order, each index shifted by start.
   * With start 0, id lands at 1 and revenue at 51, which are the 51 placeholders of
   * getCompiledStatementQuery. A non-zero start lets the caller place these values after earlier
   * parameters in the same statement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Event model, int start) {
    // Uses bindNumberOrNull, so a model without an id binds SQL NULL for the key rather than
    // failing here.
    statement.bindNumberOrNull(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.paymentCountry);
    statement.bindStringOrNull(3 + start, model.paypalEmail);
    statement.bindStringOrNull(4 + start, model.thumbnailImageUrl);
    statement.bindStringOrNull(5 + start, model.schedulePublishedOn);
    statement.bindStringOrNull(6 + start, model.paymentCurrency);
    statement.bindStringOrNull(7 + start, model.ownerDescription);
    statement.bindStringOrNull(8 + start, model.originalImageUrl);
    statement.bindStringOrNull(9 + start, model.onsiteDetails);
    statement.bindStringOrNull(10 + start, model.ownerName);
    statement.bindStringOrNull(11 + start, model.largeImageUrl);
    statement.bindStringOrNull(12 + start, model.timezone);
    statement.bindStringOrNull(13 + start, model.deletedAt);
    statement.bindStringOrNull(14 + start, model.ticketUrl);
    statement.bindStringOrNull(15 + start, model.locationName);
    statement.bindStringOrNull(16 + start, model.privacy);
    statement.bindStringOrNull(17 + start, model.codeOfConduct);
    statement.bindStringOrNull(18 + start, model.state);
    statement.bindStringOrNull(19 + start, model.searchableLocationName);
    statement.bindStringOrNull(20 + start, model.description);
    statement.bindStringOrNull(21 + start, model.pentabarfUrl);
    statement.bindStringOrNull(22 + start, model.xcalUrl);
    statement.bindStringOrNull(23 + start, model.logoUrl);
    statement.bindStringOrNull(24 + start, model.externalEventUrl);
    statement.bindStringOrNull(25 + start, model.iconImageUrl);
    statement.bindStringOrNull(26 + start, model.icalUrl);
    statement.bindStringOrNull(27 + start, model.name);
    statement.bindStringOrNull(28 + start, model.createdAt);
    statement.bindStringOrNull(29 + start, model.bankDetails);
    statement.bindStringOrNull(30 + start, model.chequeDetails);
    statement.bindStringOrNull(31 + start, model.identifier);
    statement.bindStringOrNull(32 + start, model.startsAt);
    statement.bindStringOrNull(33 + start, model.endsAt);
    // Booleans are written as 1L or 0L. Every flag column therefore gets a definite value from
    // this method and is never bound as NULL.
    statement.bindLong(34 + start, model.isComplete ? 1L : 0L);
    // Latitude and longitude go through bindDoubleOrNull, so an absent coordinate is stored as
    // NULL instead of being coerced to 0.0.
    statement.bindDoubleOrNull(35 + start, model.latitude);
    statement.bindDoubleOrNull(36 + start, model.longitude);
    statement.bindLong(37 + start, model.canPayByStripe ? 1L : 0L);
    statement.bindLong(38 + start, model.canPayByCheque ? 1L : 0L);
    statement.bindLong(39 + start, model.canPayByBank ? 1L : 0L);
    statement.bindLong(40 + start, model.canPayByPaypal ? 1L : 0L);
    statement.bindLong(41 + start, model.canPayOnsite ? 1L : 0L);
    statement.bindLong(42 + start, model.isSponsorsEnabled ? 1L : 0L);
    statement.bindLong(43 + start, model.hasOwnerInfo ? 1L : 0L);
    statement.bindLong(44 + start, model.isSessionsSpeakersEnabled ? 1L : 0L);
    statement.bindLong(45 + start, model.isTicketingEnabled ? 1L : 0L);
    statement.bindLong(46 + start, model.isTaxEnabled ? 1L : 0L);
    statement.bindLong(47 + start, model.isMapShown ? 1L : 0L);
    statement.bindLong(48 + start, model.isEventOnline ? 1L : 0L);
    // The three Long columns take bindNumberOrNull. A null count or revenue is kept as NULL, which
    // loadFromCursor reads back as null.
    statement.bindNumberOrNull(49 + start, model.ticketsSold);
    statement.bindNumberOrNull(50 + start, model.ticketsAvailable);
    statement.bindNumberOrNull(51 + start, model.revenue);
  }

  /**
   * Builds the same row as bindToInsertStatement, but keyed by backtick-quoted column name instead
   * of position, so the order of puts does not matter here. The flags become Integer 1 or 0,
   * matching the INTEGER encoding of the positional path.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Event model) {
    values.put("`id`", model.id);
    values.put("`paymentCountry`", model.paymentCountry);
    values.put("`paypalEmail`", model.paypalEmail);
    values.put("`thumbnailImageUrl`", model.thumbnailImageUrl);
    values.put("`schedulePublishedOn`", model.schedulePublishedOn);
    values.put("`paymentCurrency`", model.paymentCurrency);
    values.put("`ownerDescription`", model.ownerDescription);
    values.put("`originalImageUrl`", model.originalImageUrl);
    values.put("`onsiteDetails`", model.onsiteDetails);
    values.put("`ownerName`", model.ownerName);
    values.put("`largeImageUrl`", model.largeImageUrl);
    values.put("`timezone`", model.timezone);
    values.put("`deletedAt`", model.deletedAt);
    values.put("`ticketUrl`", model.ticketUrl);
    values.put("`locationName`", model.locationName);
    values.put("`privacy`", model.privacy);
    values.put("`codeOfConduct`", model.codeOfConduct);
    values.put("`state`", model.state);
    values.put("`searchableLocationName`", model.searchableLocationName);
    values.put("`description`", model.description);
    values.put("`pentabarfUrl`", model.pentabarfUrl);
    values.put("`xcalUrl`", model.xcalUrl);
    values.put("`logoUrl`", model.logoUrl);
    values.put("`externalEventUrl`", model.externalEventUrl);
    values.put("`iconImageUrl`", model.iconImageUrl);
    values.put("`icalUrl`", model.icalUrl);
    values.put("`name`", model.name);
    values.put("`createdAt`", model.createdAt);
    values.put("`bankDetails`", model.bankDetails);
    values.put("`chequeDetails`", model.chequeDetails);
    values.put("`identifier`", model.identifier);
    values.put("`startsAt`", model.startsAt);
    values.put("`endsAt`", model.endsAt);
    // Uses int 1 or 0 rather than the 1L used for statements. Both are stored the same way in an
    // INTEGER column.
    values.put("`isComplete`", model.isComplete ? 1 : 0);
    values.put("`latitude`", model.latitude);
    values.put("`longitude`", model.longitude);
    values.put("`canPayByStripe`", model.canPayByStripe ? 1 : 0);
    values.put("`canPayByCheque`", model.canPayByCheque ? 1 : 0);
    values.put("`canPayByBank`", model.canPayByBank ? 1 : 0);
    values.put("`canPayByPaypal`", model.canPayByPaypal ? 1 : 0);
    values.put("`canPayOnsite`", model.canPayOnsite ? 1 : 0);
    values.put("`isSponsorsEnabled`", model.isSponsorsEnabled ? 1 : 0);
    values.put("`hasOwnerInfo`", model.hasOwnerInfo ? 1 : 0);
    values.put("`isSessionsSpeakersEnabled`", model.isSessionsSpeakersEnabled ? 1 : 0);
    values.put("`isTicketingEnabled`", model.isTicketingEnabled ? 1 : 0);
    values.put("`isTaxEnabled`", model.isTaxEnabled ? 1 : 0);
    values.put("`isMapShown`", model.isMapShown ? 1 : 0);
    values.put("`isEventOnline`", model.isEventOnline ? 1 : 0);
    values.put("`ticketsSold`", model.ticketsSold);
    values.put("`ticketsAvailable`", model.ticketsAvailable);
    values.put("`revenue`", model.revenue);
  }

  /**
   * Only the key is bound, at index 1, because getDeleteStatementQuery has a single placeholder in
   * its WHERE clause.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Event model) {
    statement.bindNumberOrNull(1, model.id);
  }

  /**
   * Binds 52 parameters with fixed indices and no start offset. Indices 1 to 51 fill the SET list
   * in column order, and index 52 fills the WHERE id. For example, a model with id 7 binds 7 at
   * both index 1 and index 52, so the row is rewritten in place with its key unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Event model) {
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.paymentCountry);
    statement.bindStringOrNull(3, model.paypalEmail);
    statement.bindStringOrNull(4, model.thumbnailImageUrl);
    statement.bindStringOrNull(5, model.schedulePublishedOn);
    statement.bindStringOrNull(6, model.paymentCurrency);
    statement.bindStringOrNull(7, model.ownerDescription);
    statement.bindStringOrNull(8, model.originalImageUrl);
    statement.bindStringOrNull(9, model.onsiteDetails);
    statement.bindStringOrNull(10, model.ownerName);
    statement.bindStringOrNull(11, model.largeImageUrl);
    statement.bindStringOrNull(12, model.timezone);
    statement.bindStringOrNull(13, model.deletedAt);
    statement.bindStringOrNull(14, model.ticketUrl);
    statement.bindStringOrNull(15, model.locationName);
    statement.bindStringOrNull(16, model.privacy);
    statement.bindStringOrNull(17, model.codeOfConduct);
    statement.bindStringOrNull(18, model.state);
    statement.bindStringOrNull(19, model.searchableLocationName);
    statement.bindStringOrNull(20, model.description);
    statement.bindStringOrNull(21, model.pentabarfUrl);
    statement.bindStringOrNull(22, model.xcalUrl);
    statement.bindStringOrNull(23, model.logoUrl);
    statement.bindStringOrNull(24, model.externalEventUrl);
    statement.bindStringOrNull(25, model.iconImageUrl);
    statement.bindStringOrNull(26, model.icalUrl);
    statement.bindStringOrNull(27, model.name);
    statement.bindStringOrNull(28, model.createdAt);
    statement.bindStringOrNull(29, model.bankDetails);
    statement.bindStringOrNull(30, model.chequeDetails);
    statement.bindStringOrNull(31, model.identifier);
    statement.bindStringOrNull(32, model.startsAt);
    statement.bindStringOrNull(33, model.endsAt);
    statement.bindLong(34, model.isComplete ? 1L : 0L);
    statement.bindDoubleOrNull(35, model.latitude);
    statement.bindDoubleOrNull(36, model.longitude);
    statement.bindLong(37, model.canPayByStripe ? 1L : 0L);
    statement.bindLong(38, model.canPayByCheque ? 1L : 0L);
    statement.bindLong(39, model.canPayByBank ? 1L : 0L);
    statement.bindLong(40, model.canPayByPaypal ? 1L : 0L);
    statement.bindLong(41, model.canPayOnsite ? 1L : 0L);
    statement.bindLong(42, model.isSponsorsEnabled ? 1L : 0L);
    statement.bindLong(43, model.hasOwnerInfo ? 1L : 0L);
    statement.bindLong(44, model.isSessionsSpeakersEnabled ? 1L : 0L);
    statement.bindLong(45, model.isTicketingEnabled ? 1L : 0L);
    statement.bindLong(46, model.isTaxEnabled ? 1L : 0L);
    statement.bindLong(47, model.isMapShown ? 1L : 0L);
    statement.bindLong(48, model.isEventOnline ? 1L : 0L);
    statement.bindNumberOrNull(49, model.ticketsSold);
    statement.bindNumberOrNull(50, model.ticketsAvailable);
    statement.bindNumberOrNull(51, model.revenue);
    // This second id binding targets the trailing WHERE `id`=? placeholder. Leaving it out would
    // leave parameter 52 unbound.
    statement.bindNumberOrNull(52, model.id);
  }

  /**
   * Runs a count query over Event.class filtered by the primary-key clause. It reports whether the
   * count finds data, so at most one row can make it true, given the PRIMARY KEY on id.
   */
  @Override
  public final boolean exists(Event model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Event.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The row identity is the id column alone. exists relies on this single equality condition, and
   * the delete and update queries key on the same column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Event model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * Matches the INSERT OR REPLACE in the compiled query. In SQLite, an insert whose id already
   * exists replaces the stored row instead of failing, so saving the same event twice leaves one
   * row.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Matches the UPDATE OR REPLACE prefix of the update query. A constraint conflict during the
   * update resolves by replacing the conflicting row rather than aborting.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Lists the columns in the same order as ALL_COLUMN_PROPERTIES, with 51 placeholders. That is
   * why bindToInsertStatement uses 1 to 51 plus start.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `Event`(`id`,`paymentCountry`,`paypalEmail`,`thumbnailImageUrl`,`schedulePublishedOn`,`paymentCurrency`,`ownerDescription`,`originalImageUrl`,`onsiteDetails`,`ownerName`,`largeImageUrl`,`timezone`,`deletedAt`,`ticketUrl`,`locationName`,`privacy`,`codeOfConduct`,`state`,`searchableLocationName`,`description`,`pentabarfUrl`,`xcalUrl`,`logoUrl`,`externalEventUrl`,`iconImageUrl`,`icalUrl`,`name`,`createdAt`,`bankDetails`,`chequeDetails`,`identifier`,`startsAt`,`endsAt`,`isComplete`,`latitude`,`longitude`,`canPayByStripe`,`canPayByCheque`,`canPayByBank`,`canPayByPaypal`,`canPayOnsite`,`isSponsorsEnabled`,`hasOwnerInfo`,`isSessionsSpeakersEnabled`,`isTicketingEnabled`,`isTaxEnabled`,`isMapShown`,`isEventOnline`,`ticketsSold`,`ticketsAvailable`,`revenue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Has 51 assignments followed by one WHERE placeholder. bindToUpdateStatement must supply all 52
   * values in that order.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `Event` SET `id`=?,`paymentCountry`=?,`paypalEmail`=?,`thumbnailImageUrl`=?,`schedulePublishedOn`=?,`paymentCurrency`=?,`ownerDescription`=?,`originalImageUrl`=?,`onsiteDetails`=?,`ownerName`=?,`largeImageUrl`=?,`timezone`=?,`deletedAt`=?,`ticketUrl`=?,`locationName`=?,`privacy`=?,`codeOfConduct`=?,`state`=?,`searchableLocationName`=?,`description`=?,`pentabarfUrl`=?,`xcalUrl`=?,`logoUrl`=?,`externalEventUrl`=?,`iconImageUrl`=?,`icalUrl`=?,`name`=?,`createdAt`=?,`bankDetails`=?,`chequeDetails`=?,`identifier`=?,`startsAt`=?,`endsAt`=?,`isComplete`=?,`latitude`=?,`longitude`=?,`canPayByStripe`=?,`canPayByCheque`=?,`canPayByBank`=?,`canPayByPaypal`=?,`canPayOnsite`=?,`isSponsorsEnabled`=?,`hasOwnerInfo`=?,`isSessionsSpeakersEnabled`=?,`isTicketingEnabled`=?,`isTaxEnabled`=?,`isMapShown`=?,`isEventOnline`=?,`ticketsSold`=?,`ticketsAvailable`=?,`revenue`=? WHERE `id`=?";
  }

  /**
   * The single placeholder is filled by bindToDeleteStatement with the model id.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Event` WHERE `id`=?";
  }

  /**
   * Declares the types that the bind and load methods assume: TEXT for strings, INTEGER for flags
   * and counts, REAL for coordinates, and PRIMARY KEY(`id`) as a table constraint. IF NOT EXISTS
   * makes a repeated run a no-op, so an existing table keeps its old columns even if this string
   * changes.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Event`(`id` INTEGER, `paymentCountry` TEXT, `paypalEmail` TEXT, `thumbnailImageUrl` TEXT, `schedulePublishedOn` TEXT, `paymentCurrency` TEXT, `ownerDescription` TEXT, `originalImageUrl` TEXT, `onsiteDetails` TEXT, `ownerName` TEXT, `largeImageUrl` TEXT, `timezone` TEXT, `deletedAt` TEXT, `ticketUrl` TEXT, `locationName` TEXT, `privacy` TEXT, `codeOfConduct` TEXT, `state` TEXT, `searchableLocationName` TEXT, `description` TEXT, `pentabarfUrl` TEXT, `xcalUrl` TEXT, `logoUrl` TEXT, `externalEventUrl` TEXT, `iconImageUrl` TEXT, `icalUrl` TEXT, `name` TEXT, `createdAt` TEXT, `bankDetails` TEXT, `chequeDetails` TEXT, `identifier` TEXT, `startsAt` TEXT, `endsAt` TEXT, `isComplete` INTEGER, `latitude` REAL, `longitude` REAL, `canPayByStripe` INTEGER, `canPayByCheque` INTEGER, `canPayByBank` INTEGER, `canPayByPaypal` INTEGER, `canPayOnsite` INTEGER, `isSponsorsEnabled` INTEGER, `hasOwnerInfo` INTEGER, `isSessionsSpeakersEnabled` INTEGER, `isTicketingEnabled` INTEGER, `isTaxEnabled` INTEGER, `isMapShown` INTEGER, `isEventOnline` INTEGER, `ticketsSold` INTEGER, `ticketsAvailable` INTEGER, `revenue` INTEGER, PRIMARY KEY(`id`))";
  }

  /**
   * Reads each column by name rather than by position, so a cursor with columns in any order, or a
   * subset of them, can fill the model. Every field is assigned. Missing or NULL columns become
   * null for object fields and false for the flags, so a reused model keeps no values from an
   * earlier row.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Event model) {
    // The explicit null default means a row without an id, or a partial cursor lacking the column,
    // yields a null id instead of 0.
    model.id = cursor.getLongOrDefault("id", (Long) null);
    model.paymentCountry = cursor.getStringOrDefault("paymentCountry");
    model.paypalEmail = cursor.getStringOrDefault("paypalEmail");
    model.thumbnailImageUrl = cursor.getStringOrDefault("thumbnailImageUrl");
    model.schedulePublishedOn = cursor.getStringOrDefault("schedulePublishedOn");
    model.paymentCurrency = cursor.getStringOrDefault("paymentCurrency");
    model.ownerDescription = cursor.getStringOrDefault("ownerDescription");
    model.originalImageUrl = cursor.getStringOrDefault("originalImageUrl");
    model.onsiteDetails = cursor.getStringOrDefault("onsiteDetails");
    model.ownerName = cursor.getStringOrDefault("ownerName");
    model.largeImageUrl = cursor.getStringOrDefault("largeImageUrl");
    model.timezone = cursor.getStringOrDefault("timezone");
    model.deletedAt = cursor.getStringOrDefault("deletedAt");
    model.ticketUrl = cursor.getStringOrDefault("ticketUrl");
    model.locationName = cursor.getStringOrDefault("locationName");
    model.privacy = cursor.getStringOrDefault("privacy");
    model.codeOfConduct = cursor.getStringOrDefault("codeOfConduct");
    model.state = cursor.getStringOrDefault("state");
    model.searchableLocationName = cursor.getStringOrDefault("searchableLocationName");
    model.description = cursor.getStringOrDefault("description");
    model.pentabarfUrl = cursor.getStringOrDefault("pentabarfUrl");
    model.xcalUrl = cursor.getStringOrDefault("xcalUrl");
    model.logoUrl = cursor.getStringOrDefault("logoUrl");
    model.externalEventUrl = cursor.getStringOrDefault("externalEventUrl");
    model.iconImageUrl = cursor.getStringOrDefault("iconImageUrl");
    model.icalUrl = cursor.getStringOrDefault("icalUrl");
    model.name = cursor.getStringOrDefault("name");
    model.createdAt = cursor.getStringOrDefault("createdAt");
    model.bankDetails = cursor.getStringOrDefault("bankDetails");
    model.chequeDetails = cursor.getStringOrDefault("chequeDetails");
    model.identifier = cursor.getStringOrDefault("identifier");
    model.startsAt = cursor.getStringOrDefault("startsAt");
    model.endsAt = cursor.getStringOrDefault("endsAt");
    // getColumnIndex returns -1 when the cursor has no such column, for example a query that
    // selected only a few columns. Checking it before isNull avoids reading an invalid index.
    int index_isComplete = cursor.getColumnIndex("isComplete");
    if (index_isComplete != -1 && !cursor.isNull(index_isComplete)) {
      model.isComplete = cursor.getBoolean(index_isComplete);
    } else {
      // Absent and NULL both collapse to false here. A flag that was never stored therefore reads
      // the same as one stored as 0.
      model.isComplete = false;
    }
    // Coordinates default to null, consistent with bindDoubleOrNull on the write side, so a
    // missing location round-trips as null rather than 0.0.
    model.latitude = cursor.getDoubleOrDefault("latitude", (Double) null);
    model.longitude = cursor.getDoubleOrDefault("longitude", (Double) null);
    // Each remaining flag repeats the isComplete pattern: look up the index, read it only if the
    // column exists and is not NULL, otherwise assign false.
    int index_canPayByStripe = cursor.getColumnIndex("canPayByStripe");
    if (index_canPayByStripe != -1 && !cursor.isNull(index_canPayByStripe)) {
      model.canPayByStripe = cursor.getBoolean(index_canPayByStripe);
    } else {
      model.canPayByStripe = false;
    }
    int index_canPayByCheque = cursor.getColumnIndex("canPayByCheque");
    if (index_canPayByCheque != -1 && !cursor.isNull(index_canPayByCheque)) {
      model.canPayByCheque = cursor.getBoolean(index_canPayByCheque);
    } else {
      model.canPayByCheque = false;
    }
    int index_canPayByBank = cursor.getColumnIndex("canPayByBank");
    if (index_canPayByBank != -1 && !cursor.isNull(index_canPayByBank)) {
      model.canPayByBank = cursor.getBoolean(index_canPayByBank);
    } else {
      model.canPayByBank = false;
    }
    int index_canPayByPaypal = cursor.getColumnIndex("canPayByPaypal");
    if (index_canPayByPaypal != -1 && !cursor.isNull(index_canPayByPaypal)) {
      model.canPayByPaypal = cursor.getBoolean(index_canPayByPaypal);
    } else {
      model.canPayByPaypal = false;
    }
    int index_canPayOnsite = cursor.getColumnIndex("canPayOnsite");
    if (index_canPayOnsite != -1 && !cursor.isNull(index_canPayOnsite)) {
      model.canPayOnsite = cursor.getBoolean(index_canPayOnsite);
    } else {
      model.canPayOnsite = false;
    }
    int index_isSponsorsEnabled = cursor.getColumnIndex("isSponsorsEnabled");
    if (index_isSponsorsEnabled != -1 && !cursor.isNull(index_isSponsorsEnabled)) {
      model.isSponsorsEnabled = cursor.getBoolean(index_isSponsorsEnabled);
    } else {
      model.isSponsorsEnabled = false;
    }
    int index_hasOwnerInfo = cursor.getColumnIndex("hasOwnerInfo");
    if (index_hasOwnerInfo != -1 && !cursor.isNull(index_hasOwnerInfo)) {
      model.hasOwnerInfo = cursor.getBoolean(index_hasOwnerInfo);
    } else {
      model.hasOwnerInfo = false;
    }
    int index_isSessionsSpeakersEnabled = cursor.getColumnIndex("isSessionsSpeakersEnabled");
    if (index_isSessionsSpeakersEnabled != -1 && !cursor.isNull(index_isSessionsSpeakersEnabled)) {
      model.isSessionsSpeakersEnabled = cursor.getBoolean(index_isSessionsSpeakersEnabled);
    } else {
      model.isSessionsSpeakersEnabled = false;
    }
    int index_isTicketingEnabled = cursor.getColumnIndex("isTicketingEnabled");
    if (index_isTicketingEnabled != -1 && !cursor.isNull(index_isTicketingEnabled)) {
      model.isTicketingEnabled = cursor.getBoolean(index_isTicketingEnabled);
    } else {
      model.isTicketingEnabled = false;
    }
    int index_isTaxEnabled = cursor.getColumnIndex("isTaxEnabled");
    if (index_isTaxEnabled != -1 && !cursor.isNull(index_isTaxEnabled)) {
      model.isTaxEnabled = cursor.getBoolean(index_isTaxEnabled);
    } else {
      model.isTaxEnabled = false;
    }
    int index_isMapShown = cursor.getColumnIndex("isMapShown");
    if (index_isMapShown != -1 && !cursor.isNull(index_isMapShown)) {
      model.isMapShown = cursor.getBoolean(index_isMapShown);
    } else {
      model.isMapShown = false;
    }
    int index_isEventOnline = cursor.getColumnIndex("isEventOnline");
    if (index_isEventOnline != -1 && !cursor.isNull(index_isEventOnline)) {
      model.isEventOnline = cursor.getBoolean(index_isEventOnline);
    } else {
      model.isEventOnline = false;
    }
    // These three read back as null when the column is NULL or absent, mirroring bindNumberOrNull.
    // A stored 0 still reads as 0.
    model.ticketsSold = cursor.getLongOrDefault("ticketsSold", (Long) null);
    model.ticketsAvailable = cursor.getLongOrDefault("ticketsAvailable", (Long) null);
    model.revenue = cursor.getLongOrDefault("revenue", (Long) null);
  }

  /**
   * Supplies an empty Event for the adapter to fill. loadFromCursor then overwrites every field
   * from the current cursor row.
   */
  @Override
  public final Event newInstance() {
    return new Event();
  }
}
