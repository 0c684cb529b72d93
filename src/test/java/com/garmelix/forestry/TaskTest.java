/*
 * Drives the task module's screens under Robolectric against a StubServer that is started fresh
 * for each test. Each test signs in as a given account and checks what the screens show, which
 * activities they start, and what the server holds afterwards. The helpers find views by their
 * exact shown text and climb to the clickable ancestor. They also pump the main looper, because
 * answers arrive on other threads; settle is the wait that most steps rest on. Screens open in one
 * of two ways: as fragments built through ARouter inside a bare host activity, or as activities
 * whose started intents AppRun hands back and starts. The api method reads server state with the
 * signed-in token.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_task.R;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The task module's screens, "my tasks" among them, against the stand-in server (on a tall screen, so lists show whole). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TaskTest {
    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for every test keeps state written by one test, such as a finished task or
        // a review, out of the next test.
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ---- driving the screens

    /** Runs the main looper until the condition holds (requests answer on OkHttp threads), at most 5 s. */
    static void settle(BooleanSupplier done) {
        // The deadline uses wall-clock time rather than looper time, because the awaited work runs
        // on real OkHttp threads.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling for 20 ms advances the main looper's clock as well, so delayed posts that
            // fall due in that window run too, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            // The condition is checked before the deadline, so a result that arrives on the last
            // round still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // A real sleep lets the network threads post their results back to the main looper
                // before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown text view with exactly this text, or null. */
    static TextView find(View view, String text) {
        // The visibility check cuts off a whole hidden subtree, so text on an off-screen tab page
        // or inside a gone section counts as not shown.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only the exact full text matches: a label that carries extra words around the sought
        // text is not found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order, so when the same text appears twice
                // the first one in layout order wins.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View root(Object screen) {
        // Any screen that is neither a Dialog nor a PopupWindow is cast to Activity, so passing
        // anything else fails with a ClassCastException.
        return screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView()
                : screen instanceof PopupWindow ? ((PopupWindow) screen).getContentView() : ((Activity) screen).getWindow().getDecorView();
    }

    static boolean shows(Object screen, String text) {
        return find(root(screen), text) != null;
    }

    /** Clicks the text view with this text, or the list row or button holding it. */
    static void click(Object screen, String text) {
        // Waiting for the text first lets a click follow a step whose result arrives
        // asynchronously.
        settle(() -> shows(screen, text));
        View v = find(root(screen), text);
        // The climb stops at the first clickable view, at the top of the tree, or just below a
        // RecyclerView, so a list row is tapped as the row itself.
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !v.isClickable()) {
            if (v.getParent() instanceof ListView) { // a picker's wheel: the row is chosen
                // Calling performClick on a ListView row does not reach the list's item listener,
                // so the click is delivered through performItemClick with the row's position.
                ListView wheel = (ListView) v.getParent();
                wheel.performItemClick(v, wheel.getPositionForView(v), 0);
                return;
            }
            v = (View) v.getParent();
        }
        // If no clickable ancestor exists, the highest view reached is tapped.
        tap(v);
    }

    /** A click, a moment after the last one (the app ignores a second click within 500 ms). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        // The final idle runs whatever the click posted, such as starting an activity or showing a
        // dialog, before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row showing this text. */
    static void clickRow(Object screen, String text) {
        settle(() -> shows(screen, text));
        // Unlike click, this climbs straight to the RecyclerView's direct child and ignores any
        // clickable views inside the row. Text outside a RecyclerView ends the climb with a
        // ClassCastException.
        View v = find(root(screen), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /**
     * The text is set directly, with no key events, but any TextWatcher on the field still fires.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static Dialog dialog() {
        // Idling first lets a dialog shown by posted work exist before ShadowDialog is asked. If
        // no new dialog appeared, the older latest one is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A screen with nothing of its own, from which the app's routes are opened. */
    static AppCompatActivity host() {
        // Robolectric's setup drives the activity through create, start and resume, so fragments
        // and routes can be attached to it right away.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows a fragment the app builds through ARouter, as the main screen does with its tabs. */
    static Activity hostFragment(String path) {
        // For a fragment route, ARouter's navigation returns the instance instead of starting
        // anything. The check catches a path that resolves to something else.
        Object built = ARouter.getInstance().build(path).navigation();
        assertTrue(path + " builds no fragment", built instanceof Fragment);
        AppCompatActivity activity = host();
        // commitNow makes the fragment's view exist on return, and the idle then runs work the
        // fragment posted, such as its first request.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) built).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Follows a route with its extras from a screen, as the app's code does, and starts what it opens. */
    static Activity open(Activity from, Postcard postcard) {
        // The intent this navigation starts is fetched from AppRun with a limit of 3000 and
        // started explicitly, so the test holds the opened activity.
        postcard.navigation(from);
        Intent next = AppRun.nextStarted(3000);
        assertNotNull("nothing opened for " + postcard.getPath(), next);
        return AppRun.start(next);
    }

    /** The next screen the app starts, started. */
    static Activity next(String expected) {
        Intent next = AppRun.nextStarted(3000);
        assertNotNull("nothing opened, expected " + expected, next);
        // Only the simple class name is compared. Everything up to the last dot is stripped, so
        // ".view.TaskDetailActivity" becomes "TaskDetailActivity".
        assertEquals(expected, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return AppRun.start(next);
    }

    /** Picks a document for a screen that asked the system picker for one (QMUIUtil's bottom sheet). */
    static void attach(Activity a, int addButton, String fileName) throws Exception {
        // The add button opens a bottom sheet; choosing "文件" there is expected to start an
        // ACTION_GET_CONTENT intent.
        tap(a.findViewById(addButton));
        click(dialog(), "文件");
        Intent pick = AppRun.nextStarted(3000);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real file in the activity's cache dir lets the screen read the Uri it is handed. Its
        // name is what the screen must then show.
        File file = new File(a.getCacheDir(), fileName);
        try (FileWriter w = new FileWriter(file)) {
            w.write("evidence");
        }
        // receiveResult matches the pending request by its intent and delivers the result as if
        // the user had chosen the file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(() -> shows(a, fileName));
    }

    /** What the server now holds, read as the app reads it. */
    JsonObject api(String path) throws Exception {
        // A plain HttpURLConnection sends the same bearer token the app holds, so the check sees
        // the server's data rather than what the screen shows.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestProperty("Authorization", "Bearer " + CacheUtil.INSTANCE.getRequestToken());
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject env = JsonParser.parseReader(in).getAsJsonObject();
            // Every answer is an envelope with a success flag and data; a false flag fails with
            // the whole envelope as the message.
            assertTrue(env.toString(), env.get("success").getAsBoolean());
            return env.getAsJsonObject("data");
        }
    }

    static List<Float> values(PieChart chart) {
        List<Float> out = new ArrayList<>();
        // Values come in data-set order from the chart's single data set, ready to compare with
        // lists such as [1, 0, 1].
        for (PieEntry e : chart.getData().getDataSet().getEntries()) out.add(e.getValue());
        return out;
    }

    // ---- the jobs

    @Test
    public void upcomingShowsTheTabsOfEachRoleAndOpensADetail() {
        // The chief account sees several tab kinds; later the ranger sees one tab and the guest
        // sees none.
        AppRun.signIn(server, "chief", "Chief@123");
        Activity chief = hostFragment("/MODULE_TASK/UPCOMING");
        settle(() -> shows(chief, "春季森林防火巡查"));
        assertTrue(shows(chief, "林业事件") && shows(chief, "巡林任务"));
        assertFalse("only tasks still to do", shows(chief, "松材线虫病疫木清理"));
        click(chief, "春季森林防火巡查");
        // The intent is checked without being started: it must name TaskDetailActivity and carry
        // the task id "w1-z1".
        Intent detail = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_task.view.TaskDetailActivity", detail.getComponent().getClassName());
        assertEquals("w1-z1", detail.getStringExtra("id"));
        // The pager is fetched once and later driven directly to reach the third page.
        ViewPager pager = chief.findViewById(R.id.contentViewPager);
        click(chief, "林业事件");
        settle(() -> shows(chief, "汤口镇芳村林场"));
        // The event list holds only events this user has taken up, so an event at another place is
        // absent.
        assertFalse("only events he has taken up", shows(chief, "汤口镇山岔村后山"));
        click(chief, "汤口镇芳村林场");
        Activity event = next("ReportDetailActivity");
        settle(() -> shows(event, "发现盗伐松木") && shows(event, "汤口镇芳村林场"));
        // Index 2 selects the third page without tapping its tab.
        pager.setCurrentItem(2);
        settle(() -> shows(chief, "山岔村巡林"));

        // Signing in again replaces the session, and a new host is built because the fragment
        // loads its data when it is created.
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity ranger = hostFragment("/MODULE_TASK/UPCOMING");
        settle(() -> shows(ranger, "汤口镇指定巡护"));
        assertTrue(shows(ranger, "黄山区日常巡护"));
        assertFalse("finished patrols stay out", shows(ranger, "芳村村日常巡护"));
        // With a single tab, the tab strip is hidden.
        assertEquals("one tab: no strip", View.GONE, ranger.findViewById(R.id.slidingTabLayout).getVisibility());

        AppRun.signIn(server, "guest", "Guest@123");
        Activity guest = hostFragment("/MODULE_TASK/UPCOMING");
        assertTrue(shows(guest, "暂无待办任务"));
    }

    @Test
    public void taskListFiltersByZoneStatusReviewAndTitleAndShowsStatistics() {
        AppRun.signIn(server, "chief", "Chief@123");
        // AppRun.navigate opens the route from the host and returns the activity it started.
        Activity list = AppRun.navigate(host(), "/MODULE_TASK/LIST");
        settle(() -> shows(list, "黄山区林长责任区") && shows(list, "松材线虫病疫木清理") && shows(list, "春季森林防火巡查"));
        TextView total = list.findViewById(R.id.tvTotalNum);
        // The total arrives after the list request, hence the wait; it matches the two tasks
        // shown.
        settle(() -> "2".equals(total.getText().toString()));

        // The title bar's right icon switches the shown zone.
        tap(list.findViewById(R.id.imgRight));
        settle(() -> shows(list, "汤口镇林区") && shows(list, "待审核"));
        tap(list.findViewById(R.id.taskList_taskStatus));
        Dialog picker = dialog();
        click(picker, "执行中");
        click(picker, "确定");
        settle(() -> shows(list, "执行中") && !shows(list, "松材线虫病疫木清理"));
        assertTrue(shows(list, "春季森林防火巡查"));

        tap(list.findViewById(R.id.taskList_taskStatus));
        picker = dialog();
        // Choosing the first row, the column's own title, clears the status filter, so only the
        // review filter applies next.
        click(picker, "任务状态");
        click(picker, "确定");
        tap(list.findViewById(R.id.taskList_checkStatus));
        picker = dialog();
        click(picker, "待审核");
        click(picker, "确定");
        settle(() -> shows(list, "松材线虫病疫木清理") && !shows(list, "春季森林防火巡查"));

        tap(list.findViewById(R.id.taskList_checkStatus));
        // Both dialog() calls return the same latest dialog, the review picker.
        click(dialog(), "审核状态");
        click(dialog(), "确定");
        type(list, R.id.taskList_titleEd, "防火");
        click(list, "搜索");
        settle(() -> shows(list, "春季森林防火巡查") && !shows(list, "松材线虫病疫木清理"));

        click(list, "统计");
        Activity stats = next("TaskStatisticsActivity");
        // The year label is the current year followed by a space.
        String year = Calendar.getInstance().get(Calendar.YEAR) + " ";
        settle(() -> shows(stats, year) && shows(stats, "黄山区林长责任区"));
        PieChart taskChart = stats.findViewById(R.id.taskStatusChart);
        settle(() -> taskChart.getData() != null);
        // No task was issued this year, so all three slices are zero.
        assertEquals("nothing issued this year", List.of(0f, 0f, 0f), values(taskChart));
        click(stats, year);
        // The year list is a PopupWindow, taken from the application's shadow.
        PopupWindow years = shadowOf(AppRun.app()).getLatestPopupWindow();
        click(years, "2025");
        // For 2025 in the first zone the task slices are 1, 0, 1. The wait ends only once the
        // chart's data has changed.
        settle(() -> shows(stats, "2025 ") && values(taskChart).equals(List.of(1f, 0f, 1f)));
        PieChart checkChart = stats.findViewById(R.id.checkStatusChart);
        assertEquals(List.of(0f, 0f, 1f), values(checkChart));
        assertEquals(View.VISIBLE, checkChart.getVisibility());
        tap(stats.findViewById(R.id.imgRight));
        // Switching zones redraws both charts with that zone's counts: 0, 1, 1 for tasks and 1, 0,
        // 0 for reviews.
        settle(() -> shows(stats, "汤口镇林区") && values(taskChart).equals(List.of(0f, 1f, 1f)));
        assertEquals(List.of(1f, 0f, 0f), values(checkChart));
    }

    @Test
    public void detailStartsTakesFeedbackWithAFileAndFinishes() throws Exception {
        AppRun.signIn(server, "chief", "Chief@123");
        // The detail opens by route with id "w1-z1", as another screen would open it.
        Activity detail = open(host(), ARouter.getInstance().build("/MODULE_TASK/DETAIL").withString("id", "w1-z1"));
        settle(() -> shows(detail, "开始") && shows(detail, "防火巡查方案.pdf"));
        assertTrue(shows(detail, "待执行") && shows(detail, "督办记录") && shows(detail, "审核记录"));

        click(detail, "开始");
        click(dialog(), "确定");
        settle(() -> shows(detail, "反馈") && shows(detail, "完成"));
        // Once started, the server holds taskStatus 2 for this task.
        assertEquals(2, api("/api-task/app/work/forester/w1-z1").getAsJsonObject("workTaskStatus").get("taskStatus").getAsInt());

        click(detail, "反馈");
        Activity feedback = next("TaskFeedbackActivity");
        click(feedback, "提交");
        // The toast is read right after the click without settling, so the empty-content check
        // happens on the main thread.
        assertEquals("反馈内容不能为空", toast());
        type(feedback, R.id.ed_content, "已完成西片区巡查");
        attach(feedback, R.id.tv_addFile, "巡查照片.jpg");
        click(feedback, "提交");
        // The feedback screen finishes once the server accepts the feedback; the detail then shows
        // its text and file name.
        settle(feedback::isFinishing);
        settle(() -> shows(detail, "已完成西片区巡查") && shows(detail, "巡查照片.jpg"));
        // The first entry of replayWorkDtoList is the feedback just sent.
        JsonObject reply = api("/api-task/app/work/forester/w1-z1").getAsJsonArray("replayWorkDtoList").get(0).getAsJsonObject();
        assertEquals("巡查照片.jpg", reply.getAsJsonArray("fileList").get(0).getAsJsonObject().get("fileName").getAsString());

        click(detail, "完成");
        click(dialog(), "确定");
        settle(() -> shows(detail, "已完成") && shows(detail, "待审核"));
        assertFalse(shows(detail, "反馈"));
        // After the task is finished, the server's checkStatus is 1, which the screen shows as
        // awaiting review.
        assertEquals(1, api("/api-task/app/work/forester/w1-z1").getAsJsonObject("workTaskStatus").get("checkStatus").getAsInt());
    }

    @Test
    public void departmentIssuesATaskSupervisesAndReviews() throws Exception {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity list = AppRun.navigate(host(), "/MODULE_TASK/DEPARTMENT/LIST");
        settle(() -> shows(list, "春季森林防火巡查") && shows(list, "松材线虫病疫木清理"));

        click(list, "下发任务");
        Activity issue = next("TaskDepartmentIssueActivity");
        type(issue, R.id.issue_title, "秋季病虫害普查");
        type(issue, R.id.issue_content, "普查责任区松林病虫害并上报。");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Last year is tried first and must be refused with a toast; next year stays chosen for
        // the real issue.
        for (int year : new int[]{thisYear - 1, thisYear + 1}) {
            tap(issue.findViewById(R.id.issue_endTime));
            Dialog picker = dialog();
            // Only the year wheel is turned; month and day keep the picker's values.
            pickYear(picker, year);
            click(picker, "确定");
            if (year < thisYear) {
                click(issue, "确认下发");
                settle(() -> "截止时间不能早于当前时间".equals(toast()));
                assertFalse(issue.isFinishing());
            }
        }
        attach(issue, R.id.issue_addFile, "普查方案.docx");
        click(issue, "确认下发");
        settle(issue::isFinishing);
        settle(() -> shows(list, "秋季病虫害普查"));

        click(list, "秋季病虫害普查");
        Activity detail = next("TaskDepartmentDetailActivity");
        settle(() -> shows(detail, "普查责任区松林病虫害并上报。") && shows(detail, "普查方案.docx"));
        click(detail, "执行记录");
        // The zone's row in the execution list opens that zone's record.
        clickRow(detail, "汤口镇林区");
        Activity record = next("TaskDepartmentExecuteDetailActivity");
        settle(() -> shows(record, "督办") && shows(record, "秋季病虫害普查"));
        click(record, "督办");
        Activity supervise = next("TaskDepartmentSuperviseActivity");
        click(supervise, "提交");
        assertEquals("督办意见不能为空", toast());
        type(supervise, R.id.ed_content, "请尽快开展普查");
        click(supervise, "提交");
        settle(supervise::isFinishing);
        click(record, "督办记录");
        settle(() -> shows(record, "请尽快开展普查"));

        // Record "w2-z2" is opened directly; it is one the zone has finished, so the review
        // buttons show.
        Activity finished = open(list, ARouter.getInstance().build("/MODULE_TASK/DEPARTMENT/EXECUTE/DETAIL").withString("id", "w2-z2"));
        settle(() -> shows(finished, "通过") && shows(finished, "已清理疫木 36 株。"));
        click(finished, "通过");
        Activity review = next("TaskDepartmentReviewActivity");
        type(review, R.id.ed_content, "清理到位");
        click(review, "提交");
        // A pass needs a score as well as an opinion. The opinion is typed first, so the score is
        // the check that fails.
        assertEquals("评分不能为空", toast());
        type(review, R.id.ed_score, "88");
        click(review, "提交");
        settle(review::isFinishing);
        settle(() -> shows(finished, "审核通过") && shows(finished, "88"));
        JsonObject status = api("/api-task/app/work/manager/record/w2-z2").getAsJsonObject("workTaskStatus");
        // A pass stores checkStatus 3 and keeps the score as the text "88".
        assertEquals(3, status.get("checkStatus").getAsInt());
        assertEquals("88", status.get("score").getAsString());
    }

    /** Turns the year wheel of a date picker (the first NumberPicker of the dialog). */
    static void pickYear(Dialog picker, int year) {
        // The first NumberPicker found depth-first is taken as the year wheel, so a layout with
        // another wheel first would set the wrong field.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root(picker), wheels);
        wheels.get(0).setValue(year);
    }

    static void collect(View v, List<NumberPicker> out) {
        // A NumberPicker's own children are not searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void myTasksRunFromTheirRouteWithTabsAndSearch() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        // The MAIN route is hosted as a fragment, with the ranger's patrols loaded on creation.
        Activity tasks = hostFragment("/MODULE_TASK/MAIN");
        settle(() -> shows(tasks, "日常巡护任务") && shows(tasks, "火情核实巡护") && shows(tasks, "热点巡护"));
        assertTrue(shows(tasks, "我的任务") && shows(tasks, "待执行") && shows(tasks, "火情核实巡护"));
        click(tasks, "待办");
        // The "待办" tab narrows to tasks still to do; "全部" brings back the rest.
        settle(() -> shows(tasks, "日常巡护任务") && !shows(tasks, "热点巡护") && !shows(tasks, "火情核实巡护"));
        click(tasks, "全部");
        settle(() -> shows(tasks, "热点巡护"));
        type(tasks, R.id.etSearch, "火情");
        click(tasks, "搜索");
        settle(() -> shows(tasks, "火情核实巡护") && !shows(tasks, "日常巡护任务"));
    }

    // ---- the rules the jobs rest on

    @Test
    public void aFailedReviewLetsTheZoneResubmitForAnotherReview() throws Exception {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity record = open(host(), ARouter.getInstance().build("/MODULE_TASK/DEPARTMENT/EXECUTE/DETAIL").withString("id", "w2-z2"));
        click(record, "不通过");
        Activity review = next("TaskDepartmentReviewActivity");
        // For a fail, the score field is hidden and only the opinion is required.
        assertEquals(View.GONE, review.findViewById(R.id.layout_score).getVisibility());
        click(review, "提交");
        assertEquals("审核意见不能为空", toast());
        type(review, R.id.ed_content, "照片不全");
        click(review, "提交");
        settle(review::isFinishing);
        settle(() -> shows(record, "审核不通过"));

        // The same record "w2-z2" is opened from the executor's side to see the supervision and
        // review history.
        Activity detail = open(host(), ARouter.getInstance().build("/MODULE_TASK/DETAIL").withString("id", "w2-z2"));
        click(detail, "督办记录");
        settle(() -> shows(detail, "请于截止日前完成清理。"));
        click(detail, "审核记录");
        settle(() -> shows(detail, "照片不全"));
        // The search starts from the tab strip, because "任务详情" can also appear elsewhere on the
        // screen.
        tap(find(detail.findViewById(R.id.slidingTabLayout), "任务详情"));
        click(detail, "重新提交");
        Intent resubmit = AppRun.nextStarted(3000);
        // The resubmit button starts the feedback screen with the extra "resubmit" set to true.
        assertTrue(resubmit.getBooleanExtra("resubmit", false));
        Activity feedback = AppRun.start(resubmit);
        assertTrue(shows(feedback, "重新提交"));
        type(feedback, R.id.ed_content, "补充照片");
        click(feedback, "提交");
        settle(feedback::isFinishing);
        settle(() -> shows(detail, "补充照片") && shows(detail, "待审核"));
        // Once resubmitted, the record waits for review again and the resubmit button is gone.
        assertNull("no resubmit while waiting", find(root(detail), "重新提交"));
    }
}
