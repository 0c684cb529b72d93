// Home endpoints of the backend stand-in (see StubServer): banners (with a plain picture of one colour and a plain
// page each), notices with their per-user read and receipt state, messages, news, policy files, weather by city,
// the role menus of the home page (and the plain page of menu type 1) and the dashboard's statistics. The data is
// seeded from the "home" key of stubserver/seed.json and kept per Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class HomeHandlers {
    /** The home data of one server: each collection as the JSON objects the app reads. */
    public static class Home {
        public final List<JsonObject> banners, notices, receipts = new ArrayList<>(), messages, news, policies, weather, menus,
                exceptions = new ArrayList<>(); // the events, which ReportHandlers adds

        Home(JsonObject seed) {
            banners = list(seed, "banners");
            notices = list(seed, "notices");
            messages = list(seed, "messages");
            news = list(seed, "news");
            policies = list(seed, "policies");
            weather = list(seed, "weather");
            menus = list(seed, "menus");
            // every receiver of a notice gets an unread receipt of it
            int nr = 1;
            for (JsonObject n : notices) {
                for (JsonElement to : n.getAsJsonArray("receivers")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("nrId", "nr" + nr++);
                    r.addProperty("noticeId", s(n, "id"));
                    r.addProperty("personId", to.getAsString());
                    r.addProperty("receiptState", 0);
                    receipts.add(r);
                }
            }
        }

        private static List<JsonObject> list(JsonObject seed, String key) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
            return out;
        }
    }

    private static final Map<Store, Home> HOMES = new WeakHashMap<>();

    /** The home data of the server that owns this store. */
    public static synchronized Home of(Store store) {
        return HOMES.computeIfAbsent(store, s -> new Home(JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("home")));
    }

    static void register(StubServer s) {
        // the banners' pictures (picUrl, under the file preview address) and pages (jumpUrl); the page of menu type 1
        s.context("/files/banner/", ex -> {
            List<JsonObject> banners = of(s.store()).banners;
            JsonObject b = first(banners, x -> ("/" + s(x, "picUrl")).equals(ex.getRequestURI().getPath()));
            StubServer.send(ex, "image/png", b == null ? null : png(BANNER_COLOURS[banners.indexOf(b) % BANNER_COLOURS.length]));
        });
        s.context("/h5/", ex -> {
            JsonObject b = first(of(s.store()).banners, x -> s(x, "jumpUrl").equals(ex.getRequestURI().getPath()));
            StubServer.send(ex, "text/html;charset=UTF-8", b == null ? null : html(s(b, "title")));
        });
        s.context("/mobile1/", ex -> StubServer.send(ex, "text/html;charset=UTF-8", html("林业资源")));
        s.on("GET", "/api-ps/app/banner", r -> {
            r.user();
            String district = r.q("district");
            String host = "http://" + r.ex.getRequestHeaders().getFirst("Host");
            JsonArray out = new JsonArray();
            for (JsonObject b : sorted(filter(of(r.store).banners, b -> district == null || district.startsWith(s(b, "district"))), "sort", false)) {
                JsonObject o = b.deepCopy();
                if (s(o, "jumpUrl").startsWith("/")) o.addProperty("jumpUrl", host + s(o, "jumpUrl"));
                out.add(o);
            }
            return out;
        });
        s.on("GET", "/api-ps/app/psNoticeInfo/getPageByUser", r -> {
            r.user();
            String person = r.q("personId"), title = r.q("title");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rc : filter(of(r.store).receipts, rc -> s(rc, "personId").equals(person))) {
                JsonObject n = notice(r, s(rc, "noticeId"), rc);
                if (title == null || s(n, "title").contains(title)) rows.add(n);
            }
            return r.page(sorted(rows, "releaseTime", true));
        });
        s.on("GET", "/api-ps/app/psNoticeInfo/{id}", r -> {
            Store.User u = r.user();
            JsonObject rc = first(of(r.store).receipts, x -> s(x, "noticeId").equals(r.params.get(0)) && s(x, "personId").equals(u.id));
            if (rc == null) throw new StubServer.Fail("通知不存在");
            return notice(r, r.params.get(0), rc);
        });
        // status 1 marks the user's receipt read, status 2 gives the receipt a notice asks for
        s.on("POST", "/api-ps/app/psNoticeInfo/readNotice", r -> {
            Store.User u = r.user();
            JsonObject rc = first(of(r.store).receipts, x -> s(x, "nrId").equals(r.q("nrId")) && s(x, "personId").equals(u.id));
            if (rc == null) throw new StubServer.Fail("通知不存在");
            String now = now();
            if ("2".equals(r.q("status"))) {
                if (notice(r, s(rc, "noticeId"), rc).get("needReceipt").getAsInt() != 1) throw new StubServer.Fail("该通知不需要回执");
                rc.addProperty("receiptState", 2);
                rc.addProperty("receiptTime", now);
            } else if (rc.get("receiptState").getAsInt() == 0) {
                rc.addProperty("receiptState", 1);
            }
            if (!rc.has("readTime")) rc.addProperty("readTime", now);
            return true; // the app's callback takes a non-null answer
        });
        s.on("GET", "/api-daily/app/psMessageInfo/getPage", r -> {
            r.user();
            String person = r.q("personId"), title = r.q("title");
            return r.page(sorted(filter(of(r.store).messages, m -> s(m, "personId").equals(person)
                    && (title == null || s(m, "title").contains(title))), "remindTime", true));
        });
        s.on("GET", "/api-daily/app/psMessageInfo/getDetail/{id}", r -> {
            Store.User u = r.user();
            JsonObject m = first(of(r.store).messages, x -> s(x, "id").equals(r.params.get(0)) && s(x, "personId").equals(u.id));
            if (m == null) throw new StubServer.Fail("消息不存在");
            return m;
        });
        s.on("POST", "/api-daily/app/psMessageInfo/settingRead", r -> {
            Store.User u = r.user();
            int n = 0;
            for (String id : r.q("ids").split(",")) {
                JsonObject m = first(of(r.store).messages, x -> s(x, "id").equals(id) && s(x, "personId").equals(u.id));
                if (m != null) {
                    m.addProperty("receiveState", "1");
                    n++;
                }
            }
            return "已读" + n + "条";
        });
        s.on("POST", "/api-daily/app/psMessageInfo/getReadOrNotNum", r -> {
            r.user();
            String person = r.field("personId"), state = r.field("receiveState");
            return filter(of(r.store).messages, m -> s(m, "personId").equals(person) && (state == null || s(m, "receiveState").equals(state))).size();
        });
        s.on("GET", "/api-ps/app/lyNews/getPage", r -> {
            r.user();
            String title = r.q("title"), state = r.q("releaseState");
            return r.page(sorted(filter(of(r.store).news, n -> (title == null || s(n, "title").contains(title))
                    && (state == null || s(n, "releaseState").equals(state))), "releaseTime", true));
        });
        s.on("GET", "/api-ps/app/lyNews/{id}", r -> byId(r, of(r.store).news, "资讯不存在"));
        s.on("GET", "/api-ps/app/psLyPolicy/getPage", r -> {
            r.user();
            String unit = r.q("releaseUnit"), type = r.q("policyType"), year = r.q("year"), title = r.q("title");
            return r.page(sorted(filter(of(r.store).policies, p -> (unit == null || s(p, "releaseUnit").equals(unit))
                    && (type == null || s(p, "policyType").equals(type)) && (year == null || s(p, "releaseTime").startsWith(year))
                    && (title == null || s(p, "title").contains(title))), "releaseTime", true));
        });
        s.on("GET", "/api-ps/app/psLyPolicy/{id}", r -> byId(r, of(r.store).policies, "文件不存在"));
        s.on("GET", "/api-daily/app/weather/weatherByAddress", r -> weather(r).get("now"));
        s.on("GET", "/api-daily/app/weather/weatherByAddressAndDaily", r -> {
            JsonObject o = new JsonObject();
            o.add("daily", weather(r).get("daily"));
            return o;
        });
        s.on("GET", "/api-daily/app/weather/today", r -> weather(r).getAsJsonArray("daily").get(0));
        s.on("GET", "/api-upms/sysAppMenu", r -> {
            r.user();
            return sorted(filter(of(r.store).menus, m -> s(m, "roleId").equals(r.q("roleId"))), "allOrderNumber", false);
        });
        // the home-page state and order of the menu entries of the body, by id
        s.on("POST", "/andriod/app-page-application/updateAppPage", r -> {
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject m = first(of(r.store).menus, x -> s(x, "id").equals(s(in, "id")));
                if (m == null) throw new StubServer.Fail("应用不存在: " + s(in, "id"));
                for (String k : new String[]{"isHomePage", "homeOrderNumber", "allOrderNumber"}) {
                    if (in.has(k) && !in.get(k).isJsonNull()) m.add(k, in.get(k));
                }
            }
            return null;
        });
        // states: 0 waiting, 1 in hand, 2 done
        s.on("GET", "/api-event/app/countExceptionByZone", r -> {
            r.user();
            String type = r.q("exceptionType");
            String protector = r.q("protectorId"), year = r.q("year"); // the report statistics' filters
            List<JsonObject> rows = filter(inArea(r, of(r.store).exceptions), e -> (type == null || s(e, "exceptionType").equals(type))
                    && (protector == null || s(e, "protectorId").equals(protector)) && (year == null || s(e, "createTime").startsWith(year))
                    && !s(e, "state").equals("-3"));
            JsonObject o = counts(rows, "toExecuteNum", "inExecuteNum", "completedNum");
            o.addProperty("totalNum", String.valueOf(rows.size()));
            o.addProperty("exceptionType", type);
            return o;
        });
        s.on("POST", "/api-task/dc/statistics/{district}", r -> {
            r.user();
            String district = r.params.get(0);
            List<JsonObject> rows = filter(GatherHandlers.of(r.store).figures, x -> GatherHandlers.district(x).startsWith(district));
            long done = rows.stream().filter(x -> s(x, "dcStatus").equals("1")).count();
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", String.valueOf(rows.size()));
            o.addProperty("surveyCount", String.valueOf(done));
            o.addProperty("surveyPercentage", rows.isEmpty() ? "0" : String.valueOf(Math.round(done * 100.0 / rows.size())));
            o.add("statistics", new JsonArray());
            return o;
        });
    }

    /** The colours of the banners' pictures, in the banners' order. */
    private static final int[] BANNER_COLOURS = {0x26BD70, 0x2D7FF9, 0xF5A623};

    /** A plain picture of one colour, in the banners' shape. */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[image.getWidth()];
        Arrays.fill(row, rgb);
        for (int y = 0; y < image.getHeight(); y++) image.setRGB(0, y, row.length, 1, row, 0, row.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] html(String title) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> match) {
        return rows.stream().filter(match).findFirst().orElse(null);
    }

    /** Ordered by a field, numbers as numbers, newest (largest) first when descending. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String key, boolean descending) {
        Comparator<JsonObject> c = Comparator.comparing(o -> {
            String v = s(o, key);
            return v.matches("\\d+") ? String.format("%020d", Long.parseLong(v)) : v;
        });
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(descending ? c.reversed() : c);
        return out;
    }

    /** The rows of the district (and of the zone, when zoneCode is given) of the query. */
    private static List<JsonObject> inArea(StubServer.Request r, List<JsonObject> rows) {
        String district = r.q("district"), zoneCode = r.q("zoneCode");
        return filter(rows, x -> district != null && s(x, "district").startsWith(district)
                && (zoneCode == null || s(x, "zoneCode").startsWith(zoneCode)));
    }

    private static JsonObject counts(List<JsonObject> rows, String... byState) {
        JsonObject o = new JsonObject();
        for (int state = 0; state < byState.length; state++) {
            String st = String.valueOf(state);
            o.addProperty(byState[state], String.valueOf(rows.stream().filter(x -> s(x, "state").equals(st)).count()));
        }
        return o;
    }

    private static List<Store.Zone> zones(StubServer.Request r, Store.User u) {
        List<Store.Zone> out = new ArrayList<>();
        for (String id : u.zoneIds) if (r.store.zone(id) != null) out.add(r.store.zone(id));
        return out;
    }

    /** The notice as its receiver sees it: the notice and the receiver's read and receipt state. */
    private static JsonObject notice(StubServer.Request r, String id, JsonObject receipt) {
        JsonObject n = first(of(r.store).notices, x -> s(x, "id").equals(id)).deepCopy();
        n.remove("receivers");
        int need = n.get("needReceipt").getAsInt(), state = receipt.get("receiptState").getAsInt();
        n.addProperty("needReceiptName", need == 1 ? "需要回执" : "不需要回执");
        n.addProperty("nrId", s(receipt, "nrId"));
        n.addProperty("receiptState", state);
        n.addProperty("receiptStateName", state == 0 ? "未读" : state == 1 ? "已读未回执" : "已回执");
        n.addProperty("readTime", s(receipt, "readTime"));
        n.addProperty("receiptTime", s(receipt, "receiptTime"));
        return n;
    }

    private static Object byId(StubServer.Request r, List<JsonObject> rows, String missing) {
        r.user();
        JsonObject o = first(rows, x -> s(x, "id").equals(r.params.get(0)));
        if (o == null) throw new StubServer.Fail(missing);
        return o;
    }

    /** The weather of the city named in the address (its first place name ending in 市). */
    private static JsonObject weather(StubServer.Request r) {
        r.user();
        String address = r.q("address");
        JsonObject w = address == null ? null : first(of(r.store).weather, x -> address.startsWith(s(x, "city")) || s(x, "city").startsWith(address));
        if (w == null) throw new StubServer.Fail("暂无该地区天气");
        return w;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
