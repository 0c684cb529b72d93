// Patrol endpoints of the backend stand-in (see StubServer): patrol tasks (TaskHandlers' list: one row per task
// and executing person, plus a row without executeId for the issuer of a released task), starting, terminating
// and closing them with a patrol record (track polyline, duration, distance, feedback media), the record list, the
// task counts and yearly statistics by the persons' district and zone, the fences, and the older /andriod +
// /firecommand flow over the ranger's task index (tracks, report files and report texts). Fences and the first
// records come from the "patrol" key of seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class PatrolHandlers {
    private static class Seed { List<JsonObject> fences, records; }

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] STATE_NAMES = {"", "待执行", "执行中", "已完成", "已终止"};
    private final List<JsonObject> tasks = TaskHandlers.patrolTasks, index = TaskHandlers.patrolIndex;
    final List<JsonObject> records, tracks = new ArrayList<>(), reports = new ArrayList<>();
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>(); // report media under /files/firecommand/
    private final List<JsonObject> fences;

    private PatrolHandlers() {
        JsonObject all = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        Seed seed = new Gson().fromJson(all.get("patrol"), Seed.class);
        fences = seed.fences;
        records = seed.records;
    }

    static void register(StubServer s) {
        PatrolHandlers h = new PatrolHandlers();
        String a = "/api-patrol/app";
        s.on("POST", a + "/startTask", h::start);
        s.on("GET", a + "/terminationTask/{taskId}", h::terminate);
        s.on("POST", a + "/submitTaskFeedback", h::feedback);
        s.on("GET", a + "/getTaskDetail", r -> h.taskDetail(r.user(), r.query.get("taskId"), r.query.get("userId")));
        s.on("GET", a + "/patrol/getPatrolInfoDetail/{id}", h::recordDetail);
        s.on("GET", a + "/patrol/getPatrolInfoList", h::recordList);
        s.on("GET", a + "/getTaskListByCreate", h::createdList);
        s.on("POST", a + "/releaseTask", h::release);
        s.on("GET", a + "/getMTaskDetailByTaskId", h::multiDetail);
        s.on("GET", a + "/statistics/countTaskForRanger", r -> {
            r.user();
            return counts(filter(h.tasks, t -> s(t, "executeId").equals(r.query.get("rangerId"))));
        });
        // each person's rows of the tasks of the type, the persons in the district (and zone); or of the tasks one person released
        s.on("GET", a + "/statistics/countForTask", r -> {
            r.user();
            String type = r.q("taskType"), by = r.q("personId");
            return counts(filter(h.tasks, t -> !s(t, "executeId").isEmpty() && (type == null || s(t, "taskType").equals(type))
                    && (by == null || s(t, "createBy").equals(by)) && inArea(r, s(t, "executeId"))));
        });
        s.on("GET", a + "/statistics/countForYear", h::yearStatistics);
        s.on("GET", a + "/patrolFence/list", r -> {
            r.user();
            return h.fences;
        });
        // the older flow: no token, the ranger is named in the call
        s.on("GET", "/andriod/app-task/patrolTaskDetail/{id}/{forestkeeperId}", r -> h.indexRow(r.params.get(0), r.params.get(1)));
        s.on("POST", "/andriod/app-task/executeTask", r -> h.setIndexStatus(r, r.field("taskId"), "2"));
        s.on("POST", "/andriod/app-task/finishTask", r -> h.setIndexStatus(r, r.field("taskId"), "3"));
        s.on("POST", "/andriod/app-task/startNormalTask", h::startNormal);
        s.on("POST", "/andriod/app-patrol-track/add", h::addTrack);
        s.on("POST", "/firecommand/media-upload/uploadFile", h::uploadReportFiles);
        s.on("POST", "/firecommand/task_feedback/addTaskFeedback", h::addReport);
        s.context("/files/firecommand/", ex -> {
            StubServer.send(ex, null, h.files.get(ex.getRequestURI().getPath().substring("/files/".length())));
        });
    }

    private static String now() { return new SimpleDateFormat(TIME).format(new Date()); }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> match) {
        return rows.stream().filter(match).findFirst().orElse(null);
    }

    /** Whether the person's region lies in the query's district and, when it names a zone code, a zone of the person's has that code or lies below it. */
    private static boolean inArea(StubServer.Request r, String personId) {
        Store.User u = r.store.userById(personId);
        String district = r.q("district"), zone = r.q("zoneCode");
        return u != null && (district == null || r.store.within(u.regionCode, district))
                && (zone == null || u.zoneIds.stream().map(r.store::zone).anyMatch(z -> z != null && z.code.startsWith(zone)));
    }

    private static int num(String v, int otherwise) { return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v); }

    private static JsonObject counts(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("taskNum", String.valueOf(rows.size()));
        String[] names = {"toExecuteNum", "inExecuteNum", "completedNum"};
        for (int i = 0; i < names.length; i++) {
            String state = String.valueOf(i + 1);
            o.addProperty(names[i], String.valueOf(rows.stream().filter(t -> s(t, "state").equals(state)).count()));
        }
        return o;
    }

    private static void setState(JsonObject task, int state) {
        task.addProperty("state", state);
        task.addProperty("stateName", STATE_NAMES[state]);
    }

    /** The row of a task for one person. */
    private JsonObject personTask(String taskId, String personId) {
        JsonObject t = first(tasks, x -> s(x, "id").equals(taskId) && s(x, "executeId").equals(personId));
        if (t == null) throw new StubServer.Fail("任务不存在");
        return t;
    }

    /** A task of the user is started; a daily patrol (no task id) becomes a new task of its own. */
    private Object start(StubServer.Request r) {
        Store.User u = r.user();
        JsonObject body = r.json();
        String taskId = s(body, "taskId");
        JsonObject task;
        if (taskId.isEmpty()) {
            task = new JsonObject();
            task.addProperty("id", UUID.randomUUID().toString());
            task.addProperty("taskTitle", "日常巡护");
            task.addProperty("taskType", num(s(body, "taskType"), 1));
            task.addProperty("taskTypeGrade", 1);
            task.addProperty("createTime", now());
            task.addProperty("executeId", u.id);
            task.addProperty("executeName", u.realName);
            task.addProperty("isSingle", 1);
            tasks.add(task);
        } else {
            task = personTask(taskId, u.id);
            if (num(s(task, "state"), 1) > 2) throw new StubServer.Fail("任务已结束");
        }
        setState(task, 2);
        if (s(task, "startTime").isEmpty()) task.addProperty("startTime", s(body, "startTime").isEmpty() ? now() : s(body, "startTime"));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "开始巡护");
        out.addProperty("taskId", s(task, "id"));
        return out;
    }

    private Object terminate(StubServer.Request r) {
        JsonObject task = personTask(r.params.get(0), r.user().id);
        setState(task, 4);
        task.addProperty("endTime", now());
        return null;
    }

    /** The patrol ends: its record (track and feedback) is stored and the user's task is done. */
    private Object feedback(StubServer.Request r) {
        Store.User u = r.user();
        JsonObject body = r.json();
        JsonObject info = body.getAsJsonObject("patPersonPatrolInfoDto");
        if (info == null || s(info, "pointCollection").isEmpty()) throw new StubServer.Fail("缺少巡护轨迹");
        JsonObject record = info.deepCopy();
        record.addProperty("id", UUID.randomUUID().toString());
        record.addProperty("taskId", s(body, "taskId"));
        record.addProperty("protectorId", u.id);
        record.addProperty("name", u.realName);
        if (s(record, "endTime").isEmpty()) record.addProperty("endTime", s(body, "endTime"));
        if (body.has("feedback")) record.add("feedback", body.get("feedback"));
        records.add(0, record);
        if (!s(body, "taskId").isEmpty()) {
            JsonObject task = personTask(s(body, "taskId"), u.id);
            setState(task, 3);
            task.addProperty("endTime", s(body, "endTime").isEmpty() ? now() : s(body, "endTime"));
        }
        return null;
    }

    /** Task, feedback and patrol of one record, as the app's PatrolTaskDetailBean. */
    private static JsonObject detail(JsonObject task, JsonObject record) {
        JsonObject o = new JsonObject();
        if (task != null) o.add("taskInfo", task);
        if (record != null) {
            JsonObject patrol = record.deepCopy();
            patrol.remove("feedback");
            o.add("patrolInfoVo", patrol);
            if (record.has("feedback")) o.add("feedbackVo", record.get("feedback"));
        }
        return o;
    }

    private Object taskDetail(Store.User u, String taskId, String userId) {
        String person = userId == null || userId.isEmpty() ? u.id : userId;
        JsonObject task = first(tasks, t -> s(t, "id").equals(taskId) && s(t, "executeId").equals(person));
        if (task == null) task = first(tasks, t -> s(t, "id").equals(taskId));
        if (task == null) throw new StubServer.Fail("任务不存在");
        return detail(task, first(records, x -> s(x, "taskId").equals(taskId) && s(x, "protectorId").equals(person)));
    }

    private Object recordDetail(StubServer.Request r) {
        r.user();
        JsonObject record = first(records, x -> s(x, "id").equals(r.params.get(0)));
        if (record == null) throw new StubServer.Fail("记录不存在");
        String taskId = s(record, "taskId");
        return detail(first(tasks, t -> s(t, "id").equals(taskId) && s(t, "executeId").equals(s(record, "protectorId"))), record);
    }

    /** Records of a person (the user when none is named), of the person type, started within the dates. */
    private Object recordList(StubServer.Request r) {
        Store.User u = r.user();
        String person = r.query.getOrDefault("protectorId", u.id), from = r.query.get("startTime"), to = r.query.get("endTime");
        String type = r.query.get("personType");
        return r.records(filter(records, x -> s(x, "protectorId").equals(person) && (type == null || s(x, "personType").equals(type))
                && (from == null || s(x, "startTime").compareTo(from) >= 0)
                && (to == null || s(x, "startTime").substring(0, Math.min(10, s(x, "startTime").length())).compareTo(to) <= 0)));
    }

    /** The tasks the user released, filtered by type, grade and release dates. */
    private Object createdList(StubServer.Request r) {
        Store.User u = r.user();
        String type = r.query.get("taskType"), grade = r.query.get("taskTypeGrade");
        String from = r.query.get("releaseStartTime"), to = r.query.get("releaseEndTime");
        return r.records(filter(tasks, t -> s(t, "createBy").equals(u.id) && s(t, "executeId").isEmpty()
                && (type == null || s(t, "taskType").equals(type)) && (grade == null || s(t, "taskTypeGrade").equals(grade))
                && (from == null || s(t, "createTime").compareTo(from) >= 0)
                && (to == null || s(t, "createTime").substring(0, 10).compareTo(to) <= 0)));
    }

    /** An assigned task for the chosen persons: one row for the issuer, one per person to execute it. */
    private Object release(StubServer.Request r) {
        Store.User u = r.user();
        JsonObject body = r.json();
        JsonArray persons = body.has("personList") ? body.getAsJsonArray("personList") : new JsonArray();
        if (persons.size() == 0) throw new StubServer.Fail("请选择执行人员");
        if (s(body, "taskTitle").isEmpty()) throw new StubServer.Fail("请输入任务标题");
        if (s(body, "cutOffTime").compareTo(now()) <= 0) throw new StubServer.Fail("截止时间应晚于当前时间");
        JsonObject task = new JsonObject();
        task.addProperty("id", UUID.randomUUID().toString());
        for (String k : new String[]{"taskTitle", "taskContent", "cutOffTime", "taskType", "taskTypeGrade", "taskPersonType"}) task.addProperty(k, s(body, k));
        task.addProperty("createTime", now());
        task.addProperty("createBy", u.id);
        task.addProperty("createName", u.realName);
        task.addProperty("isSingle", persons.size() == 1 ? 1 : 0);
        task.addProperty("executeNum", String.valueOf(persons.size()));
        if (body.has("appoint")) task.add("appointVo", body.get("appoint"));
        setState(task, 1);
        List<String> names = new ArrayList<>();
        for (JsonElement p : persons) {
            Store.User person = r.store.userById(p.getAsString());
            if (person == null) throw new StubServer.Fail("人员不存在: " + p.getAsString());
            JsonObject row = task.deepCopy();
            row.addProperty("executeId", person.id);
            row.addProperty("executeName", person.realName);
            row.addProperty("personId", person.id);
            row.addProperty("personName", person.realName);
            tasks.add(row);
            names.add(person.realName);
        }
        task.addProperty("executeName", String.join(",", names));
        tasks.add(task);
        return StubServer.NEXT; // an event's check task is also the report handlers' to record
    }

    /** A released task with its counts, and a page of its persons' rows. */
    private Object multiDetail(StubServer.Request r) {
        r.user();
        String id = r.query.get("taskId");
        JsonObject head = first(tasks, t -> s(t, "id").equals(id) && s(t, "executeId").isEmpty());
        if (head == null) throw new StubServer.Fail("任务不存在");
        List<JsonObject> rows = filter(tasks, t -> s(t, "id").equals(id) && !s(t, "executeId").isEmpty());
        JsonObject info = head.deepCopy();
        JsonObject c = counts(rows);
        for (String k : new String[]{"toExecuteNum", "inExecuteNum", "completedNum"}) info.addProperty(k, num(s(c, k), 0));
        info.addProperty("beOverdueNum", rows.stream().filter(t -> num(s(t, "state"), 1) < 3 && s(t, "cutOffTime").compareTo(now()) < 0).count());
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject t : rows) {
            JsonObject p = new JsonObject();
            p.addProperty("id", s(t, "id") + "_" + s(t, "executeId"));
            p.addProperty("taskId", id);
            p.addProperty("personId", s(t, "executeId"));
            p.addProperty("personName", s(t, "executeName"));
            p.addProperty("taskState", num(s(t, "state"), 1));
            p.addProperty("receiveTime", s(t, "startTime"));
            p.addProperty("completeTime", s(t, "endTime"));
            people.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("mtaskInfoVo", info);
        out.put("arrangePage", r.records(people));
        return out;
    }

    /** Totals and per-month counts of the patrol records in a year, of one person or of every person of the type, in the district (and zone). */
    private Object yearStatistics(StubServer.Request r) {
        r.user();
        String year = r.query.getOrDefault("year", now().substring(0, 4));
        String person = r.query.containsKey("personId") ? r.query.get("personId") : r.query.get("rangerId");
        String type = r.query.get("taskType"), grade = r.query.get("taskTypeGrade");
        List<JsonObject> rows = filter(records, x -> s(x, "startTime").startsWith(year) && (person == null || s(x, "protectorId").equals(person))
                && (type == null || s(x, "personType").equals(type)) && (grade == null || taskGrade(x).equals(grade))
                && inArea(r, s(x, "protectorId")));
        JsonObject o = sums(rows);
        JsonArray months = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            String prefix = year + String.format("-%02d", m);
            JsonObject month = sums(filter(rows, x -> s(x, "startTime").startsWith(prefix)));
            month.addProperty("tempMonth", m);
            months.add(month);
        }
        o.add("monthCensus", months);
        return o;
    }

    private String taskGrade(JsonObject record) {
        JsonObject task = first(tasks, t -> s(t, "id").equals(s(record, "taskId")));
        return task == null ? "1" : s(task, "taskTypeGrade");
    }

    private static JsonObject sums(List<JsonObject> rows) {
        double duration = 0, distance = 0;
        for (JsonObject x : rows) {
            duration += s(x, "duration").isEmpty() ? 0 : Double.parseDouble(s(x, "duration"));
            distance += s(x, "distance").isEmpty() ? 0 : Double.parseDouble(s(x, "distance"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("taskNum", String.valueOf(rows.stream().map(x -> s(x, "taskId")).filter(t -> !t.isEmpty()).distinct().count()));
        o.addProperty("patrolNum", String.valueOf(rows.size()));
        o.addProperty("rangerNum", String.valueOf(rows.stream().map(x -> s(x, "protectorId")).distinct().count()));
        o.addProperty("patrolDuration", String.valueOf((long) duration));
        o.addProperty("patrolDistance", String.format("%.2f", distance));
        return o;
    }

    private JsonObject indexRow(String taskId, String keeper) {
        JsonObject row = first(index, t -> s(t, "taskId").equals(taskId) && s(t, "forestkeeperId").equals(keeper));
        if (row == null) throw new StubServer.Fail("任务不存在");
        JsonObject out = row.deepCopy();
        out.add("taskFeedBackList", new Gson().toJsonTree(filter(reports, x -> s(x, "taskId").equals(taskId))));
        return out;
    }

    private Object setIndexStatus(StubServer.Request r, String taskId, String status) {
        JsonObject row = first(index, t -> s(t, "taskId").equals(taskId) && s(t, "forestkeeperId").equals(r.field("forestkeeperId")));
        if (row == null) throw new StubServer.Fail("任务不存在");
        row.addProperty("status", status);
        row.addProperty(status.equals("2") ? "taskStartTime" : "taskEndTime", now());
        return null;
    }

    /** A daily patrol of the older flow: a new row of the ranger's index, in progress. */
    private Object startNormal(StubServer.Request r) {
        JsonObject row = new JsonObject();
        row.addProperty("id", UUID.randomUUID().toString());
        row.addProperty("taskId", System.currentTimeMillis());
        row.addProperty("title", "日常巡护");
        row.addProperty("taskType", r.field("type"));
        row.addProperty("status", "2");
        row.addProperty("trackType", r.field("trackId"));
        row.addProperty("forestkeeperId", r.field("forestkeeperId"));
        row.addProperty("taskStartTime", now());
        row.addProperty("startTime", now());
        row.addProperty("pauseDuration", 0);
        index.add(row);
        return null;
    }

    private Object addTrack(StubServer.Request r) {
        JsonObject track = r.json();
        if (s(track, "pointCollection").isEmpty()) throw new StubServer.Fail("缺少巡护轨迹");
        tracks.add(track);
        JsonObject row = first(index, t -> s(t, "taskId").equals(s(track, "taskId")));
        if (row != null) {
            row.addProperty("duration", s(track, "duration"));
            row.addProperty("distance", s(track, "distance"));
        }
        return null;
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Report media of the older flow (parts "files"): kept and served under /files/firecommand/, their URLs joined by commas. */
    private Object uploadReportFiles(StubServer.Request r) {
        List<String> urls = new ArrayList<>();
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String raw = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote(boundary))) {
            Matcher m = FILE_NAME.matcher(part);
            int at = part.indexOf("\r\n\r\n");
            if (!m.find() || at < 0) continue;
            byte[] data = part.substring(at + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = m.group(1), path = "firecommand/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            files.put(path, data);
            urls.add("files/" + path);
        }
        if (urls.isEmpty()) throw new StubServer.Fail("请选择要上传的文件");
        return String.join(",", urls);
    }

    private Object addReport(StubServer.Request r) {
        JsonObject report = r.json();
        if (s(report, "taskId").isEmpty()) throw new StubServer.Fail("缺少任务");
        report.addProperty("feedbackTime", now());
        reports.add(report);
        return null;
    }
}
