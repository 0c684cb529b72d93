/*
 * Drives the call screens of the alirtc module under Robolectric. Before each test a StubServer
 * starts, each push it sends is recorded in pushes and passed to the push service, the ranger is
 * signed in, and overlay windows are allowed. The other side of a call is played by the test: it
 * posts to the server's API over HttpURLConnection as the chief, and joins the call's channel with
 * a second AliRtcEngine. Tests wait on the recorded pushes, the visibility of the call views, and
 * the online and offline ids that engine hears. One test swaps RxJava's computation scheduler for
 * a TestScheduler to move the call timeout forward, and stopServer undoes that and destroys each
 * engine joined.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineNotify;
import com.garmelix.forestranger.module_alirtc.R;
import com.garmelix.forestranger.module_alirtc.service.FloatingViewService;
import com.garmelix.forestranger.module_alirtc.utils.AliRtcManage;
import com.garmelix.forestranger.module_alirtc.widget.floatingView.AudioFloatView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Calls (module_alirtc): calling, ringing and talking against the stand-in server, AliRTC and push stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AlirtcTest {
    static final String VIEW = "com.garmelix.forestranger.module_alirtc.view.";
    /**
     * User ids on the server: the ranger is the signed-in user and the chief is the other phone.
     */
    static final String RANGER = "1001", CHIEF = "1002";

    StubServer server;
    /** The pushes the server sent: {account, title, body}; those for the signed-in user reach the app. */
    final List<String[]> pushes = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each engine join creates; destroyed in stopServer.
     */
    private final List<AliRtcEngine> remotes = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.setPusher((account, title, body) -> {
            // Recorded before delivery, so a test can wait on what the server sent whatever the
            // app then does with it.
            pushes.add(new String[]{account, title, body});
            PushServiceFactory.getCloudPushService().push(account, title, body);
        });
        AppRun.signIn(server, "ranger", "Ranger@123");
        // A minimised call's floating window needs overlay permission.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stopServer() {
        for (AliRtcEngine e : remotes) {
            e.destroy();
        }
        // Undoes the TestScheduler of the timeout test, so later tests get RxJava's normal
        // schedulers.
        RxJavaPlugins.reset();
        server.stop();
    }

    /** The launcher, once its splash has passed on to the main screen (not in the build: only its intent). */
    static Activity home() {
        Activity splash = AppRun.launch();
        // Only checks that some screen was asked for within 5 s; the splash is returned as the
        // activity to navigate from.
        assertNotNull(AppRun.nextStarted(5000));
        return splash;
    }

    /** A screen of the app in front, as the system's task list reports it. */
    static Activity inFront(Activity from) {
        // Opens a screen and then reports it as the top of the only task, so a look at the running
        // tasks finds the app in front.
        Activity screen = AppRun.navigate(from, "/MODULE_LOGIN/CHANGE_PASSWORD");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = screen.getComponentName();
        shadowOf((ActivityManager) AppRun.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        return screen;
    }

    static void click(Activity a, int id) {
        // 600 ms is past clickNoRepeat's default 500 ms, so the click is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // clickNoRepeat's interval
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(String what, BooleanSupplier done) {
        // A 5 s wall-clock deadline, since push and network work happen on other threads.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + ", toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(30);
        }
    }

    static Activity startNext(String screen) {
        Intent next = AppRun.nextStarted(5000);
        assertNotNull("no screen started for " + screen, next);
        assertEquals(screen, next.getComponent().getClassName());
        return AppRun.start(next);
    }

    /** The body of the latest push of this notice type sent to the account, or null. */
    JsonObject pushTo(String account, int noticeType) {
        // Reading happens under the list's lock because the pusher adds from server threads, and
        // it goes from newest to oldest so the first match is the latest push.
        synchronized (pushes) {
            for (int i = pushes.size() - 1; i >= 0; i--) {
                JsonObject body = JsonParser.parseString(pushes.get(i)[2]).getAsJsonObject();
                if (pushes.get(i)[0].equals(account) && body.get("noticeType").getAsInt() == noticeType) {
                    // content is itself a JSON string, parsed a second time; the tests wait on
                    // type 2 for a ring and 3 for a hang-up or refusal.
                    return JsonParser.parseString(body.get("content").getAsString()).getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A call of the API as another user of the app (the chief's phone). */
    JsonObject post(String user, String password, String path, JsonObject body) throws Exception {
        // Logs in with the password grant on every call, so each post carries a fresh token for
        // that user.
        String token = call("/api-auth/oauth/token", null, "application/x-www-form-urlencoded",
                "grant_type=password&scope=all&username=" + user + "&password=" + password)
                .getAsJsonObject("data").get("accessToken").getAsString();
        return call(path, token, "application/json", body.toString());
    }

    private JsonObject call(String path, String token, String type, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", type);
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // An error status makes getInputStream throw, which fails the test; the reader is closed
        // either way.
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The chief calls the ranger from his phone; returns the server's reply (the chief's channel credentials). */
    JsonObject chiefCallsRanger(String flag) throws Exception {
        JsonObject callee = new JsonObject();
        callee.addProperty("userId", RANGER);
        callee.addProperty("name", "张护林");
        callee.addProperty("type", "app");
        JsonArray list = new JsonArray();
        list.add(callee);
        JsonObject call = new JsonObject();
        // nanoTime keeps channel ids apart when one test places more than one call.
        call.addProperty("channelId", "app" + System.nanoTime());
        call.add("protectorDataList", list);
        call.addProperty("userName", "李林长");
        call.addProperty("fromUserId", CHIEF);
        call.addProperty("resource", "app");
        call.addProperty("flag", flag);
        // Posting with flag sets up the chief's call to the ranger; the reply's data carries the
        // chief's channel credentials.
        JsonObject reply = post("chief", "Chief@123", "/api-operation/app/callHandUp", call);
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply.getAsJsonObject("data");
    }

    /** Another phone joins the channel with these credentials; its user and the online/offline ids it hears. */
    AliRtcEngine join(String channel, String userId, String nonce, String token, String name, List<String> heard) {
        AliRtcEngine remote = AliRtcEngine.getInstance(AppRun.app());
        remotes.add(remote);
        // Records "+uid" on joins and "-uid" on leaves; for example "+1001" means the ranger's
        // screen joined.
        remote.setRtcEngineNotify(new AliRtcEngineNotify() {
            @Override
            public void onRemoteUserOnLineNotify(String uid, int elapsed) {
                heard.add("+" + uid);
            }

            @Override
            public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
                heard.add("-" + uid);
            }
        });
        AliRtcAuthInfo auth = new AliRtcAuthInfo();
        auth.channelId = channel;
        auth.userId = userId;
        auth.nonce = nonce;
        auth.token = token;
        // The join must return 0.
        assertEquals(0, remote.joinChannel(auth, name));
        return remote;
    }

    /** The media engine of a call screen. */
    static AliRtcEngine engine(Activity screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, so the field must be declared
        // there and not inherited.
        Field f = screen.getClass().getDeclaredField("aliRtcManage");
        f.setAccessible(true);
        return ((AliRtcManage) f.get(screen)).getAliRtcEngine();
    }

    /** The call button of a contact or of the address book. */
    static Activity openCalling(Activity from, String flag) {
        // Same extras a contact's call button sends: media flag, callee id, name, phone and an
        // empty head image URL.
        ARouter.getInstance().build("/MODULE_ALIRTC/CALLING").withString("RTC_FLAG", flag)
                .withString("RTC_USERID", CHIEF).withString("RTC_NAME", "李林长")
                .withString("RTC_PHONE", "13800000002").withString("RTC_HEAD_URL", "").navigation(from);
        return startNext(VIEW + "AliCallingActivity");
    }

    /** The users a call screen lists, once its list has been laid out. */
    static int items(Activity screen) {
        // Lets 100 ms of posted work run so the list adapter has its users.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = screen.findViewById(R.id.calling_group);
        // Counts the adapter's items, not the rows on screen.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void callingRingsTheCalleeAndTalksOnceTheyJoin() throws Exception {
        Activity calling = openCalling(home(), "video");
        assertTrue(AppRun.texts(calling).contains("李林长"));
        await("the callee rung", () -> pushTo(CHIEF, 2) != null);
        JsonObject ring = pushTo(CHIEF, 2);
        // The chief's entry in the ring carries the nonce and token he joins with.
        JsonObject chief = ring.getAsJsonArray("protectorDataList").get(0).getAsJsonObject();
        assertEquals("video", ring.get("flag").getAsString());
        assertEquals(RANGER, ring.get("fromUserId").getAsString());

        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        AliRtcEngine phone = join(ring.get("channelId").getAsString(), CHIEF, chief.get("nonce").getAsString(),
                chief.get("token").getAsString(), "林长-李林长", heard);
        // The talk view shows once the chief joins, and the calling view is then gone.
        await("talking", () -> calling.findViewById(R.id.frameTalk).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, calling.findViewById(R.id.relaCalling).getVisibility());
        // The chief heard only the ranger's screen come online.
        assertEquals(Collections.singletonList("+" + RANGER), heard);
        assertEquals(1, items(calling));
        assertTrue(AppRun.texts(calling).contains("林长-李林长"));

        AliRtcEngine engine = engine(calling);
        // The first tap turns the speaker off and shows the focus icon; the second turns it back
        // on.
        click(calling, R.id.talking_speaker);
        assertFalse(engine.isSpeakerOn());
        assertEquals(R.drawable.icon_speak_focus,
                shadowOf(((ImageView) calling.findViewById(R.id.talking_speaker)).getDrawable()).getCreatedFromResId());
        click(calling, R.id.talking_speaker);
        assertTrue(engine.isSpeakerOn());
        click(calling, R.id.switch_camera);
        assertFalse(engine.isFrontCamera());

        // minimise: the floating window counts on; a tap on it brings the call back
        click(calling, R.id.minimize_imageView);
        // Minimising moves the task back and asks for FloatingViewService with isCall set.
        assertTrue(shadowOf(calling).isTaskMovedToBack());
        Intent service = shadowOf(AppRun.app()).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("isCall", false));
        // Robolectric only records a started service, so it is created and started from that
        // intent here.
        Robolectric.buildService(FloatingViewService.class, service).create().startCommand(0, 1);
        AudioFloatView floating = floatingWindow();
        assertNotNull(floating);
        // A down and an up at the same point 10 ms apart count as a tap, which removes the window
        // and starts the call screen again.
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(floatingWindow());
        Intent back = AppRun.nextStarted(3000);
        assertEquals(VIEW + "AliCallingActivity", back.getComponent().getClassName());
        // The call screen was only in the background, not finished.
        assertFalse(calling.isFinishing());

        // the callee hangs up: the call ends
        phone.leaveChannel();
        // Idling after the chief's engine leaves delivers its offline notice, and the call screen
        // finishes on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calling.isFinishing());
    }

    static AudioFloatView floatingWindow() {
        WindowManager wm = (WindowManager) AppRun.app().getSystemService(Context.WINDOW_SERVICE);
        // Searches the views the window manager holds; null when no floating window is there.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v instanceof AudioFloatView) {
                return (AudioFloatView) v;
            }
        }
        return null;
    }

    @Test
    public void ringingShowsTheCallerAndPicksUpToTalk() throws Exception {
        // The app is reported in front before the call comes, so the incoming call opens the
        // ringing screen.
        inFront(home());
        JsonObject chief = chiefCallsRanger("video");
        Activity ringing = startNext(VIEW + "AliRingingActivity");
        List<String> texts = AppRun.texts(ringing);
        // The ringing screen shows caller, callee and the media type.
        assertTrue(texts.toString(), texts.contains("李林长") && texts.contains("张护林") && texts.contains("视频通话"));

        click(ringing, R.id.ring_pickup);
        Activity talking = startNext(VIEW + "AliTalkingActivity");
        assertTrue(ringing.isFinishing());
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        // The chief joins with the credentials from his own call request.
        join(chief.get("channelId").getAsString(), CHIEF, chief.get("nonce").getAsString(),
                chief.get("token").getAsString(), "林长-李林长", heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("+" + RANGER), heard);
        assertEquals(1, items(talking));
        assertTrue(AppRun.texts(talking).contains("林长-李林长"));

        click(talking, R.id.talking_hangup);
        assertTrue(talking.isFinishing());
        // The ranger's hang-up is the last thing the chief heard.
        assertEquals("-" + RANGER, heard.get(heard.size() - 1));
    }

    @Test
    public void hangingUpEndsTheRinging() throws Exception {
        // the caller hangs up before an answer: the server tells the callee
        Activity calling = openCalling(home(), "audio");
        // The ranger hangs up before anyone answers.
        await("the callee rung", () -> pushTo(CHIEF, 2) != null);
        String channel = pushTo(CHIEF, 2).get("channelId").getAsString();
        click(calling, R.id.hangup);
        assertTrue(calling.isFinishing());
        await("hang-up push", () -> pushTo(CHIEF, 3) != null);
        // The hang-up push names the channel under "channel", not "channelId".
        assertEquals(channel, pushTo(CHIEF, 3).get("channel").getAsString());

        // the callee turns the call down: the server tells the caller
        inFront(calling);
        // The ranger then gets a call from the chief and refuses it.
        JsonObject chief = chiefCallsRanger("audio");
        Activity ringing = startNext(VIEW + "AliRingingActivity");
        assertTrue(AppRun.texts(ringing).contains("音频通话"));
        click(ringing, R.id.ring_hangoff);
        assertTrue(ringing.isFinishing());
        // Matched on this call's channel, because the earlier hang-up push may still be the
        // latest.
        await("hang-off push", () -> pushTo(CHIEF, 3) != null
                && chief.get("channelId").getAsString().equals(pushTo(CHIEF, 3).get("channel").getAsString()));
    }

    @Test
    public void unansweredCallsTimeOutAfter50Seconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava asks for becomes clock, so the call timers move only
        // with advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Activity calling = openCalling(home(), "video");
        await("the callee rung", () -> pushTo(CHIEF, 2) != null);
        String channel = pushTo(CHIEF, 2).get("channelId").getAsString();
        inFront(calling);
        // The test now has both an unanswered outgoing call and an unanswered incoming one.
        chiefCallsRanger("video");
        Activity ringing = startNext(VIEW + "AliRingingActivity");
        // At 49 s neither screen has closed; one more second reaches 50 s and both do.
        clock.advanceTimeBy(49, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calling.isFinishing() || ringing.isFinishing());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calling.isFinishing() && ringing.isFinishing());
        // the timeout stops the callee's ringing as a hang-up does
        await("hang-up push", () -> pushTo(CHIEF, 3) != null);
        // The push names the outgoing call's channel.
        assertEquals(channel, pushTo(CHIEF, 3).get("channel").getAsString());
    }
}
