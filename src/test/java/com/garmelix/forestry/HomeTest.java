/*
 * Drives the home module's screens under Robolectric: the home fragment's role, zone and menu
 * branches, notices with read receipts, messages, news, policy files, weather, album QR scanning,
 * the statistics hub, home-app editing, search, the banner and two popups. Each test gets a
 * StubServer started before it and most sign in a role through AppRun first. Responses arrive on
 * OkHttp threads, so waits go through until, which idles the main looper and polls a condition for
 * up to 5 s. Screens are read and driven by their visible texts through shows, clickRow, pick and
 * search, and outcomes are checked against the rows the HomeHandlers store keeps.
 */
package com.garmelix.forestry;

import static com.garmelix.forestry.TaskTest.find;
import static com.garmelix.forestry.TaskTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.garmelix.forestranger.module_base.bus.RxBus;
import com.garmelix.forestranger.module_base.event.BDLocationEvent;
import com.baidu.location.LocationClient;
import com.garmelix.forestranger.module_home.R;
import com.garmelix.forestranger.module_home.widget.HomeReplayPopup;
import com.garmelix.forestranger.module_home.widget.HomeSharePopup;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.HomeHandlers;
import stubserver.StubServer;

/** The home module's jobs through its real screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // Runs after every test, also one that failed.
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp threads), at most 5 s. */
    static void until(String what, BooleanSupplier condition) {
        // A wall-clock deadline 5000 ms away; the main looper is idled before each check so
        // callbacks the OkHttp threads posted to it run first.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is tested after every idle, including the last round before the
            // deadline, so a result arriving just in time still passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The 30 ms pause lets the request threads make progress between polls.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early.
                throw new AssertionError(e);
            }
        }
    }

    static boolean shows(Activity a, String text) {
        // AppRun.texts is a list, so this is an exact match on one whole text, not a search inside
        // longer texts.
        return AppRun.texts(a).contains(text);
    }

    /** Clicks the list row (or tile) that shows the text: its item view takes the click. */
    static void clickRow(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && !v.hasOnClickListeners()) v = (View) v.getParent();
        // The climb above stops at the first view that is an item of a RecyclerView or has its own
        // click listener; that view gets the click, not the label inside it.
        v.performClick();
        // Idled so the work the click posts runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page as the main screen builds it: asked from ARouter as a Fragment and shown as its first tab. */
    static Activity showHome() {
        // The home page is a Fragment asked from ARouter, not an activity, so it needs a host to
        // be added to.
        Fragment home = (Fragment) ARouter.getInstance().build("/MODULE_HOME/MAIN").navigation();
        // Marked visible, as the first tab would be, before it is attached.
        home.setUserVisibleHint(true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches it to the host's content view at once, and the idle after it runs
        // what the attach posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void dashboardOfAChief() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity host = showHome();
        // Waits for an app name, the zone name and a notice title together, since each may arrive
        // at a different time.
        until("the chief's dashboard", () -> shows(host, "林长督察") && shows(host, "黄山区林长责任区")
                && AppRun.texts(host).contains("关于做好冬季森林防火工作的通知"));
        List<String> texts = AppRun.texts(host);
        assertTrue(texts.contains("林长"));
        // the role's home apps, in their home order; the ones not on the home page are left out
        List<String> apps = AppRun.texts(host).subList(0, texts.indexOf("黄山区林长责任区"));
        // apps holds the texts drawn before the zone name, which are the home apps; "林长督察", "五长制"
        // and "巡护事件" must appear in that order.
        assertTrue(apps.indexOf("林长督察") < apps.indexOf("五长制") && apps.indexOf("五长制") < apps.indexOf("巡护事件"));
        // "林长考核" is one of the chief's apps but not on the home page, so the grid leaves it out.
        assertFalse(apps.contains("林长考核"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.banner).getVisibility());
        // two unread messages
        until("the unread badge", () -> ((TextView) host.findViewById(R.id.ivHasNew)).getText().toString().equals("2"));
        // the chiefs of the first zone: one
        until("the statistics", () -> "1".equals(((TextView) host.findViewById(R.id.tvLzNum)).getText().toString()));

        // the located city's weather
        BDLocation fix = new BDLocation();
        // A location fix for the city is posted on RxBus below as a BDLocationEvent; the weather
        // the page then asks for shows "黄山" and "9 ℃".
        fix.setLatitude(30.13);
        fix.setLongitude(118.17);
        fix.setCity("黄山市");
        RxBus.Companion.getDefault().post(new BDLocationEvent(fix));
        until("the weather", () -> shows(host, "黄山") && shows(host, "9 ℃"));

        // a new notice reaches the chief; pulling the page down shows it
        HomeHandlers.Home home = HomeHandlers.of(server.store());
        // The new notice is a deep copy of the first stored one, so it keeps every other field;
        // only id, title and release time change.
        JsonObject notice = home.notices.get(0).deepCopy();
        notice.addProperty("id", "599");
        notice.addProperty("title", "春节期间森林防火值班安排");
        notice.addProperty("releaseTime", "2026-12-16 08:00:00");
        home.notices.add(notice);
        // The receipt copy links notice 599 to person 1002, the same person whose receipt states
        // the chief's notice tests read.
        JsonObject receipt = home.receipts.get(0).deepCopy();
        receipt.addProperty("nrId", "nr599");
        receipt.addProperty("noticeId", "599");
        receipt.addProperty("personId", "1002");
        home.receipts.add(receipt);
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh above pulls the page down programmatically; the new title appearing shows
        // the notices were fetched again.
        until("the refreshed notices", () -> AppRun.texts(host).contains("春节期间森林防火值班安排"));

        // a home app opens what its menu type names: 12 is the statistics hub
        clickRow(host, "数据统计");
        // "数据统计" opens HomeStatisticsActivity, checked by its class name.
        Intent next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_home.view.HomeStatisticsActivity", next.getComponent().getClassName());
        // the bell opens the messages
        host.findViewById(R.id.ivHomeMessage).performClick();
        // The bell icon opens HomeMessageActivity.
        next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_home.view.HomeMessageActivity", next.getComponent().getClassName());
    }

    static Activity blank() {
        // A bare AppCompatActivity that serves only as the host screens are routed from.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static void search(Activity a, String text) {
        ((EditText) a.findViewById(R.id.etSearch)).setText(text);
        // Types into etSearch, then taps tvSearch; the empty string clears the search and brings
        // back the full list.
        tap(a.findViewById(R.id.tvSearch));
    }

    /** The state of the user's receipt of a notice, as the server keeps it. */
    private int receiptState(String noticeId, String personId) {
        // Scans the server's receipts for this notice and person; in the tests below opening a
        // notice moves the state to 1 and confirming the receipt to 2. A missing receipt fails the
        // test.
        for (JsonObject r : HomeHandlers.of(server.store()).receipts) {
            if (r.get("noticeId").getAsString().equals(noticeId) && r.get("personId").getAsString().equals(personId)) {
                return r.get("receiptState").getAsInt();
            }
        }
        throw new AssertionError("no receipt of " + noticeId);
    }

    private String stored(List<JsonObject> rows, String id, String field) {
        // Matches rows by their "id" and returns the field as a string, which is how the tests
        // compare flags such as "1".
        for (JsonObject o : rows) if (o.get("id").getAsString().equals(id)) return o.get(field).getAsString();
        throw new AssertionError("no row " + id);
    }

    @Test
    public void announcementsAreReadAndReceipted() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity list = AppRun.navigate(blank(), "/MODULE_HOME/ANNOUNCE");
        until("the notices", () -> shows(list, "关于做好冬季森林防火工作的通知") && shows(list, "松材线虫病疫情防控提醒"));
        assertFalse(shows(list, "护林员冬季巡护培训通知")); // the ranger's, not the chief's
        search(list, "例会");
        // Waits for a row to vanish, since the matching rows were already showing before the
        // search.
        until("the search", () -> !shows(list, "松材线虫病疫情防控提醒"));
        assertTrue(shows(list, "林长制工作例会安排"));
        search(list, "");
        until("all notices again", () -> shows(list, "关于做好冬季森林防火工作的通知"));
        // With no search, the unanswered state "未回执" shows on the list.
        assertTrue(shows(list, "未回执"));

        clickRow(list, "关于做好冬季森林防火工作的通知");
        Intent open = AppRun.nextStarted(3000);
        // The row passes its notice id 501 as announceId.
        assertEquals("501", open.getStringExtra("announceId"));
        Activity detail = AppRun.start(open);
        // Opening the detail marks the receipt read on the server, state 1, while a reply is still
        // asked for.
        until("the notice read", () -> receiptState("501", "1002") == 1 && shows(detail, "需要回执"));
        assertTrue(shows(detail, "未回执"));
        // The reply button opens a confirm dialog, the latest one ShadowDialog tracks.
        detail.findViewById(R.id.layoutReplyBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.onWindowFocusChanged(true); // the dialog wires its buttons when its window gets the focus
        confirm.findViewById(com.garmelix.forestranger.module_base.R.id.dialog_confirm).performClick();
        // The detail finishes once the server has taken the receipt.
        until("the receipt", () -> detail.isFinishing());
        assertEquals(2, receiptState("501", "1002"));
        // The RESULT_OK a finished detail returns is handed to the list, which then reloads and
        // shows "已回执".
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        until("the list with the receipt", () -> shows(list, "已回执"));
    }

    @Test
    public void messagesAreReadOneByOneOrAllAtOnce() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity list = AppRun.navigate(blank(), "/MODULE_HOME/MESSAGE");
        until("the messages", () -> shows(list, "您有一条新的巡护事件待处置") && shows(list, "考核资料已审核通过"));
        // Each of the two unread messages carries a "新" badge, counted as whole texts.
        assertEquals(2, AppRun.texts(list).stream().filter("新"::equals).count());
        search(list, "到期");
        until("the search", () -> !shows(list, "考核资料已审核通过"));
        assertTrue(shows(list, "工作任务即将到期"));
        search(list, "");
        until("all messages again", () -> shows(list, "考核资料已审核通过"));

        // tapping an unread message marks it read and opens it
        clickRow(list, "您有一条新的巡护事件待处置");
        // The tap also starts the message detail; its intent is kept and started after the read
        // state is checked.
        Intent open = AppRun.nextStarted(3000);
        // Message 701 is marked read on the server, receiveState "1".
        until("the message read", () -> "1".equals(stored(HomeHandlers.of(server.store()).messages, "701", "receiveState")));
        // the list marks it read when the answer comes (and leaves edit mode then)
        until("the read shown", () -> AppRun.texts(list).stream().filter("新"::equals).count() == 1);
        Activity detail = AppRun.start(open);
        until("the message", () -> shows(detail, "汤口镇林区上报疑似火情一处，请及时处置。"));

        // edit mode: select all, set read
        tap(find(list.getWindow().getDecorView(), "编辑"));
        // "编辑" puts the list into edit mode, showing the layoutEdit bar.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layoutEdit).getVisibility());
        tap(list.findViewById(R.id.layoutEditAll));
        // layoutEditAll selects every row, shown by imgSelectall's selected state.
        assertTrue(list.findViewById(R.id.imgSelectall).isSelected());
        // Setting the selection read marks message 702 read on the server and ends edit mode.
        tap(list.findViewById(R.id.layoutSetRead));
        until("all read", () -> "1".equals(stored(HomeHandlers.of(server.store()).messages, "702", "receiveState"))
                && list.findViewById(R.id.layoutEdit).getVisibility() == View.GONE);
        until("no new badge", () -> !shows(list, "新"));
    }

    @Test
    public void newsListSearchAndDetail() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity list = AppRun.navigate(blank(), "/MODULE_HOME/NEWS");
        until("the news", () -> shows(list, "黄山区全面推行林长制取得新成效") && shows(list, "冬季森林防火宣传进村入户"));
        assertFalse(shows(list, "新一轮国土绿化行动启动")); // not released
        search(list, "防火");
        until("the search", () -> !shows(list, "黄山区全面推行林长制取得新成效"));
        clickRow(list, "冬季森林防火宣传进村入户");
        // The news detail is started from the intent the row's click produced.
        Activity detail = AppRun.start(AppRun.nextStarted(3000));
        assertTrue(shows(detail, "冬季森林防火宣传进村入户"));
        // The detail shows the release time as stored.
        assertTrue(shows(detail, "2026-12-09 14:00:00"));
    }

    /** Picks the row with the text in the filter popup that is showing (the last view laid over the window). */
    static void pick(Activity a, String text) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // A filter popup is laid over the window as the decor view's last child; searching only
        // there keeps a list row with the same text from being clicked instead. Fails when the
        // popup lacks the text.
        View row = find(decor.getChildAt(decor.getChildCount() - 1), text);
        assertNotNull("the popup has no " + text, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void policyFilesFilteredByYearAndType() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity list = AppRun.navigate(blank(), "/MODULE_HOME/FILES");
        until("the files", () -> shows(list, "中华人民共和国森林法") && shows(list, "黄山区护林员管理办法"));
        tap(list.findViewById(R.id.layoutYear));
        // Picking 2024 in the year popup drops the files of other years.
        pick(list, "2024");
        until("the files of 2024", () -> !shows(list, "中华人民共和国森林法"));
        assertTrue(shows(list, "安徽省林长制规定"));
        tap(list.findViewById(R.id.layoutType));
        // The type filter combines with the year: no law of 2024 remains, and switching to "规章"
        // brings back the rule of 2024.
        pick(list, "法律");
        until("no law of 2024", () -> !shows(list, "安徽省林长制规定"));
        tap(list.findViewById(R.id.layoutType));
        pick(list, "规章");
        until("the rule of 2024", () -> shows(list, "安徽省林长制规定"));
        clickRow(list, "安徽省林长制规定");
        Activity detail = AppRun.start(AppRun.nextStarted(3000));
        assertTrue(shows(detail, "安徽省林长制规定"));
    }

    @Test
    public void weatherOfTheLocatedCity() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        // A fix with province, city and town becomes LocationClient's mock location before the
        // weather screen opens, and is cleared in finally so it does not reach other tests.
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.13);
        fix.setLongitude(118.17);
        fix.setProvince("安徽省");
        fix.setCity("黄山市");
        fix.setTown("汤口镇");
        LocationClient.setMockLocation(fix);
        try {
            Activity weather = AppRun.navigate(blank(), "/MODULE_HOME/WEATHER");
            until("the weather", () -> shows(weather, "多云") && shows(weather, "明天"));
            List<String> texts = AppRun.texts(weather);
            // Province and city show as one text joined by a space, the town as its own text.
            assertTrue(texts.contains("安徽省 黄山市"));
            assertTrue(texts.contains("汤口镇"));
            // "9" is the bare current temperature and "3°-12°" today's range.
            assertTrue(texts.contains("9"));
            assertTrue(texts.contains("相对湿度62%"));
            assertTrue(texts.contains("今天"));
            assertTrue(texts.contains("3°-12°"));
            assertTrue(texts.contains("过去1小时降水量0mm"));
            // One text is a yyyy-MM-dd date followed by "农历" and a month.
            assertTrue(texts.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} 农历.+月.+")));
        } finally {
            LocationClient.setMockLocation(null);
        }
    }

    /**
     * NATIVE graphics mode keeps real pixels in Bitmaps, which writing the code image and decoding
     * it from the album need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanDecodesAQrCodeFromTheAlbum() throws Exception {
        AppRun.signIn(server, "ranger", "Ranger@123");
        // Album reading needs READ_EXTERNAL_STORAGE, granted on the application beforehand.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // ZXing encodes the link into a 240 by 240 matrix, one entry per pixel of the image below.
        BitMatrix code = new QRCodeWriter().encode("https://forest.example.org/tree/1024", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Each set entry becomes a black pixel and each clear one white.
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = new File(AppRun.app().getCacheDir(), "album-qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Written as PNG at quality 100 into the cache directory, the file the album result
            // points to.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Activity scan = AppRun.navigate(blank(), "/MODULE_HOME/SCAN");
        // recognition modes show the shutter; the QR mode does not
        scan.findViewById(R.id.scanPlant).performClick();
        // Recognition mode shows the shutter imgTake; QR mode makes it INVISIBLE.
        assertEquals(View.VISIBLE, scan.findViewById(R.id.imgTake).getVisibility());
        scan.findViewById(R.id.scanQr).performClick();
        assertEquals(View.INVISIBLE, scan.findViewById(R.id.imgTake).getVisibility());

        scan.findViewById(R.id.imgAlnum).performClick();
        // The album button starts an ACTION_PICK intent; the PNG's file Uri is handed back as its
        // data.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Waits up to 5 s for the decoded link to be opened with ACTION_VIEW.
        Intent open = AppRun.nextStarted(5000);
        assertNotNull("the decoded link was not opened", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://forest.example.org/tree/1024", open.getDataString());
    }

    @Test
    public void statisticsHubAsksForTheThreeStatisticsScreens() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        List<String> log = new ArrayList<>();
        // A Logger adapter that accepts every priority and tag collects the messages, so a route
        // the router cannot find can be seen in its log.
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                log.add(message);
            }
        });
        try {
            Activity hub = AppRun.navigate(blank(), "/MODULE_HOME/HOME_STATISTICS");
            // The three statistics entries are listed by their titles.
            assertTrue(AppRun.texts(hub).containsAll(List.of("签到统计", "巡护统计", "上报统计")));
            int[] icons = {R.id.imgSignin, R.id.imgPatrol, R.id.imgReport};
            String[] paths = {"/MODULE_SIGN/SIGN_STATISTICS", "/MODULE_PATROL/PATROL_STATISTICS", "/MODULE_REPORT/REPORT_STATISTICS"};
            for (int i = 0; i < 3; i++) {
                hub.findViewById(icons[i]).performClick();
                // A short 300 ms wait: when no screen starts, the check below looks for the path
                // in the log instead.
                Intent next = AppRun.nextStarted(300);
                String path = paths[i];
                // the screen opens once its module is in the build; until then the router reports it lost
                assertTrue(path, next != null || log.stream().anyMatch(m -> m.contains(path)));
            }
        } finally {
            // Clears every Logger adapter, this one included, so later tests do not log into this
            // list.
            Logger.clearLogAdapters();
        }
    }

    @Test
    public void editedHomeAppsAreSavedAndTheHomeGridReloads() {
        AppRun.signIn(server, "chief", "Chief@123");
        // The home page is shown first and kept, so its reload after the edits can be seen without
        // reopening it.
        Activity home = showHome();
        until("the home apps", () -> shows(home, "巡护事件") && shows(home, "数据统计"));
        Activity edit = AppRun.navigate(blank(), "/MODULE_HOME/ALL_APP");
        until("the apps", () -> shows(edit, "林长督察") && shows(edit, "林长考核"));
        // "编辑" puts the app grid into edit mode, where tiles show "＋" to add and "－" to remove.
        find(edit.getWindow().getDecorView(), "编辑").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // add one, remove one
        find(edit.getWindow().getDecorView(), "＋ 林长考核").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(edit.getWindow().getDecorView(), "－ 巡护事件").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // drag 数据统计 onto the first tile
        ViewGroup grid = edit.findViewById(R.id.dragGrid);
        // The drag: a long click picks up "－ 数据统计", a MOVE to the centre of the first tile and an
        // UP there drop it in first place.
        View dragged = find(grid, "－ 数据统计");
        View first = grid.getChildAt(0);
        dragged.performLongClick();
        long t = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the grid, so this is the first tile's centre in the
        // grid's coordinates, the ones its touch events use.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The dropped tile is now the grid's first child.
        assertEquals("－ 数据统计", ((TextView) grid.getChildAt(0)).getText().toString());
        // "完成" saves the edits to the server.
        find(edit.getWindow().getDecorView(), "完成").performClick();

        List<JsonObject> menus = HomeHandlers.of(server.store()).menus;
        // The server's menu rows record the edits: row 5 turns isHomePage "1", row 3 turns it "0"
        // and row 4 gets homeOrderNumber "1".
        until("the saved apps", () -> "1".equals(stored(menus, "5", "isHomePage")));
        assertEquals("0", stored(menus, "3", "isHomePage"));
        assertEquals("1", stored(menus, "4", "homeOrderNumber"));
        // The home page reloads by itself: "林长考核" shows and "巡护事件" no longer sits among the texts
        // before the zone name.
        until("the reloaded home grid", () -> shows(home, "林长考核") && !AppRun.texts(home).subList(0, AppRun.texts(home).indexOf("黄山区林长责任区")).contains("巡护事件"));
        List<String> apps = AppRun.texts(home);
        // The dragged app now comes before "林长督察".
        assertTrue(apps.indexOf("数据统计") < apps.indexOf("林长督察"));
    }

    @Test
    public void searchFindsAnnouncementsAndOpensThem() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity search = AppRun.navigate(blank(), "/MODULE_HOME/SEARCH");
        until("the announcements", () -> shows(search, "林长制工作例会安排") && shows(search, "松材线虫病疫情防控提醒"));
        search(search, "防火");
        until("the search", () -> !shows(search, "林长制工作例会安排"));
        assertTrue(shows(search, "关于做好冬季森林防火工作的通知"));
        clickRow(search, "关于做好冬季森林防火工作的通知");
        Intent open = AppRun.nextStarted(3000);
        // A search result opens the same notice detail with announceId 501, and opening it marks
        // the receipt read.
        assertEquals("com.garmelix.forestranger.module_home.view.HomeAnnounceDetailActivity", open.getComponent().getClassName());
        assertEquals("501", open.getStringExtra("announceId"));
        Activity detail = AppRun.start(open);
        until("the notice read", () -> receiptState("501", "1002") == 1 && shows(detail, "需要回执"));
    }

    @Test
    public void bannerOpensItsLinkInTheWebView() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity host = showHome();
        // bannerPage is null until the pager has a page, so the wait covers both the banner and
        // its first page.
        until("the banner", () -> host.findViewById(R.id.banner).getVisibility() == View.VISIBLE && bannerPage(host) != null);
        View page = bannerPage(host);
        page.performClick();
        Intent open = AppRun.nextStarted(3000);
        // The page's link must start with the server's base URL followed by "/h5/banner/".
        assertTrue(open.getStringExtra("link").startsWith(server.baseUrl() + "/h5/banner/"));
        Activity web = AppRun.start(open);
        WebView view = web.findViewById(com.garmelix.forestranger.module_base.R.id.x5WebView);
        // The x5 WebView wraps a platform WebView, reached through getView, whose shadow records
        // the last URL loaded.
        assertEquals(open.getStringExtra("link"), shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl());
    }

    @Test
    public void sharePopupShowsAndTheReplyPopupConfirmsFromItsConfirmControl() {
        // No sign-in is needed, as these popups are built directly on a bare host.
        Activity host = blank();
        new XPopup.Builder(host).asCustom(new HomeSharePopup(host)).show();
        assertTrue(shows(host, "分享"));
        // A one-element array serves as a counter the callback lambda can change.
        int[] confirmed = {0};
        HomeReplayPopup reply = new HomeReplayPopup(host, () -> confirmed[0]++);
        new XPopup.Builder(host).asCustom(reply).show();
        // Cancel closes the popup without calling back.
        reply.findViewById(R.id.tvCancel).performClick();
        assertEquals(0, confirmed[0]);
        assertFalse(shows(host, "是否确认回执该公告？"));
        // The same popup instance is shown again; confirming calls back once and closes it.
        new XPopup.Builder(host).asCustom(reply).show();
        reply.findViewById(R.id.tvSure).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(shows(host, "是否确认回执该公告？"));
    }

    /** The banner's first page, once its pager has one. */
    static View bannerPage(Activity host) {
        // The banner's first child holds the pager as its own first child; while that is not yet a
        // ViewGroup no page exists and null is returned.
        View pager = ((ViewGroup) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        return pager instanceof ViewGroup ? ((ViewGroup) pager).getChildAt(0) : null;
    }

    @Test
    public void homeBranchesByRoleZonesAndMenu() {
        // a ranger gets the simple home with its role's apps
        AppRun.signIn(server, "ranger", "Ranger@123");
        // A ranger's home shows the role's apps and "护林员" but not "一周一技".
        Activity ranger = showHome();
        until("the ranger's apps", () -> shows(ranger, "签到") && shows(ranger, "上报"));
        assertTrue(shows(ranger, "护林员"));
        assertFalse(shows(ranger, "一周一技"));

        // a chief without zones: the empty-zone layout, no statistics
        server.store().user("chief").zoneIds.clear();
        // The chief's zones are cleared in the store before signing in, so the home takes the
        // empty-zone branch: layoutEmptyZone shows and "图斑总数" does not.
        AppRun.signIn(server, "chief", "Chief@123");
        Activity chief = showHome();
        until("the chief's apps", () -> shows(chief, "林长督察"));
        assertEquals(View.VISIBLE, chief.findViewById(R.id.layoutEmptyZone).getVisibility());
        assertFalse(shows(chief, "图斑总数"));

        // no apps on the server for the role: the role's bundled menu
        HomeHandlers.of(server.store()).menus.removeIf(m -> m.get("roleId").getAsString().equals("67"));
        // With every menu row of role "67" removed, a fresh home page falls back to the bundled
        // menu and shows "林长巡林".
        Activity fallback = showHome();
        until("the bundled chief menu", () -> shows(fallback, "林长巡林"));
        // The guest account's home gets the bundled menu with "护林巡护" and "林业资源".
        AppRun.signIn(server, "guest", "Guest@123");
        Activity guest = showHome();
        until("the bundled manager menu", () -> shows(guest, "护林巡护") && shows(guest, "林业资源"));
    }
}
