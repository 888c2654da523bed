// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: SQLite,
// where the select queries start.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    /**
     * The properties are ignored; every select reads all columns.
     */
    public static Select select(IProperty... properties) {
        return new Select(false);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true);
    }
}
