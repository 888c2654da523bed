// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: SQLOperator,
// one condition of a WHERE clause whose values are bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Takes a StringBuilder and an argument list instead of DBFlow's QueryBuilder.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
