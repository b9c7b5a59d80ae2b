// Stand-in for the configurator's remote API (/sapi, /vdb) and its news feed: a small local
// HTTP server that answers from the class path resources /stubs/server/data.json and feed.xml.
//
// Data notes: data.json nests types > manufacturers > models > generations > engines and the
// lookup maps are built from it at load. Strings starting with "/img/" are turned into absolute
// URLs on the host the request came in on; /img/<name>.png answers a generated solid PNG.
// Orphan row: a generation marked "orphan": true has no id; it is left out of generation lists
// and lookups (and /vdb/engines/{generationId}), but its engines are still found by /vdb/search,
// with generation_id null, and by /vdb/engines/view/{id}.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Loads data.json and feed.xml, then index() walks the nested levels into per-level id maps,
 * per-parent lists, and parallel search rows and lowercase texts, failing with
 * IllegalStateException on a repeated id within one level. Each request is closed when handled:
 * non-GET gives 405, and a leading /api is dropped. Remaining paths go to the feed, a shaded PNG,
 * or route(), whose null means 404. Routes read /vdb/<level>/<parentId> as a list and
 * /vdb/<level>/view/<id> as one object. /vdb/search keeps rows containing every query word, so "a
 * b" needs both. Successful JSON replies get absolute "/img/" strings.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] CHILD_KEYS = {"manufacturers", "models", "generations", "engines"};

    private final HttpServer server;
    private final JsonObject data;
    private final String feedXml;
    private final JsonArray types = new JsonArray();
    // level name -> (id -> object) and level name -> (parent id -> list of objects)
    private final Map<String, Map<Integer, JsonObject>> byId = new HashMap<>();
    private final Map<String, Map<Integer, JsonArray>> byParent = new HashMap<>();
    private final List<JsonObject> searchRows = new ArrayList<>();
    private final List<String> searchTexts = new ArrayList<>();

    private StubServer(int port) throws IOException {
        try (InputStream in = resource("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = resource("feed.xml")) {
            feedXml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        index();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start stub server on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public String feedUrl() { return "http://127.0.0.1:" + port() + "/feed"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubs/server/" + name);
        if (in == null) throw new IOException("Missing class path resource /stubs/server/" + name);
        return in;
    }

    // ---- indexing ----

    private void index() {
        for (JsonElement t : data.getAsJsonArray("types")) {
            JsonObject type = t.getAsJsonObject();
            types.add(strip(type));
            int typeId = type.get("id").getAsInt();
            list("manufacturers", typeId);
            for (JsonElement m : children(type, "manufacturers")) {
                JsonObject man = m.getAsJsonObject();
                JsonObject manOut = put("manufacturers", typeId, strip(man));
                list("models", id(manOut));
                for (JsonElement mo : children(man, "models")) {
                    JsonObject model = mo.getAsJsonObject();
                    JsonObject modelOut = put("models", id(manOut), strip(model));
                    list("generations", id(modelOut));
                    for (JsonElement g : children(model, "generations")) {
                        JsonObject gen = g.getAsJsonObject();
                        boolean orphan = gen.has("orphan") && gen.get("orphan").getAsBoolean();
                        JsonObject genOut = strip(gen);
                        genOut.remove("orphan");
                        genOut.add("manufacturer", man.get("name"));
                        genOut.add("manufacturer_id", man.get("id"));
                        genOut.add("manufacturer_name", man.get("name"));
                        genOut.add("model_id", model.get("id"));
                        genOut.add("model_name", model.get("name"));
                        if (!orphan) list("engines", id(put("generations", id(modelOut), genOut)));
                        for (JsonElement e : children(gen, "engines")) {
                            JsonObject engine = e.getAsJsonObject();
                            if (orphan) putId("engines", engine.deepCopy());
                            else put("engines", id(genOut), engine.deepCopy());
                            JsonObject row = new JsonObject();
                            row.add("id", engine.get("id"));
                            row.add("type_id", type.get("id"));
                            row.add("manufacturer_id", man.get("id"));
                            row.add("manufacturer_name", man.get("name"));
                            row.add("model_id", model.get("id"));
                            row.add("model_common_name", model.get("name"));
                            row.add("generation_id", orphan ? JsonNull.INSTANCE : gen.get("id"));
                            row.add("generation_name", gen.get("name"));
                            row.add("engine_id", engine.get("id"));
                            row.add("engine_name", engine.get("name"));
                            searchRows.add(row);
                            searchTexts.add(String.join(" ", man.get("name").getAsString(), model.get("name").getAsString(),
                                    gen.get("name").getAsString(), engine.get("name").getAsString()).toLowerCase(Locale.ROOT));
                        }
                    }
                }
            }
        }
    }

    private static JsonArray children(JsonObject parent, String key) {
        return parent.has(key) ? parent.getAsJsonArray(key) : new JsonArray();
    }

    /** Copy without the nested child list. */
    private static JsonObject strip(JsonObject o) {
        JsonObject copy = o.deepCopy();
        for (String k : CHILD_KEYS) copy.remove(k);
        return copy;
    }

    private static int id(JsonObject o) { return o.get("id").getAsInt(); }

    private JsonArray list(String level, int parentId) {
        return byParent.computeIfAbsent(level, k -> new HashMap<>()).computeIfAbsent(parentId, k -> new JsonArray());
    }

    private JsonObject put(String level, int parentId, JsonObject o) {
        putId(level, o);
        list(level, parentId).add(o);
        return o;
    }

    private void putId(String level, JsonObject o) {
        if (byId.computeIfAbsent(level, k -> new HashMap<>()).put(id(o), o) != null) {
            throw new IllegalStateException("Duplicate " + level + " id " + id(o));
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String host = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "application/json", bytes(message("Method not allowed")));
                return;
            }
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) path = path.substring(4); // tolerate the base URL prefix
            if (path.equals("/feed")) {
                send(ex, 200, "application/rss+xml; charset=UTF-8", feedXml.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else {
                JsonElement body = route(path, ex.getRequestURI().getRawQuery());
                if (body == null) send(ex, 404, "application/json", bytes(message("Not found")));
                else send(ex, 200, "application/json", bytes(absolute(body, host)));
            }
        }
    }

    private JsonElement route(String path, String rawQuery) {
        path = path.replaceAll("/+$", "");
        if (path.equals("/sapi/languages/mobile")) return data.get("languages");
        if (path.equals("/sapi/dealers")) return data.get("dealers");
        if (path.equals("/vdb/types")) return types;
        if (path.equals("/vdb/search")) return search(queryParam(rawQuery, "query"));
        String[] p = path.split("/"); // p[0] is ""
        if (p.length < 4 || !p[1].equals("vdb")) return null;
        Integer id = p.length == 4 ? number(p[3]) : p.length == 5 && p[3].equals("view") ? number(p[4]) : null;
        if (id == null || !byId.containsKey(p[2])) return null;
        // /vdb/<level>/view/<id> is one object; /vdb/<level>/<parentId> lists (unknown parent: 404)
        return p.length == 5 ? byId.get(p[2]).get(id) : byParent.get(p[2]).get(id);
    }

    private JsonArray search(String query) {
        JsonArray out = new JsonArray();
        String[] words = query == null ? new String[0] : query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) return out;
        for (int i = 0; i < searchRows.size(); i++) {
            boolean all = true;
            for (String w : words) all &= searchTexts.get(i).contains(w);
            if (all) out.add(searchRows.get(i));
        }
        return out;
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static Integer number(String s) {
        try { return Integer.valueOf(s); } catch (NumberFormatException e) { return null; }
    }

    /** Deep copy in which every "/img/..." string becomes host + "/img/...". */
    private static JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(host + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, host));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), absolute(en.getValue(), host));
            return o;
        }
        return e;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static byte[] bytes(JsonElement e) { return GSON.toJson(e).getBytes(StandardCharsets.UTF_8); }

    /** 64x64 solid PNG; the grey shade depends on the file name so images differ a little. */
    private static byte[] png(String path) throws IOException {
        int shade = 96 + Math.floorMod(path.hashCode(), 96);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = shade * 0x010101;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
