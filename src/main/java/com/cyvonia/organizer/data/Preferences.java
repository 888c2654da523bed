/*
 * Reads take the value to return when the key is unset; SharedPreferenceModel stores these in
 * RxSharedPreferences.
 */
package com.cyvonia.organizer.data;

/**
 * The app's key-value settings (the "FossPrefs" store).
 */
public interface Preferences {

    String getString(String key, String defaultValue);

    void setString(String key, String value);

    long getLong(String key, long defaultValue);

    void setLong(String key, long value);
}
