package com.cyvonia.organizer.data.ticket;

import c.g.a.a.g.a.a.b_2;
import c.g.a.a.h.h_2;

/**
 * Fills TypeQuantity from a query result by column name. The query must return columns named
 * exactly "type" and "quantity".
 */
public final class TypeQuantity_QueryTable extends h_2<TypeQuantity> {
    public static final b_2<String> type = new b_2<>(TypeQuantity.class, "type");
    public static final b_2<Long> quantity = new b_2<>(TypeQuantity.class, "quantity");

    public final Class<TypeQuantity> getModelClass() {
        return TypeQuantity.class;
    }

    public final void loadFromCursor(c.g.a.a.h.b.j_2 cursor, TypeQuantity typeQuantity) {
        typeQuantity.setType(cursor.d("type"));
        typeQuantity.setQuantity(cursor.c("quantity"));
    }

    public final TypeQuantity newInstance() {
        return new TypeQuantity();
    }

    public TypeQuantity_QueryTable(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }
}
