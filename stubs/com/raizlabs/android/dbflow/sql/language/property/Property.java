// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: Property,
// one column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;
import java.util.Collections;

public class Property<T> implements IProperty {
    private final String column;

    public Property(Class<?> table, String columnName) {
        this.column = QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(column, "=", Collections.singletonList(value));
    }

    public Operator<T> notIn(Collection<T> values) {
        return new Operator<>(column, " NOT IN ", values);
    }
}
