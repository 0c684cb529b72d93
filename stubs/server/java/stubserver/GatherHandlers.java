// Map survey (gather) endpoints of the backend stand-in (see StubServer): the figures ("图斑") of the survey, their
// dictionaries, the paged list, the detail and the survey's submit, plus the map service the app's figure and zone
// layers query (ArcGIS REST {service}/MapServer/{n}/query?where=..&f=json, answered as {"features":[..]} with the
// figure's fields as upper-case attributes) and the patrol map's online persons (patrolPoint: MainHandlers.points);
// other map services are not served. Seeded from the "gather" key of stubserver/seed.json, kept per Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

public class GatherHandlers {
    /** The survey data of one server. */
    public static class Gather {
        final JsonArray dictionaries;
        public final List<JsonObject> figures = new ArrayList<>(), zones = new ArrayList<>();

        Gather(JsonObject seed) {
            dictionaries = seed.getAsJsonArray("dictionaries");
            for (JsonElement e : seed.getAsJsonArray("figures")) figures.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("zones")) zones.add(e.getAsJsonObject());
        }
    }

    private static final Map<Store, Gather> DATA = new WeakHashMap<>();

    public static synchronized Gather of(Store store) {
        return DATA.computeIfAbsent(store, s -> new Gather(JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("gather")));
    }

    /** The figure's district code: county, township and village codes joined (6 + 3 + 3 digits). */
    static String district(JsonObject f) {
        return s(f, "xian") + s(f, "xiang") + s(f, "cun");
    }

    /** The fields of a row that make its feature's geometry: a polygon's rings, a point's x and y. */
    private static final List<String> GEOMETRY = java.util.Arrays.asList("rings", "x", "y");

    static void register(StubServer s) {
        s.on("POST", "/api-task/dc/dic", r -> {
            r.user();
            return of(r.store).dictionaries;
        });
        // figures of a district (code prefix), optionally of one figure number; pageNum from 1
        s.on("GET", "/api-task/dc", r -> {
            r.user();
            String district = r.query.getOrDefault("district", ""), panNoTb = r.query.get("panNoTb");
            return r.page(of(r.store).figures.stream()
                    .filter(f -> district(f).startsWith(district) && (panNoTb == null || s(f, "panNoTb").contains(panNoTb)))
                    .map(f -> {
                        JsonObject o = new JsonObject();
                        for (String k : new String[]{"objectid", "panNoTb", "address", "dcStatus", "dcdw", "mianJi"}) o.add(k, f.get(k));
                        return o;
                    }).collect(Collectors.toList()));
        });
        // the figure, which the user may survey when it lies in the user's region
        s.on("GET", "/api-task/dc/{id}", r -> {
            Store.User u = r.user();
            JsonObject f = figure(r, r.params.get(0)).deepCopy();
            f.remove("rings");
            f.addProperty("canSubmit", district(f).startsWith(u.regionCode));
            return f;
        });
        // the changed fields are stored and the figure counts as surveyed
        s.on("POST", "/api-task/dc/submit", r -> {
            r.user();
            JsonObject body = r.json();
            JsonObject f = figure(r, body.has("objectid") ? body.get("objectid").getAsString() : null);
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("objectid") && !e.getKey().equals("rings")) f.add(e.getKey(), e.getValue());
            }
            f.addProperty("dcStatus", 1);
            return null;
        });
        s.context("/arcgis/rest/services/", ex -> {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = StubServer.Request.decode(ex.getRequestURI().getRawQuery());
            Gather g;
            List<JsonObject> source;
            synchronized (s.store()) {
                g = of(s.store());
                source = path.contains("/gatherFigure/") ? g.figures : path.contains("/zone/") ? g.zones
                        : path.contains("/patrolPoint/") ? MainHandlers.points(s.store()) : null;
            }
            JsonArray features = new JsonArray();
            if (source == null) { // no other map service is served
                StubServer.send(ex, null, null);
                return;
            }
            synchronized (s.store()) {
                for (JsonObject f : source) {
                    JsonObject attributes = new JsonObject();
                    JsonObject geometry = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : f.entrySet()) {
                        if (GEOMETRY.contains(e.getKey())) geometry.add(e.getKey(), e.getValue());
                        else attributes.add(e.getKey().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT), e.getValue());
                    }
                    if (!matches(attributes, q.getOrDefault("where", ""))) continue;
                    JsonObject feature = new JsonObject();
                    feature.add("attributes", attributes);
                    feature.add("geometry", geometry);
                    features.add(feature);
                }
            }
            JsonObject out = new JsonObject();
            out.add("features", features);
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            StubServer.log("GET " + path + " where " + q.get("where") + ": " + features.size());
            StubServer.send(ex, "application/json;charset=UTF-8", bytes);
        });
    }

    /**
     * A where clause of terms joined by AND: FIELD = 'v', FIELD = v (unquoted) or FIELD like 'v%' (% any text).
     * An empty clause matches every feature.
     */
    static boolean matches(JsonObject attributes, String where) {
        if (where.trim().isEmpty()) return true;
        for (String term : where.split("(?i)\\s+AND\\s+")) {
            String[] p = term.trim().split("(?i)\\s*(=|\\s+like\\s+)\\s*", 2);
            boolean like = term.toLowerCase(Locale.ROOT).contains(" like ");
            String value = p.length < 2 ? "" : p[1].trim().replaceAll("^'|'$", "").replace("''", "'");
            JsonElement a = attributes.get(p[0].trim().toUpperCase(Locale.ROOT));
            String actual = a == null || a.isJsonNull() ? null : a.getAsString();
            if (actual == null) return false;
            if (like ? !actual.matches(java.util.regex.Pattern.quote(value).replace("%", "\\E.*\\Q")) : !actual.equals(value)) return false;
        }
        return true;
    }

    private static JsonObject figure(StubServer.Request r, String id) {
        for (JsonObject f : of(r.store).figures) if (s(f, "objectid").equals(id)) return f;
        throw new StubServer.Fail("图斑不存在");
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
