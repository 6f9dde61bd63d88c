/*
 * Serves an HTTP calendar and file-upload API from in-memory maps on the loopback address: start
 * loads the seed file, turning its day offsets and clock times into dates relative to today in
 * each calendar's zone, before any request is answered. Each request is logged, its path split and
 * decoded and its query parsed, and route then runs under the server's monitor, so only one
 * request at a time reads or changes the maps. Handlers signal errors by throwing Fail with a
 * finished Reply; any other runtime exception becomes a 400 bad_request. An event write runs find,
 * checkWrite, apply (validation) and store (overlap check, version and history), while a repeating
 * event is kept once and expanded by occurrences into ids of the form series-rid-seconds. Keys
 * that begin with "_" hold server-only state, and strip drops them from every event and config it
 * copies for output.
 */
package stubserver;

/*
 * Stand-in for the calendar API server and the file-upload service (neither can be had here): a small HTTP
 * server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 only, with its data in memory, seeded from
 * seed.json beside it (class path). Real create/read/update/delete; nothing is written to disk.
 * Use: StubServer s = new StubServer().start(0); s.getBaseUrl() -> "http://127.0.0.1:<port>"; s.requestLog(); s.stop().
 * Seed: calendars ksdemo1 (open) and ksfamily2 (password secret123, its "Bring along" field required); users
 *   anna@example.com / anna-pass-1 and ben@example.com / ben-pass-2 with the two-factor code 246810.
 *
 * CONTRACT (JSON in and out, UTF-8; Gson field names of the app's DTOs)
 * Dates: "yyyy-MM-dd'T'HH:mm:ssXXX" in the calendar's zone (all-day events at 00:00 UTC). Input also takes
 *   epoch milliseconds. Date parameters of the range sync: "yyyy-M-d" (RefreshRange tokens, e.g. 2024-4-01).
 * Errors: every non-2xx answer has the body {"id","title","message","details":[{"field","message"}]?};
 *   ids are lower case: the app's FENLAREN_ERROR_ID.X.value is X in lower case.
 *   two_factor_auth_required, two_factor_auth_invalid, auth_failed, auth_required, account_validation,
 *   calendar_not_found, calendar_password_required, calendar_password_invalid, event_not_found (= Event.EVENT_NOT_FOUND_ID),
 *   event_validation (400), event_overlapping (400), event_validation_conflict (409, stale "version"),
 *   event_add_only_permission_expired (403), no_permission (403, read-only subcalendar), comment_validation,
 *   comments_disabled (403), signup_validation, signups_disabled (403), signup_deadline_passed, signup_limit_reached,
 *   not_found (404), upload_policy_invalid (403), upload_unknown_file (400).
 * Account (header "Authorization: Bearer <auth_token>" where marked *):
 *   POST /account/login {"email","password","two_factor_token"?} -> 200 {"auth_token"} | 401 auth_failed |
 *        401 two_factor_auth_required (no token sent) | 401 two_factor_auth_invalid
 *   POST /account/signup {"fullname","email","password"} -> 201 {"id":"account_created","title","message"} |
 *        400 account_validation with details for "fullname", "email", "password" (8+ chars, e-mail not taken)
 *   GET  /account/dashboard * -> {"calendars":[{"key","title","type","name","needsAuth","baseUrl","logo_uri","sort_order"}]}
 *   GET  /account/me * -> {"fullname","email","avatar_url","avatar_type","roles"}     POST /account/logout * -> {}
 *   DELETE /account/me * -> {} (the account and all its tokens are gone)
 * Calendar (path /{calendarKey}/...; a protected calendar needs header "Calendar-Password: <pw>" on every call,
 *   else 401 calendar_password_required / calendar_password_invalid; unknown key 404 calendar_not_found):
 *   GET  /{key}/config -> Calendar: key,id,name,title,type,tz,week_start(0=Sunday,1=Monday),start_date,
 *        start_date_type,tz_show,tz_dynamic,onetomany_enabled,onetomany_layout,event_sharing_enabled,
 *        enabled_event_sharing_services{},app_id,show_custom_logo,customize,logo_uri,default_event_duration,
 *        scroll_start_hour,header_background_color,header_font_color,time_range_start,time_range_end,
 *        file_upload,features{fileUpload},admin_email,needsAuth(false),
 *        subcalendars[{id(int),name,color(palette index),readonly,active,sort_order,parent_id,overlap}],
 *        definitions[{id,name,type(single_line_text|number|choice|signup|comments),required,type_data{}}]
 *        (choice type_data {multiple,options[{id,name,color,emoji}]}; number {prefix,postfix,decimals};
 *        signup {default_enabled,default_deadline_offset(ISO-8601 duration),default_limit,default_visibility};
 *        comments {default_enabled,default_visibility})
 *   GET  /{key}/events?startDate=&endDate=[&modifiedSince=<epoch s>] -> {"events":[Event],"timestamp":<epoch s>}
 *        repeating events come expanded: one entry per occurrence, id "<seriesId>-rid-<epoch s of occurrence>",
 *        with rrule, ristart_dt (occurrence) and rsstart_dt (series start). With modifiedSince only events changed
 *        since then, deleted ones included (delete_dt set, not expanded).
 *   GET  /{key}/events/{id} -> {"event":Event}
 *   POST /{key}/events Event -> 201 {"event":Event};  PUT /{key}/events/{id} Event -> 200 {"event":Event}
 *   DELETE /{key}/events/{id}[?redit=&version=] (or the Event as body) -> 200 {"event":Event with delete_dt}
 *        Event: id,remote_id,version,title,who,location,notes{html,markdown},start_dt,end_dt,all_day,rrule,
 *        ristart_dt,rsstart_dt,subcalendar_ids[int],readonly,custom{definitionId:value},creation_dt,update_dt,
 *        delete_dt,signup_enabled,signup_deadline,signup_visibility,signup_limit,signup_count,comments_enabled,
 *        comments_visibility,attachments[{id,name,url,mimetype,deleted}]. Input also reads notesMarkdown, custom
 *        as a JSON string. On an occurrence id "redit" chooses single|future|all (default all): single makes the
 *        occurrence a stand-alone event under the same id; future ends the series there and answers the new series
 *        (new id); all changes the series (shifted by the occurrence's move). A sent "version" must equal the stored one.
 *   GET  /{key}/events/{id}/aux -> {"signups":[Signup],"comments":[Comment],"reminders":[Reminder],
 *        "history":{"created":{"by","datetime"},"updates":[{"by","datetime"}] newest first}}
 *   POST /{key}/events/{id}/comments Comment -> 201 {"data":Comment}; PUT .../comments/{cid} -> {"data":Comment};
 *        DELETE .../comments/{cid} -> Comment. Comment: id,remote_id,name,email,message,creation_dt,update_dt,readonly
 *   POST /{key}/events/{id}/signups Signup -> 201 {"data":Signup}; DELETE .../signups/{sid} -> Signup.
 *        Signup: id,remote_id,name,email,email_hash(md5 of the trimmed lower-case e-mail),creation_dt,update_dt,readonly
 *   PUT|POST /{key}/events/{id}/reminders {"calendar_key","event_id","reminders":[..]} or [..] -> {"reminders":[..]}
 *        (reminder objects are kept as sent: e.g. {"id","offset","channel"})
 *   GET  /{key}/filestack/policy -> {"policy","signature"} (policy: base64url of {"expiry":<epoch s>,"call":[..]})
 *   POST /{key}/filestack/uploads [{"filename","mimetype","container","key",..}] -> {"stored":n} | 400 upload_unknown_file
 *   GET  /{key}/filestack/uploads -> {"files":[..]}
 * Upload service: POST /upload/store/{location}?key=<api key>&policy=&signature=&filename=&mimetype=&container=&path=
 *   body = the file bytes -> {"handle","url","filename","size","mimetype","type","container","key"} (key = path +
 *   handle + "_" + filename) | 403 upload_policy_invalid. GET /upload/file/{handle} -> bytes;
 *   GET /upload/file/{handle}/metadata -> {"handle","filename","mimetype","size","container","key","uploaded"};
 *   GET /upload/s3/{container}/{key, URL-encoded} -> bytes. GET /images/{name} -> a small PNG (logos, avatars).
 */

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] SECRET = "stand-in-upload-secret".getBytes(StandardCharsets.UTF_8);

    private HttpServer http;
    private ExecutorService pool;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();      // lower-case e-mail -> user
    private final Map<String, String> tokens = new HashMap<>();               // auth token -> e-mail
    private final Map<String, JsonObject> calendars = new LinkedHashMap<>();  // key -> config (with "_password")
    private final Map<String, Map<String, JsonObject>> events = new HashMap<>(); // key -> id -> stored event
    private final Map<String, JsonObject> aux = new HashMap<>();             // key/eventId -> signups, comments, reminders
    private final Map<String, JsonObject> files = new LinkedHashMap<>();     // handle -> metadata (+ "_bytes" aside)
    private final Map<String, byte[]> bytes = new HashMap<>();
    private final Map<String, JsonArray> published = new HashMap<>();        // key -> metadata the app sent
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private int nextId = 5000;

    /** Binds 127.0.0.1:port (0 = any free port), loads the seed and starts answering. */
    public StubServer start(int port) throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    /** "METHOD /path?query" of every request so far, oldest first. */
    public List<String> requestLog() { synchronized (log) { return new ArrayList<>(log); } }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- seed ----

    private void seed() throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) users.put(str(u.getAsJsonObject(), "email").toLowerCase(), u.getAsJsonObject());
        for (JsonElement c : seed.getAsJsonArray("calendars")) {
            JsonObject cal = c.getAsJsonObject();
            String key = str(cal, "key");
            ZoneId zone = ZoneId.of(str(cal, "tz"));
            LocalDate today = LocalDate.now(zone);
            cal.addProperty("start_date", ISO.format(today.atStartOfDay(zone)));
            Map<String, JsonObject> evs = new LinkedHashMap<>();
            for (JsonElement e : (JsonArray) cal.remove("events")) {
                JsonObject s = e.getAsJsonObject(), ev = new JsonObject();
                LocalDate day = today.plusDays(s.get("day").getAsInt());
                if (bool(s, "all_day")) {
                    s.addProperty("start_dt", ISO.format(day.atStartOfDay(ZoneOffset.UTC)));
                    s.addProperty("end_dt", ISO.format(day.plusDays(s.has("days") ? s.get("days").getAsInt() : 1).atStartOfDay(ZoneOffset.UTC)));
                } else {
                    s.addProperty("start_dt", ISO.format(day.atTime(LocalTime.parse(str(s, "start"))).atZone(zone)));
                    s.addProperty("end_dt", ISO.format(day.atTime(LocalTime.parse(str(s, "end"))).atZone(zone)));
                }
                ev.add("id", s.get("id"));
                // a seeded deadline is given in days after the event's day, so it stays in the future
                if (s.has("signup_deadline_day")) s.addProperty("signup_deadline", ISO.format(day.plusDays(s.get("signup_deadline_day").getAsInt()).atStartOfDay(zone)));
                apply(cal, ev, s, null);
                String created = ISO.format(ZonedDateTime.now(zone).minusDays(s.has("created_days_ago") ? s.get("created_days_ago").getAsInt() : 7).truncatedTo(ChronoUnit.SECONDS));
                ev.addProperty("creation_dt", created);
                ev.addProperty("update_dt", created);
                ev.addProperty("version", "1");
                ev.add("_history", history(str(s, "who"), created));
                evs.put(str(ev, "id"), ev);
                JsonObject a = aux(key, str(ev, "id"));
                for (String k : new String[]{"signups", "comments", "reminders"})
                    if (s.has(k)) for (JsonElement x : s.getAsJsonArray(k)) {
                        JsonObject o = x.getAsJsonObject();
                        if (!k.equals("reminders")) { o.addProperty("creation_dt", created); o.addProperty("update_dt", created); o.addProperty("readonly", false); }
                        if (k.equals("signups")) o.addProperty("email_hash", md5(str(o, "email")));
                        a.getAsJsonArray(k).add(o);
                    }
            }
            events.put(key, evs);
            calendars.put(key, cal);
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), raw = ex.getRequestURI().getRawQuery();
        log.add(method + " " + ex.getRequestURI().getPath() + (raw == null ? "" : "?" + raw));
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            List<String> p = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) p.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            Map<String, String> q = query(raw);
            synchronized (this) { r = route(method, p, q, body, ex); }
        } catch (Fail f) {
            r = f.reply;
        } catch (RuntimeException e) {
            r = error(400, "bad_request", "Bad request", String.valueOf(e.getMessage()));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(r.body); }
    }

    private Reply route(String m, List<String> p, Map<String, String> q, byte[] body, HttpExchange ex) {
        if (p.isEmpty()) throw fail(404, "not_found", "Not found", "Nothing here.");
        String head = p.get(0);
        int n = p.size();
        if (head.equals("account") && n == 2) return account(m, p.get(1), body, ex);
        if (head.equals("upload")) return upload(m, p, q, body);
        if (head.equals("images") && n == 2 && m.equals("GET")) return new Reply(200, "image/png", png(p.get(1).hashCode()));
        JsonObject cal = calendar(head, ex);
        String key = head;
        if (n == 2 && p.get(1).equals("config") && m.equals("GET")) return ok(config(cal));
        if (n == 3 && p.get(1).equals("filestack") && p.get(2).equals("policy") && m.equals("GET")) return ok(policy());
        if (n == 3 && p.get(1).equals("filestack") && p.get(2).equals("uploads")) return publish(key, m, body);
        if (n >= 2 && p.get(1).equals("events")) {
            if (n == 2 && m.equals("GET")) return range(cal, q);
            if (n == 2 && m.equals("POST")) return new Reply(201, wrap("event", create(cal, json(body).getAsJsonObject())));
            String id = p.get(2);
            if (n == 3 && m.equals("GET")) return ok(wrap("event", out(cal, find(cal, id))));
            if (n == 3 && m.equals("PUT")) return ok(wrap("event", update(cal, id, json(body).getAsJsonObject())));
            if (n == 3 && m.equals("DELETE")) return ok(wrap("event", delete(cal, id, q, body)));
            JsonObject ev = out(cal, find(cal, id));
            String what = n >= 4 ? p.get(3) : "";
            if (n == 4 && what.equals("aux") && m.equals("GET")) return ok(auxOut(key, id));
            if (what.equals("comments")) return comment(key, ev, m, n == 5 ? p.get(4) : null, body);
            if (what.equals("signups")) return signup(key, ev, m, n == 5 ? p.get(4) : null, body);
            if (n == 4 && what.equals("reminders")) return reminders(key, id, m, body);
        }
        throw fail(404, "not_found", "Not found", "No such resource.");
    }

    // ---- account ----

    private Reply account(String m, String what, byte[] body, HttpExchange ex) {
        if (what.equals("login") && m.equals("POST")) {
            JsonObject b = json(body).getAsJsonObject();
            JsonObject u = users.get(String.valueOf(str(b, "email")).trim().toLowerCase());
            if (u == null || !str(u, "password").equals(str(b, "password")))
                throw fail(401, "auth_failed", "Login failed", "E-mail or password is wrong.");
            String code = str(u, "two_factor_code"), sent = str(b, "two_factor_token");
            if (code != null && (sent == null || sent.isEmpty()))
                throw fail(401, "two_factor_auth_required", "Two-factor authentication", "Enter the code from your authenticator app.");
            if (code != null && !code.equals(sent.trim()))
                throw fail(401, "two_factor_auth_invalid", "Two-factor authentication", "The code is not valid.");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, str(u, "email").toLowerCase());
            JsonObject r = new JsonObject();
            r.addProperty("auth_token", token);
            return ok(r);
        }
        if (what.equals("signup") && m.equals("POST")) {
            JsonObject b = json(body).getAsJsonObject();
            String name = str(b, "fullname"), mail = str(b, "email"), pw = str(b, "password");
            JsonArray details = new JsonArray();
            if (name == null || name.isBlank()) details.add(field("fullname", "Please enter your name."));
            if (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) details.add(field("email", "Please enter a valid e-mail address."));
            else if (users.containsKey(mail.trim().toLowerCase())) details.add(field("email", "An account with this e-mail address exists already."));
            if (pw == null || pw.length() < 8) details.add(field("password", "The password needs at least 8 characters."));
            if (details.size() > 0) {
                Reply r = error(400, "account_validation", "Account not created", "Please correct the marked fields.");
                JsonObject o = json(r.body).getAsJsonObject();
                o.add("details", details);
                return new Reply(400, o);
            }
            JsonObject u = new JsonObject();
            u.addProperty("email", mail.trim());
            u.addProperty("password", pw);
            u.addProperty("fullname", name);
            u.addProperty("avatar_type", "initial");
            u.add("calendars", new JsonArray());
            users.put(mail.trim().toLowerCase(), u);
            JsonObject r = new JsonObject();
            r.addProperty("id", "account_created");
            r.addProperty("title", "Account created");
            r.addProperty("message", "We sent a confirmation e-mail to " + mail.trim() + ".");
            return new Reply(201, r);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject u = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        if (u == null) throw fail(401, "auth_required", "Not logged in", "Please log in again.");
        if (what.equals("dashboard") && m.equals("GET")) {
            JsonArray list = new JsonArray();
            int i = 0;
            for (JsonElement k : u.getAsJsonArray("calendars")) {
                JsonObject c = calendars.get(k.getAsString()), o = new JsonObject();
                for (String f : new String[]{"key", "title", "type", "name", "logo_uri"}) o.add(f, c.get(f));
                o.addProperty("needsAuth", c.has("_password"));
                o.addProperty("baseUrl", getBaseUrl());
                o.addProperty("sort_order", i++);
                list.add(o);
            }
            return ok(wrap("calendars", list));
        }
        if (what.equals("me") && m.equals("GET")) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"fullname", "email", "avatar_url", "avatar_type", "roles"}) o.add(f, u.has(f) ? u.get(f) : JsonNull.INSTANCE);
            return ok(o);
        }
        if (what.equals("logout") && m.equals("POST")) { tokens.remove(token); return ok(new JsonObject()); }
        if (what.equals("me") && m.equals("DELETE")) {
            users.values().remove(u);
            tokens.values().removeIf(tokens.get(token)::equals);
            return ok(new JsonObject());
        }
        throw fail(404, "not_found", "Not found", "No such resource.");
    }

    // ---- calendar ----

    private JsonObject calendar(String key, HttpExchange ex) {
        JsonObject cal = calendars.get(key);
        if (cal == null) throw fail(404, "calendar_not_found", "Calendar not found", "There is no calendar with this key.");
        String pw = str(cal, "_password"), sent = ex.getRequestHeaders().getFirst("Calendar-Password");
        if (pw != null && (sent == null || sent.isEmpty())) throw fail(401, "calendar_password_required", "Password required", "This calendar is protected by a password.");
        if (pw != null && !pw.equals(sent)) throw fail(401, "calendar_password_invalid", "Wrong password", "The password is not correct.");
        return cal;
    }

    private JsonObject config(JsonObject cal) {
        JsonObject c = strip(cal);
        c.addProperty("needsAuth", false);
        return c;
    }

    private static ZoneId zone(JsonObject cal) { return ZoneId.of(str(cal, "tz")); }

    private Reply range(JsonObject cal, Map<String, String> q) {
        ZoneId zone = zone(cal);
        Instant from = day(q.get("startDate")).atStartOfDay(zone).toInstant(), to = day(q.get("endDate")).plusDays(1).atStartOfDay(zone).toInstant();
        Long since = q.containsKey("modifiedSince") ? Long.parseLong(q.get("modifiedSince")) : null;
        JsonArray list = new JsonArray();
        for (JsonObject ev : events.get(str(cal, "key")).values()) {
            if (since != null && time(str(ev, "update_dt")).getEpochSecond() < since) continue;
            if (ev.get("delete_dt") != null && !ev.get("delete_dt").isJsonNull()) { if (since != null) list.add(out(cal, ev)); continue; }
            for (JsonObject o : occurrences(cal, ev, from, to)) list.add(o);
        }
        JsonObject r = wrap("events", list);
        r.addProperty("timestamp", Instant.now().getEpochSecond());
        return ok(r);
    }

    /** The stored event for an id; an occurrence id gives the series with "_occurrence" set to its start. */
    private JsonObject find(JsonObject cal, String id) {
        Map<String, JsonObject> evs = events.get(str(cal, "key"));
        JsonObject ev = evs.get(id);
        if (ev == null && id.contains("-rid-")) {
            JsonObject series = evs.get(id.substring(0, id.indexOf("-rid-")));
            Instant at = Instant.ofEpochSecond(Long.parseLong(id.substring(id.indexOf("-rid-") + 5)));
            if (series != null && !deleted(series)) for (JsonObject o : occurrences(cal, series, at, at.plusSeconds(1)))
                if (time(str(o, "ristart_dt")).equals(at)) { JsonObject s = series.deepCopy(); s.addProperty("_occurrence", at.getEpochSecond()); return s; }
        }
        if (ev == null || deleted(ev)) throw fail(404, "event_not_found", "Event not found", "The event does not exist (any more).");
        return ev;
    }

    private JsonObject create(JsonObject cal, JsonObject in) {
        JsonObject ev = new JsonObject();
        ev.addProperty("id", String.valueOf(nextId));
        apply(cal, ev, in, null);
        for (JsonElement s : ev.getAsJsonArray("subcalendar_ids")) if (bool(sub(cal, s.getAsInt()), "readonly"))
            throw fail(403, "no_permission", "No permission", "You may not add events to \"" + str(sub(cal, s.getAsInt()), "name") + "\".");
        nextId++;
        String now = now(cal);
        ev.addProperty("creation_dt", now);
        ev.addProperty("version", "1");
        ev.add("_history", history(str(in, "who"), now));
        store(cal, ev);
        return out(cal, ev);
    }

    private JsonObject update(JsonObject cal, String id, JsonObject in) {
        JsonObject ev = find(cal, id), series = events.get(str(cal, "key")).get(ev.get("id").getAsString());
        checkWrite(cal, ev, in);
        if (!ev.has("_occurrence")) { JsonObject c = ev.deepCopy(); apply(cal, c, in, ev); return out(cal, store(cal, c)); }
        Instant at = Instant.ofEpochSecond(ev.remove("_occurrence").getAsLong());
        String redit = in.has("redit") && !in.get("redit").isJsonNull() ? in.get("redit").getAsString() : "all";
        if (redit.equals("single")) {
            JsonObject single = ev.deepCopy();
            single.remove("_exdates");
            single.addProperty("id", id);
            in.addProperty("rrule", "");
            apply(cal, single, in, ev);
            single.addProperty("ristart_dt", ISO.format(at.atZone(zone(cal, ev))));
            single.addProperty("rsstart_dt", str(ev, "start_dt"));
            single.addProperty("version", "1");
            store(cal, single);
            exclude(series, at);
            return out(cal, single);
        }
        if (redit.equals("future") && !at.equals(time(str(series, "start_dt")))) {
            String rule = str(series, "rrule");
            until(cal, series, at);
            try {
                JsonObject made = create(cal, in);
                store(cal, series);
                return made;
            } catch (Fail f) {
                series.addProperty("rrule", rule);
                throw f;
            }
        }
        Instant inStart = time(in.get("start_dt")), inEnd = time(in.get("end_dt"));
        if (inStart != null && inEnd != null) {
            Instant start = time(str(series, "start_dt")).plus(Duration.between(at, inStart));
            in.addProperty("start_dt", ISO.format(start.atZone(ZoneOffset.UTC)));
            in.addProperty("end_dt", ISO.format(start.plus(Duration.between(inStart, inEnd)).atZone(ZoneOffset.UTC)));
        }
        JsonObject c = series.deepCopy();
        apply(cal, c, in, series);
        return out(cal, store(cal, c));
    }

    private JsonObject delete(JsonObject cal, String id, Map<String, String> q, byte[] body) {
        JsonObject in = body.length > 0 ? json(body).getAsJsonObject() : new JsonObject();
        for (String k : new String[]{"redit", "version"}) if (q.containsKey(k)) in.addProperty(k, q.get(k));
        JsonObject ev = find(cal, id), series = events.get(str(cal, "key")).get(ev.get("id").getAsString());
        checkWrite(cal, ev, in);
        String redit = in.has("redit") && !in.get("redit").isJsonNull() ? in.get("redit").getAsString() : "all";
        JsonObject gone = out(cal, ev);
        if (ev.has("_occurrence") && !redit.equals("all")) {
            Instant at = Instant.ofEpochSecond(ev.get("_occurrence").getAsLong());
            if (redit.equals("single") || !at.equals(time(str(series, "start_dt")))) {
                if (redit.equals("single")) exclude(series, at); else until(cal, series, at);
                store(cal, series);
                gone.addProperty("delete_dt", now(cal));
                return gone;
            }
        }
        series.addProperty("delete_dt", now(cal));
        store(cal, series);
        gone.addProperty("delete_dt", str(series, "delete_dt"));
        return gone;
    }

    /** Permission, add-only expiry and version checks before a change. */
    private void checkWrite(JsonObject cal, JsonObject ev, JsonObject in) {
        for (JsonElement s : ev.getAsJsonArray("subcalendar_ids")) {
            JsonObject sub = sub(cal, s.getAsInt());
            if (sub != null && bool(sub, "readonly")) throw fail(403, "no_permission", "No permission", "You may not change events in \"" + str(sub, "name") + "\".");
            if (sub != null && "add_only".equals(str(sub, "permission")) && time(str(ev, "creation_dt")).isBefore(Instant.now().minus(Duration.ofMinutes(15))))
                throw fail(403, "event_add_only_permission_expired", "Permission expired", "Events in \"" + str(sub, "name") + "\" can be changed only shortly after they were added.");
        }
        String v = str(in, "version");
        if (v != null && !v.isEmpty() && !v.equals(str(ev, "version")))
            throw fail(409, "event_validation_conflict", "Event changed", "Someone else changed this event in the meantime.");
    }

    /** Copies the editable fields of an incoming event onto ev, after validating them. */
    private void apply(JsonObject cal, JsonObject ev, JsonObject in, JsonObject old) {
        JsonArray details = new JsonArray();
        JsonArray subs = in.has("subcalendar_ids") && in.get("subcalendar_ids").isJsonArray() ? in.getAsJsonArray("subcalendar_ids") : new JsonArray();
        boolean allDay = bool(in, "all_day");
        Instant start = in.has("start_dt") ? time(in.get("start_dt")) : null, end = in.has("end_dt") ? time(in.get("end_dt")) : null;
        if (start == null) details.add(field("start_dt", "The start is missing."));
        if (end == null) details.add(field("end_dt", "The end is missing."));
        if (start != null && end != null && end.isBefore(start)) details.add(field("end_dt", "The end lies before the start."));
        if (subs.size() == 0) details.add(field("subcalendar_ids", "Choose at least one calendar."));
        for (JsonElement s : subs) if (sub(cal, s.getAsInt()) == null) details.add(field("subcalendar_ids", "Unknown calendar " + s + "."));
        String rrule = str(in, "rrule");
        if (rrule != null && !rrule.isEmpty() && !rrule.contains("FREQ=")) details.add(field("rrule", "The repetition rule is not valid."));
        JsonObject custom = custom(in.get("custom"));
        for (JsonElement d : cal.getAsJsonArray("definitions")) {
            JsonObject def = d.getAsJsonObject();
            JsonElement val = custom.get(str(def, "id"));
            if (bool(def, "required") && (val == null || val.isJsonNull() || val.toString().equals("\"\"") || val.toString().equals("[]")))
                details.add(field(str(def, "id"), "\"" + str(def, "name") + "\" is required."));
        }
        if (details.size() > 0) {
            JsonObject e = json(error(400, "event_validation", "Event not saved", "Please check the event.").body).getAsJsonObject();
            StringBuilder msg = new StringBuilder();
            for (JsonElement x : details) msg.append(msg.length() == 0 ? "" : " ").append(str(x.getAsJsonObject(), "message"));
            e.addProperty("message", msg.toString());
            e.add("details", details);
            throw new Fail(new Reply(400, e));
        }
        ZoneId z = allDay ? ZoneOffset.UTC : zone(cal);
        ev.addProperty("start_dt", ISO.format(start.atZone(z)));
        ev.addProperty("end_dt", ISO.format(end.atZone(z)));
        ev.addProperty("all_day", allDay);
        ev.add("subcalendar_ids", subs.deepCopy());
        ev.add("custom", custom);
        ev.addProperty("rrule", rrule == null ? "" : rrule);
        String md = in.has("notes") && in.get("notes").isJsonObject() ? str(in.getAsJsonObject("notes"), "markdown") : str(in, "notesMarkdown");
        JsonObject notes = new JsonObject();
        notes.addProperty("markdown", md == null ? "" : md);
        notes.addProperty("html", html(md == null ? "" : md));
        ev.add("notes", notes);
        for (String k : new String[]{"remote_id", "title", "who", "location", "signup_enabled", "signup_deadline", "signup_visibility",
                "signup_limit", "comments_enabled", "comments_visibility", "attachments"})
            if (in.has(k)) ev.add(k, in.get(k).deepCopy()); else if (old == null) ev.add(k, JsonNull.INSTANCE);
        if (ev.get("signup_deadline") != null && !ev.get("signup_deadline").isJsonNull()) ev.addProperty("signup_deadline", ISO.format(time(ev.get("signup_deadline")).atZone(zone(cal))));
    }

    private JsonObject store(JsonObject cal, JsonObject ev) {
        if (!overlapOk(cal, ev)) throw fail(400, "event_overlapping", "Event overlaps", "The event overlaps another event in a calendar that does not allow overlaps.");
        String now = now(cal);
        if (str(ev, "update_dt") != null) {
            ev.addProperty("version", String.valueOf(Integer.parseInt(str(ev, "version")) + 1));
            JsonObject who = new JsonObject();
            who.addProperty("by", str(ev, "who") == null ? "Someone" : str(ev, "who"));
            who.addProperty("datetime", now);
            ev.getAsJsonObject("_history").getAsJsonArray("updates").add(who);
        }
        ev.addProperty("update_dt", now);
        ev.remove("_occurrence");
        events.get(str(cal, "key")).put(str(ev, "id"), ev);
        return ev;
    }

    /** False when ev shares a no-overlap subcalendar with another event at the same time. */
    private boolean overlapOk(JsonObject cal, JsonObject ev) {
        Set<Integer> strict = new HashSet<>();
        for (JsonElement s : ev.getAsJsonArray("subcalendar_ids")) { JsonObject sub = sub(cal, s.getAsInt()); if (sub != null && sub.has("overlap") && !bool(sub, "overlap")) strict.add(s.getAsInt()); }
        if (strict.isEmpty()) return true;
        Instant from = time(str(ev, "start_dt")), to = time(str(ev, "end_dt"));
        for (JsonObject other : events.get(str(cal, "key")).values()) {
            if (deleted(other) || str(other, "id").equals(str(ev, "id"))) continue;
            for (JsonObject o : occurrences(cal, other, from, to)) if (!str(o, "id").equals(str(ev, "id"))) for (JsonElement s : o.getAsJsonArray("subcalendar_ids"))
                if (strict.contains(s.getAsInt()) && time(str(o, "start_dt")).isBefore(to) && time(str(o, "end_dt")).isAfter(from)) return false;
        }
        return true;
    }

    // ---- repetition ----

    /** Occurrences of ev (as output events) that overlap [from, to); a single event gives itself. */
    private List<JsonObject> occurrences(JsonObject cal, JsonObject ev, Instant from, Instant to) {
        List<JsonObject> list = new ArrayList<>();
        Instant s = time(str(ev, "start_dt")), e = time(str(ev, "end_dt"));
        Duration len = Duration.between(s, e);
        String rule = str(ev, "rrule");
        if (rule == null || rule.isEmpty()) {
            if (s.isBefore(to) && (e.isAfter(from) || s.equals(from))) list.add(out(cal, ev));
            return list;
        }
        Map<String, String> r = new HashMap<>();
        for (String part : rule.replace("RRULE:", "").split(";")) if (part.contains("=")) r.put(part.substring(0, part.indexOf('=')), part.substring(part.indexOf('=') + 1));
        ZoneId z = zone(cal, ev);
        ZonedDateTime first = s.atZone(z);
        int interval = r.containsKey("INTERVAL") ? Integer.parseInt(r.get("INTERVAL")) : 1;
        int count = r.containsKey("COUNT") ? Integer.parseInt(r.get("COUNT")) : Integer.MAX_VALUE;
        Instant until = r.containsKey("UNTIL") ? untilOf(r.get("UNTIL"), z) : null;
        Set<Long> ex = new HashSet<>();
        if (ev.has("_exdates")) for (JsonElement x : ev.getAsJsonArray("_exdates")) ex.add(x.getAsLong());
        String freq = r.get("FREQ"), byDay = r.get("BYDAY");
        int made = 0;
        for (int step = 0; step < 5000 && made < count; step++) {
            List<ZonedDateTime> cand = new ArrayList<>();
            if (freq.equals("WEEKLY") && byDay != null) {
                ZonedDateTime week = first.plusWeeks((long) step * interval).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                for (String d : byDay.split(",")) cand.add(week.with(TemporalAdjusters.nextOrSame(dow(d))));
                Collections.sort(cand);
            } else if (freq.equals("MONTHLY") && byDay != null) {
                ZonedDateTime month = first.plusMonths((long) step * interval).withDayOfMonth(1);
                int ord = Integer.parseInt(byDay.substring(0, byDay.length() - 2));
                DayOfWeek d = dow(byDay.substring(byDay.length() - 2));
                cand.add(ord > 0 ? month.with(TemporalAdjusters.dayOfWeekInMonth(ord, d)) : month.with(TemporalAdjusters.lastInMonth(d)));
            } else cand.add(switch (freq) {
                case "DAILY" -> first.plusDays((long) step * interval);
                case "WEEKLY" -> first.plusWeeks((long) step * interval);
                case "MONTHLY" -> first.plusMonths((long) step * interval);
                default -> first.plusYears((long) step * interval);
            });
            for (ZonedDateTime c : cand) {
                Instant at = c.toInstant();
                if (at.isBefore(s) || made >= count) continue;
                if (until != null && at.isAfter(until) || !at.isBefore(to)) return list;
                made++;
                if (ex.contains(at.getEpochSecond()) || !at.plus(len).isAfter(from) && !at.equals(from)) continue;
                JsonObject o = out(cal, ev);
                o.addProperty("id", str(ev, "id") + "-rid-" + at.getEpochSecond());
                o.addProperty("signup_count", signups(cal, str(o, "id")));
                o.addProperty("start_dt", ISO.format(c));
                o.addProperty("end_dt", ISO.format(c.plus(len)));
                o.addProperty("ristart_dt", ISO.format(c));
                o.addProperty("rsstart_dt", ISO.format(first));
                list.add(o);
            }
        }
        return list;
    }

    private static DayOfWeek dow(String two) {
        return Map.of("MO", DayOfWeek.MONDAY, "TU", DayOfWeek.TUESDAY, "WE", DayOfWeek.WEDNESDAY, "TH", DayOfWeek.THURSDAY,
                "FR", DayOfWeek.FRIDAY, "SA", DayOfWeek.SATURDAY, "SU", DayOfWeek.SUNDAY).get(two);
    }

    private static Instant untilOf(String v, ZoneId z) {
        if (v.length() == 8) return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE).plusDays(1).atStartOfDay(z).toInstant().minusSeconds(1);
        return LocalDateTime.parse(v.replace("Z", ""), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")).atZone(v.endsWith("Z") ? ZoneOffset.UTC : z).toInstant();
    }

    private void exclude(JsonObject series, Instant at) {
        if (!series.has("_exdates")) series.add("_exdates", new JsonArray());
        series.getAsJsonArray("_exdates").add(at.getEpochSecond());
    }

    /** Ends the series just before the occurrence at "at". */
    private void until(JsonObject cal, JsonObject series, Instant at) {
        String rule = str(series, "rrule").replaceAll(";?(UNTIL|COUNT)=[^;]*", "");
        series.addProperty("rrule", rule + ";UNTIL=" + DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(at.minusSeconds(1).atZone(ZoneOffset.UTC)));
    }

    private ZoneId zone(JsonObject cal, JsonObject ev) { return bool(ev, "all_day") ? ZoneOffset.UTC : zone(cal); }

    // ---- event output and extras ----

    private JsonObject out(JsonObject cal, JsonObject ev) {
        JsonObject o = strip(ev);
        o.addProperty("signup_count", signups(cal, str(ev, "id")));
        boolean ro = true;
        for (JsonElement s : ev.getAsJsonArray("subcalendar_ids")) { JsonObject sub = sub(cal, s.getAsInt()); ro &= sub != null && bool(sub, "readonly"); }
        o.addProperty("readonly", ro);
        if (!o.has("delete_dt")) o.add("delete_dt", JsonNull.INSTANCE);
        if (!o.has("attachments") || o.get("attachments").isJsonNull()) o.add("attachments", new JsonArray());
        if (ev.has("_occurrence")) {
            JsonObject series = ev.deepCopy();
            Instant at = Instant.ofEpochSecond(series.remove("_occurrence").getAsLong());
            for (JsonObject x : occurrences(cal, series, at, at.plusSeconds(1))) if (time(str(x, "ristart_dt")).equals(at)) return x;
        }
        return o;
    }

    private int signups(JsonObject cal, String id) {
        JsonObject a = aux.get(str(cal, "key") + "/" + id);
        return a == null ? 0 : a.getAsJsonArray("signups").size();
    }

    private JsonObject aux(String key, String id) {
        return aux.computeIfAbsent(key + "/" + id, k -> {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"signups", "comments", "reminders"}) a.add(f, new JsonArray());
            return a;
        });
    }

    private JsonObject auxOut(String key, String id) {
        JsonObject a = aux(key, id).deepCopy();
        String seriesId = id.contains("-rid-") ? id.substring(0, id.indexOf("-rid-")) : id;
        JsonObject ev = events.get(key).getOrDefault(id, events.get(key).get(seriesId));
        a.add("history", ev.get("_history").deepCopy());
        JsonArray up = a.getAsJsonObject("history").getAsJsonArray("updates"), rev = new JsonArray();
        for (int i = up.size() - 1; i >= 0; i--) rev.add(up.get(i));
        a.getAsJsonObject("history").add("updates", rev);
        return a;
    }

    private static JsonObject history(String by, String at) {
        JsonObject h = new JsonObject(), c = new JsonObject();
        c.addProperty("by", by == null ? "Someone" : by);
        c.addProperty("datetime", at);
        h.add("created", c);
        h.add("updates", new JsonArray());
        return h;
    }

    private Reply comment(String key, JsonObject ev, String m, String cid, byte[] body) {
        JsonArray list = aux(key, str(ev, "id")).getAsJsonArray("comments");
        JsonObject found = null;
        for (JsonElement c : list) if (cid != null && cid.equals(str(c.getAsJsonObject(), "id"))) found = c.getAsJsonObject();
        if (cid != null && found == null) throw fail(404, "not_found", "Comment not found", "The comment does not exist (any more).");
        if (m.equals("DELETE") && found != null) { list.remove(found); return ok(found); }
        if (!m.equals(cid == null ? "POST" : "PUT")) throw fail(404, "not_found", "Not found", "No such resource.");
        if (!bool(ev, "comments_enabled")) throw fail(403, "comments_disabled", "Comments are off", "This event takes no comments.");
        JsonObject in = json(body).getAsJsonObject();
        String text = str(in, "message");
        if (text == null || text.isBlank() || (cid == null && (str(in, "name") == null || str(in, "name").isBlank())))
            throw fail(400, "comment_validation", "Comment not saved", "Name and message are required.");
        String now = ISO.format(ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS));
        if (found == null) {
            found = new JsonObject();
            found.addProperty("id", String.valueOf(nextId++));
            found.addProperty("creation_dt", now);
            found.addProperty("readonly", false);
            list.add(found);
        }
        for (String f : new String[]{"remote_id", "name", "email", "message"}) if (in.has(f)) found.add(f, in.get(f));
        found.addProperty("update_dt", now);
        return new Reply(cid == null ? 201 : 200, wrap("data", found));
    }

    private Reply signup(String key, JsonObject ev, String m, String sid, byte[] body) {
        JsonArray list = aux(key, str(ev, "id")).getAsJsonArray("signups");
        if (m.equals("DELETE") && sid != null) {
            for (JsonElement s : list) if (sid.equals(str(s.getAsJsonObject(), "id"))) { list.remove(s); return ok(s.getAsJsonObject()); }
            throw fail(404, "not_found", "Signup not found", "The signup does not exist (any more).");
        }
        if (!m.equals("POST") || sid != null) throw fail(404, "not_found", "Not found", "No such resource.");
        if (!bool(ev, "signup_enabled")) throw fail(403, "signups_disabled", "Signups are off", "This event takes no signups.");
        JsonObject in = json(body).getAsJsonObject();
        if (str(in, "name") == null || str(in, "name").isBlank()) throw fail(400, "signup_validation", "Signup not saved", "Please enter your name.");
        String deadline = str(ev, "signup_deadline");
        if (deadline != null && time(deadline).isBefore(Instant.now())) throw fail(400, "signup_deadline_passed", "Too late", "The signup deadline has passed.");
        if (ev.has("signup_limit") && !ev.get("signup_limit").isJsonNull() && ev.get("signup_limit").getAsInt() > 0 && list.size() >= ev.get("signup_limit").getAsInt())
            throw fail(400, "signup_limit_reached", "Event is full", "No more places are free.");
        String now = ISO.format(ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS));
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(nextId++));
        for (String f : new String[]{"remote_id", "name", "email"}) s.add(f, in.has(f) ? in.get(f) : JsonNull.INSTANCE);
        s.addProperty("email_hash", md5(str(in, "email")));
        s.addProperty("creation_dt", now);
        s.addProperty("update_dt", now);
        s.addProperty("readonly", false);
        list.add(s);
        return new Reply(201, wrap("data", s));
    }

    private Reply reminders(String key, String id, String m, byte[] body) {
        JsonObject a = aux(key, id);
        if (m.equals("PUT") || m.equals("POST")) {
            JsonElement in = json(body);
            a.add("reminders", (in.isJsonArray() ? in : in.getAsJsonObject().get("reminders")).getAsJsonArray().deepCopy());
        } else if (!m.equals("GET")) throw fail(404, "not_found", "Not found", "No such resource.");
        return ok(wrap("reminders", a.get("reminders")));
    }

    // ---- uploads ----

    private JsonObject policy() {
        JsonObject p = new JsonObject();
        p.addProperty("expiry", Instant.now().plus(Duration.ofHours(1)).getEpochSecond());
        JsonArray calls = new JsonArray();
        calls.add("store");
        calls.add("read");
        p.add("call", calls);
        String enc = Base64.getUrlEncoder().encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = new JsonObject();
        r.addProperty("policy", enc);
        r.addProperty("signature", sign(enc));
        return r;
    }

    private Reply upload(String m, List<String> p, Map<String, String> q, byte[] body) {
        if (m.equals("POST") && p.size() == 3 && p.get(1).equals("store")) {
            String pol = q.get("policy"), sig = q.get("signature");
            boolean valid = pol != null && sig != null && sign(pol).equals(sig) && q.get("key") != null && !q.get("key").isEmpty();
            if (valid) valid = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(pol), StandardCharsets.UTF_8)).getAsJsonObject().get("expiry").getAsLong() > Instant.now().getEpochSecond();
            if (!valid) throw fail(403, "upload_policy_invalid", "Upload refused", "The upload policy or its signature is not valid.");
            String handle = UUID.randomUUID().toString().replace("-", "").substring(0, 20), name = q.getOrDefault("filename", "file");
            JsonObject f = new JsonObject();
            f.addProperty("handle", handle);
            f.addProperty("url", getBaseUrl() + "/upload/file/" + handle);
            f.addProperty("filename", name);
            f.addProperty("size", body.length);
            f.addProperty("mimetype", q.getOrDefault("mimetype", "application/octet-stream"));
            f.addProperty("type", str(f, "mimetype"));
            f.addProperty("container", q.getOrDefault("container", ""));
            f.addProperty("key", q.getOrDefault("path", "") + handle + "_" + name);
            f.addProperty("uploaded", System.currentTimeMillis());
            files.put(handle, f);
            bytes.put(handle, body);
            return ok(f);
        }
        if (m.equals("GET") && p.size() >= 3 && p.get(1).equals("file") && files.containsKey(p.get(2))) {
            JsonObject f = files.get(p.get(2));
            if (p.size() == 4 && p.get(3).equals("metadata")) return ok(f);
            if (p.size() == 3) return new Reply(200, str(f, "mimetype"), bytes.get(p.get(2)));
        }
        if (m.equals("GET") && p.size() == 4 && p.get(1).equals("s3"))
            for (JsonObject f : files.values()) if (p.get(2).equals(str(f, "container")) && p.get(3).equals(str(f, "key")))
                return new Reply(200, str(f, "mimetype"), bytes.get(str(f, "handle")));
        throw fail(404, "not_found", "File not found", "No such file.");
    }

    private Reply publish(String key, String m, byte[] body) {
        JsonArray list = published.computeIfAbsent(key, k -> new JsonArray());
        if (m.equals("GET")) return ok(wrap("files", list));
        if (!m.equals("POST")) throw fail(404, "not_found", "Not found", "No such resource.");
        JsonElement in = json(body);
        JsonArray sent = in.isJsonArray() ? in.getAsJsonArray() : in.getAsJsonObject().getAsJsonArray("files");
        for (JsonElement e : sent) {
            boolean known = false;
            for (JsonObject f : files.values()) known |= str(f, "key").equals(str(e.getAsJsonObject(), "key"));
            if (!known) throw fail(400, "upload_unknown_file", "Unknown file", "The file \"" + str(e.getAsJsonObject(), "filename") + "\" was not uploaded.");
        }
        list.addAll(sent);
        JsonObject r = new JsonObject();
        r.addProperty("stored", sent.size());
        return ok(r);
    }

    private static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return hex(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Reply(int status, JsonElement json) { this(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8)); }
    }

    private static final class Fail extends RuntimeException {
        final Reply reply;
        Fail(Reply reply) { super(null, null, false, false); this.reply = reply; }
    }

    private static Reply ok(JsonElement json) { return new Reply(200, json); }

    private static Reply error(int status, String id, String title, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("title", title);
        e.addProperty("message", message);
        return new Reply(status, e);
    }

    private static Fail fail(int status, String id, String title, String message) { return new Fail(error(status, id, title, message)); }

    private static JsonObject field(String field, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("field", field);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    /** A copy without the server's own "_" keys. */
    private static JsonObject strip(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new ArrayList<>(c.keySet())) if (k.startsWith("_")) c.remove(k);
        return c;
    }

    private static JsonElement json(byte[] body) { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }

    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    private static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    private static boolean deleted(JsonObject ev) { return str(ev, "delete_dt") != null; }

    private JsonObject sub(JsonObject cal, int id) {
        for (JsonElement s : cal.getAsJsonArray("subcalendars")) if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject();
        return null;
    }

    /** The custom field values: a JSON object, or a string holding one. */
    private static JsonObject custom(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonObject();
        if (e.isJsonPrimitive()) e = e.getAsString().isBlank() ? new JsonObject() : JsonParser.parseString(e.getAsString());
        return e.getAsJsonObject().deepCopy();
    }

    private static Instant time(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.getAsJsonPrimitive().isNumber()) return Instant.ofEpochMilli(e.getAsLong());
        return time(e.getAsString());
    }

    static Instant time(String s) { return OffsetDateTime.parse(s).toInstant(); }

    private static String now(JsonObject cal) { return ISO.format(ZonedDateTime.now(zone(cal)).truncatedTo(ChronoUnit.SECONDS)); }

    private static LocalDate day(String s) {
        String[] p = s.split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Markdown to HTML for the notes: paragraphs, line breaks, bold, images and links. */
    static String html(String md) {
        if (md.isBlank()) return "";
        StringBuilder out = new StringBuilder();
        for (String para : md.trim().split("\\n\\s*\\n")) {
            String h = para.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replaceAll("!\\[([^\\]]*)\\]\\(([^)]+)\\)", "<img alt=\"$1\" src=\"$2\">")
                    .replaceAll("\\[([^\\]]*)\\]\\(([^)]+)\\)", "<a href=\"$2\">$1</a>")
                    .replaceAll("\\*\\*([^*]+)\\*\\*", "<strong>$1</strong>")
                    .replace("\n", "<br>");
            out.append("<p>").append(h).append("</p>");
        }
        return out.toString();
    }

    private static String md5(String mail) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest((mail == null ? "" : mail.trim().toLowerCase()).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A 32x32 PNG in one colour taken from the seed value. */
    private static byte[] png(int seed) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 32; y++) {
                    z.write(0);
                    for (int x = 0; x < 32; x++) { z.write(seed >> 16); z.write(seed >> 8); z.write(seed); }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
