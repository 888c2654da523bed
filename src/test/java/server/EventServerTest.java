package server;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The server stand-in's own rules that the app's jobs rest on, through HTTP on 127.0.0.1. */
public class EventServerTest {
    private static final String ANN = "{\"email\":\"ann@example.org\",\"password\":\"%s\"}";
    private final HttpClient client = HttpClient.newHttpClient();
    private final ObjectMapper mapper = new ObjectMapper();
    private EventServer server;

    @Before
    public void start() throws Exception {
        server = new EventServer().start(0);
        call("POST", "users", null, "{\"data\":{\"type\":\"user\",\"attributes\":" + String.format(ANN, "secret1") + "}}");
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null)
            request.header("Authorization", "JWT " + token);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonNode json(HttpResponse<String> response) throws Exception {
        return mapper.readTree(response.body());
    }

    @Test
    public void logInWithAWrongPasswordIsRefused() throws Exception {
        HttpResponse<String> refused = call("POST", "auth/session", null, String.format(ANN, "wrong"));
        assertEquals(401, refused.statusCode());
        assertEquals("401", json(refused).at("/errors/0/status").asText());
        assertEquals(200, call("POST", "auth/session", null, String.format(ANN, "secret1")).statusCode());
    }

    @Test
    public void aResetNeedsTheIssuedToken() throws Exception {
        assertEquals(204, call("POST", "auth/reset-password", null, "{\"email\":\"ann@example.org\"}").statusCode());
        String reset = "{\"token\":\"%s\",\"password\":\"secret2\",\"confirm_password\":\"secret2\"}";
        assertEquals(422, call("PATCH", "auth/reset-password", null, String.format(reset, "guessed")).statusCode());
        assertEquals(204, call("PATCH", "auth/reset-password", null,
                String.format(reset, server.resetToken("ann@example.org"))).statusCode());
        assertEquals(401, call("POST", "auth/session", null, String.format(ANN, "secret1")).statusCode());
        assertEquals(200, call("POST", "auth/session", null, String.format(ANN, "secret2")).statusCode());
    }

    @Test
    public void orderStatisticsAreComputedFromTheStoredOrders() throws Exception {
        String token = json(call("POST", "auth/session", null, String.format(ANN, "secret1"))).get("access_token").asText();
        String event = "\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}";
        call("POST", "events", token, "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Conf\"}}}");
        call("POST", "tickets", token, "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"price\":12.5},\"relationships\":{" + event + "}}}");
        for (int i = 0; i < 3; i++)
            call("POST", "attendees", token, "{\"data\":{\"type\":\"attendee\",\"relationships\":{\"ticket\":{\"data\":{\"type\":\"ticket\",\"id\":\"1\"}}}}}");
        String order = "{\"data\":{\"type\":\"order\",\"attributes\":{\"amount\":%s,\"status\":\"%s\"},\"relationships\":{" + event
                + ",\"attendees\":{\"data\":[%s]}}}}";
        call("POST", "orders", token, String.format(order, 25, "completed",
                "{\"type\":\"attendee\",\"id\":\"1\"},{\"type\":\"attendee\",\"id\":\"2\"}"));
        call("POST", "orders", token, String.format(order, 12.5, "pending", "{\"type\":\"attendee\",\"id\":\"3\"}"));

        assertEquals(401, call("GET", "events/1/order-statistics", null, null).statusCode());
        JsonNode stats = json(call("GET", "events/1/order-statistics", token, null)).at("/data/attributes");
        assertEquals("{\"id\":1,\"completed\":25,\"total\":38}", stats.get("sales").toString());
        assertEquals(1, stats.at("/orders/completed").asLong());
        assertEquals(2, stats.at("/orders/total").asLong());
        assertEquals(2, stats.at("/tickets/completed").asLong());
        assertEquals(3, stats.at("/tickets/total").asLong());
    }
}
