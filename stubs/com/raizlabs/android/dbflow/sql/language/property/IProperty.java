// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: IProperty.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
