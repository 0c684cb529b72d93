// Address-book endpoints of the backend stand-in (see StubServer): the organisation tree and its
// members, from the "addressBook" key of seed.json, in the shape of module_circle's BookLevel and Book.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CircleHandlers {
    /** A department; every node carries its children list, empty at the bottom. */
    static class Org {
        Long id, parentId;
        String label;
        boolean isUnit = true;
        List<Org> children = new ArrayList<>();
    }

    /** A member of a department. unit and allOrgName are filled from the tree when listed. */
    static class Person {
        Long id, orgId;
        String realname, phone, telphone, picPath, roleNameStr, qqNumber, email, address, unit, allOrgName;
    }

    private static class Seed { List<Org> orgs; List<Person> people; }

    private final List<Org> roots;
    private final List<Person> people;
    private final Map<Long, Org> orgs = new HashMap<>();

    private CircleHandlers(Seed seed) {
        roots = seed.orgs;
        people = seed.people;
        for (Org o : roots) index(o, null);
    }

    private void index(Org o, Long parentId) {
        o.parentId = parentId;
        orgs.put(o.id, o);
        for (Org c : o.children) index(c, o.id);
    }

    static void register(StubServer s) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        CircleHandlers h = new CircleHandlers(new Gson().fromJson(json.get("addressBook"), Seed.class));
        s.on("GET", "/api-patrol/org/getNodeTree", r -> h.roots);
        // by orgId: the department's own members; by name: everyone whose name holds it; neither: everyone
        s.on("GET", "/api-patrol/address_book/listNoPage", r -> {
            String orgId = r.query.get("orgId"), name = r.query.get("name");
            List<Person> out = new ArrayList<>();
            for (Person p : h.people) {
                if (orgId != null && !String.valueOf(p.orgId).equals(orgId)) continue;
                if (name != null && (p.realname == null || !p.realname.contains(name))) continue;
                h.placeIn(p);
                out.add(p);
            }
            return out;
        });
    }

    private void placeIn(Person p) {
        Org org = orgs.get(p.orgId);
        p.unit = org == null ? null : org.label;
        StringBuilder path = new StringBuilder();
        for (Org o = org; o != null; o = o.parentId == null ? null : orgs.get(o.parentId)) {
            path.insert(0, (path.length() > 0 ? "/" : "")).insert(0, o.label);
        }
        p.allOrgName = path.toString();
    }
}
