/*
 * Fills TypeQuantity objects from query results for DBFlow. The two Property fields name the
 * result columns. newInstance supplies an empty object, and loadFromCursor copies type and
 * quantity into it through the Lombok setters.
 */
package com.cyvonia.organizer.data.ticket;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TypeQuantity_QueryTable extends QueryModelAdapter<TypeQuantity> {
    public static final Property<String> type = new Property<>(TypeQuantity.class, "type");
    public static final Property<Long> quantity = new Property<>(TypeQuantity.class, "quantity");

    public final Class<TypeQuantity> getModelClass() {
        return TypeQuantity.class;
    }

    public final void loadFromCursor(FlowCursor cursor, TypeQuantity typeQuantity) {
        typeQuantity.setType(cursor.getStringOrDefault("type"));
        // quantity is a primitive long, so it cannot become null; a missing or NULL column gets
        // getLongOrDefault's fallback number instead.
        typeQuantity.setQuantity(cursor.getLongOrDefault("quantity"));
    }

    public final TypeQuantity newInstance() {
        return new TypeQuantity();
    }

    public TypeQuantity_QueryTable(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
