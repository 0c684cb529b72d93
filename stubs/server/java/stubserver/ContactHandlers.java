// Contact and five-zone endpoints of the backend stand-in (see StubServer): people by role within a district or a
// zone, online counts, zones with their details and policy files, and the zone board's H5 page.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Answers the contact, people-count, zone and policy endpoints from the request's Store, and
 * serves an HTML zone board for a web view. Handlers that take a role read the query's roleType as
 * an index into ROLES, then use people() to pick users. people() keeps a user who holds that role
 * id and either belongs to the given zone or has a region that store.within places in the
 * district. A zone code is looked up with zoneByCode, so an unknown code ends the request with a
 * Fail instead of an empty list.
 */
class ContactHandlers {
    /** The app's role types (1 林长, 2 科技服务人员, 3 公安民警, 4 护林员) as the users' role ids. */
    private static final String[] ROLES = {null, "67", "68", "69", "65"};

    static void register(StubServer s) {
        s.on("GET", "/api-upms/user/getUserListByRole", r -> {
            r.user();
            String role = role(r.query.get("roleType"));
            // The code is read only when queryType is "1"; with any other queryType the list is
            // filtered by districtCode alone.
            Store.Zone zone = "1".equals(r.query.get("queryType")) ? zoneByCode(r, r.query.get("code")) : null;
            String district = r.query.get("districtCode"), name = r.query.get("name");
            List<Object> rows = new ArrayList<>();
            for (Store.User u : people(r, role, zone, district)) {
                // The name parameter matches part of either the real name or the mobile number, so
                // searching "138" finds people by their phone.
                if (name != null && !u.realName.contains(name) && !u.mobile.contains(name)) continue;
                rows.add(listBean(r.store, u, zone));
            }
            // Every matching row is built first and then passed to r.page.
            return r.page(rows);
        });
        // personType 1 counts the rangers, 2 the chiefs
        s.on("GET", "/api-upms/user/personOnlineInfo", r -> {
            r.user();
            // Any personType other than "1", including a missing one, counts chiefs (role 67).
            String role = "1".equals(r.query.get("personType")) ? "65" : "67", zoneCode = r.query.get("zoneCode");
            List<Store.User> all = people(r, role, zoneCode == null ? null : zoneByCode(r, zoneCode), r.query.get("district"));
            int online = 0;
            for (Store.User u : all) if ("1".equals(u.onlineStatus)) online++;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("total", String.valueOf(all.size()));
            m.put("onlineNum", String.valueOf(online));
            // The rate is rounded to a whole percent, so 2 of 3 online gives 66.67, which is sent
            // as "67%"; with no users it is "0%" and no division happens.
            m.put("onlineRate", (all.isEmpty() ? 0 : Math.round(online * 100f / all.size())) + "%");
            return m;
        });
        s.on("GET", "/api-upms/user/getUserCountByDistrictAndZone", r -> {
            r.user();
            String code = r.query.get("code");
            // Without a code, counts() covers the district given in the district parameter.
            Store.Zone zone = code == null ? null : zoneByCode(r, code);
            return counts(r, zone, r.query.get("district"));
        });
        s.on("GET", "/api-upms/zone/getDetailById/{id}", r -> {
            r.user();
            Store.Zone z = r.store.zone(r.params.get(0));
            if (z == null) throw new StubServer.Fail("责任区不存在");
            return z;
        });
        s.on("GET", "/api-upms/zone/getZoneListByDistrict/{district}", r -> {
            r.user();
            List<Store.Zone> out = new ArrayList<>();
            for (Store.Zone z : r.store.zones()) if (r.store.within(z.district, r.params.get(0))) out.add(z);
            return out;
        });
        s.on("GET", "/api-upms/zone/getPolicyList", r -> {
            r.user();
            Predicate<Store.Zone> in = zoneFilter(r, "1".equals(r.query.get("queryType")) ? r.query.get("code") : null,
                    r.query.get("districtCode"));
            String title = r.query.get("title");
            List<Object> rows = new ArrayList<>();
            for (Store.Policy p : r.store.policies()) {
                Store.Zone z = r.store.zone(p.zoneId);
                // && binds tighter than ||, so the title test applies only when a title is given;
                // policies whose zone is not in the store are dropped.
                if (z == null || !in.test(z) || title != null && !p.fileName.contains(title)) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("zoneName", z.name);
                m.put("fileName", p.fileName);
                m.put("fileUrl", p.fileUrl);
                rows.add(m);
            }
            return r.page(rows);
        });
        // The zone board the app shows in a web view (no token there): the zone, its people and its files.
        s.context("/gspah/", ex -> {
            // This handler reads s.store() and never calls r.user(), because the web view sends no
            // token. A missing zoneCode leaves the code null, so no zone matches and the "not
            // found" page is returned.
            byte[] body = board(s.store(), StubServer.Request.decode(ex.getRequestURI().getRawQuery()).get("zoneCode")).getBytes(StandardCharsets.UTF_8);
            StubServer.send(ex, "text/html;charset=UTF-8", body);
        });
    }

    private static String board(Store store, String zoneCode) {
        Store.Zone z = null;
        // The loop does not stop at the first match, so if two zones share a code the last one is
        // shown.
        for (Store.Zone each : store.zones()) if (each.code.equals(zoneCode)) z = each;
        if (z == null) return "<html><body><h3>责任区不存在</h3></body></html>";
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(z.name))
                .append("</title></head><body><h3>").append(esc(z.name)).append("</h3><p>")
                .append(esc(z.districtName)).append(" ").append(esc(z.levelName)).append(" ").append(esc(z.area))
                .append("</p><p>").append(esc(z.fourLimit)).append("</p><ul>");
        String[] titles = {null, "林长", "科技服务人员", "公安民警", "护林员"};
        // Slot 0 of ROLES and titles is empty, so the loop starts at 1; the two arrays must keep
        // the same order.
        for (int t = 1; t < ROLES.length; t++) {
            StringBuilder names = new StringBuilder();
            for (Store.User u : store.users()) {
                if (u.roles.contains(ROLES[t]) && u.zoneIds.contains(z.id)) names.append(names.length() > 0 ? "、" : "").append(esc(u.realName));
            }
            h.append("<li>").append(titles[t]).append("：").append(names).append("</li>");
        }
        h.append("</ul><p>规划实施方案：");
        for (Store.Policy p : store.policies()) if (p.zoneId.equals(z.id)) h.append(esc(p.fileName)).append(" ");
        return h.append("</p></body></html>").toString();
    }

    private static String role(String roleType) {
        try {
            // Both a non-numeric or null roleType (NumberFormatException) and one outside 0..4
            // (ArrayIndexOutOfBoundsException) are RuntimeExceptions, so either one becomes a
            // Fail. Example: "4" gives "65" and "7" fails.
            return ROLES[Integer.parseInt(roleType)];
        } catch (RuntimeException e) {
            throw new StubServer.Fail("未知的角色类型: " + roleType);
        }
    }

    private static Store.Zone zoneByCode(StubServer.Request r, String code) {
        for (Store.Zone z : r.store.zones()) if (z.code.equals(code)) return z;
        throw new StubServer.Fail("责任区不存在: " + code);
    }

    /** The zone when one is given, else every zone in the district. */
    private static Predicate<Store.Zone> zoneFilter(StubServer.Request r, String zoneCode, String district) {
        if (zoneCode != null) {
            Store.Zone zone = zoneByCode(r, zoneCode);
            // The predicate compares each zone by reference with the instance zoneByCode returned
            // from store.zones().
            return z -> z == zone;
        }
        return z -> r.store.within(z.district, district);
    }

    /** Users of the role in the zone when one is given, else in the district (by their region). */
    private static List<Store.User> people(StubServer.Request r, String role, Store.Zone zone, String district) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : r.store.users()) {
            if (!u.roles.contains(role)) continue;
            // A zone overrides the district. Only when no zone is given does the user's regionCode
            // have to fall within the district.
            if (zone != null ? u.zoneIds.contains(zone.id) : r.store.within(u.regionCode, district)) out.add(u);
        }
        return out;
    }

    /** A user in the shape of the app's UserListBean; zoneName is the given zone or all of the user's. */
    private static Map<String, Object> listBean(Store store, Store.User u, Store.Zone zone) {
        StringBuilder zones = new StringBuilder();
        for (String id : u.zoneIds) {
            Store.Zone z = store.zone(id);
            // With no zone, every known zone of the user is listed and joined by "、". With a zone,
            // only that one is listed. Ids that do not resolve to a zone are skipped.
            if (z != null && (zone == null || z == zone)) zones.append(zones.length() > 0 ? "、" : "").append(z.name);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("mobile", u.mobile);
        m.put("name", u.realName);
        m.put("icon", u.icon);
        // A user who holds both 67 and 65 is labelled 林长, because 67 is tested first.
        m.put("roleName", u.roles.contains("67") ? "林长" : u.roles.contains("65") ? "护林员" : null);
        m.put("officePhone", u.officePhone);
        m.put("userLevel", u.roles.contains("67") ? store.chiefLevel(u) : null);
        // The zone id is the queried zone if there is one, otherwise the user's first zone,
        // otherwise null.
        m.put("zoneId", zone != null ? zone.id : u.zoneIds.isEmpty() ? null : u.zoneIds.get(0));
        m.put("zoneName", zones.toString());
        m.put("online", "1".equals(u.onlineStatus));
        return m;
    }

    /** The people of each role and the policy files in the zone, or in the district; chiefs by region rank. */
    private static Map<String, Object> counts(StubServer.Request r, Store.Zone zone, String district) {
        Map<String, Integer> lz = new TreeMap<>();
        List<Store.User> chiefs = people(r, "67", zone, district);
        for (Store.User u : chiefs) {
            Store.District d = r.store.district(u.regionCode);
            // Chiefs are counted per district rank. The TreeMap sorts the rank strings as text, so
            // a rank of "10" comes before "2". A chief whose region is not a known district counts
            // toward lzTotalCount but appears in no lzCount entry.
            if (d != null) lz.merge(String.valueOf(d.rank), 1, Integer::sum);
        }
        // With no zone, zoneFilter gets a null code and so returns the district test.
        Predicate<Store.Zone> in = zone != null ? z -> z == zone : zoneFilter(r, null, district);
        int policies = 0;
        for (Store.Policy p : r.store.policies()) if (r.store.zone(p.zoneId) != null && in.test(r.store.zone(p.zoneId))) policies++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lzCount", lz);
        m.put("policy", policies);
        m.put("kjry", people(r, "68", zone, district).size());
        m.put("gamj", people(r, "69", zone, district).size());
        m.put("hly", people(r, "65", zone, district).size());
        m.put("lzTotalCount", chiefs.size());
        return m;
    }

    private static String esc(String s) {
        // & is replaced first so that the entities added by the later replacements are not escaped
        // a second time; null becomes an empty string.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
