// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: From.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {
    private final Class<T> table;
    private final boolean count;

    From(Class<T> table, boolean count) {
        this.table = table;
        this.count = count;
    }

    /**
     * Unlike DBFlow's From, queries must pass through where().
     */
    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(table, count);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }
}
