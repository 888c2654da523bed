/*
 * Maps OrderStatistics to an SQLite table through DBFlow, storing each nested Statistics and the
 * Event only by id in its own foreign-key column. The five columns keep one fixed order, id,
 * sales_id, orders_id, tickets_id, event_id, across the property array, the insert and update SQL
 * and the bind methods, so these must change together. Loading reverses this: each Statistics
 * comes back as a shell holding only its id, while the Event is fetched by a separate query on its
 * own table. Inserts and updates use REPLACE on conflict, so writing a row whose id already exists
 * overwrites it.
 */
package com.cyvonia.organizer.data.order;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.Event_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.annotation.ConflictAction;

public final class OrderStatistics_Table extends ModelAdapter<OrderStatistics> {
  /**
   * Primary key column; getPrimaryConditionClause, exists and the delete query all match rows on
   * it.
   */
  public static final Property<Long> id = new Property<Long>(OrderStatistics.class, "id");

  /**
   * Holds only the id of the referenced Statistics row, not its contents.
   */
  public static final Property<Long> sales_id = new Property<Long>(OrderStatistics.class, "sales_id");

  public static final Property<Long> orders_id = new Property<Long>(OrderStatistics.class, "orders_id");

  public static final Property<Long> tickets_id = new Property<Long>(OrderStatistics.class, "tickets_id");

  public static final Property<Long> event_id = new Property<Long>(OrderStatistics.class, "event_id");

  /**
   * Order must match the column order of getCompiledStatementQuery and the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sales_id,orders_id,tickets_id,event_id};

  public OrderStatistics_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<OrderStatistics> getModelClass() {
    return OrderStatistics.class;
  }

  @Override
  public final String getTableName() {
    return "`OrderStatistics`";
  }

  @Override
  public final OrderStatistics newInstance() {
    return new OrderStatistics();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderStatistics model,
      int start) {
    // Slots start+1 to start+5 follow the column order, so with start 0 the id goes to placeholder
    // 1 and the event id to 5. A null nested object binds SQL NULL instead of dereferencing it.
    statement.bindNumberOrNull(1 + start, model.id);
    Statistics modelContainerSales = model.sales;
    if(modelContainerSales != null) {
        statement.bindNumberOrNull(2 + start, modelContainerSales.id);

      } else {
        statement.bindNull(2 + start);

      }
    Statistics modelContainerOrders = model.orders;
    if(modelContainerOrders != null) {
        statement.bindNumberOrNull(3 + start, modelContainerOrders.id);

      } else {
        statement.bindNull(3 + start);

      }
    Statistics modelContainerTickets = model.tickets;
    if(modelContainerTickets != null) {
        statement.bindNumberOrNull(4 + start, modelContainerTickets.id);

      } else {
        statement.bindNull(4 + start);

      }
    Event modelContainerEvent = model.event;
    if(modelContainerEvent != null) {
        statement.bindNumberOrNull(5 + start, modelContainerEvent.id);

      } else {
        statement.bindNull(5 + start);

      }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OrderStatistics model) {
    // Keys are the backtick-quoted column names used in the creation query, and nulls mirror the
    // statement binding.
    values.put("`id`", model.id);
    Statistics modelContainerSales = model.sales;
    if(modelContainerSales != null) {
        values.put("`sales_id`", modelContainerSales.id);
      } else {
        values.putNull("`sales_id`");
      }
    Statistics modelContainerOrders = model.orders;
    if(modelContainerOrders != null) {
        values.put("`orders_id`", modelContainerOrders.id);
      } else {
        values.putNull("`orders_id`");
      }
    Statistics modelContainerTickets = model.tickets;
    if(modelContainerTickets != null) {
        values.put("`tickets_id`", modelContainerTickets.id);
      } else {
        values.putNull("`tickets_id`");
      }
    Event modelContainerEvent = model.event;
    if(modelContainerEvent != null) {
        values.put("`event_id`", modelContainerEvent.id);
      } else {
        values.putNull("`event_id`");
      }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderStatistics model) {
    // Placeholders 1 to 5 fill the SET list and placeholder 6 is the WHERE id. Binding model.id to
    // both means the update finds the row by the same id it writes.
    statement.bindNumberOrNull(1, model.id);
    Statistics modelContainerSales = model.sales;
    if(modelContainerSales != null) {
        statement.bindNumberOrNull(2, modelContainerSales.id);

      } else {
        statement.bindNull(2);

      }
    Statistics modelContainerOrders = model.orders;
    if(modelContainerOrders != null) {
        statement.bindNumberOrNull(3, modelContainerOrders.id);

      } else {
        statement.bindNull(3);

      }
    Statistics modelContainerTickets = model.tickets;
    if(modelContainerTickets != null) {
        statement.bindNumberOrNull(4, modelContainerTickets.id);

      } else {
        statement.bindNull(4);

      }
    Event modelContainerEvent = model.event;
    if(modelContainerEvent != null) {
        statement.bindNumberOrNull(5, modelContainerEvent.id);

      } else {
        statement.bindNull(5);

      }
    statement.bindNumberOrNull(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderStatistics model) {
    // The delete query's only placeholder is the primary key.
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final String getCreationQuery() {
    // The three Statistics references and the event reference use foreign keys. Only the event one
    // cascades, so deleting an event deletes its statistics rows, while deleting a Statistics row
    // changes nothing here. Referenced table names are resolved through FlowManager when the query
    // is built.
    return "CREATE TABLE IF NOT EXISTS `OrderStatistics`(`id` INTEGER, `sales_id` INTEGER, `orders_id` INTEGER, `tickets_id` INTEGER, `event_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`sales_id`) REFERENCES "+ FlowManager.getTableName(Statistics.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`orders_id`) REFERENCES "+ FlowManager.getTableName(Statistics.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`tickets_id`) REFERENCES "+ FlowManager.getTableName(Statistics.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`event_id`) REFERENCES "+ FlowManager.getTableName(Event.class)+"(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderStatistics model) {
    // Reads the id as a nullable Long, with null as the fallback default.
    model.id = cursor.getLongOrDefault("id", (Long) null);
    // A missing column (index -1) and a SQL NULL both leave sales null. Otherwise only the id is
    // restored, and the other Statistics fields keep their defaults until loaded separately.
    int indexSales = cursor.getColumnIndex("sales_id");
    if(indexSales != -1 && !cursor.isNull(indexSales)) {
      model.sales = new Statistics();
      model.sales.id = cursor.getLong(indexSales);
    } else {
      model.sales = null;
    }
    int indexOrders = cursor.getColumnIndex("orders_id");
    if(indexOrders != -1 && !cursor.isNull(indexOrders)) {
      model.orders = new Statistics();
      model.orders.id = cursor.getLong(indexOrders);
    } else {
      model.orders = null;
    }
    int indexTickets = cursor.getColumnIndex("tickets_id");
    if(indexTickets != -1 && !cursor.isNull(indexTickets)) {
      model.tickets = new Statistics();
      model.tickets.id = cursor.getLong(indexTickets);
    } else {
      model.tickets = null;
    }
    int indexEvent = cursor.getColumnIndex("event_id");
    if(indexEvent != -1 && !cursor.isNull(indexEvent)) {
      // The event is loaded from its own table by id
      Where eventQuery = SQLite.select(new IProperty[0]).from(Event.class).where(new SQLOperator[0]);
      // Each loaded row with an event id runs one extra query against the Event table.
      eventQuery.and(Event_Table.id.eq(Long.valueOf(cursor.getLong(indexEvent))));
      // The event comes from its own table, so it holds whatever is stored there for that id, not
      // just an id shell.
      model.event = (Event) eventQuery.querySingle();
    } else {
      model.event = null;
    }
  }

  @Override
  public final boolean exists(OrderStatistics model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether any data came back.
    return SQLite.selectCountOf().from(OrderStatistics.class).where(new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderStatistics model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }


  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both plain and backtick-quoted names, such as "id" and "`id`", reach the
    // same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`sales_id`": {
        return sales_id;
      }
      case "`orders_id`": {
        return orders_id;
      }
      case "`tickets_id`": {
        return tickets_id;
      }
      case "`event_id`": {
        return event_id;
      }
      default: {
        // Any name outside these five columns is rejected rather than mapped to a default.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // An update that clashes with an existing row replaces that row instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Paired with the INSERT OR REPLACE query, so saving a model with an existing id overwrites
    // the stored row.
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The five placeholders are filled by bindToInsertStatement in column order.
    return "INSERT OR REPLACE INTO `OrderStatistics`(`id`,`sales_id`,`orders_id`,`tickets_id`,`event_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The id appears both in SET and in WHERE, matching the six bindings in bindToUpdateStatement.
    return "UPDATE OR REPLACE `OrderStatistics` SET `id`=?,`sales_id`=?,`orders_id`=?,`tickets_id`=?,`event_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes only the row whose id matches. Statistics rows it referenced stay in place.
    return "DELETE FROM `OrderStatistics` WHERE `id`=?";
  }
}
