/*
 * Drives the app's main screen under Robolectric against a StubServer started fresh for each test.
 * A signed-in launch goes through the splash to the main activity, which is then built and set up
 * by hand. The first test checks its tabs, its permission request and the back-key toast. The
 * second advances a TestScheduler that replaces RxJava's computation scheduler, to check the token
 * refresh, the user reload and the location upload on a one-minute interval. The third adds a
 * newer forced version on the server and follows the update dialog to the downloaded APK.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_base.arcgis.maputil.CoordinateConvert;
import com.garmelix.forestranger.module_base.view.dialog.AppUpdateTipDialog;
import com.garmelix.forestranger.module_libs.util.LocationUtils;
import com.garmelix.forestranger.module_main.R;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.google.gson.JsonParser;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.MainHandlers;
import stubserver.PersonHandlers;
import stubserver.StubServer;

/** The main screen from the launcher intent, its tabs and its background work, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Created with each test instance and installed as the computation scheduler, so interval work
     * only moves when a test calls advanceTimeBy and no virtual time carries over between tests.
     */
    private final TestScheduler clock = new TestScheduler();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so users, tokens, app versions and uploaded locations from one
        // test never reach the next.
        server = StubServer.start();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock); // the one-minute interval runs on this clock
        // the location client is a process-wide singleton: start each test with it stopped
        LocationUtils.Companion.getInstance(AppRun.app(), null).stopClient();
    }

    @After
    public void stopServer() {
        // Null restores RxJava's default computation scheduler, so later test classes in the same
        // process don't keep this frozen clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // Clears the mock fix so that a later test gets no location unless it sets one itself.
        LocationClient.setMockLocation(null);
        server.stop();
    }

    /** The main screen as a signed-in start reaches it: launcher, splash, then the screen the splash opens. */
    private static ActivityController<? extends Activity> startMain() throws Exception {
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) ; // what earlier screens started
        // The launch only records the splash's next start, so the wait of up to 6000 ms returns an
        // intent whose class is checked by name and then built here.
        AppRun.launch();
        String main = AppRun.nextStarted(6000).getComponent().getClassName();
        assertEquals("com.garmelix.forestranger.module_main.view.MainActivity", main);
        // setup() takes the activity through create, start, resume and visible, so its fragments,
        // timers and requests begin as on a real start.
        return Robolectric.buildActivity(Class.forName(main).asSubclass(Activity.class)).setup();
    }

    @Test
    public void aLoggedInStartShowsTheRolesTabsThatSwitchAndBackAsksBeforeExit() throws Exception {
        // The token is cached before the launch; that is what makes the splash open the main
        // screen rather than a sign-in screen.
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity main = startMain().get();
        // Drains posted work so the pager and the bottom bar are fully laid out before they are
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_main);
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomNavigation);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The ranger sees the plain bottom bar while the manager's bar stays gone, and the pager
        // holds one page per tab.
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavigation_manager).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        List<String> texts = AppRun.texts(main);
        // The tab labels are the last three texts in view order, so they are read from the end of
        // the list rather than by index from the start.
        assertEquals(Arrays.asList("首页", "待办", "我的"), texts.subList(texts.size() - 3, texts.size()));
        // The home content arrives from the server asynchronously, so it is polled for rather than
        // asserted at once.
        HomeTest.until("the home tab", () -> AppRun.texts(main).contains("通知公告"));

        // A click on the second item view must move the pager to page 1; each click below checks
        // that the bar and the pager stay in step.
        bar.getBottomNavigationItemViews()[1].performClick();
        assertEquals(1, pager.getCurrentItem());
        HomeTest.until("the upcoming tab", () -> AppRun.texts(main).contains("黄山区日常巡护"));
        bar.getBottomNavigationItemViews()[2].performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(AppRun.texts(main).contains("退出登录"));
        bar.getBottomNavigationItemViews()[0].performClick();
        assertEquals(0, pager.getCurrentItem());
        // Checking the selected item id as well as the page shows that the bar's own selection
        // follows the click, not just the pager.
        assertEquals(R.id.main_tab_home, bar.getSelectedItemId());

        // the permissions the app needs are asked for; the installed version is the newest, so no update dialog
        List<String> asked = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // containsAll allows the request to list more permissions than these four, in any order.
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog);

        // the first back only asks for a second one (the second ends the process, which a test can't outlive)
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The toast text is compared as the app sets it, in the app's own language.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /**
     * Casts the view to TextView; an id missing from the dialog gives a NullPointerException,
     * which fails the test.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshesTheTokenOnceADayReloadsTheUserAndUploadsTheFixEveryMinute() throws Exception {
        AppRun.signIn(server, "ranger", "Ranger@123");
        // Kept so that the refresh can be detected as a change of the cached token.
        String oldToken = CacheUtil.INSTANCE.getRequestToken();
        // Changing the name on the server after sign-in makes the reload visible: the cached name
        // can only match if the user was fetched again.
        server.store().user("ranger").realName = "张护林甲";
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.135);
        fix.setLongitude(118.165);
        // Every location request now gets this fix, so the uploaded coordinates are known in
        // advance.
        LocationClient.setMockLocation(fix);

        ActivityController<? extends Activity> main = startMain();
        // A changed token is the sign that the daily refresh ran during the start.
        HomeTest.until("the refreshed token", () -> !CacheUtil.INSTANCE.getRequestToken().equals(oldToken));
        String token = CacheUtil.INSTANCE.getRequestToken();
        // The new token must map back to the same user on the server, not just be some different
        // string.
        assertEquals("ranger", server.store().userForToken(token).userName);
        HomeTest.until("the reloaded user", () -> "张护林甲".equals(ForestRanger.INSTANCE.getRealName()));

        // nothing is uploaded before the first minute; then each minute the converted fix reaches the server
        List<MainHandlers.Location> stored = MainHandlers.locations(server.store());
        // Draining the looper without moving the clock shows that the interval has not fired yet,
        // since its first tick is one minute away.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored.isEmpty());
        // One virtual minute makes exactly one tick, which is expected to produce the first
        // upload.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        HomeTest.until("the first upload", () -> stored.size() == 1);
        // The expected values come from the app's own converter, so the fix is treated as GCJ-02
        // and uploaded as WGS-84; index 0 is the latitude and index 1 the longitude.
        double[] wgs = CoordinateConvert.INSTANCE.gcj2WGSExactly(30.135, 118.165);
        MainHandlers.Location at = stored.get(0);
        // 1001 is the signed-in ranger's id on the server, and type 1 is the type sent with each
        // upload.
        assertEquals("1001", at.userId);
        assertEquals(String.valueOf(wgs[1]), at.lon);
        assertEquals(String.valueOf(wgs[0]), at.lat);
        assertEquals("1", at.type);
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        HomeTest.until("the second upload", () -> stored.size() == 2);
        // Destroying the screen must dispose of the interval: two more virtual minutes then add
        // nothing, so the count stays at 2.
        main.pause().stop().destroy();
        clock.advanceTimeBy(2, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, stored.size());

        // a second start the same day reloads the user but keeps the token
        server.store().user("ranger").realName = "张护林乙";
        // A second start on the same virtual day must fetch the user again but skip the token
        // refresh, which the unchanged token below proves.
        startMain();
        HomeTest.until("the user reloaded again", () -> "张护林乙".equals(ForestRanger.INSTANCE.getRealName()));
        assertEquals(token, CacheUtil.INSTANCE.getRequestToken());
    }

    @Test
    public void aNewerForcedVersionShowsTheUpdateDialogThatDownloadsIt() throws Exception {
        AppRun.signIn(server, "ranger", "Ranger@123");
        // The APK bytes are uploaded to the server first, so the version record can point at a
        // real download URL.
        byte[] apk = "apk of version 2".getBytes(StandardCharsets.UTF_8);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "forestry-2.apk",
                RequestBody.create(apk, MediaType.get("application/vnd.android.package-archive"))).build();
        Request upload = new Request.Builder().url(server.baseUrl() + "/api-global-oss/minio/upload?bucketName=apk")
                .header("Authorization", CacheUtil.INSTANCE.getAuthorization()).post(body).build();
        // The upload carries the signed-in user's authorization; the answer's data[0].url becomes
        // the link of the new version.
        String reply = new OkHttpClient().newCall(upload).execute().body().string();
        PersonHandlers.Version v2 = new PersonHandlers.Version();
        v2.appType = "1";
        // appVersion 2 is above the installed version, which is what makes the check offer an
        // update.
        v2.appVersion = "2";
        v2.versionName = "2.0";
        // A value of 1 marks the update as forced; this is why the dialog below must not be
        // cancelable.
        v2.hasEnforceUpdate = 1;
        v2.simpleDesc = "修复巡护轨迹上传";
        v2.linkurl = JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("url").getAsString();
        // The version is added straight to the server's store, so the app finds it only on its
        // next check at start.
        server.store().appVersions.add(v2);

        startMain();
        // The version check runs after start, so the dialog is polled for.
        HomeTest.until("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复巡护轨迹上传", text(update, com.garmelix.forestranger.module_base.R.id.dialog_title));
        assertEquals("2.0", text(update, com.garmelix.forestranger.module_base.R.id.tvAppVersion));
        assertEquals("立即更新", text(update, com.garmelix.forestranger.module_base.R.id.dialog_confirm));
        assertFalse(shadowOf(update).isCancelable());
        update.onWindowFocusChanged(true); // the dialog binds its buttons once its window has the focus
        update.findViewById(com.garmelix.forestranger.module_base.R.id.dialog_confirm).performClick();
        // The download target is a fixed file name under the app's APK path.
        File file = new File(ForestRanger.INSTANCE.getAPK_PATH(), "林掌.apk");
        // Waits both for the QMUIDialog that follows the download and for the full byte count, so
        // the read below never sees a partial file.
        HomeTest.until("the downloaded file", () -> ShadowDialog.getLatestDialog() instanceof QMUIDialog && file.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
