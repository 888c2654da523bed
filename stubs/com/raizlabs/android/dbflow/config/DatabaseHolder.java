// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry:
// DatabaseHolder, the registry of type converters shared by the tables.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    private final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    public DatabaseHolder() {
        // Only Boolean is registered; DBFlow's generated holder also registers its other built-in
        // converters.
        typeConverters.put(Boolean.class, new BooleanConverter());
    }

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }
}
