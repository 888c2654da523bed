// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: Operator,
// a comparison of one column with bound values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Collection<?> values;

    public Operator(String column, String operation, Collection<?> values) {
        this.column = column;
        this.operation = operation;
        this.values = values;
    }

    /**
     * Values become ? placeholders added to args in order, whereas DBFlow writes each value into
     * the SQL text as an escaped literal.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(column).append(operation);
        if (operation.equals("=")) {
            Object value = values.iterator().next();
            query.append(value == null ? "NULL" : "?");
            if (value != null) {
                args.add(toArg(value));
            }
            return;
        }
        query.append("(");
        String separator = "";
        for (Object value : values) {
            query.append(separator).append("?");
            args.add(toArg(value));
            separator = ",";
        }
        query.append(")");
    }

    private static String toArg(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
