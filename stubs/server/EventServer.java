/*
 * Stand-in for the event-management server the app is a client of (JSON:API over HTTP with
 * kebab-case attributes; the account calls in plain snake_case JSON). That
 * server cannot be had, so this one serves exactly the endpoints that the app's Retrofit interfaces
 * (data/**\/*Api.java) declare, from an in-memory store, on 127.0.0.1 only.
 *
 * Run by itself:  java -cp <app classes>:<jackson-databind, -core, -annotations> server.EventServer PORT
 * In a test:      EventServer s = new EventServer().start(0); s.port(); ... s.stop();
 *
 * Every call but log in, sign up, the e-mail check and the two reset-password calls needs the
 * header "Authorization: JWT <access_token>". A reset token is printed on the console (no e-mail is
 * sent) and can be read in-process with resetToken(email).
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class EventServer {
    /** The resource endpoints; their shape alone says what each does (see route). */
    private static final String[] RESOURCE_ROUTES = {
            "GET events/{id}/faqs", "POST faqs", "DELETE faqs/{id}",
            "GET events/{id}/attendees", "GET orders/{id}/attendees", "GET attendees/{id}",
            "POST attendees", "PATCH attendees/{id}",
            "GET events/{id}/event-copyright", "POST event-copyrights", "PATCH event-copyrights/{id}",
            "DELETE event-copyrights/{id}",
            "GET events/{id}", "POST events", "PATCH events/{id}",
            "GET events/{id}/feedbacks",
            "GET events/{id}/orders", "GET orders/{id}", "POST orders",
            "GET events/{id}/role-invites", "POST role-invites",
            "GET events/{id}/sessions", "GET speakers/{id}/sessions", "GET sessions/{id}",
            "POST sessions", "PATCH sessions/{id}",
            "GET speakers/{id}", "GET events/{id}/speakers",
            "GET events/{id}/speakers-call", "POST speakers-calls", "PATCH speakers-calls/{id}",
            "GET events/{id}/sponsors", "GET sponsors/{id}", "POST sponsors", "PATCH sponsors/{id}",
            "DELETE sponsors/{id}",
            "GET events/{id}/tickets", "POST tickets", "PATCH tickets/{id}",
            "DELETE tickets/{id}",
            "GET events/{id}/tracks", "GET tracks/{id}", "POST tracks", "PATCH tracks/{id}",
            "GET users/{id}", "PATCH users/{id}",
    };
    /** The roles an invite can name: the server's own catalogue (nobody creates roles). */
    private static final String[][] ROLES = {{"organizer", "Organizer"}, {"coorganizer", "Co-organizer"},
            {"track_organizer", "Track Organizer"}, {"moderator", "Moderator"}, {"registrar", "Registrar"}};
    private static final String JSON_API = "application/vnd.api+json";

    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    /** Resources by type, then id, each a JSON:API resource object (type, id, attributes, relationships). */
    private final Map<String, Map<Long, ObjectNode>> store = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<Long, String> passwords = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> resetTokens = new HashMap<>();
    private final Map<String, String> resetTokenByEmail = new HashMap<>();
    private HttpServer http;

    public EventServer() {
        for (String[] role : ROLES) {
            ObjectNode res = newResource("role");
            res.with("attributes").put("name", role[0]).put("title-name", role[1]);
        }
        on("POST auth/session", true, this::login);
        on("POST users", true, this::signUp);
        on("POST users/check-email", true, c -> reply(200, mapper.createObjectNode()
                .put("result", userByEmail(field(c.body, "email")) != null)));
        on("POST auth/reset-password", true, this::requestReset);
        on("PATCH auth/reset-password", true, this::resetPassword);
        on("POST auth/change-password", false, this::changePassword);
        on("GET events", false, c -> document(owned("event", c.user), c.query));
        on("GET notifications", false, c -> document(owned("notification", c.user), c.query));
        on("GET events/{id}/general-statistics", false, this::eventStatistics);
        on("GET events/{id}/order-statistics", false, this::orderStatistics);
        on("POST orders/{id}/send-receipt", false, this::sendReceipt);
        for (String route : RESOURCE_ROUTES)
            on(route, false, resourceHandler(route));
    }

    public static void main(String[] args) throws IOException {
        EventServer server = new EventServer().start(Integer.parseInt(args[0]));
        System.out.println("Event server stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    public synchronized EventServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The reset token last issued for that e-mail, or null. */
    public synchronized String resetToken(String email) {
        return resetTokenByEmail.get(email.toLowerCase());
    }

    // ---- HTTP plumbing

    private interface Handler {
        Reply handle(Call c) throws Failure;
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) {
    }

    private static final class Call {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        JsonNode body;
        Long user;

        long id(int i) throws Failure {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                throw new Failure(404, "No resource with id " + params.get(i));
            }
        }
    }

    private record Reply(int status, byte[] body, String type) {
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    private void on(String route, boolean open, Handler handler) {
        String[] parts = route.split(" ");
        String regex = Arrays.stream(parts[1].split("/"))
                .map(s -> s.startsWith("{") ? "([^/]+)" : Pattern.quote(s)).collect(Collectors.joining("/"));
        routes.add(new Route(parts[0], Pattern.compile(regex), open, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        synchronized (this) {
            try {
                reply = dispatch(exchange);
            } catch (Failure f) {
                reply = error(f.status, f.getMessage());
            } catch (RuntimeException e) {
                reply = error(500, String.valueOf(e));
            }
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status());
        if (reply.body() != null)
            exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body() == null ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply.body() != null)
                out.write(reply.body());
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Failure, IOException {
        Call c = new Call();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                c.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        byte[] in = exchange.getRequestBody().readAllBytes();
        try {
            c.body = in.length == 0 ? mapper.createObjectNode() : mapper.readTree(in);
        } catch (IOException e) {
            throw new Failure(400, "The body is not JSON");
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(exchange.getRequestMethod()) || !m.matches())
                continue;
            for (int i = 1; i <= m.groupCount(); i++)
                c.params.add(m.group(i));
            if (!route.open())
                c.user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            return route.handler().handle(c);
        }
        throw new Failure(404, "No endpoint " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Long authenticate(String header) throws Failure {
        if (header == null)
            throw new Failure(401, "Log in first: the Authorization header is missing");
        Long user = accessTokens.get(header.substring(header.lastIndexOf(' ') + 1));
        if (user == null)
            throw new Failure(401, "The access token is not valid");
        return user;
    }

    private Reply reply(int status, JsonNode body) {
        return new Reply(status, body.toString().getBytes(StandardCharsets.UTF_8),
                body.has("data") || body.has("errors") ? JSON_API : "application/json");
    }

    private Reply error(int status, String detail) {
        ObjectNode doc = mapper.createObjectNode();
        doc.putArray("errors").addObject().put("status", String.valueOf(status)).put("detail", detail);
        return reply(status, doc);
    }

    private static String field(JsonNode body, String name) throws Failure {
        JsonNode value = body.path(name);
        if (!value.isTextual() || value.asText().isEmpty())
            throw new Failure(422, "Missing field: " + name);
        return value.asText();
    }

    // ---- the store

    private Map<Long, ObjectNode> table(String type) {
        return store.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    /** A resource object with empty attributes and relationships, not stored. */
    private ObjectNode resource(String type, long id) {
        ObjectNode res = mapper.createObjectNode().put("type", type).put("id", String.valueOf(id));
        res.putObject("attributes");
        res.putObject("relationships");
        return res;
    }

    private ObjectNode newResource(String type) {
        long id = lastIds.merge(type, 1L, Long::sum);
        ObjectNode res = resource(type, id);
        table(type).put(id, res);
        return res;
    }

    private ObjectNode find(String type, long id) throws Failure {
        ObjectNode res = table(type).get(id);
        if (res == null)
            throw new Failure(404, "No " + type + " with id " + id);
        return res;
    }

    private static long idOf(JsonNode res) {
        return res.path("id").asLong();
    }

    /** The ids a relationship of res names (none when absent). */
    private static List<Long> linked(JsonNode res, String name) {
        JsonNode data = res.path("relationships").path(name).path("data");
        List<Long> ids = new ArrayList<>();
        for (JsonNode ref : data.isArray() ? data : List.of(data))
            if (ref.hasNonNull("id"))
                ids.add(ref.path("id").asLong());
        return ids;
    }

    /** The resources of childType under parent: those naming it, and those it names in its to-many. */
    private List<ObjectNode> children(JsonNode parent, String childType) {
        String parentType = parent.path("type").asText();
        List<Long> named = linked(parent, childType + "s");
        return table(childType).values().stream()
                .filter(r -> linked(r, parentType).contains(idOf(parent)) || named.contains(idOf(r)))
                .collect(Collectors.toList());
    }

    private List<ObjectNode> owned(String type, long user) {
        return table(type).values().stream().filter(r -> linked(r, "user").contains(user)).collect(Collectors.toList());
    }

    private ObjectNode userByEmail(String email) {
        return table("user").values().stream()
                .filter(u -> u.path("attributes").path("email").asText().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private ObjectNode body(Call c, String type) throws Failure {
        JsonNode data = c.body.path("data");
        if (!data.isObject())
            throw new Failure(422, "Missing field: data");
        if (!type.equals(data.path("type").asText()))
            throw new Failure(409, "The resource type must be " + type);
        return (ObjectNode) data;
    }

    /** Refuses a relationship to a resource that is not stored. */
    private void checkLinks(JsonNode data) throws Failure {
        for (JsonNode relationship : data.path("relationships")) {
            JsonNode refs = relationship.path("data");
            for (JsonNode ref : refs.isArray() ? refs : List.of(refs))
                if (ref.hasNonNull("id"))
                    find(ref.path("type").asText(), ref.path("id").asLong());
        }
    }

    /** Sets the attributes and relationships that data holds, keeping the others. */
    private void merge(ObjectNode res, JsonNode data) {
        if (data.path("attributes").isObject())
            res.with("attributes").setAll((ObjectNode) data.get("attributes"));
        if (data.path("relationships").isObject())
            res.with("relationships").setAll((ObjectNode) data.get("relationships"));
        res.with("attributes").remove("password");
    }

    private static void link(ObjectNode res, String name, String type, long id) {
        res.with("relationships").putObject(name).putObject("data").put("type", type).put("id", String.valueOf(id));
    }

    // ---- the generic resource router

    /** "POST xs" creates, "GET|PATCH|DELETE xs/{id}" reads, merges or deletes one x, "GET ps/{id}/xs" lists
     *  the xs under p, "GET ps/{id}/x" gives the one x under p. */
    private Handler resourceHandler(String route) {
        String method = route.substring(0, route.indexOf(' '));
        String[] path = route.substring(route.indexOf(' ') + 1).split("/");
        String type = singular(path[path.length == 3 ? 2 : 0]);
        if (path.length == 3) {
            String parentType = singular(path[0]);
            boolean many = path[2].endsWith("s");
            return c -> {
                List<ObjectNode> found = children(find(parentType, c.id(0)), type);
                if (many)
                    return document(found, c.query);
                if (found.isEmpty())
                    throw new Failure(404, "No " + type + " under " + parentType + " " + c.id(0));
                return document(found.get(0), c.query);
            };
        }
        switch (method) {
            case "POST":
                return c -> create(c, type);
            case "GET":
                return c -> document(find(type, c.id(0)), c.query);
            case "PATCH":
                return c -> {
                    ObjectNode res = find(type, c.id(0));
                    // Only user accounts check ownership here, and DELETE checks nothing; the real
                    // server also checks the caller's role on the event before a change.
                    if (type.equals("user") && c.id(0) != c.user)
                        throw new Failure(403, "Only the account's owner may change it");
                    ObjectNode data = body(c, type);
                    checkLinks(data);
                    merge(res, data);
                    return document(res, c.query);
                };
            default:
                return c -> {
                    find(type, c.id(0));
                    table(type).remove(c.id(0));
                    return new Reply(204, null, null);
                };
        }
    }

    private static String singular(String plural) {
        return plural.endsWith("s") ? plural.substring(0, plural.length() - 1) : plural;
    }

    private Reply create(Call c, String type) throws Failure {
        ObjectNode data = body(c, type);
        checkLinks(data);
        List<Long> event = linked(data, "event");
        if (type.equals("attendee") && event.isEmpty())
            for (long ticket : linked(data, "ticket"))
                event = linked(find("ticket", ticket), "event");
        // whatever is listed under an event must name one
        List<String> routes = Arrays.asList(RESOURCE_ROUTES);
        if (event.isEmpty() && (routes.contains("GET events/{id}/" + type + "s") || routes.contains("GET events/{id}/" + type)))
            throw new Failure(422, "Missing relationship: event");
        ObjectNode res = newResource(type);
        // Attributes are stored as sent, with no schema check of required fields or types; the
        // real server validates them before storing.
        merge(res, data);
        if (!event.isEmpty())
            link(res, "event", "event", event.get(0));
        ObjectNode attributes = stamp(res);
        if (type.equals("event"))
            link(res, "user", "user", c.user);
        if (type.equals("order")) {
            for (long attendee : linked(res, "attendees"))
                link(table("attendee").get(attendee), "order", "order", idOf(res));
            ObjectNode ev = find("event", event.get(0));
            for (long owner : linked(ev, "user"))
                notify(owner, "New order", "Order " + attributes.path("identifier").asText() + " for "
                        + ev.path("attributes").path("name").asText() + ": " + attributes.path("amount").asDouble());
        }
        // The invitee gets only an in-app notification, and only when an account with that e-mail
        // already exists; the real server also e-mails the invitation.
        if (type.equals("role-invite")) {
            ObjectNode invitee = userByEmail(attributes.path("email").asText());
            if (invitee != null)
                notify(idOf(invitee), "Role invitation", "You are invited as " + attributes.path("role-name").asText()
                        + " of " + find("event", event.get(0)).path("attributes").path("name").asText());
        }
        return new Reply(201, document(res, c.query).body(), JSON_API);
    }

    /** What the server itself sets on a new resource of the types that carry it. */
    private ObjectNode stamp(ObjectNode res) {
        String type = res.path("type").asText();
        ObjectNode attributes = res.with("attributes");
        if (List.of("event", "user", "session", "role-invite").contains(type) && !attributes.hasNonNull("created-at"))
            attributes.put("created-at", Instant.now().toString());
        if (List.of("event", "order").contains(type) && !attributes.hasNonNull("identifier"))
            attributes.put("identifier", token(6));
        if (List.of("order", "role-invite").contains(type) && !attributes.hasNonNull("status"))
            attributes.put("status", "pending");
        return attributes;
    }

    private void notify(long user, String title, String message) {
        ObjectNode res = newResource("notification");
        res.with("attributes").put("title", title).put("message", message)
                .put("received-at", Instant.now().toString()).put("is-read", false);
        link(res, "user", "user", user);
    }

    /** A JSON:API document of one resource or a list, with what `include` names and `fields[type]` keeps. */
    private Reply document(ObjectNode one, Map<String, String> query) {
        return document(List.of(one), false, query);
    }

    private Reply document(List<ObjectNode> list, Map<String, String> query) {
        return document(list, true, query);
    }

    /**
     * Only include, sort and fields[...] are read. filter and page[...] are ignored, so a list
     * always comes back whole, with no meta count or links. The real JSON:API server filters,
     * pages and counts its lists.
     */
    private Reply document(List<ObjectNode> primary, boolean many, Map<String, String> query) {
        Map<String, ObjectNode> out = new LinkedHashMap<>();
        List<ObjectNode> roots = new ArrayList<>();
        for (ObjectNode res : primary) {
            ObjectNode copy = res.deepCopy();
            out.put(copy.path("type").asText() + ":" + idOf(copy), copy);
            roots.add(copy);
        }
        String sort = query.get("sort");
        if (sort != null && !sort.isEmpty()) {
            // Sorting uses one key only, compared as text, so 10 sorts before 9. A comma-separated
            // list matches no attribute and leaves the stored order. The real server sorts in the
            // database by each listed key.
            Comparator<ObjectNode> order = Comparator.comparing(r -> r.path("attributes").path(sort.replaceFirst("^-", "")).asText());
            roots.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        List<ObjectNode> included = new ArrayList<>();
        for (String include : query.getOrDefault("include", "").split(","))
            if (!include.isEmpty())
                for (ObjectNode root : roots)
                    include(root, include.split("\\."), 0, out, included);
        for (ObjectNode res : out.values()) {
            if (res.path("type").asText().equals("event"))
                sales(res);
            String fields = query.get("fields[" + res.path("type").asText() + "]");
            if (fields != null) {
                List<String> keep = Arrays.asList(fields.split(","));
                res.with("attributes").retain(keep);
                res.with("relationships").retain(keep);
            }
        }
        ObjectNode doc = mapper.createObjectNode();
        if (many)
            doc.putArray("data").addAll(roots);
        else
            doc.set("data", roots.get(0));
        if (!included.isEmpty())
            doc.putArray("included").addAll(included);
        return reply(200, doc);
    }

    private void include(ObjectNode res, String[] path, int step, Map<String, ObjectNode> out, List<ObjectNode> included) {
        String name = path[step];
        List<ObjectNode> related = new ArrayList<>();
        if (res.path("relationships").has(name)) {
            String type = res.path("relationships").path(name).path("data").findPath("type").asText();
            for (long id : linked(res, name))
                if (table(type).containsKey(id))
                    related.add(table(type).get(id));
        } else if (name.endsWith("s")) {
            related = children(res, singular(name));
            ArrayNode refs = res.with("relationships").putObject(name).putArray("data");
            for (ObjectNode r : related)
                refs.addObject().put("type", r.path("type").asText()).put("id", r.path("id").asText());
        }
        for (ObjectNode r : related) {
            String key = r.path("type").asText() + ":" + idOf(r);
            ObjectNode copy = out.get(key);
            if (copy == null) {
                out.put(key, copy = r.deepCopy());
                included.add(copy);
            }
            if (step + 1 < path.length)
                include(copy, path, step + 1, out, included);
        }
    }

    // ---- figures computed from the store

    private Reply orderStatistics(Call c) throws Failure {
        ObjectNode event = find("event", c.id(0));
        long[] orders = new long[2], tickets = new long[2];
        double[] sales = new double[2];
        for (ObjectNode order : children(event, "order")) {
            int completed = completed(order) ? 1 : 0;
            long attendees = children(order, "attendee").size();
            double amount = order.path("attributes").path("amount").asDouble();
            for (int i = 0; i <= completed; i++) {
                orders[i]++;
                tickets[i] += attendees;
                sales[i] += amount;
            }
        }
        ObjectNode res = resource("order-statistics-event", c.id(0));
        figures(res, "sales", 3 * c.id(0) - 2, sales[1], sales[0]);
        figures(res, "orders", 3 * c.id(0) - 1, orders[1], orders[0]);
        figures(res, "tickets", 3 * c.id(0), tickets[1], tickets[0]);
        link(res, "event", "event", c.id(0));
        return document(res, c.query);
    }

    /** An event's sales as its card shows them: tickets offered, attendees, and the amount of completed orders. */
    private void sales(ObjectNode event) {
        event.with("attributes")
                .put("tickets-available", children(event, "ticket").stream().mapToLong(t -> t.path("attributes").path("quantity").asLong()).sum())
                .put("tickets-sold", children(event, "attendee").size())
                .put("revenue", Math.round(children(event, "order").stream().filter(EventServer::completed)
                        .mapToDouble(o -> o.path("attributes").path("amount").asDouble()).sum()));
    }

    private static boolean completed(JsonNode order) {
        return "completed".equals(order.path("attributes").path("status").asText());
    }

    private static void figures(ObjectNode res, String name, long id, double completed, double total) {
        res.with("attributes").putObject(name).put("id", id).put("completed", Math.round(completed)).put("total", Math.round(total));
    }

    private Reply eventStatistics(Call c) throws Failure {
        ObjectNode event = find("event", c.id(0));
        List<ObjectNode> sessions = children(event, "session");
        ObjectNode res = resource("event-statistics-general", c.id(0));
        ObjectNode attributes = res.with("attributes");
        attributes.put("sessions-submitted", sessions.size()).put("sponsors", children(event, "sponsor").size());
        List<ObjectNode> speakers = children(event, "speaker");
        ObjectNode bySpeaker = attributes.putObject("speakers").put("id", c.id(0)).put("total", speakers.size());
        for (String state : new String[]{"accepted", "confirmed", "pending", "rejected"}) {
            attributes.put("sessions-" + state, sessions.stream().filter(s -> state.equals(s.path("attributes").path("state").asText())).count());
            bySpeaker.put(state, speakers.stream().filter(sp -> children(sp, "session").stream()
                    .anyMatch(s -> state.equals(s.path("attributes").path("state").asText()))).count());
        }
        return document(res, c.query);
    }

    // ---- accounts

    private Reply login(Call c) throws Failure {
        ObjectNode user = userByEmail(field(c.body, "email"));
        if (user == null || !passwords.get(idOf(user)).equals(field(c.body, "password")))
            throw new Failure(401, "Wrong e-mail or password");
        // The payload carries only identity and iat, and the third part is random bytes, not an
        // HS256 signature. A token is accepted only by lookup in accessTokens and stays valid
        // while the server runs, whereas the real server verifies a signed token that expires.
        String payload = mapper.createObjectNode().put("identity", idOf(user)).put("iat", Instant.now().getEpochSecond()).toString();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + token(32);
        accessTokens.put(token, idOf(user));
        return reply(200, mapper.createObjectNode().put("access_token", token));
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private Reply signUp(Call c) throws Failure {
        ObjectNode data = body(c, "user");
        String email = field(data.path("attributes"), "email");
        String password = field(data.path("attributes"), "password");
        if (userByEmail(email) != null)
            throw new Failure(409, "An account with this e-mail exists");
        ObjectNode user = newResource("user");
        merge(user, data);
        stamp(user);
        passwords.put(idOf(user), password);
        return new Reply(201, document(user, c.query).body(), JSON_API);
    }

    private Reply requestReset(Call c) throws Failure {
        String email = field(c.body, "email");
        ObjectNode user = userByEmail(email);
        if (user == null)
            throw new Failure(404, "No account with this e-mail");
        String token = token(16);
        resetTokens.put(token, idOf(user));
        resetTokenByEmail.put(email.toLowerCase(), token);
        System.out.println("Reset token for " + email + ": " + token);
        return new Reply(204, null, null);
    }

    private Reply resetPassword(Call c) throws Failure {
        String password = field(c.body, "password");
        Long user = resetTokens.get(field(c.body, "token"));
        if (user == null)
            throw new Failure(422, "The reset token is not valid");
        if (c.body.hasNonNull("confirm_password") && !password.equals(c.body.get("confirm_password").asText()))
            throw new Failure(422, "The passwords do not match");
        resetTokens.values().remove(user);
        passwords.put(user, password);
        return new Reply(204, null, null);
    }

    private Reply changePassword(Call c) throws Failure {
        String old = field(c.body, "old_password");
        String password = field(c.body, "new_password");
        if (c.body.hasNonNull("confirm_new_password") && !password.equals(c.body.get("confirm_new_password").asText()))
            throw new Failure(422, "The new passwords do not match");
        if (!passwords.get(c.user).equals(old))
            throw new Failure(400, "The old password is wrong");
        passwords.put(c.user, password);
        return new Reply(204, null, null);
    }

    // ---- orders

    private Reply sendReceipt(Call c) throws Failure {
        // The receipt is only printed; the real server e-mails it.
        ObjectNode order = find("order", c.id(0));
        String to = children(order, "attendee").stream().map(a -> a.path("attributes").path("email").asText())
                .collect(Collectors.joining(", "));
        System.out.println("Receipt of order " + c.id(0) + " sent to: " + to);
        return new Reply(204, null, null);
    }
}
