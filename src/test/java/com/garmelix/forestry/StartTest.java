/*
 * Checks where the app goes from the splash screen on a first run, when logged out, and when
 * logged in, and that ARouter's login interceptor turns a logged-out user away from the main
 * screen. Each case reads the first screen the splash or router starts through AppRun.nextStarted
 * and compares its class name with a constant. The guide test then swipes to the last page and
 * enters, which marks the first run as done, so a second launch goes to login. Stored state is set
 * up through CacheUtil and its MMKV store, or by signing in against a StubServer.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_base.arouter.ARouterUtils;
import com.garmelix.forestranger.module_main.view.SplashActivity;
import com.garmelix.forestranger.module_utils.CacheUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Start and guide, from the manifest's launcher intent through the real App. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Full class names, compared with the component of each started intent.
     */
    private static final String GUIDE = "com.garmelix.forestranger.module_main.view.GuidePageActivity";
    private static final String LOGIN = "com.garmelix.forestranger.module_login.view.LoginActivity";
    private static final String MAIN = "com.garmelix.forestranger.module_main.view.MainActivity";

    private static String afterSplash() {
        AppRun.launch();
        // Six seconds gives the splash screen's 3-second timer room to route on.
        Intent next = AppRun.nextStarted(6000);
        assertNotNull("the splash screen routed nowhere", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToGuideAndGuideLeadsToLogin() {
        // Robolectric must have created the manifest's App, so the real startup code has run.
        assertTrue(App.class.isInstance(AppRun.app()));
        // With no stored state the first run goes to the guide.
        assertEquals(GUIDE, afterSplash());

        Activity guide = AppRun.start(new Intent().setClassName(AppRun.app(), GUIDE));
        ViewPager pager = guide.findViewById(com.garmelix.forestranger.module_main.R.id.vp);
        View enter = guide.findViewById(com.garmelix.forestranger.module_main.R.id.tv_enter);
        // The enter button stays hidden until the last page.
        assertFalse(enter.getVisibility() == View.VISIBLE);
        // swipe to the last page: the pager settles, then goes idle
        shadowOf(Looper.getMainLooper()).idle();
        // Smooth scrolling to the last page, as a swipe would.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // the scroll reaches the page
        pager.computeScroll(); // and ends
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent next = AppRun.nextStarted(3000);
        assertEquals(LOGIN, next.getComponent().getClassName());
        // Entering from the guide clears the first-run flag.
        assertFalse(CacheUtil.INSTANCE.isFirst());
        // the next start goes straight to login
        assertEquals(LOGIN, afterSplash());
    }

    /** Leaving the splash screen before its 3 s timer opens no next screen. */
    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        // setup() creates, starts and resumes the splash, which arms its timer.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The back press finishes the splash before its timer fires.
        splash.get().onBackPressed();
        splash.pause().stop().destroy(); // the system closes the finished screen
        // Waiting 4 s, past the 3-second timer, must show that no screen was started.
        assertNull(AppRun.nextStarted(4000));
    }

    @Test
    public void loggedOutGoesToLoginWithTheStoredAccount() {
        // Clears the first-run flag so the guide is skipped.
        CacheUtil.INSTANCE.setFirst(false);
        // The stored login name must come back prefilled in the login form's account field.
        CacheUtil.INSTANCE.getMMKV().encode("login_name", "ranger1");
        CacheUtil.INSTANCE.getMMKV().encode("login_pwd", "secret1");
        assertEquals(LOGIN, afterSplash());
        Activity login = AppRun.start(new Intent().setClassName(AppRun.app(), LOGIN));
        EditText account = login.findViewById(com.garmelix.forestranger.module_login.R.id.etAccount);
        assertEquals("ranger1", account.getText().toString());
    }

    @Test
    public void loggedInGoesToMain() throws Exception {
        StubServer server = StubServer.start();
        try {
            // Signing in stores the session that isLogin reports and the splash checks.
            AppRun.signIn(server, "ranger", "Ranger@123");
            assertTrue(ForestRanger.INSTANCE.isLogin());
            assertEquals(MAIN, afterSplash());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void loginInterceptorSendsALoggedOutUserToLoginWithTheBlockedPath() {
        // Skips the guide so the only routing is the one requested below.
        CacheUtil.INSTANCE.setFirst(false);
        Activity splash = AppRun.launch();
        // Routing to the main screen while logged out must be redirected by the login interceptor.
        ARouterUtils.Companion.build(splash, "/MODULE_MAIN/MAIN").navigation();
        Intent next = AppRun.nextStarted(3000);
        assertEquals(LOGIN, next.getComponent().getClassName());
        // The blocked route travels to login as the path extra.
        assertEquals("/MODULE_MAIN/MAIN", next.getStringExtra("path"));
    }
}
