/*
 * JUnit rule around each screen test. Before the test it starts an EventServer, makes RxJava run
 * synchronously and writes the server's URL into the app's settings; after the test it undoes all
 * three. Between those steps, signUp, token and logIn make accounts over HTTP. openEventScreen
 * builds on logIn to reach a screen with a selected event. get, post and seed read and change
 * server data directly. The static helpers inflate layouts in the app theme, check generated
 * bindings and walk view trees for typing and reading text. All HTTP calls share request(), which
 * adds the token kept by logIn.
 */
package com.cyvonia.organizer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyvonia.organizer.binding.StartsAtTimePickerBinding;
import com.cyvonia.organizer.binding.EndsAtTimePickerBinding;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.SharedPreferenceModel;
import com.cyvonia.organizer.data.auth.AuthHolder;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.EventServer;

/**
 * Shared setup of the screen tests: the server stand-in on 127.0.0.1, the app's server-URL
 * setting pointed at it, RxJava made synchronous; accounts, events and reads straight on the
 * server.
 */
public class AppTestRule extends ExternalResource {

    /**
     * JSON:API media type, sent as Content-Type by post().
     */
    private static final String JSON_API = "application/vnd.api+json";

    /**
     * Replaced with a new server in every before(), so no data outlives a test.
     */
    public EventServer server;
    /** The token logIn kept; sent on every get and post. */
    public String token;

    @Override
    protected void before() throws IOException {
        // Started on port 0; everything else learns the actual port through server.port() in
        // url().
        server = new EventServer().start(0);
        // Trampoline schedulers run io and main-thread work on the calling thread, so a request
        // the app starts has finished and been shown before the test's next line.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The init handler covers the main-thread scheduler made when AndroidSchedulers first
        // loads; the next line covers each later lookup.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // commit() writes synchronously, so the app's host interceptor reads this URL on its first
        // request.
        preferences().edit().putString(HostSelectionInterceptor.BASE_URL_KEY, url()).commit();
    }

    @Override
    protected void after() {
        // Stops the server, then resets the scheduler hooks so later tests get the real
        // schedulers.
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Puts the currency setting back to USD so a change in one test does not carry into the
        // next.
        CurrencyPreference.getCurrency().set("USD");
    }

    public String url() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    /** The app's own settings store. */
    public static SharedPreferences preferences() {
        // Same file name "FossPrefs" that Start writes the server URL into.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FossPrefs", Context.MODE_PRIVATE);
    }

    /** Makes an account on the server. */
    public void signUp(String email, String password) throws IOException {
        // The JSON is built by concatenation, so email and password must not contain quotes or
        // backslashes.
        post("users", "{\"data\":{\"type\":\"user\",\"attributes\":{\"email\":\"" + email
                + "\",\"password\":\"" + password + "\"}}}");
    }

    /** Logs in on the server and returns the access token; fails on a wrong password. */
    public String token(String email, String password) throws IOException {
        // The session call takes plain application/json, not JSON:API. A failure status makes
        // getInputStream in read() throw IOException, which is how a wrong password fails.
        return read(request("POST", "auth/session", "application/json",
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")).get("access_token").asText();
    }

    /** Makes an account and keeps its token, here and as the app does after logging in. */
    public String logIn(String email, String password) throws IOException {
        // Sign-up runs before token is set, so it is sent with whatever token an earlier logIn
        // kept.
        signUp(email, password);
        token = token(email, password);
        // Stores the token in the app's preferences the way the login screen would, so the app's
        // own requests are authorised.
        new AuthHolder(new SharedPreferenceModel(RxSharedPreferences.create(preferences()))).login(token);
        return token;
    }

    /**
     * Logs in a fresh account, makes its event (id 1), selects it, starts MainActivity and taps
     * that drawer item.
     */
    public MainActivity openEventScreen(int navItemId) throws IOException {
        // Logging in first lets the event post carry the token; the event is then id 1 only
        // because the server is new for this test.
        logIn("ann@example.org", "secret1");
        post("events", "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Conf\"}}}");
        // The app reads the chosen event from "selected_event" as a long.
        preferences().edit().putLong("selected_event", 1).commit();
        // setup() takes the activity through create, start and resume before the drawer item is
        // tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, navItemId);
        // Runs the work the tap posted to the main looper, such as the fragment transaction,
        // before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the activity's drawer item. */
    public static void tap(Activity activity, int navItemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItemId, 0);
    }

    /** Types the time into the text field of each date-time picker under view. */
    public static void typeTimes(View view, String time, boolean inPicker) {
        // getBinding is null for views that are not binding roots, and instanceof is false for
        // null.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        // Once true, inPicker is passed to every descendant, so every TextInputEditText under a
        // starts-at or ends-at picker gets the time. Text fields elsewhere are left alone.
        inPicker |= binding instanceof StartsAtTimePickerBinding || binding instanceof EndsAtTimePickerBinding;
        if (inPicker && view instanceof TextInputEditText)
            ((TextInputEditText) view).setText(time);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                typeTimes(((ViewGroup) view).getChildAt(i), time, inPicker);
    }

    /** The texts of the text views under view, a line each. */
    public static String text(View view) {
        // Walks depth first: a view's own text comes before its children's. Every TextView,
        // including buttons and edit texts, adds a line, and an empty one adds a blank line.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            text.append(text(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    /** The inflater of the app's theme. */
    public static LayoutInflater inflater() {
        // Wrapping the application in AppTheme lets layouts that use theme attributes and Material
        // widgets inflate outside an activity.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    public static View inflate(int layout) {
        // With a null parent the root is returned unattached, for the tests to hand to a binding
        // constructor.
        return inflater().inflate(layout, null);
    }

    /**
     * Each {layout, binding class}: the layout inflates through DataBindingUtil into that binding,
     * which binds; a missing tag, id or include, or a view of another type, fails in its constructor.
     */
    public static void assertBindings(Object[][] layouts) {
        for (Object[] layout : layouts) {
            // layout[0] must be an Integer layout id; layout[1] is the binding class that
            // DataBindingUtil is expected to choose.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), (Integer) layout[0], null, false);
            // Exact class equality, so a subclass or another generated binding for the same layout
            // fails.
            assertEquals(layout[1], binding.getClass());
            // Runs every binding expression once with all variables still null.
            binding.executePendingBindings();
        }
    }

    /** Puts a resource on the server as if made elsewhere: the app has no call that creates one. */
    public void seed(String type, String data) throws Exception {
        // Both methods are private on EventServer and found by name and parameter types, so
        // renaming either one fails here at run time with NoSuchMethodException, not at compile
        // time.
        Method create = EventServer.class.getDeclaredMethod("newResource", String.class);
        Method merge = EventServer.class.getDeclaredMethod("merge", ObjectNode.class, JsonNode.class);
        create.setAccessible(true);
        merge.setAccessible(true);
        // Passes what newResource returns for type, together with data parsed as JSON, to merge on
        // the running server.
        merge.invoke(server, create.invoke(server, type), new ObjectMapper().readTree(data));
    }

    /** The binding of the screen shown in the activity's fragment container. */
    public static <T extends ViewDataBinding> T shown(FragmentActivity activity) {
        // Idling first commits pending fragment transactions, so the container holds the fragment
        // the last action showed.
        shadowOf(Looper.getMainLooper()).idle();
        // T is unchecked; asking for the wrong binding type throws ClassCastException at the
        // caller's assignment.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView());
    }

    /** GET path on the server with the kept token; the JSON document. */
    public JsonNode get(String path) throws IOException {
        return read(request("GET", path, null, null));
    }

    /** POST a JSON:API body to path with the kept token; the JSON document answered. */
    public JsonNode post(String path, String json) throws IOException {
        return read(request("POST", path, JSON_API, json));
    }

    /**
     * getInputStream sends the request and throws IOException for error statuses;
     * try-with-resources closes the stream once the document is parsed.
     */
    private static JsonNode read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return new ObjectMapper().readTree(in);
        }
    }

    /**
     * GET calls pass null type and body, so only a request with a body opens an output stream.
     */
    private HttpURLConnection request(String method, String path, String type, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url() + path).openConnection();
        connection.setRequestMethod(method);
        // The header uses the JWT scheme; before any logIn, requests go out without it.
        if (token != null)
            connection.setRequestProperty("Authorization", "JWT " + token);
        if (body != null) {
            // setDoOutput must come before getOutputStream, and the body is written before read()
            // asks for the answer.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }
}
