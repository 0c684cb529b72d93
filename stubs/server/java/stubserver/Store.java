// In-memory store of the backend stand-in (see StubServer): users, districts, zones, assessments and policy files
// seeded from stubserver/seed.json on the class path, plus the tokens and SMS codes issued while it runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    /** A user as the backend keeps it; the names match the app's UserInfo where they meet. */
    public static class User {
        public String id, userName, password, realName, mobile, regionCode, customerName, deptName;
        /** "1" while the user is online. */
        public String onlineStatus;
        public long customerId, deptCode;
        public List<String> roles = new ArrayList<>(), zoneIds = new ArrayList<>();
        public Integer firstLogin;
        public String gender, genderName, birthday, idcard, policitalStatus, policitalStatusName, nativePlace, officePhone, qq, email, address, icon;
    }

    /** A node of the district tree, in the shape of the app's DistrictBean. */
    public static class District {
        public Integer id, rank;
        public String code, parentCode, name;
        public List<District> children = new ArrayList<>();
    }

    /** A managed zone, in the shape of the app's DistrcitZoneBean (level 0 is a city) and FiveZoneDetailBean. */
    public static class Zone {
        public String id, name, code, district, districtName;
        public Integer level, year, isOpen;
        public String levelName, area, mobile, images, fourLimitE, fourLimitS, fourLimitW, fourLimitN, fourLimit,
                resourceSurvey, chiefResponsibility, rangerResponsibility;
    }

    /** A planning or policy file of a zone (the file itself lies under fileUrl). */
    public static class Policy {
        public String id, zoneId, fileName, fileUrl;
    }

    private static class Seed { District districts; List<Zone> zones; List<User> users; AssessHandlers.Data assess; List<Policy> policies; }

    final Gson gson = new Gson();
    /** Assessments and zone scores (see AssessHandlers). */
    public final AssessHandlers.Data assess;
    /** The app versions published (see PersonHandlers): the seeded ones, and any a test publishes. */
    public final List<PersonHandlers.Version> appVersions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final District root;
    private final Map<String, District> districts = new HashMap<>();
    private final Map<String, Zone> zones = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Policy> policies = new ArrayList<>();
    private final Map<String, String> accessTokens = new HashMap<>(); // access token -> user id
    private final Map<String, String> refreshTokens = new HashMap<>(); // refresh token -> user id
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verifiedMobiles = new HashSet<>();

    Store() {
        Seed seed = gson.fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
        root = seed.districts;
        index(root);
        for (Zone z : seed.zones) zones.put(z.id, z);
        for (User u : seed.users) users.put(u.id, u);
        assess = seed.assess;
        policies.addAll(seed.policies);
    }

    private void index(District d) {
        districts.put(d.code, d);
        for (District c : d.children) index(c);
    }

    public synchronized User user(String userName) {
        for (User u : users.values()) if (u.userName.equals(userName)) return u;
        return null;
    }

    public synchronized User userById(String id) { return users.get(id); }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized List<User> users() { return new ArrayList<>(users.values()); }

    public synchronized District district(String code) { return districts.get(code); }

    public synchronized Zone zone(String id) { return zones.get(id); }

    public synchronized List<Zone> zones() { return new ArrayList<>(zones.values()); }

    public synchronized List<Policy> policies() { return new ArrayList<>(policies); }

    /** Whether the district with this code is the given one or lies below it. */
    public synchronized boolean within(String code, String ancestor) {
        for (District d = code == null ? null : districts.get(code); d != null; d = districts.get(d.parentCode))
            if (d.code.equals(ancestor)) return true;
        return false;
    }

    /** A chief's level from the rank of his region: 省级 (3) down to 村级 (7). */
    synchronized String chiefLevel(User u) {
        District d = districts.get(u.regionCode);
        String[] names = {"省级林长", "市级林长", "县级林长", "乡级林长", "村级林长"};
        return d == null || d.rank < 3 || d.rank > 7 ? null : names[d.rank - 3];
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    /** The user holding this access token, or null when it is unknown or removed. */
    public synchronized User userForToken(String accessToken) {
        String id = accessToken == null ? null : accessTokens.get(accessToken);
        return id == null ? null : users.get(id);
    }

    synchronized User addUser(User u) {
        u.id = String.valueOf(1001 + users.size());
        while (users.containsKey(u.id)) u.id = String.valueOf(Long.parseLong(u.id) + 1);
        users.put(u.id, u);
        return u;
    }

    /** New random access and refresh tokens for the user, as the app's TokenBean. */
    synchronized Map<String, Object> issueToken(User u) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("accessToken", access);
        t.put("refreshToken", refresh);
        t.put("tokenType", "bearer");
        t.put("expiresIn", 7L * 24 * 3600);
        t.put("scope", "all");
        return t;
    }

    /**
     * Removes the refresh token; returns its user, or null. The access token issued with it stays valid until logout
     * removes it, as the app's daily refresh at start runs beside requests already sent with it.
     */
    synchronized User dropRefreshToken(String refresh) {
        String id = refresh == null ? null : refreshTokens.remove(refresh);
        return id == null ? null : users.get(id);
    }

    synchronized void dropAccessToken(String access) { if (access != null) accessTokens.remove(access); }

    synchronized String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        verifiedMobiles.remove(mobile);
        return code;
    }

    /** Checks the code; a match is used up and, when markVerified, lets the mobile reset its password once. */
    synchronized boolean checkSmsCode(String mobile, String code, boolean markVerified) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        if (markVerified) verifiedMobiles.add(mobile);
        return true;
    }

    synchronized boolean takeVerified(String mobile) { return verifiedMobiles.remove(mobile); }

    /** The user in the shape of the app's UserInfo (no password), with region names and zones resolved. */
    synchronized JsonObject userInfo(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.remove("zoneIds");
        StringBuilder codes = new StringBuilder(), names = new StringBuilder();
        for (District d = districts.get(u.regionCode); d != null; d = districts.get(d.parentCode)) {
            if (codes.length() == 0) o.addProperty("region", d.name);
            codes.insert(0, d.code + (codes.length() > 0 ? "/" : ""));
            names.insert(0, d.name + (names.length() > 0 ? "/" : ""));
        }
        o.addProperty("regionCodeRank", codes.toString());
        o.addProperty("regionNameRank", names.toString());
        o.addProperty("deptRegionCode", u.regionCode);
        if (u.deptName != null) o.addProperty("deptNameRank", u.customerName + "/" + u.deptName);
        if (u.roles.contains("67")) o.addProperty("userTypeName", chiefLevel(u));
        JsonArray zs = new JsonArray();
        for (String zid : u.zoneIds) {
            Zone z = zones.get(zid);
            if (z == null) continue;
            JsonObject b = new JsonObject();
            b.addProperty("id", u.id + "_" + z.id);
            b.addProperty("userId", u.id);
            b.addProperty("zoneId", z.id);
            b.addProperty("code", z.code);
            b.addProperty("zoneLevel", z.level);
            b.addProperty("name", z.name);
            zs.add(b);
        }
        o.add("zones", zs);
        return o;
    }
}
