package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.garmelix.forestranger.module_base.bus.RxBus;
import com.garmelix.forestranger.module_base.event.BDLocationEvent;
import com.garmelix.forestranger.module_home.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.HomeHandlers;
import stubserver.StubServer;

/** The home module's jobs (J17-J26) through its real screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp threads), at most 5 s. */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean shows(Activity a, String text) {
        return AppRun.texts(a).contains(text);
    }

    /** The visible view whose text is the given one. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the list row (or tile) that shows the text: its item view takes the click. */
    static void clickRow(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page as the main screen builds it: asked from ARouter as a Fragment and shown as its first tab. */
    static Activity showHome() {
        Fragment home = (Fragment) ARouter.getInstance().build("/MODULE_HOME/MAIN").navigation();
        home.setUserVisibleHint(true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void dashboardOfAChief() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity host = showHome();
        until("the chief's dashboard", () -> shows(host, "林长督察") && shows(host, "黄山区林长责任区")
                && AppRun.texts(host).contains("关于做好冬季森林防火工作的通知"));
        List<String> texts = AppRun.texts(host);
        assertTrue(texts.contains("林长"));
        // the role's home apps, in their home order; the ones not on the home page are left out
        List<String> apps = AppRun.texts(host).subList(0, texts.indexOf("黄山区林长责任区"));
        assertTrue(apps.indexOf("林长督察") < apps.indexOf("五长制") && apps.indexOf("五长制") < apps.indexOf("巡护事件"));
        assertFalse(apps.contains("林长考核"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.banner).getVisibility());
        // two unread messages
        until("the unread badge", () -> ((TextView) host.findViewById(R.id.ivHasNew)).getText().toString().equals("2"));
        // the chiefs in the first zone's area: one chief with two zones
        until("the statistics", () -> "2".equals(((TextView) host.findViewById(R.id.tvLzNum)).getText().toString()));

        // the located city's weather
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.13);
        fix.setLongitude(118.17);
        fix.setCity("黄山市");
        RxBus.Companion.getDefault().post(new BDLocationEvent(fix));
        until("the weather", () -> shows(host, "黄山") && shows(host, "9 ℃"));

        // a new notice reaches the chief; pulling the page down shows it
        HomeHandlers.Home home = HomeHandlers.of(server.store());
        JsonObject notice = home.notices.get(0).deepCopy();
        notice.addProperty("id", "599");
        notice.addProperty("title", "春节期间森林防火值班安排");
        notice.addProperty("releaseTime", "2026-12-16 08:00:00");
        home.notices.add(notice);
        JsonObject receipt = home.receipts.get(0).deepCopy();
        receipt.addProperty("nrId", "nr599");
        receipt.addProperty("noticeId", "599");
        receipt.addProperty("personId", "1002");
        home.receipts.add(receipt);
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        until("the refreshed notices", () -> AppRun.texts(host).contains("春节期间森林防火值班安排"));

        // a home app opens what its menu type names: 12 is the statistics hub
        clickRow(host, "数据统计");
        Intent next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_home.view.HomeStatisticsActivity", next.getComponent().getClassName());
        // the bell opens the messages
        host.findViewById(R.id.ivHomeMessage).performClick();
        next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_home.view.HomeMessageActivity", next.getComponent().getClassName());
    }
}
