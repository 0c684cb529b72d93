// Event-report endpoints of the backend stand-in (see StubServer): incidents and fires that users
// report, their handling records (dispose, continue, complete, misreport, repeats), check tasks,
// publicity and the monthly statistics, each handler's upcoming events, plus the fire-command detail
// of a fire. The events live in the home data's exception list (HomeHandlers.of), so the dashboard
// counts see them too; the event types, seeded events and fire details come from the "report" key
// of stubserver/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class ReportHandlers {
    /** handleState: -3 withdrawn, -2 waiting for the alarm to be taken (fires), 0 waiting, 1 in hand, 2 handled, 3 evaluated. */
    private static class Seed { List<JsonObject> types, events, fires; }

    private static final String MANAGER = "67";
    private final Seed seed;
    private int next = 1;

    private ReportHandlers() {
        JsonObject all = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        seed = new Gson().fromJson(all.get("report"), Seed.class);
    }

    static void register(StubServer s) {
        ReportHandlers h = new ReportHandlers();
        for (JsonObject e : h.seed.events) state(e, e.get("handleState").getAsInt());
        HomeHandlers.of(s.store()).exceptions.addAll(h.seed.events);
        String a = "/api-event/app/";
        s.on("GET", a + "getEventTypeList", r -> { r.user(); return h.seed.types; });
        s.on("POST", a + "reportEvents", h::report);
        s.on("GET", a + "getExceptionList", r -> r.records(h.events(r, e -> h.matches(r, e))));
        s.on("GET", a + "getNotHandleExceptionList", r -> r.records(h.events(r, e -> !s(e, "id").equals(r.q("excludeId"))
                && num(e, "handleState") >= -2 && num(e, "handleState") <= 0 && s(e, "district").startsWith(nz(r.user().regionCode)))));
        s.on("GET", a + "sameEvent", h::sameEvent);
        s.on("GET", a + "getExceptionListByUser", r -> r.records(h.taken(r)));
        s.on("GET", a + "getEventDetail/{id}", h::detail);
        s.on("GET", a + "cancelEvents/{id}", r -> {
            JsonObject e = h.own(r, r.params.get(0));
            if (num(e, "handleState") != 0 || e.has("feedbackInfo")) throw new StubServer.Fail("事件已受理，不能撤回");
            state(e, -3);
            return null;
        });
        s.on("DELETE", a + "{id}", r -> {
            JsonObject e = h.own(r, r.params.get(0));
            if (num(e, "handleState") != -3) throw new StubServer.Fail("只能删除已撤回的事件");
            HomeHandlers.of(r.store).exceptions.remove(e);
            return null;
        });
        s.on("POST", a + "setAsPublicity", r -> {
            JsonObject b = r.json(), e = h.managed(r, s(b, "eventId"), "canMakePublic");
            e.addProperty("makePublic", b.get("publicityState").getAsInt());
            return null;
        });
        s.on("POST", a + "handleEventsByUser", r -> {
            JsonObject e = h.managed(r, r.field("exceptionId"), "canHandle");
            h.record(r, e, "开始处置", null);
            state(e, 1);
            return null;
        });
        s.on("POST", a + "handleEvents", r -> {
            JsonObject b = r.json();
            boolean complete = num(b, "handleType") == 1;
            JsonObject e = h.managed(r, s(b, "exceptionId"), complete ? "canComplete" : "canUpEvent");
            h.record(r, e, s(b, "handleContent"), b.getAsJsonArray("fileList"));
            if (complete) state(e, 2);
            return null;
        });
        s.on("POST", a + "confirmMisreport", r -> {
            JsonObject b = r.json(), e = h.managed(r, s(b, "exceptionId"), "canMisreport");
            if (s(b, "filePath").isEmpty()) throw new StubServer.Fail("请上传误报说明文件");
            JsonArray files = new JsonArray();
            JsonObject f = new JsonObject();
            f.addProperty("originalName", s(b, "originalName"));
            f.addProperty("filePath", s(b, "filePath"));
            files.add(f);
            h.record(r, e, "误报：" + s(b, "misreportExplain"), files);
            e.addProperty("misreport", 2);
            state(e, 2);
            return null;
        });
        s.on("POST", a + "setAsRepeat", r -> {
            JsonObject b = r.json(), e = h.managed(r, s(b, "exceptionId"), "canRepeat");
            for (JsonElement id : b.getAsJsonArray("exceptionIdList")) {
                JsonObject other = h.event(r, id.getAsString());
                other.addProperty("repeatOf", s(e, "id"));
                h.record(r, other, "与事件" + s(e, "exceptionCode") + "重复", null);
                state(other, 2);
            }
            return null;
        });
        s.on("GET", a + "countExceptionForMonth", h::months);
        s.on("POST", "/api-patrol/app/releaseTask", h::releaseTask);
        s.on("GET", "/firecommand/fire-query/queryDetailById", r -> { // the fire command asks for no token
            for (JsonObject f : h.seed.fires) if (s(f, "id").equals(r.q("fireId"))) return f;
            throw new StubServer.Fail("火情不存在");
        });
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) { return s(o, key).isEmpty() ? 0 : (int) Double.parseDouble(s(o, key)); }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** Sets handleState and the dashboard's state (0 waiting, 1 in hand, 2 done; withdrawn counts nowhere). */
    private static void state(JsonObject e, int handleState) {
        e.addProperty("handleState", handleState);
        e.addProperty("state", handleState == -3 ? -3 : Math.max(0, Math.min(2, handleState)));
    }

    /** The events that pass, newest first. */
    private List<JsonObject> events(StubServer.Request r, Predicate<JsonObject> keep) {
        return HomeHandlers.of(r.store).exceptions.stream().filter(keep)
                .sorted(Comparator.comparing((JsonObject e) -> s(e, "createTime")).reversed()).collect(Collectors.toList());
    }

    private boolean matches(StubServer.Request r, JsonObject e) {
        r.user();
        String day = s(e, "createTime").length() >= 10 ? s(e, "createTime").substring(0, 10) : "";
        String from = r.q("createTime"), to = r.q("endTime");
        return (r.q("protectorId") == null || s(e, "protectorId").equals(r.q("protectorId")))
                && (r.q("district") == null || s(e, "district").startsWith(r.q("district")))
                && (r.q("zoneCode") == null || s(e, "zoneCode").startsWith(r.q("zoneCode")))
                && (r.q("exceptionType") == null || s(e, "exceptionType").equals(r.q("exceptionType")))
                && (r.q("handleState") == null || s(e, "handleState").equals(r.q("handleState")))
                && (r.q("year") == null || day.startsWith(r.q("year")))
                && (from == null || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private JsonObject event(StubServer.Request r, String id) {
        for (JsonObject e : events(r, x -> true)) if (s(e, "id").equals(id)) return e;
        throw new StubServer.Fail("事件不存在");
    }

    private JsonObject own(StubServer.Request r, String id) {
        JsonObject e = event(r, id);
        if (!s(e, "protectorId").equals(r.user().id)) throw new StubServer.Fail("只能操作本人上报的事件");
        return e;
    }

    /** The event, when the user's flags (see info) allow the action. */
    private JsonObject managed(StubServer.Request r, String id, String flag) {
        JsonObject e = event(r, id);
        if (!info(r.user(), e).get(flag).getAsBoolean()) throw new StubServer.Fail("当前状态不能进行此操作");
        return e;
    }

    /** The event as the app's ExceptionInfoBean, with what this user may do to it. */
    private static JsonObject info(Store.User u, JsonObject e) {
        JsonObject o = e.deepCopy();
        o.remove("handles");
        o.remove("feedbackInfo");
        o.remove("evaluateInfo");
        int st = num(e, "handleState");
        boolean manager = u.roles.contains(MANAGER) && s(e, "district").startsWith(nz(u.regionCode));
        boolean open = st >= -2 && st <= 1;
        o.addProperty("canHandle", manager && st == 0);
        o.addProperty("canComplete", manager && st == 1);
        o.addProperty("canMakePublic", manager && st >= 2);
        o.addProperty("canIssueTask", manager && st <= 0 && open && !e.has("feedbackInfo"));
        o.addProperty("canMisreport", manager && open);
        o.addProperty("canRepeat", manager && st <= 0 && open);
        o.addProperty("canUpEvent", manager && open);
        return o;
    }

    private Object report(StubServer.Request r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        if (s(b, "address").isEmpty()) throw new StubServer.Fail("请选择事件位置");
        if (s(b, "exceptionType").isEmpty()) throw new StubServer.Fail("请选择事件类型");
        JsonObject e;
        if (!s(b, "eventId").isEmpty()) {
            e = own(r, s(b, "eventId"));
            if (num(e, "handleState") != -3) throw new StubServer.Fail("只能修改已撤回的事件");
        } else {
            e = new JsonObject();
            int n = next++;
            e.addProperty("id", "r" + n);
            e.addProperty("exceptionCode", "SJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + n);
            e.addProperty("protectorId", u.id);
            e.addProperty("protectorName", u.realName);
            e.addProperty("misreport", 0);
            e.addProperty("makePublic", 0);
            HomeHandlers.of(r.store).exceptions.add(e);
        }
        for (String k : new String[]{"address", "latitude", "longitude", "exceptionType", "exceptionContent", "imgList", "videoList", "audioList", "sourceType"})
            if (b.has(k)) e.add(k, b.get(k));
        String district = s(b, "district").isEmpty() ? nz(u.regionCode) : s(b, "district");
        Store.District d = r.store.district(district);
        e.addProperty("district", district);
        e.addProperty("districtName", d == null ? district : d.name);
        e.addProperty("zoneCode", "Z" + district);
        e.addProperty("createTime", s(b, "createTime").isEmpty() ? now() : s(b, "createTime"));
        e.addProperty("sourceTypeName", "2".equals(s(b, "sourceType")) ? "林长上报" : "护林员上报");
        e.addProperty("exceptionTypeName", num(b, "exceptionType") == 1 ? "火情" : "");
        for (JsonObject t : seed.types) if (s(t, "no").equals(s(b, "exceptionType"))) e.addProperty("exceptionTypeName", s(t, "name"));
        state(e, num(b, "exceptionType") == 1 ? -2 : 0);
        return null;
    }

    /** Open fires reported within a kilometre of lonLat ("lng,lat"). */
    private Object sameEvent(StubServer.Request r) {
        r.user();
        String[] p = nz(r.q("lonLat")).split(",");
        if (p.length != 2) throw new StubServer.Fail("lonLat 应为 经度,纬度");
        double lng = Double.parseDouble(p[0]), lat = Double.parseDouble(p[1]);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events(r, x -> s(x, "exceptionType").equals(nz(r.q("exceptionType"))) && num(x, "handleState") > -3 && num(x, "handleState") < 2)) {
            if (s(e, "latitude").isEmpty() || s(e, "longitude").isEmpty()) continue;
            double dLat = Math.toRadians(Double.parseDouble(s(e, "latitude")) - lat), dLng = Math.toRadians(Double.parseDouble(s(e, "longitude")) - lng);
            double m = 6371000 * Math.sqrt(dLat * dLat + Math.pow(dLng * Math.cos(Math.toRadians(lat)), 2));
            if (m <= 1000) out.add(info(r.user(), e));
        }
        return out;
    }

    /** The events in the query's state that handlerId has a handling record of, as the app's ExceptionBean. */
    private List<JsonObject> taken(StubServer.Request r) {
        r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events(r, x -> s(x, "state").equals(nz(r.q("state"))) && x.has("handles"))) {
            for (JsonElement x : e.getAsJsonArray("handles")) {
                JsonObject h = x.getAsJsonObject();
                if (!s(h, "handlerId").equals(r.q("handlerId"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("exceptionId", s(e, "id"));
                o.add("handlerId", h.get("handlerId"));
                o.add("handlerName", h.get("handlerName"));
                for (String k : new String[]{"exceptionContent", "exceptionType", "exceptionTypeName", "district", "zoneCode", "address", "createTime"})
                    o.add(k, e.get(k));
                out.add(o);
                break;
            }
        }
        return out;
    }

    private Object detail(StubServer.Request r) {
        JsonObject e = event(r, r.params.get(0)), o = new JsonObject();
        o.add("exceptionInfo", info(r.user(), e));
        o.add("handleInfo", e.has("handles") ? e.get("handles") : new JsonArray());
        if (e.has("evaluateInfo")) o.add("evaluateInfo", e.get("evaluateInfo"));
        if (e.has("feedbackInfo")) o.add("feedbackInfo", e.get("feedbackInfo"));
        return o;
    }

    private void record(StubServer.Request r, JsonObject e, String content, JsonArray files) {
        Store.User u = r.user();
        if (!e.has("handles")) e.add("handles", new JsonArray());
        JsonArray handles = e.getAsJsonArray("handles");
        JsonObject h = new JsonObject();
        h.addProperty("id", s(e, "id") + "-h" + (handles.size() + 1));
        h.addProperty("exceptionId", s(e, "id"));
        h.addProperty("exceptionCode", s(e, "exceptionCode"));
        h.addProperty("handlerId", u.id);
        h.addProperty("handlerName", u.realName);
        h.addProperty("handleOrgName", u.deptName);
        h.addProperty("handleContent", content);
        h.addProperty("createTime", now());
        h.add("fileList", files == null ? new JsonArray() : files);
        handles.add(h);
    }

    private Object releaseTask(StubServer.Request r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        JsonArray persons = b.getAsJsonArray("personList");
        if (persons == null || persons.size() == 0) throw new StubServer.Fail("请选择执行人");
        if (s(b, "taskTitle").isEmpty()) throw new StubServer.Fail("请输入任务标题");
        Store.User to = r.store.userById(persons.get(0).getAsString());
        if (!s(b, "exceptionId").isEmpty()) {
            JsonObject e = managed(r, s(b, "exceptionId"), "canIssueTask"), f = new JsonObject();
            f.addProperty("taskId", "t-" + s(e, "id"));
            f.addProperty("releaseTime", now());
            f.addProperty("cutOffTime", s(b, "cutOffTime"));
            f.addProperty("beOverdue", 0);
            f.addProperty("executeId", to == null ? persons.get(0).getAsString() : to.id);
            f.addProperty("executeName", to == null ? "" : to.realName);
            e.add("feedbackInfo", f);
            record(r, e, "下发核查任务：" + s(b, "taskTitle"), null);
            state(e, Math.max(num(e, "handleState"), 0));
        }
        StubServer.log("task " + s(b, "taskTitle") + " from " + u.id + " to " + persons);
        return null;
    }

    /** Twelve rows, one a month of the year: waiting, in hand, handled and total. */
    private Object months(StubServer.Request r) {
        List<JsonObject> rows = events(r, e -> matches(r, e) && num(e, "handleState") != -3);
        JsonArray out = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            String mm = String.format("-%02d-", m);
            List<JsonObject> in = rows.stream().filter(e -> s(e, "createTime").startsWith(mm, 4)).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.addProperty("month", m);
            o.addProperty("toExecuteNum", String.valueOf(in.stream().filter(e -> num(e, "state") == 0).count()));
            o.addProperty("inExecuteNum", String.valueOf(in.stream().filter(e -> num(e, "state") == 1).count()));
            o.addProperty("completedNum", String.valueOf(in.stream().filter(e -> num(e, "state") == 2).count()));
            o.addProperty("totalNum", String.valueOf(in.size()));
            out.add(o);
        }
        return out;
    }
}
