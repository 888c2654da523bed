/*
 * Picks the text to show for a failed request. For HTTP failures it reads the JSON:API error body,
 * and otherwise it falls back to the exception's own message. show() puts that text in a long
 * toast.
 */
package com.cyvonia.organizer.utils;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * The message to show for a failed request: the server's error detail when it sent one.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static String getMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            try {
                // Takes errors[0].detail from the body. A body that can't be read, isn't JSON, or
                // lacks that path falls back to the HttpException's message.
                return new JSONObject(body.string()).getJSONArray("errors").getJSONObject(0).getString("detail");
            } catch (IOException | JSONException e) {
                return throwable.getMessage();
            }
        }
        return throwable.getMessage();
    }

    /** Shows the message of a failed request in a toast. */
    public static void show(Context context, Throwable throwable) {
        Toast.makeText(context, getMessage(throwable), Toast.LENGTH_LONG).show();
    }
}
