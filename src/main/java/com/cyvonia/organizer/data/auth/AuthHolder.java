/*
 * Stores the login token and the user id decoded from it, and turns the token into an
 * Authorization header value. login writes both keys, and logout overwrites them with null and -1.
 * Every getter reads Preferences again, so the object itself caches nothing.
 */
package com.cyvonia.organizer.data.auth;

import android.util.Base64;

import com.cyvonia.organizer.data.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token of the logged-in user and that user's id, kept in Preferences only, so every holder
 * sees the same login.
 */
public class AuthHolder {

    private static final String TOKEN_KEY = "token";
    private static final String USER_ID_KEY = "user_id";

    private final Preferences preferences;

    public AuthHolder(Preferences preferences) {
        this.preferences = preferences;
    }

    public String getToken() {
        return preferences.getString(TOKEN_KEY, null);
    }

    /**
     * Keeps the token and the user id read from its "identity" claim.
     */
    public void login(String token) {
        preferences.setString(TOKEN_KEY, token);
        // The id is parsed from the token itself, so an unreadable token is still stored, with -1
        // as the id.
        preferences.setLong(USER_ID_KEY, getIdentity(token));
    }

    public boolean isLoggedIn() {
        return getToken() != null;
    }

    public void logout() {
        preferences.setString(TOKEN_KEY, null);
        preferences.setLong(USER_ID_KEY, -1);
    }

    public int getIdentity() {
        // Narrows the stored long to int, and gives -1 when no id has been stored.
        return (int) preferences.getLong(USER_ID_KEY, -1);
    }

    /**
     * The value of the Authorization header, or null when nobody is logged in.
     */
    public String getAuthorization() {
        String token = getToken();
        return token == null ? null : "JWT " + token;
    }

    private static long getIdentity(String token) {
        // The token must not be null, because a null token throws here. A token of
        // header.payload.signature form splits into three parts, and the id is read from the
        // second.
        String[] parts = token.split("\\.");
        if (parts.length < 2)
            return -1;
        try {
            // Decodes the payload as URL-safe base64. Malformed input throws
            // IllegalArgumentException, which gives -1 just as bad JSON does.
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), "UTF-8");
            // A payload without an identity field, or with one that is not a number, gives -1.
            return new JSONObject(payload).optLong("identity", -1);
        } catch (JSONException | IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return -1;
        }
    }
}
