// Task endpoints of the backend stand-in (see StubServer): work tasks that a department issues to
// every responsibility zone of its region, each zone's record of them (start, feedback, finish,
// supervision, review), the file upload they attach, and the upcoming patrol tasks and the ranger's
// patrol-task index (the upcoming forestry events are ReportHandlers'). Seeded from the "tasks" key
// of stubserver/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

class TaskHandlers {
    // Commands (start, finish, feedback, issue, supervise, review) answer data true: the app's
    // success callbacks take a non-null value.
    /** An attachment, as the app's FileBean. */
    static class FileRec { String fileName, fileUrl; }

    static class Reply { String replyContent, createdTime; List<FileRec> fileList = new ArrayList<>(); }

    static class Control { String controlWork, createdTime; }

    static class Check { String checkContent, createdTime; Integer checkStatus; }

    /** One zone's record of a task: taskStatus 1 to do, 2 executing, 3 finished; checkStatus 0 none, 1 waiting, 2 failed, 3 passed. */
    static class Work {
        String id, zoneId, score, startWorkTime, finishWorkTime;
        int taskStatus = 1, checkStatus = 0;
        List<Reply> replies = new ArrayList<>();
        List<Control> controls = new ArrayList<>();
        List<Check> checks = new ArrayList<>();
    }

    static class Task {
        String id, title, content, createdTime, endTime, departmentName, creatorId;
        List<FileRec> fileList = new ArrayList<>();
        List<Work> works = new ArrayList<>();
    }

    /** A patrol task as the app's PatrolTaskBean, a ranger's task as its TaskIndex. */
    private static class Seed {
        List<Task> work;
        List<JsonObject> patrol, index;
    }

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final List<Task> tasks;
    private final Seed seed;

    private TaskHandlers() {
        JsonObject all = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        seed = new Gson().fromJson(all.get("tasks"), Seed.class);
        tasks = seed.work;
    }

    /** The patrol tasks and the ranger's older task index, which PatrolHandlers works on too. */
    static List<JsonObject> patrolTasks, patrolIndex;

    static void register(StubServer s) {
        TaskHandlers t = new TaskHandlers();
        patrolTasks = t.seed.patrol;
        patrolIndex = t.seed.index;
        String w = "/api-task/app/work";
        s.on("GET", w + "/forester/list", t::foresterList);
        s.on("GET", w + "/statistics", t::statistics);
        s.on("GET", w + "/forester/{id}", r -> t.detail(r, t.ownWork(r)));
        s.on("PUT", w + "/start/{id}", t::start);
        s.on("PUT", w + "/finish/{id}", t::finish);
        s.on("PUT", w + "/replay/{id}", t::reply);
        s.on("GET", w + "/manager/list", t::managerList);
        s.on("POST", w, t::issue);
        s.on("GET", w + "/manager/record/{id}", r -> t.detail(r, t.managedWork(r)));
        s.on("GET", w + "/manager/{id}", t::managerDetail);
        s.on("PUT", w + "/control/{id}", t::control);
        s.on("PUT", w + "/check/{id}", t::check);
        s.on("GET", "/api-patrol/app/getTaskListByPerson", r -> t.records(r, t.seed.patrol,
                p -> text(p, "executeId").equals(r.query.get("personId")) && text(p, "taskType").equals(r.query.get("taskType"))
                        && Arrays.asList(r.query.getOrDefault("stateList", "").split(",")).contains(text(p, "state"))));
        s.on("GET", "/andriod/app-task/patrolTaskById", t::patrolIndex);
    }

    private static String text(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    private static String now() { return new SimpleDateFormat(TIME).format(new Date()); }

    private static Date time(String s) {
        try {
            return new SimpleDateFormat(TIME).parse(s);
        } catch (ParseException e) {
            throw new StubServer.Fail("时间格式应为 " + TIME);
        }
    }

    private static Integer intOrNull(String s) { return s == null || s.isEmpty() ? null : Integer.valueOf(s); }

    private Task taskOf(Work w) {
        for (Task t : tasks) if (t.works.contains(w)) return t;
        return null;
    }

    private Work work(String id) {
        for (Task t : tasks) for (Work w : t.works) if (w.id.equals(id)) return w;
        throw new StubServer.Fail("任务不存在");
    }

    /** A record of one of the user's zones. */
    private Work ownWork(StubServer.Request r) {
        Store.User u = r.user();
        Work w = work(r.params.get(0));
        if (!u.zoneIds.contains(w.zoneId)) throw new StubServer.Fail("无权操作该任务");
        return w;
    }

    /** A record of a task the user issued. */
    private Work managedWork(StubServer.Request r) {
        Store.User u = r.user();
        Work w = work(r.params.get(0));
        if (!u.id.equals(taskOf(w).creatorId)) throw new StubServer.Fail("无权操作该任务");
        return w;
    }

    private static boolean overdue(Task t, Work w) {
        Date end = time(t.endTime);
        return w.taskStatus == 3 ? w.finishWorkTime != null && time(w.finishWorkTime).after(end) : new Date().after(end);
    }

    /** The record as the app's TaskDetailWorkInfoBean / TaskDetailExecuteInfoBean. */
    private Map<String, Object> status(Store store, Task t, Work w) {
        Map<String, Object> m = new LinkedHashMap<>();
        Store.Zone z = store.zone(w.zoneId);
        m.put("id", w.id);
        m.put("taskStatus", w.taskStatus);
        m.put("checkStatus", w.checkStatus);
        m.put("overdue", overdue(t, w));
        m.put("responsibilityArea", z == null ? null : z.name);
        m.put("score", w.score);
        m.put("startWorkTime", w.startWorkTime);
        m.put("finishWorkTime", w.finishWorkTime);
        return m;
    }

    /** The task as the app's TaskDetailInfoBean. */
    private static Map<String, Object> info(Task t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", t.title);
        m.put("content", t.content);
        m.put("createdTime", t.createdTime);
        m.put("departmentName", t.departmentName);
        m.put("endTime", t.endTime);
        m.put("fileList", t.fileList);
        return m;
    }

    /** TaskDetailBean of one record: the task, the record, its feedback, supervision and review. */
    private Object detail(StubServer.Request r, Work w) {
        Task t = taskOf(w);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("tsWorkTaskInfo", info(t));
        d.put("workTaskStatus", status(r.store, t, w));
        d.put("replayWorkDtoList", w.replies);
        d.put("controlTaskRecords", w.controls);
        d.put("checkRecords", w.checks);
        return d;
    }

    private Object foresterList(StubServer.Request r) {
        Store.User u = r.user();
        String area = r.query.get("responsibilityAreaId"), title = r.query.get("title");
        Integer status = intOrNull(r.query.get("taskStatus")), check = intOrNull(r.query.get("checkStatus"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task t = tasks.get(i);
            if (title != null && !t.title.contains(title)) continue;
            for (Work w : t.works) {
                if (!u.zoneIds.contains(w.zoneId) || area != null && !area.equals(w.zoneId)) continue;
                if (status != null && status != w.taskStatus || check != null && check != w.checkStatus) continue;
                Map<String, Object> b = status(r.store, t, w);
                b.remove("startWorkTime");
                b.remove("finishWorkTime");
                b.put("title", t.title);
                b.put("createdTime", t.createdTime);
                b.put("endTime", t.endTime);
                b.put("departmentName", t.departmentName);
                rows.add(b);
            }
        }
        return r.page(rows);
    }

    /** Counts of the records of one zone (by code), or of all zones of the district, in the year the tasks were issued. */
    private Object statistics(StubServer.Request r) {
        r.user();
        String district = r.query.getOrDefault("district", ""), code = r.query.get("zoneCode"), year = r.query.get("year");
        int[] n = new int[8]; // wait execute, executing, finish, wait check, fail, pass, total, overdue undone
        for (Task t : tasks) {
            if (year != null && !t.createdTime.startsWith(year)) continue;
            for (Work w : t.works) {
                Store.Zone z = r.store.zone(w.zoneId);
                if (z == null || !z.district.startsWith(district) || code != null && !code.equals(z.code)) continue;
                n[w.taskStatus - 1]++;
                if (w.checkStatus > 0) n[2 + w.checkStatus]++;
                n[6]++;
                if (w.taskStatus != 3 && overdue(t, w)) n[7]++;
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("code", code);
        String[] keys = {"waitExecute", "executing", "finish", "waitCheck", "checkFail", "checkPass", "totalCount", "overdueUndone"};
        for (int i = 0; i < keys.length; i++) c.put(keys[i], String.valueOf(n[i]));
        return new ArrayList<>(Arrays.asList(c));
    }

    private Object start(StubServer.Request r) {
        Work w = ownWork(r);
        if (w.taskStatus != 1) throw new StubServer.Fail("任务已开始");
        w.taskStatus = 2;
        w.startWorkTime = now();
        return true;
    }

    private Object finish(StubServer.Request r) {
        Work w = ownWork(r);
        if (w.taskStatus != 2) throw new StubServer.Fail("任务未在执行中");
        w.taskStatus = 3;
        w.checkStatus = 1;
        w.finishWorkTime = now();
        return true;
    }

    /** Feedback while executing, or again after a failed review, which puts it back for review. */
    private Object reply(StubServer.Request r) {
        Work w = ownWork(r);
        Reply reply = r.store.gson.fromJson(r.body, Reply.class);
        if (reply == null || reply.replyContent == null || reply.replyContent.trim().isEmpty()) throw new StubServer.Fail("反馈内容不能为空");
        if (w.taskStatus == 3 && w.checkStatus == 2) w.checkStatus = 1;
        else if (w.taskStatus != 2) throw new StubServer.Fail("当前任务状态不能反馈");
        if (reply.fileList == null) reply.fileList = new ArrayList<>();
        reply.createdTime = now();
        w.replies.add(reply);
        return true;
    }

    private Object managerList(StubServer.Request r) {
        Store.User u = r.user();
        String title = r.query.get("title");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task t = tasks.get(i);
            if (!u.id.equals(t.creatorId) || title != null && !t.title.contains(title)) continue;
            int[] n = new int[7]; // no start, executing, finish, over time, wait check, fail, pass
            for (Work w : t.works) {
                n[w.taskStatus - 1]++;
                if (overdue(t, w)) n[3]++;
                if (w.checkStatus > 0) n[3 + w.checkStatus]++;
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", t.id);
            b.put("title", t.title);
            b.put("createdTime", t.createdTime);
            b.put("endTime", t.endTime);
            String[] keys = {"noStartCount", "executeCount", "finishCount", "overTimeCount", "waitCheckCount", "checkFailCount", "checkPassCount"};
            for (int k = 0; k < keys.length; k++) b.put(keys[k], String.valueOf(n[k]));
            rows.add(b);
        }
        return r.page(rows);
    }

    /** A new task for every zone of the issuer's region; the deadline must lie ahead. */
    private Object issue(StubServer.Request r) {
        Store.User u = r.user();
        Task t = r.store.gson.fromJson(r.body, Task.class);
        if (t == null || t.title == null || t.title.isEmpty()) throw new StubServer.Fail("请输入任务标题");
        if (t.content == null || t.content.isEmpty()) throw new StubServer.Fail("请输入任务内容");
        if (t.endTime == null || !time(t.endTime).after(new Date())) throw new StubServer.Fail("截止时间不能早于当前时间");
        t.id = UUID.randomUUID().toString();
        t.createdTime = now();
        t.creatorId = u.id;
        t.departmentName = u.deptName;
        if (t.fileList == null) t.fileList = new ArrayList<>();
        t.works = new ArrayList<>();
        for (Store.Zone z : r.store.zones()) {
            if (u.regionCode == null || z.district == null || !z.district.startsWith(u.regionCode)) continue;
            Work w = new Work();
            w.id = t.id + "-" + z.id;
            w.zoneId = z.id;
            t.works.add(w);
        }
        if (t.works.isEmpty()) throw new StubServer.Fail("辖区内没有责任区");
        tasks.add(t);
        return true;
    }

    /** TaskDetailBean of an issued task: the task and each zone's record. */
    private Object managerDetail(StubServer.Request r) {
        Store.User u = r.user();
        for (Task t : tasks) {
            if (!t.id.equals(r.params.get(0))) continue;
            if (!u.id.equals(t.creatorId)) throw new StubServer.Fail("无权查看该任务");
            List<Object> statuses = new ArrayList<>();
            for (Work w : t.works) statuses.add(status(r.store, t, w));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("tsWorkTaskInfo", info(t));
            d.put("workTaskStatuses", statuses);
            return d;
        }
        throw new StubServer.Fail("任务不存在");
    }

    private Object control(StubServer.Request r) {
        Work w = managedWork(r);
        String content = r.query.get("content");
        if (content == null || content.isEmpty()) throw new StubServer.Fail("督办意见不能为空");
        if (w.taskStatus == 3) throw new StubServer.Fail("任务已完成");
        Control c = new Control();
        c.controlWork = content;
        c.createdTime = now();
        w.controls.add(c);
        return true;
    }

    /** Review of a finished record: a pass needs a score. */
    private Object check(StubServer.Request r) {
        Work w = managedWork(r);
        String content = r.query.get("content"), score = r.query.get("score");
        boolean pass = Boolean.parseBoolean(r.query.get("pass"));
        if (w.taskStatus != 3 || w.checkStatus != 1) throw new StubServer.Fail("任务不在待审核状态");
        if (content == null || content.isEmpty()) throw new StubServer.Fail("审核意见不能为空");
        if (pass && (score == null || !score.matches("\\d+(\\.\\d+)?"))) throw new StubServer.Fail("评分不能为空");
        w.checkStatus = pass ? 3 : 2;
        if (pass) w.score = score;
        Check c = new Check();
        c.checkContent = content;
        c.checkStatus = w.checkStatus;
        c.createdTime = now();
        w.checks.add(c);
        return true;
    }

    /** A RecordsBean page (current, size) of the seeded rows the filter keeps. */
    private Object records(StubServer.Request r, List<JsonObject> all, Predicate<JsonObject> keep) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all) if (keep.test(row)) rows.add(row);
        return r.records(rows);
    }

    /** The ranger's patrol tasks of the given statuses whose title holds the query; this call carries no token. */
    private Object patrolIndex(StubServer.Request r) {
        String keeper = r.query.get("forestkeeperId"), name = r.query.getOrDefault("queryName", "");
        List<String> statuses = Arrays.asList(r.query.getOrDefault("taskStatus", "").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : seed.index) {
            if (text(t, "forestkeeperId").equals(keeper) && statuses.contains(text(t, "status")) && text(t, "title").contains(name)) rows.add(t);
        }
        return rows;
    }
}
