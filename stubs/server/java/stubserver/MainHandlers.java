// Main-screen endpoint of the backend stand-in (see StubServer): the positions a signed-in user's app
// uploads every minute, kept per server in upload order; the latest of each user is a point of the patrol
// map's online layer (GatherHandlers serves it as map service patrolPoint).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class MainHandlers {
    /** One uploaded position, as the app sends it (WGS-84). */
    public static class Location { public String userId, lon, lat, areaCode, type; }

    private static final Map<Store, List<Location>> LOCATIONS = new WeakHashMap<>();

    /** The positions uploaded to the server that owns this store, oldest first. */
    public static synchronized List<Location> locations(Store store) {
        return LOCATIONS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** The latest position of each user as a point feature: TYPE and AREACODE as uploaded, the user's first zone, online STATE 1 or 2. */
    static List<JsonObject> points(Store store) {
        Map<String, Location> latest = new LinkedHashMap<>();
        for (Location l : locations(store)) latest.put(l.userId, l);
        List<JsonObject> out = new ArrayList<>();
        for (Location l : latest.values()) {
            Store.User u = store.userById(l.userId);
            Store.Zone z = u == null || u.zoneIds.isEmpty() ? null : store.zone(u.zoneIds.get(0));
            JsonObject p = new JsonObject();
            p.addProperty("TYPE", l.type);
            p.addProperty("AREACODE", l.areaCode);
            p.addProperty("ZONECODE", z == null ? null : z.code);
            p.addProperty("USERID", l.userId);
            p.addProperty("STATE", u != null && "1".equals(u.onlineStatus) ? 1 : 2);
            p.addProperty("x", Double.parseDouble(l.lon));
            p.addProperty("y", Double.parseDouble(l.lat));
            out.add(p);
        }
        return out;
    }

    static void register(StubServer s) {
        s.on("POST", "/api-patrol/app/patrol/forester/uploadLocation", r -> {
            Store.User u = r.user();
            Location l = r.store.gson.fromJson(r.body, Location.class);
            if (!u.id.equals(l.userId)) throw new StubServer.Fail("只能上报本人位置");
            locations(r.store).add(l);
            return null;
        });
    }
}
