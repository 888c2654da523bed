/*
 * An OkHttp interceptor that reads the saved server URL from Preferences on every request, so a
 * changed setting applies to the next call without rebuilding the client.
 */
package com.cyvonia.organizer.data.network;

import com.cyvonia.organizer.data.Preferences;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the server the user chose: the scheme, host and port of the URL kept
 * under BASE_URL_KEY replace those of the request. Without a chosen URL the request is unchanged.
 */
public class HostSelectionInterceptor implements Interceptor {

    public static final String BASE_URL_KEY = "base_url";

    private final Preferences preferences;

    public HostSelectionInterceptor(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String baseUrl = preferences.getString(BASE_URL_KEY, null);
        // A stored value that HttpUrl cannot parse yields null and is handled like no value, so
        // the request keeps its own host.
        HttpUrl server = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (server != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
