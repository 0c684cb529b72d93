// Main-screen endpoint of the backend stand-in (see StubServer): the positions a signed-in user's app
// uploads every minute, kept per server in upload order.
package stubserver;

import java.util.ArrayList;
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
