/*
 * Adapts RxSharedPreferences to Preferences: each call takes the Preference for the key and reads
 * or writes through it.
 */
package com.cyvonia.organizer.data;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Preferences kept in the RxSharedPreferences store that AppModule opens. A null string removes
 * the key.
 */
public class SharedPreferenceModel implements Preferences {

    private final RxSharedPreferences preferences;

    public SharedPreferenceModel(RxSharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getString(String key, String defaultValue) {
        Preference<String> preference = preferences.getString(key);
        // isSet separates an unset key from a stored value, so the caller's default applies only
        // to unset keys.
        return preference.isSet() ? preference.get() : defaultValue;
    }

    @Override
    public void setString(String key, String value) {
        if (value == null) {
            preferences.getString(key).delete();
        } else {
            preferences.getString(key).set(value);
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        // For longs, the library's default argument covers the unset key.
        return preferences.getLong(key, defaultValue).get();
    }

    @Override
    public void setLong(String key, long value) {
        preferences.getLong(key).set(value);
    }
}
