/*
 * Drives the report module's screens under Robolectric against a StubServer started fresh for each
 * test: incident and fire reports, the place picker, records, manager handling, repeats, check
 * tasks, statistics and video preview. Each test signs in through AppRun, reaches a screen by
 * route or tap, works its views with TaskTest helpers, and checks the event records the server
 * holds through events and event. Because requests finish asynchronously, those checks poll with
 * settle. Mock location fixes set on LocationClient feed the screens' place fields. stopServer
 * clears the mock and stops the shared location client so the next test starts without either.
 */
package com.garmelix.forestry;

import static com.garmelix.forestry.TaskTest.click;
import static com.garmelix.forestry.TaskTest.dialog;
import static com.garmelix.forestry.TaskTest.host;
import static com.garmelix.forestry.TaskTest.next;
import static com.garmelix.forestry.TaskTest.open;
import static com.garmelix.forestry.TaskTest.settle;
import static com.garmelix.forestry.TaskTest.shows;
import static com.garmelix.forestry.TaskTest.tap;
import static com.garmelix.forestry.TaskTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelix.forestranger.module_libs.util.LocationUtils;
import com.garmelix.forestranger.module_report.R;
import com.garmelix.forestranger.module_report.data.ReportFireBean;
import com.garmelix.forestranger.module_report.view.fragment.ReportStatisticsEventFragment;
import com.garmelix.forestranger.module_report.viewmodel.ReportViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.HomeHandlers;
import stubserver.StubServer;
import xyz.doikki.videoplayer.player.VideoView;

/** The report module's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ReportTest {
    /**
     * A new server per test, so each test starts from the server's initial events s1, s2 and s3.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // Clears any mock fix so a later test does not inherit this test's position.
        LocationClient.setMockLocation(null);
        LocationUtils.Companion.getInstance(AppRun.app(), null).stopClient(); // a later screen starts it afresh
        server.stop();
    }

    /**
     * Signs in against this test's server and returns the host activity that routes are opened
     * from.
     */
    private Activity as(String user, String password) {
        AppRun.signIn(server, user, password);
        return host();
    }

    /** The events the server holds, newest last. */
    private List<JsonObject> events() {
        // Copies the list under the store's lock, so callers can iterate the snapshot while server
        // requests keep changing the live list.
        synchronized (server.store()) {
            return new ArrayList<>(HomeHandlers.of(server.store()).exceptions);
        }
    }

    private JsonObject event(String id) {
        // Returns null when no event has the id, which the delete check in
        // rulesOwnerWithdrawsAndActionsFollowTheState relies on.
        return events().stream().filter(e -> e.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private static Activity detail(Activity from, String id) {
        return open(from, ARouter.getInstance().build("/MODULE_REPORT/REPORT_DETAIL").withString("id", id));
    }

    private static void submit(Activity a) {
        // Submitting is done with the right-hand view of the screen's title bar.
        tap(((com.hjq.bar.TitleBar) a.findViewById(R.id.titleBar)).getRightView());
    }

    /** A video the user picked from the gallery. */
    private static LocalMedia clip(Activity a) throws Exception {
        File file = new File(a.getCacheDir(), "clip.mp4");
        // Writes a few bytes so that the picked path points at an existing file that can be
        // uploaded.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Path and real path both point at the file, and the mime type marks it as a video.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("video/mp4");
        return media;
    }

    /**
     * Sets only the coordinates and the address string; no city is set, which
     * placePickerTakesAFixWithoutACity relies on.
     */
    private static BDLocation fix(double lat, double lng, String address) {
        BDLocation fix = new BDLocation();
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAddrStr(address);
        return fix;
    }

    @Test
    public void incidentReportWithPlacePickedBySearch() throws Exception {
        Activity main = AppRun.navigate(as("ranger", "Ranger@123"), "/MODULE_REPORT/REPORT_MAIN");
        tap(main.findViewById(R.id.ivIncident));
        Activity incident = next("ReportIncidentActivity");
        // Waits for the default event type to load from the server before submitting.
        settle(() -> "自然灾害".equals(((TextView) incident.findViewById(R.id.tvTypeValue)).getText().toString()));
        int before = events().size();
        // Submitting with no place shows a toast, closes the loading dialog and sends nothing, as
        // the three checks below show.
        submit(incident); // no place yet
        assertEquals("请选择事件位置", toast());
        assertFalse("the loading spinner is gone", dialog().isShowing());
        assertEquals(before, events().size());

        tap(incident.findViewById(R.id.tvIncidentLocationValue));
        // The picker is started for a result; the intent is kept so its result can be handed back
        // with receiveResult.
        Intent pick = AppRun.nextStarted(3000);
        Activity location = AppRun.start(pick);
        ((EditText) location.findViewById(R.id.edSearch)).setText("森林公园");
        // Clicks the search result row that typing into the search box brought up.
        click(location, "紫蓬山国家森林公园");
        submit(location);
        // Submitting in the picker finishes it with RESULT_OK; its result intent is then delivered
        // to the incident screen by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        shadowOf(incident).receiveResult(pick, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        assertEquals("安徽省合肥市肥西县紫蓬镇", ((TextView) incident.findViewById(R.id.tvIncidentLocationValue)).getText().toString());

        ((EditText) incident.findViewById(R.id.tvContent)).setText("山体滑坡压倒林木");
        // Delivers the picture selector's result for request code 188 with one video, as if it had
        // been picked from the gallery.
        shadowOf(incident).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(clip(incident)))));
        submit(incident);
        // Waits until exactly one new event has reached the server.
        settle(() -> events().size() == before + 1);
        JsonObject e = events().get(events().size() - 1);
        assertEquals("安徽省合肥市肥西县紫蓬镇", e.get("address").getAsString());
        assertEquals("山体滑坡压倒林木", e.get("exceptionContent").getAsString());
        assertEquals("自然灾害", e.get("exceptionTypeName").getAsString());
        // The reporter is recorded as the signed-in ranger's id on the server.
        assertEquals("1001", e.get("protectorId").getAsString());
        assertTrue(e.get("videoList").toString(), e.getAsJsonArray("videoList").get(0).getAsString().matches("files/event/.*\\.mp4"));
        settle(() -> shows(dialog(), "上报成功"));
    }

    /** A location fix without a city leaves the place picker working, searching in the city it had. */
    @Test
    public void placePickerTakesAFixWithoutACity() {
        // The fix has coordinates and an address but no city.
        LocationClient.setMockLocation(fix(31.7400, 117.0400, "紫蓬镇"));
        Activity main = AppRun.navigate(as("ranger", "Ranger@123"), "/MODULE_REPORT/REPORT_MAIN");
        tap(main.findViewById(R.id.ivIncident));
        Activity incident = next("ReportIncidentActivity");
        tap(incident.findViewById(R.id.tvIncidentLocationValue));
        Activity location = AppRun.start(AppRun.nextStarted(3000));
        BaiduMap map = ((MapView) location.findViewById(R.id.mBaiduMapView)).getMap();
        // Waits for the map to show the fix, so the search runs after the location has arrived.
        settle(() -> map.getLocationData() != null);
        ((EditText) location.findViewById(R.id.edSearch)).setText("森林公园");
        // Reaching and clicking the search result is the whole check; a failure to find it fails
        // the test.
        click(location, "紫蓬山国家森林公园");
    }

    @Test
    public void fireNearAnOpenFireAsksFirstThenReports() {
        // A fix at a place that already has a fire on record, so submitting triggers the duplicate
        // check.
        LocationClient.setMockLocation(fix(30.1200, 118.2500, "谭家桥镇东黄山脚"));
        Activity main = AppRun.navigate(as("ranger", "Ranger@123"), "/MODULE_REPORT/REPORT_MAIN");
        tap(main.findViewById(R.id.ivFire));
        Activity fire = next("ReportFireActivity");
        // Waits until the address from the fix fills the fire place field.
        settle(() -> "谭家桥镇东黄山脚".equals(((TextView) fire.findViewById(R.id.tvFireValue)).getText().toString()));
        ((EditText) fire.findViewById(R.id.tvContent)).setText("又见浓烟");
        int before = events().size();
        submit(fire);
        // Submitting first starts a check screen instead of sending; the message names what is
        // missing if it does not appear.
        Intent ask = AppRun.nextStarted(5000);
        assertNotNull("no duplicate check", ask);
        Activity check = AppRun.start(ask);
        settle(() -> shows(check, "谭家桥镇东黄山"));
        // Nothing is sent while the question is open.
        assertEquals(before, events().size());
        tap(check.findViewById(R.id.tvConfirm));
        // The confirmation reaches the fire screen as that screen's result, and only then is the
        // report sent.
        shadowOf(fire).receiveResult(ask, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        settle(() -> events().size() == before + 1);
        JsonObject e = events().get(events().size() - 1);
        assertEquals(1, e.get("exceptionType").getAsInt());
        assertEquals(-2, e.get("handleState").getAsInt());
        assertEquals("又见浓烟", e.get("exceptionContent").getAsString());
    }

    @Test
    public void editAfterWithdrawingSendsTheEventAgain() {
        LocationClient.setMockLocation(fix(30.0790, 118.1570, "汤口镇山岔村后山"));
        // As the event's owner, the detail offers withdrawing.
        Activity d = detail(as("ranger", "Ranger@123"), "s1");
        settle(() -> d.findViewById(R.id.tvCancel).getVisibility() == View.VISIBLE);
        tap(d.findViewById(R.id.tvCancel));
        settle(() -> d.findViewById(R.id.layoutEditDelete).getVisibility() == View.VISIBLE);
        // Withdrawing reveals the edit and delete actions; edit opens the incident screen filled
        // with the event.
        tap(d.findViewById(R.id.tvEdit));
        Activity edit = next("ReportIncidentActivity");
        EditText content = edit.findViewById(R.id.tvContent);
        assertEquals("暴雨冲毁林道护坡", content.getText().toString());
        settle(() -> "汤口镇山岔村后山".equals(((TextView) edit.findViewById(R.id.tvIncidentLocationValue)).getText().toString()));
        content.setText("暴雨冲毁林道护坡约20米");
        submit(edit);
        // Sending the edit again moves the event back to handleState 0 from the withdrawn state,
        // which is -3 in rulesOwnerWithdrawsAndActionsFollowTheState.
        settle(() -> event("s1").get("handleState").getAsInt() == 0);
        assertEquals("暴雨冲毁林道护坡约20米", event("s1").get("exceptionContent").getAsString());
        // The success dialog shows, and the detail's reload after the edit has ended.
        settle(() -> !dialog().isShowing() && ShadowDialog.getShownDialogs().stream().anyMatch(x -> shows(x, "上报成功")));
    }

    @Test
    public void myRecordsAndTheirDetail() {
        Activity records = AppRun.navigate(as("ranger", "Ranger@123"), "/MODULE_REPORT/REPORT_RECORDS");
        // The list shows the signed-in ranger's own events.
        settle(() -> shows(records, "汤口镇山岔村后山") && shows(records, "汤口镇芳村林场"));
        assertTrue(AppRun.texts(records).contains("谭家桥镇东黄山"));
        click(records, "汤口镇芳村林场");
        Activity detail = next("ReportDetailActivity");
        settle(() -> shows(detail, "发现盗伐松木"));

        // The records detail for s2 shows its handling steps.
        Activity record = open(detail, ARouter.getInstance().build("/MODULE_REPORT/REPORT_RECORDS_DETAIL").withString("id", "s2"));
        settle(() -> shows(record, "发现盗伐松木") && shows(record, "开始处置"));

        // a fire of the fire command, with its timeline from /firecommand
        ReportFireBean fire = new ReportFireBean();
        fire.setId("7");
        fire.setStatus("2");
        fire.setDetailAddress("谭家桥镇东黄山");
        // The fire detail receives a serialized bean with the fire's id and status, and loads its
        // timeline from the server.
        Activity fireDetail = open(record, ARouter.getInstance().build("/MODULE_REPORT/REPORT_RECORDS_DETAIL_FIRE")
                .withSerializable("dateBean", fire).withString("mType", "火情"));
        settle(() -> shows(fireDetail, "李林长") && shows(fireDetail, "2025-06-15 13:20:00"));
        assertTrue(shows(fireDetail, "谭家桥镇东黄山"));
    }

    @Test
    public void managerDisposesCompletesAndPublishes() {
        Activity list = AppRun.navigate(as("chief", "Chief@123"), "/MODULE_REPORT/REPORT_LIST");
        settle(() -> shows(list, "汤口镇山岔村后山") && shows(list, "汤口镇寨西村"));
        // Zone statistics: waits for chart data, then checks that an empty answer clears the list.
        tap(list.findViewById(R.id.tv_statistics));
        Activity zoneStats = next("ReportStatisticsEventActivity");
        settle(() -> ((BarChart) zoneStats.findViewById(R.id.chart)).getData() != null);
        assertEmptiedByAnEmptyAnswer((ViewModelStoreOwner) zoneStats, zoneStats.findViewById(R.id.rlv));

        Activity d = detail(list, "s1");
        // The manager can operate on s1 while completing stays hidden until it has been disposed.
        settle(() -> d.findViewById(R.id.tvOperate).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.tvComplete).getVisibility());
        tap(d.findViewById(R.id.tvOperate));
        // Picks the dispose option, then confirms it, which sets handleState to 1.
        click(dialog(), "处置");
        click(dialog(), "确定");
        settle(() -> event("s1").get("handleState").getAsInt() == 1);

        // The detail is opened again so it loads the new state, where completing is offered.
        Activity d2 = detail(list, "s1");
        settle(() -> d2.findViewById(R.id.tvComplete).getVisibility() == View.VISIBLE);
        tap(d2.findViewById(R.id.tvComplete));
        Activity complete = next("ReportCompleteActivity");
        ((EditText) complete.findViewById(R.id.edContent)).setText("护坡已加固");
        tap(complete.findViewById(R.id.tvConfirm));
        settle(() -> event("s1").get("handleState").getAsInt() == 2);
        // The completion text is stored as the event's second handle entry.
        assertEquals("护坡已加固", event("s1").getAsJsonArray("handles").get(1).getAsJsonObject().get("handleContent").getAsString());

        Activity d3 = detail(list, "s1");
        // After completion the detail offers making the event public.
        settle(() -> d3.findViewById(R.id.tvPublicity).getVisibility() == View.VISIBLE);
        assertEquals("设为公示", ((TextView) d3.findViewById(R.id.tvPublicity)).getText().toString());
        tap(d3.findViewById(R.id.tvPublicity));
        click(dialog(), "确定");
        settle(() -> event("s1").get("makePublic").getAsInt() == 1);
    }

    @Test
    public void repeatsAndContinuedReports() {
        Activity host = as("chief", "Chief@123");
        Activity repeats = open(host, ARouter.getInstance().build("/MODULE_REPORT/REPORT_REPEAT_LIST").withString("exceptionId", "s3"));
        settle(() -> shows(repeats, "汤口镇山岔村后山"));
        // The repeat list for s3 leaves out s3 itself and s2, which is already being handled.
        assertTrue(!shows(repeats, "谭家桥镇东黄山") && !shows(repeats, "汤口镇芳村林场")); // itself, and one in hand
        View row = TaskTest.find(repeats.findViewById(R.id.rlv), "汤口镇山岔村后山");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.imgChoose));
        tap(repeats.findViewById(R.id.tvConfirm));
        // Confirming marks s1 as a repeat of s3; the next check shows s1's handleState becomes 2.
        settle(() -> "s3".equals(event("s1").has("repeatOf") ? event("s1").get("repeatOf").getAsString() : null));
        assertEquals(2, event("s1").get("handleState").getAsInt());

        // A continued report on s2 adds its text as a second handle entry.
        Activity more = open(host, ARouter.getInstance().build("/MODULE_REPORT/REPORT_CONTINUE_REPORT")
                .withString("exceptionId", "s2").withString("exceptionCode", "SJ2025052002"));
        ((EditText) more.findViewById(R.id.EdContent)).setText("盗伐者已查获");
        tap(more.findViewById(R.id.tvConfirm));
        settle(() -> event("s2").getAsJsonArray("handles").size() == 2);
        assertEquals("盗伐者已查获", event("s2").getAsJsonArray("handles").get(1).getAsJsonObject().get("handleContent").getAsString());
    }

    @Test
    public void checkTaskGoesToThePersonChosenFromContacts() {
        Activity d = detail(as("chief", "Chief@123"), "s3");
        settle(() -> d.findViewById(R.id.tvOperate).getVisibility() == View.VISIBLE);
        tap(d.findViewById(R.id.tvOperate));
        // The operate dialog's check task option opens the task issue screen.
        click(dialog(), "下发核查任务");
        Activity issue = next("ReportTaskIssueActivity");
        tap(issue.findViewById(R.id.issue_person));
        Intent choose = AppRun.nextStarted(3000);
        Activity contacts = AppRun.start(choose);
        RecyclerView rlv = contacts.findViewById(R.id.rlv);
        settle(() -> shows(contacts, "赵护林"));
        View zhao = TaskTest.find(rlv, "赵护林");
        while (zhao.getParent() != rlv) zhao = (View) zhao.getParent();
        tap(zhao.findViewById(R.id.imgChoose));
        // Going back finishes the contacts screen with the choice as its result, which is then
        // handed to the issue screen.
        contacts.onBackPressed();
        shadowOf(issue).receiveResult(choose, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        assertEquals("赵护林", ((TextView) issue.findViewById(R.id.issue_person)).getText().toString());

        ((EditText) issue.findViewById(R.id.issue_title)).setText("核实山脊烟点");
        ((EditText) issue.findViewById(R.id.issue_content)).setText("到现场确认是否起火");
        tap(issue.findViewById(R.id.issue_endTime));
        // Picks next year so the end time lies in the future.
        TaskTest.pickYear(dialog(), Calendar.getInstance().get(Calendar.YEAR) + 1);
        click(dialog(), "确定");
        tap(issue.findViewById(R.id.issue_btn));
        settle(() -> event("s3").has("feedbackInfo"));
        // The task is stored on the event with the chosen contact's server id as its executor.
        assertEquals("1004", event("s3").getAsJsonObject("feedbackInfo").get("executeId").getAsString());
    }

    @Test
    public void statisticsOfTheYearByMonth() {
        Activity stats = AppRun.navigate(as("ranger", "Ranger@123"), "/MODULE_REPORT/REPORT_STATISTICS");
        // the current year's answer first, so that it can't land after the chosen year's
        settle(() -> shows(stats, Calendar.getInstance().get(Calendar.YEAR) + " ")
                && ((BarChart) stats.findViewById(R.id.chart)).getData() != null);
        // Opens the year popup from the current year's label and picks 2025 from it.
        click(stats, Calendar.getInstance().get(Calendar.YEAR) + " ");
        TaskTest.clickRow(shadowOf(AppRun.app()).getLatestPopupWindow(), "2025");
        // The year's total shows as two events.
        settle(() -> shows(stats, "2个"));
        BarChart chart = stats.findViewById(R.id.chart);
        // June 2025: s1 waits, s3 (a fire waiting for its alarm) counts as waiting too
        settle(() -> chart.getData() != null && chart.getData().getDataSets().get(0).getValues().get(5).getY() == 2f);
        // The chart has three data sets.
        assertEquals(3, chart.getData().getDataSets().size());
        // The fragment that shows the month rows.
        Fragment months = ((FragmentActivity) stats).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportStatisticsEventFragment).findFirst().get();
        assertEmptiedByAnEmptyAnswer(months, months.requireView().findViewById(R.id.rlv));
    }

    /** An empty answer for the next choice leaves none of the shown rows. */
    private static void assertEmptiedByAnEmptyAnswer(ViewModelStoreOwner screen, RecyclerView list) {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertFalse(rows.getData().isEmpty());
        // ViewModelProvider with the same owner returns the screen's existing ReportViewModel, and
        // setValue on the main thread reaches the observer at once, so the rows can be checked on
        // the next line.
        new ViewModelProvider(screen).get(ReportViewModel.class).getEventStatisticsList().setValue(new ArrayList<>());
        assertTrue(rows.getData().isEmpty());
    }

    @Test
    public void videoPreviewPlaysTheStoredFile() throws Exception {
        Activity host = as("ranger", "Ranger@123");
        // Uploads a file straight to the server with the signed-in authorization, so that a stored
        // file exists to be played.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/api-global-oss/minio/upload?bucketName=event").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", CacheUtil.INSTANCE.getAuthorization());
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        http.setDoOutput(true);
        // A single multipart part named file; the part's body is the bytes "mp4".
        http.getOutputStream().write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.mp4\"\r\n\r\nmp4\r\n--b0undary--\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        // The answer holds a relative URL, which is joined to the server's base URL.
        String url = server.baseUrl() + "/" + JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("url").getAsString();
        // Registers a 3000 ms duration with no preparation delay for this URL, so the shadow media
        // player can prepare it and start playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity player = open(host, ARouter.getInstance().build("/MODULE_BASE/PLAYER").withString("playUrl", url));
        VideoView view = player.findViewById(com.garmelix.forestranger.module_base.R.id.player);
        // Waits until the player view reports that it is playing.
        settle(() -> view.getCurrentPlayState() == VideoView.STATE_PLAYING);
    }

    @Test
    public void rulesOwnerWithdrawsAndActionsFollowTheState() {
        // The owner of a waiting event sees withdraw, while the operate and edit/delete actions
        // stay hidden.
        Activity d = detail(as("ranger", "Ranger@123"), "s1");
        settle(() -> d.findViewById(R.id.tvCancel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.tvOperate).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.layoutEditDelete).getVisibility());
        tap(d.findViewById(R.id.tvCancel));
        // Withdrawing sets handleState to -3 and swaps the withdraw button for edit and delete.
        settle(() -> event("s1").get("handleState").getAsInt() == -3);
        settle(() -> d.findViewById(R.id.layoutEditDelete).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.tvCancel).getVisibility());
        tap(d.findViewById(R.id.tvDelete));
        // Deleting removes the event from the server.
        settle(() -> event("s1") == null);

        // s2 is in hand: no withdrawing any more
        Activity d2 = detail(d, "s2");
        settle(() -> shows(d2, "发现盗伐松木"));
        // Once an event is being handled, withdrawing is no longer offered.
        assertEquals(View.GONE, d2.findViewById(R.id.tvCancel).getVisibility());
    }

    @Test
    public void rulesMisreportNeedsItsFile() {
        Activity mis = open(as("chief", "Chief@123"), ARouter.getInstance().build("/MODULE_REPORT/REPORT_MISREPORT")
                .withString("exceptionId", "s2").withString("exceptionCode", "SJ2025052002"));
        ((EditText) mis.findViewById(R.id.edContent)).setText("实为正常间伐");
        // Confirming with text but no supporting file shows a toast and leaves s2 at handleState
        // 1.
        tap(mis.findViewById(R.id.tvConfirm));
        assertEquals("请上传佐证材料", toast());
        assertEquals(1, event("s2").get("handleState").getAsInt());
    }
}
