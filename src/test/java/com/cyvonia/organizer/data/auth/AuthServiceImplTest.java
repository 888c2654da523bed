/*
 * Tests AuthServiceImpl's login against a small local HTTP server, through a real Retrofit AuthApi
 * using RxJava and Jackson. Before each test the server starts on a free port and answers
 * /auth/session: it returns a token when the request body carries the password secret, and a 401
 * with an error body otherwise. After each test it is stopped. Preferences are faked by a map that
 * every AuthHolder in a test shares, so a second holder sees what the first one stored.
 */
package com.cyvonia.organizer.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.cyvonia.organizer.data.Preferences;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class AuthServiceImplTest {

    /**
     * JUnit creates a new test instance for every test, so this map starts empty each time.
     */
    private final Map<String, Object> stored = new HashMap<>();
    private final Preferences preferences = new Preferences() {
        public String getString(String key, String defaultValue) {
            return stored.containsKey(key) ? (String) stored.get(key) : defaultValue;
        }
        public void setString(String key, String value) {
            stored.put(key, value);
        }
        public long getLong(String key, long defaultValue) {
            return stored.containsKey(key) ? (Long) stored.get(key) : defaultValue;
        }
        public void setLong(String key, long value) {
            stored.put(key, value);
        }
    };

    private HttpServer server;
    private String token;

    @Before
    public void startServer() throws Exception {
        // The token's middle part is the URL-safe, unpadded, unwrapped Base64 of a JSON object
        // with identity 42, the value the login test expects getIdentity to return.
        String payload = Base64.encodeToString("{\"identity\":42}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        token = "eyJhbGciOiJIUzI1NiJ9." + payload + ".sig";
        // Port 0 lets the system pick a free port, which authService reads back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/auth/session", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The check is a plain substring test on the raw JSON body, so it depends on the
            // password field being serialized without spaces.
            boolean right = body.contains("\"password\":\"secret\"");
            byte[] answer = (right ? "{\"access_token\":\"" + token + "\"}"
                    : "{\"errors\":[{\"detail\":\"Invalid Credentials\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given is the exact byte count of the answer, so the body is sent with a
            // fixed Content-Length.
            exchange.sendResponseHeaders(right ? 200 : 401, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * The API is pointed at the local server's root. The trailing slash is needed because
     * Retrofit's baseUrl must end in one.
     */
    private AuthServiceImpl authService(AuthHolder authHolder) {
        AuthApi authApi = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(new ObjectMapper()))
                .build()
                .create(AuthApi.class);
        return new AuthServiceImpl(authHolder, null, authApi);
    }

    @Test
    public void loginKeepsTheTokenAndTheUserId() {
        AuthHolder authHolder = new AuthHolder(preferences);
        authService(authHolder).login("a@b.org", "secret").blockingAwait();

        // A new holder over the same preferences must see the login, so the token and identity are
        // read from storage, and the authorization carries the JWT prefix.
        AuthHolder another = new AuthHolder(preferences);
        assertTrue(another.isLoggedIn());
        assertEquals("JWT " + token, another.getAuthorization());
        assertEquals(42, another.getIdentity());
    }

    @Test
    public void aWrongPasswordKeepsNoToken() {
        AuthHolder authHolder = new AuthHolder(preferences);
        // blockingGet on the Completable returns the error instead of throwing it. Retrofit
        // reports the 401 as an HttpException, and the holder stays logged out.
        Throwable error = authService(authHolder).login("a@b.org", "wrong").blockingGet();

        assertTrue(error instanceof retrofit2.HttpException);
        assertFalse(authHolder.isLoggedIn());
    }
}
