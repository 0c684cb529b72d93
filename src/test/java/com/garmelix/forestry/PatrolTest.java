/*
 * Exercises the patrol module under Robolectric on a tall screen, each test signing in against a
 * fresh StubServer, opening screens by ARouter postcards and starting the intents they record by
 * hand. The helpers chain: patrol() opens the patrol screen, taps start, starts PatrolService from
 * its intent, waits for the socket, then feeds fixes through fix() and one-second ticks through
 * tick(). get() and call() read back what the server holds with the signed-in token, and stored()
 * reads the Room track. RxJava hooks, the Room rows of task d1, the mock fix and the location
 * client are reset after each test, as they outlive it.
 */
package com.garmelix.forestry;

import static com.garmelix.forestry.TaskTest.click;
import static com.garmelix.forestry.TaskTest.dialog;
import static com.garmelix.forestry.TaskTest.host;
import static com.garmelix.forestry.TaskTest.settle;
import static com.garmelix.forestry.TaskTest.shows;
import static com.garmelix.forestry.TaskTest.tap;
import static com.garmelix.forestry.TaskTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.baidu.location.LocationClient;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_base.manage.WebSocketManager;
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData;
import com.garmelix.forestranger.module_dao.room.manager.PatrolInfoManager;
import com.garmelix.forestranger.module_patrol.R;
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean;
import com.garmelix.forestranger.module_patrol.viewmodel.PatrolTaskViewModel;
import com.garmelix.forestranger.module_patrol.service.PatrolService;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The patrol module's screens, its patrol service and Room against the stand-in server and location fixes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PatrolTest {
    private StubServer server;
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // the patrol service's one-second timer runs on this clock
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void stopServer() {
        // reset() clears every RxJava hook, not only the computation scheduler set in @Before.
        RxJavaPlugins.reset();
        PatrolInfoManager.INSTANCE.clearDataForTaskId("d1"); // Room outlives a test
        LocationClient.setMockLocation(null);
        com.garmelix.forestranger.module_libs.util.LocationUtils.Companion.getInstance(AppRun.app(), null).stopClient(); // the picker started it
        server.stop();
    }

    /**
     * Signs in before host() so that every screen opened from the returned activity has the
     * ranger's token and user id.
     */
    private Activity ranger() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        return host();
    }

    /** A fix from the location stand-in; the service scans every 3 s. */
    private static void fix(double lat, double lng, float radius) {
        BDLocation l = new BDLocation();
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The radius is the fix's accuracy: 10 m passes the service's filter, while the 50 m used
        // in the last test is left out.
        l.setRadius(radius);
        l.setSatelliteNumber(8);
        LocationClient.setMockLocation(l);
        // Advancing the main looper by one scan interval lets the next scan read this fix before a
        // later call replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }

    /** Follows a route from a screen, as the app does, and starts the screen it opens. */
    private static Activity open(Activity from, com.alibaba.android.arouter.facade.Postcard postcard) {
        // Navigation only records the start; the destination's class name then picks the matching
        // intent out of those recorded.
        postcard.navigation(from);
        return next(postcard.getDestination().getSimpleName());
    }

    /** The next screen of the app that the app starts (system screens it asks for, such as settings, skipped), started. */
    private static Activity next(String expected) {
        // One 3-second deadline covers the whole search, and the time still left is passed to each
        // wait.
        long end = System.currentTimeMillis() + 3000;
        for (Intent i; (i = AppRun.nextStarted(end - System.currentTimeMillis())) != null; ) {
            // Intents with no component, such as system screens, and those of other classes are
            // consumed and skipped; the leading dot stops a name such as PatrolActivity from
            // matching a longer class name that ends the same way.
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + expected)) return AppRun.start(i);
        }
        // Reached when no started intent matches before the deadline, so a missing screen fails
        // the test instead of hanging it.
        throw new AssertionError("not opened: " + expected);
    }

    /** Lets the service's timer tick, each second handed on to the screen before the next. */
    private void tick(long seconds) {
        // Advancing one second at a time, with the main looper drained after each, lets the screen
        // handle every tick in order; 130 seconds means 130 rounds and about 0.4 s of real sleep.
        for (long i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the patrol service the screen asked for, as the system does. */
    private static ServiceController<PatrolService> service() {
        // Taking the next started service consumes it, so a second call without a new start would
        // fail the assertion.
        Intent intent = shadowOf(AppRun.app()).getNextStartedService();
        assertNotNull("no patrol service started", intent);
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as a first start
        // from the system would.
        return Robolectric.buildService(PatrolService.class, intent).create().startCommand(0, 1);
    }

    /** A daily patrol from the patrol screen: started on the server, then fed fixes for the given time. */
    private Activity patrol(Activity from, double[][] fixes, long seconds) {
        // taskId -1 together with createPatrol 0 and patrolType 1 starts a new daily patrol that
        // the server has not yet given an id.
        Activity patrol = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_PATROL")
                .withInt("createPatrol", 0).withInt("patrolType", 1).withString("taskId", "-1"));
        tap(patrol.findViewById(R.id.btn_start));
        // The tap leads to the service start asynchronously, so this waits until the start is
        // recorded.
        settle(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        service();
        settle(WebSocketManager.INSTANCE::isConnect); // the patrol socket, before the fixes it sends
        for (int i = 0; i < 3; i++) fix(30.1, 118.1, 10); // the first three fixes are skipped
        for (double[] f : fixes) fix(f[0], f[1], 10);
        // The ticks give the patrol its duration; the fixes alone only give the track and the
        // distance.
        tick(seconds);
        // A non-empty duration shows that the screen has taken in at least one tick.
        settle(() -> !text(patrol, R.id.tv_duration).isEmpty());
        return patrol;
    }

    /** What the server now holds, read with the signed-in user's token. */
    private JsonElement get(String path) {
        // A null body makes call() send a GET.
        return call(path, null);
    }

    /** The server's answer to the signed-in user's GET, or POST of a JSON body. */
    private JsonElement call(String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // Every request goes out with the token cached at sign-in, so the server answers as
            // the signed-in user.
            http.setRequestProperty("Authorization", "Bearer " + CacheUtil.INSTANCE.getRequestToken());
            if (json != null) {
                // Enabling output makes HttpURLConnection send a POST with the JSON body.
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            // A non-2xx answer makes getInputStream throw an IOException, which becomes an
            // AssertionError below.
            try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject env = JsonParser.parseReader(in).getAsJsonObject();
                // The server wraps each answer in an envelope; a false success fails the test with
                // the whole envelope as its message, and only data is returned.
                assertTrue(env.toString(), env.get("success").getAsBoolean());
                return env.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the daily patrol the server made when the patrol started. */
    private String dailyTaskId() {
        // Lists the ranger's tasks of type 1 in state 2, at most 20, and returns the first titled
        // 日常巡护; the daily patrol started by patrol() must be among them.
        for (JsonElement t : get("/api-patrol/app/getTaskListByPerson?personId=1001&taskType=1&stateList=2&size=20")
                .getAsJsonObject().getAsJsonArray("records")) {
            if (t.getAsJsonObject().get("taskTitle").getAsString().equals("日常巡护")) return t.getAsJsonObject().get("id").getAsString();
        }
        throw new AssertionError("no daily patrol started");
    }

    /** A photo the user picked from the gallery. */
    private static LocalMedia photo(Activity a, String name) throws Exception {
        // Writes a four-byte file into the app's cache dir, and both the path and the real path of
        // the media point at it, so the upload reads that file.
        File file = new File(a.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        return media;
    }

    private PatrolInfoData stored(String taskId) {
        // Keyed by the signed-in user and the task id; null when Room holds no track for the pair.
        return PatrolInfoManager.INSTANCE.getTrackForTaskId(ForestRanger.INSTANCE.getUserId(), taskId);
    }

    // ---- the jobs

    @Test
    public void areaShowsTheServersCountsAndOpensItsScreens() {
        // Each step below opens a screen from the area screen or reads its counts, all from the
        // server's seeded data.
        Activity from = ranger();
        // the position the main screen uploaded is the ranger's point on the online layer
        call("/api-patrol/app/patrol/forester/uploadLocation",
                "{\"userId\":\"1001\",\"lon\":\"118.1\",\"lat\":\"30.1\",\"areaCode\":\"341003101201\",\"type\":\"1\"}");
        Activity area = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_RESPONSIBILITYAREA").withInt("patrolType", 1));
        // The counts come from the server asynchronously, so the first one is polled for before
        // the rest are read.
        settle(() -> text(area, R.id.tv_patrol_person_num).equals("3人"));
        assertEquals("1人", text(area, R.id.tv_patrol_person_online_num));
        settle(() -> text(area, R.id.tv_patrol_person_task_num).equals("3个")); // p1, p2 and p4 of the ranger
        assertEquals("1", text(area, R.id.tv_patrol_person_task_waitnum));
        MapView map = area.findViewById(R.id.arcgis_mapview);
        // The table of the last FeatureLayer found is the one kept; it is copied into points
        // because a lambda can only read an effectively final local.
        ServiceFeatureTable online = null;
        for (com.esri.arcgisruntime.layers.Layer l : map.getMap().getOperationalLayers())
            if (l instanceof FeatureLayer) online = (ServiceFeatureTable) ((FeatureLayer) l).getFeatureTable();
        ServiceFeatureTable points = online;
        // The definition expression and the features are only meaningful once the table has
        // loaded.
        settle(() -> points.getLoadStatus() == com.esri.arcgisruntime.loadable.LoadStatus.LOADED);
        // The filter is built from the uploaded type and area code, so only the ranger's own point
        // matches.
        assertEquals("TYPE = 1 AND AREACODE LIKE 341003101201", points.getDefinitionExpression());
        assertEquals(1, points.getFeatures().size());
        assertEquals("1001", points.getFeatures().get(0).getAttributes().get("USERID"));
        // the view shows the point; a tap on it opens the person's popup, which leads to the person
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        settle(() -> area.findViewById(R.id.layoutPersonnelDetails) != null);
        tap(area.findViewById(R.id.layoutPersonnelDetails));
        // The person screen lives in the contact module, so its intent is only checked by class
        // and extra, not started.
        Intent person = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_contact.view.ContactDetailActivity", person.getComponent().getClassName());
        assertEquals("1001", person.getStringExtra("id"));

        // Each next() call consumes the button's intent, so the following search cannot find an
        // earlier screen.
        tap(area.findViewById(R.id.btn_issue));
        next("PatrolTaskIssueActivity");
        tap(area.findViewById(R.id.btn_track));
        next("PatrolTaskListActivity");
        click(area, "统计");
        next("PatrolStatisticsActivity");
        // a task released to a ranger of the area is one more to execute there
        call("/api-patrol/app/releaseTask", "{\"personList\":[\"1006\"],\"taskTitle\":\"山岔村补巡\","
                + "\"cutOffTime\":\"2099-01-01 00:00:00\",\"taskType\":1,\"taskTypeGrade\":2}");
        // A new instance of the screen is opened because the counts are loaded when a screen
        // starts.
        Activity again = open(area, ARouter.getInstance().build("/MODULE_PATROL/PATROL_RESPONSIBILITYAREA").withInt("patrolType", 1));
        settle(() -> text(again, R.id.tv_patrol_person_task_num).equals("4个"));
        assertEquals("2", text(again, R.id.tv_patrol_person_task_waitnum));
        // the chiefs' area leads to their patrol home
        Activity chiefs = open(area, ARouter.getInstance().build("/MODULE_PATROL/PATROL_RESPONSIBILITYAREA").withInt("patrolType", 2));
        tap(chiefs.findViewById(R.id.img_patrolForest));
        assertEquals(2, next("PatrolHomeActivity").getIntent().getIntExtra("personType", 0));
    }

    @Test
    public void homeShowsTheDailyCardFromRoomAndThePendingTasks() {
        Activity from = ranger();
        // Saved under task d1, which @After deletes again, since Room keeps rows between tests.
        PatrolInfoData daily = new PatrolInfoData("u1", "d1", "1001", "张护林", 0, 1, "日常巡护", 1, "1", "0",
                "2025-06-05 08:00", "", "", 0, "", "0", "", "", "");
        PatrolInfoManager.INSTANCE.saveTrack(daily);
        Activity home = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_PATROL_HOME").withInt("personType", 1));
        // The pending tasks come from the server, so the screen is polled for until the first one
        // appears.
        settle(() -> shows(home, "汤口镇指定巡护"));
        assertTrue(shows(home, "黄山区日常巡护"));
        // The daily card's time comes from the Room row saved above, not from the server.
        assertEquals("2025-06-05 08:00", text(home, R.id.tvDailyTime));
        tap(home.findViewById(R.id.relDaily));
        // The card's intent must carry the daily task's id, d1, to the patrol screen.
        Intent patrol = AppRun.nextStarted(3000);
        assertEquals("d1", patrol.getStringExtra("taskId"));
    }

    @Test
    public void livePatrolRecordsTheTrackAndEndsWithTheUpload() {
        // about 111 m north each fix: four moves make some 445 m
        Activity patrol = patrol(ranger(), new double[][]{{30.100, 118.1}, {30.101, 118.1}, {30.102, 118.1}, {30.103, 118.1}, {30.104, 118.1}}, 130);
        PatrolInfoData track = stored("-1");
        // Once the server has made the task, the track is stored under its id, so nothing is left
        // under -1.
        assertNull("the server's task id replaces -1", track);
        String taskId = dailyTaskId();
        track = stored(taskId);
        // A tolerance of 1 m covers the rounding of the distance computation.
        assertEquals(444.8, Double.parseDouble(track.getDistance()), 1.0);
        assertEquals(5, ((com.esri.arcgisruntime.geometry.Polyline) com.esri.arcgisruntime.geometry.Geometry.fromJson(track.getPolylineJson()))
                .getParts().get(0).size());
        // The screen rounds 444.8 m to 445 and keeps metres as the unit.
        assertEquals("445", text(patrol, R.id.tv_distance));
        assertEquals("m", text(patrol, R.id.tv_distance_unit));
        // each saved track went out over the patrol socket, the last one as stored
        settle(() -> {
            java.util.List<String> sent = server.socketMessages("/1001_PHONE_FORESTCHIEF");
            return sent.size() == 5 && JsonParser.parseString(sent.get(4)).getAsJsonObject().get("polylineJson").getAsString()
                    .equals(stored(taskId).getPolylineJson());
        });

        // The title bar's right view opens the feedback screen, whose text later comes back with
        // the track.
        tap(((com.hjq.bar.TitleBar) patrol.findViewById(R.id.titleBar)).getRightView());
        Activity feedback = next("PatrolTaskFeedbackActivity");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("沿线正常");
        tap(((com.hjq.bar.TitleBar) feedback.findViewById(R.id.titleBar)).getRightView());
        assertTrue(feedback.isFinishing());

        // Ending opens the end screen while the patrol screen's button changes to 继续巡护, so the
        // patrol can still be resumed from there.
        tap(patrol.findViewById(R.id.btn_endPatrol));
        Activity end = next("PatrolTaskEndActivity");
        assertEquals("继续巡护", text(patrol, R.id.btn_endPatrol));
        assertEquals("the feedback comes with the track", "沿线正常", text(end, R.id.end_content));
        tap(end.findViewById(R.id.end_upload));
        settle(end::isFinishing);
        // The newest record on the server must hold this task, the stored polyline and the
        // feedback typed earlier.
        JsonObject record = get("/api-patrol/app/patrol/getPatrolInfoList?personType=1").getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(taskId, record.get("taskId").getAsString());
        assertEquals(track.getPolylineJson(), record.get("pointCollection").getAsString());
        assertEquals("沿线正常", record.getAsJsonObject("feedback").get("feedbackContent").getAsString());
        // State 3 is what the task shows after an upload; the terminate test expects 4 instead.
        assertEquals("3", get("/api-patrol/app/getTaskDetail?taskId=" + taskId).getAsJsonObject()
                .getAsJsonObject("taskInfo").get("state").getAsString());
        assertTrue("2110 closes the flow", patrol.isFinishing());
    }

    @Test
    public void pauseOnBackContinueTheUnfinishedTrackAndTerminateOnLongPress() {
        Activity from = ranger();
        // Two fixes make one step of about 111 m, and 30 ticks give 30 seconds.
        Activity patrol = patrol(from, new double[][]{{30.100, 118.1}, {30.101, 118.1}}, 30);
        String taskId = dailyTaskId();
        // Back asks first; after confirming, the screen closes and Room keeps the duration and a
        // pause time.
        patrol.onBackPressed();
        click(dialog(), "确定");
        assertTrue(patrol.isFinishing());
        assertEquals("30", stored(taskId).getDuration());
        assertNotNull(stored(taskId).getPauseEndTime());

        // Reopened with the server's task id, so the screen finds the unfinished track in Room and
        // offers to continue it.
        Activity again = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_PATROL")
                .withInt("createPatrol", 0).withInt("patrolType", 1).withString("taskId", taskId));
        click(dialog(), "继续");
        // The distance is restored from the stored track, not measured again.
        assertEquals("111", text(again, R.id.tv_distance));
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.layout_patroling).getVisibility());

        // Lets 600 ms of delayed main-looper work run before the long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A long press, unlike a tap, offers to terminate the patrol, which leaves the task in
        // state 4.
        again.findViewById(R.id.btn_endPatrol).performLongClick();
        click(dialog(), "终止巡护");
        settle(again::isFinishing);
        assertEquals("4", get("/api-patrol/app/getTaskDetail?taskId=" + taskId).getAsJsonObject()
                .getAsJsonObject("taskInfo").get("state").getAsString());
    }

    @Test
    public void taskDetailLocusAndRecordListWithItsDateRange() {
        Activity from = ranger();
        // p4 is a record of the ranger's that has content and a track of three points.
        Activity detail = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_TASK_DETAIL")
                .withString("id", "p4").withString("personId", "1001"));
        settle(() -> shows(detail, "芳村村日常巡护") && shows(detail, "沿线未见火情"));
        tap(((com.hjq.bar.TitleBar) detail.findViewById(R.id.titleBar)).getRightView());
        Activity locus = next("PatrolLocusActivity");
        com.esri.arcgisruntime.mapping.view.MapView map = locus.findViewById(R.id.arcgis_mapview);
        // The track is drawn asynchronously, so the drawn vertex count is polled until it matches
        // the three stored points.
        settle(() -> drawnPoints(map) == 3);

        // p1 is a pending task, so its detail offers a button that starts a patrol of it.
        Activity todo = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_TASK_DETAIL")
                .withString("id", "p1").withString("personId", "1001"));
        settle(() -> shows(todo, "黄山区日常巡护"));
        tap(todo.findViewById(R.id.btn_toPatrol));
        Activity patrol = next("PatrolActivity"); // the task handed on as a Parcelable
        tap(patrol.findViewById(R.id.img_taskInfo));
        Activity info = next("PatrolTaskDetailInfoActivity");
        settle(() -> shows(info, "黄山区日常巡护"));

        Activity list = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_INFO_LIST")
                .withString("protectorId", "1001").withInt("personType", 1));
        RecyclerView rlv = list.findViewById(R.id.patrolInfoList_rlv);
        // Waits for both rows and for the first row's view, since the tap below needs the view to
        // exist.
        settle(() -> rlv.getAdapter().getItemCount() == 2 && rlv.findViewHolderForAdapterPosition(0) != null);
        tap(rlv.findViewHolderForAdapterPosition(0).itemView);
        Activity record = next("PatrolTaskDetailActivity");
        settle(() -> shows(record, "沿线未见火情"));
        tap(list.findViewById(R.id.layoutYear));
        click(dialog(), "确定"); // the range the picker offers: three days around today
        // An empty list may still count one row, so emptiness is then checked on the adapter's
        // data, not on its count.
        settle(() -> rlv.getAdapter().getItemCount() <= 1);
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rlv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void statisticsOfAYearFromTheRecords() {
        Activity stats = open(ranger(), ARouter.getInstance().build("/MODULE_PATROL/PATROL_STATISTICS")
                .withInt("patrolType", 1).withInt("statisticsType", 1).withString("personId", "1001"));
        // The year is chosen in a popup window, not a dialog, so it is read from the shadow
        // application.
        tap(stats.findViewById(R.id.tvYear));
        click(shadowOf(AppRun.app()).getLatestPopupWindow(), "2025");
        settle(() -> text(stats, R.id.tvYear).startsWith("2025"));
        // The totals come from the server for the chosen year and are shown as formatted by the
        // screen.
        settle(() -> shows(stats, "5.05km"));
        assertTrue(shows(stats, "2h30min0s"));
        // an answer without months leaves no rows of the year before
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) stats.findViewById(R.id.rlv)).getAdapter();
        assertFalse(rows.getData().isEmpty());
        // Setting a bean whose fields are all null on the screen's view model must clear the rows
        // rather than leave the year before on view.
        new ViewModelProvider((ViewModelStoreOwner) stats).get(PatrolTaskViewModel.class).getStatisticsBean()
                .setValue(new PatrolStatisticsBean(null, null, null, null, null, null));
        assertTrue(rows.getData().isEmpty());
    }

    /** The points of the polylines the map's overlays hold. */
    private static int drawnPoints(com.esri.arcgisruntime.mapping.view.MapView map) {
        // Adds up the vertices of every part of every polyline graphic in all overlays; other
        // geometry is ignored, and an empty map gives 0.
        int n = 0;
        for (com.esri.arcgisruntime.mapping.view.GraphicsOverlay o : map.getGraphicsOverlays())
            for (com.esri.arcgisruntime.mapping.view.Graphic g : o.getGraphics())
                if (g.getGeometry() instanceof com.esri.arcgisruntime.geometry.Polyline)
                    for (com.esri.arcgisruntime.geometry.ImmutablePart part : ((com.esri.arcgisruntime.geometry.Polyline) g.getGeometry()).getParts()) n += part.size();
        return n;
    }

    @Test
    public void issueTakesThePersonsFromTheContactListAndTheTaskListShowsIt() throws Exception {
        // The chief signs in here, since issuing tasks starts from the chief's side.
        AppRun.signIn(server, "chief", "Chief@123");
        Activity issue = open(host(), ARouter.getInstance().build("/MODULE_PATROL/PATROL_TASK_ISSUE").withInt("patrolType", 1));
        tap(issue.findViewById(R.id.issue_person));
        Intent contacts = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_contact.view.ContactListActivity", contacts.getComponent().getClassName());
        Activity list = AppRun.start(contacts);
        RecyclerView rlv = list.findViewById(com.garmelix.forestranger.module_contact.R.id.rlv);
        // The contact list loads from the server; at least ten rows means the seeded persons are
        // there.
        settle(() -> rlv.getAdapter() != null && rlv.getAdapter().getItemCount() >= 10);
        for (String name : new String[]{"赵护林", "钱护林"}) {
            settle(() -> shows(list, name));
            // Climbs from the text view with the name up to the direct child of the RecyclerView,
            // the row, whose choose icon is then tapped.
            android.view.View row = TaskTest.find(list.getWindow().getDecorView(), name);
            while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
            tap(row.findViewById(com.garmelix.forestranger.module_contact.R.id.imgChoose));
        }
        list.onBackPressed();
        // Each activity here is started on its own, so the list's result has to be handed to the
        // issue screen by hand.
        shadowOf(issue).receiveResult(contacts, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("赵护林,钱护林", text(issue, R.id.issue_person));
        tap(issue.findViewById(R.id.issue_address)); // the place, from the report module's picker
        Intent pick = AppRun.nextStarted(3000);
        Activity location = AppRun.start(pick);
        ((EditText) location.findViewById(R.id.edSearch)).setText("森林公园");
        click(location, "紫蓬山国家森林公园");
        tap(((com.hjq.bar.TitleBar) location.findViewById(R.id.titleBar)).getRightView());
        // The place picker's result is handed back the same way, and the issue screen shows the
        // picked address.
        shadowOf(issue).receiveResult(pick, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        assertEquals("安徽省合肥市肥西县紫蓬镇", text(issue, R.id.issue_address));

        ((EditText) issue.findViewById(R.id.issue_title)).setText("松林防火巡护");
        ((EditText) issue.findViewById(R.id.issue_content)).setText("沿防火通道巡查");
        tap(issue.findViewById(R.id.issue_endTime));
        // Confirming the picker at once gives the current moment, which the screen rejects with a
        // toast.
        click(dialog(), "确定"); // the picker opens at this moment, which is not in the future
        assertEquals("截止时间不能小于当前时间", toast());
        tap(issue.findViewById(R.id.issue_endTime));
        // A year one ahead of the current one makes the deadline lie in the future.
        TaskTest.pickYear(dialog(), java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        click(dialog(), "确定");
        TaskTest.attach(issue, R.id.issue_addFile, "巡护方案.txt");
        tap(issue.findViewById(R.id.issue_btn));
        // The screen closes only after both the file upload and the release have succeeded.
        settle(issue::isFinishing); // the file uploaded first, then the task released
        JsonObject appoint = null;
        // Finds the new task among those created by the chief, by its title.
        for (JsonElement t : get("/api-patrol/app/getTaskListByCreate?size=50").getAsJsonObject().getAsJsonArray("records"))
            if (t.getAsJsonObject().get("taskTitle").getAsString().equals("松林防火巡护")) appoint = t.getAsJsonObject().getAsJsonObject("appointVo");
        assertEquals("安徽省合肥市肥西县紫蓬镇", appoint.get("address").getAsString());
        // The tolerance of 0.02° leaves room for the shift of the conversion to WGS-84.
        assertEquals(31.74, appoint.get("latitude").getAsDouble(), 0.02); // the picked point, turned to WGS-84
        assertEquals(117.04, appoint.get("longitude").getAsDouble(), 0.02);

        Activity tasks = open(host(), ARouter.getInstance().build("/MODULE_PATROL/PATROL_TASK_LIST")
                .withInt("listType", 1).withString("personId", "1002").withInt("taskType", 1));
        settle(() -> shows(tasks, "松林防火巡护"));
        tap(tasks.findViewById(R.id.taskList_date));
        click(dialog(), "确定"); // released within the three days around today
        settle(() -> text(tasks, R.id.taskList_date).contains("至") && shows(tasks, "松林防火巡护"));
        tap(tasks.findViewById(R.id.taskList_typeGrade));
        click(dialog(), "确定"); // the first grade, 日常巡护
        // Filtering on the first grade must hide the new task, which was released with another
        // grade.
        settle(() -> !shows(tasks, "松林防火巡护"));
        tap(tasks.findViewById(R.id.taskList_typeGrade));
        ((android.widget.ListView) TaskTest.find(dialog().getWindow().getDecorView(), "指定巡护").getParent())
                .performItemClick(null, 1, 1); // the second grade, 指定巡护
        click(dialog(), "确定");
        click(tasks, "松林防火巡护");
        Activity multi = next("PatrolTaskMultiDetailActivity");
        settle(() -> shows(multi, "赵护林") && shows(multi, "钱护林"));
        click(multi, "钱护林");
        Activity one = next("PatrolTaskDetailActivity");
        settle(() -> shows(one, "沿防火通道巡查"));
    }

    @Test
    public void olderFlowRunsFromItsRoutesThroughTheAndriodEndpoints() {
        Activity from = ranger();
        // The older flow takes long ids and a string task type, and talks to the /andriod
        // endpoints.
        Activity main = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_MAIN")
                .withLong("taskId", 1).withLong("taskIdMain", 1).withString("taskType", "1"));
        settle(() -> text(main, R.id.tvTaskTimeDesc).startsWith("任务截止时间"));
        tap(main.findViewById(R.id.ivTaskInfo));
        Activity info = next("PatrolTaskInfoActivity");
        assertTrue(shows(info, "日常巡护任务") && shows(info, "李林长"));
        tap(((com.hjq.bar.TitleBar) main.findViewById(R.id.titleBar)).getRightView());
        Activity report = next("PatrolTaskReportActivity");
        ((EditText) report.findViewById(R.id.tvContent)).setText("未见异常");
        tap(((com.hjq.bar.TitleBar) report.findViewById(R.id.titleBar)).getRightView());

        // Starting this flow starts LocationService, not PatrolService, and its intent is started
        // by hand below.
        tap(main.findViewById(R.id.tvPatrolStart));
        settle(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        Robolectric.buildService(com.garmelix.forestranger.module_patrol.service.LocationService.class,
                shadowOf(AppRun.app()).getNextStartedService()).create().startCommand(0, 1);
        // Four fixes at 30.1, 30.1008, 30.1016 and 30.1024 are about 89 m apart.
        for (int i = 0; i <= 3; i++) fix(30.1 + i * 0.0008, 118.1, 10); // some 89 m a step
        tick(130);
        // With this fifth fix there are four steps of about 88.95 m, some 355.8 m, which the
        // server must show after the upload.
        fix(30.1032, 118.1, 10); // stored with the time so far
        settle(() -> !text(main, R.id.tvDuration).isEmpty());
        tap(main.findViewById(R.id.tvPatrolEnd));
        Activity upload = next("PatrolTrackUploadActivity");
        // The report typed before the start was saved in Room and comes back on the upload screen.
        assertEquals("the report saved in Room", "未见异常", text(upload, R.id.tvContent));
        tap(((com.hjq.bar.TitleBar) upload.findViewById(R.id.titleBar)).getRightView());
        settle(() -> shows(dialog(), "上传成功"));
        JsonObject task = get("/andriod/app-task/patrolTaskDetail/1/1001").getAsJsonObject();
        // Status 3 shows that the upload finished the task.
        assertEquals("3", task.get("status").getAsString());
        assertEquals(355.8, Double.parseDouble(task.get("distance").getAsString()), 1.0);
        assertEquals("未见异常", task.getAsJsonArray("taskFeedBackList").get(0).getAsJsonObject().get("content").getAsString());

        Activity records = open(from, ARouter.getInstance().build("/MODULE_PATROL/PATROL_RECORDS"));
        // Switching to the finished tab is needed before the uploaded task can be found in the
        // list.
        click(records, "已完成");
        settle(() -> shows(records, "日常巡护任务"));
        click(records, "日常巡护任务");
        Activity detail = next("PatrolRecordsDetailActivity");
        settle(() -> shows(detail, "未见异常"));
    }

    // ---- the rules the jobs rest on

    /** A photo deleted with the grid's corner button is not uploaded with the report. */
    @Test
    public void aPhotoDeletedFromTheGridIsNotUploaded() throws Exception {
        Activity upload = open(ranger(), ARouter.getInstance().build("/MODULE_PATROL/PATROL_TRACK_UPLOAD").withLong("taskId", 1));
        // Delivers the picker's result, two photos, as the selector would, so the grid fills
        // without the gallery.
        shadowOf(upload).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(photo(upload, "a.jpg"), photo(upload, "b.jpg")))));
        RecyclerView grid = upload.findViewById(R.id.rvPictureSelect);
        // Both cells must exist before the first one's delete button is tapped.
        settle(() -> grid.findViewHolderForAdapterPosition(1) != null);
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivGridDelete));
        tap(((com.hjq.bar.TitleBar) upload.findViewById(R.id.titleBar)).getRightView());
        settle(() -> shows(dialog(), "上传成功"));
        String media = get("/andriod/app-task/patrolTaskDetail/1/1001").getAsJsonObject().getAsJsonArray("taskFeedBackList")
                .get(0).getAsJsonObject().get("mediaUrl").getAsString();
        // The media URLs come back comma-separated; a single entry shows that the deleted photo
        // was left out.
        assertEquals(media, 1, media.split(",").length);
    }

    /** The upload screen of a daily patrol keeps 上传 on its button and shows the patrol's name as its title. */
    @Test
    public void aDailyPatrolsUploadButtonSaysUpload() {
        // Opened without a taskId extra, which is the case of a daily patrol.
        Activity upload = open(ranger(), ARouter.getInstance().build("/MODULE_PATROL/PATROL_TRACK_UPLOAD"));
        com.hjq.bar.TitleBar bar = upload.findViewById(R.id.titleBar);
        assertEquals("上传", bar.getRightTitle().toString());
        assertEquals("日常巡护", bar.getTitle().toString());
    }

    @Test
    public void aShortTrackIsInvalidAndClearedAndJumpsAndPoorFixesAreFilteredOut() {
        // The fix at 30.110 lies about 1.1 km from the one before and is dropped; 30.100, 30.101
        // and 30.102 remain.
        Activity patrol = patrol(ranger(), new double[][]{{30.100, 118.1}, {30.110, 118.1}, {30.101, 118.1}, {30.102, 118.1}}, 60);
        String taskId = dailyTaskId();
        fix(30.103, 118.1, 50); // a fix of 50 m accuracy is left out
        PatrolInfoData track = stored(taskId);
        // the 1.1 km jump is left out: three points, two steps of some 111 m
        assertEquals(3, ((com.esri.arcgisruntime.geometry.Polyline) com.esri.arcgisruntime.geometry.Geometry.fromJson(track.getPolylineJson()))
                .getParts().get(0).size());
        // Two steps of about 111.2 m make about 222.4 m.
        assertEquals(222.4, Double.parseDouble(track.getDistance()), 1.0);

        // A patrol of 60 ticks is under two minutes, so ending it is refused with a toast and the
        // track is cleared.
        tap(patrol.findViewById(R.id.btn_endPatrol));
        assertEquals("无效轨迹，巡护时间小于2分钟", toast());
        assertNull("the invalid track is cleared", stored(taskId).getPolylineJson());
        assertNull(stored(taskId).getDistance());
        // The start button shows again, so a new patrol can begin from the same screen.
        assertEquals(android.view.View.VISIBLE, patrol.findViewById(R.id.btn_start).getVisibility());
    }
}
