// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: QueryBuilder.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name + "`";
        }
        return name;
    }
}
