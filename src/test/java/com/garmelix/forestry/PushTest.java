/*
 * Feeds pushes into the app's push receiver under Robolectric and checks what the user gets. Call
 * pushes open the ringing screen or are dropped, hang-up pushes close call screens with a toast,
 * and to-do or announcement pushes post a notification plus a home badge event. Before each test a
 * server is started through an AlirtcTest instance and an RxBus subscription begins collecting
 * badge events; after each test both are torn down. deliver sends a push and idles the main looper
 * so the receiver's work has run before any check; notice and clickOn build on it to find a
 * notification and replay its click through NotificationService.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garmelix.forestranger.module_base.bus.RxBus;
import com.garmelix.forestranger.module_base.event.HomeAliPushEvent;
import com.garmelix.forestranger.module_push.service.NotificationService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

/** Push (module_push): what the app's MessageReceiver does with each push the push service delivers. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Full class name of the ringing screen, formed by appending to the AlirtcTest.VIEW prefix;
     * startNext waits for an activity of this name.
     */
    private static final String RINGING = AlirtcTest.VIEW + "AliRingingActivity";
    /**
     * Helper that owns the server for these tests; its startServer, stopServer, post,
     * chiefCallsRanger and pushTo are reused here.
     */
    private final AlirtcTest calls = new AlirtcTest();
    /** The home badge events the receiver posts. */
    private final List<HomeAliPushEvent> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Held so stopServer can dispose the subscription, which stops this test's list from
     * collecting events posted after the test ends.
     */
    private Disposable badge;

    @Before
    public void startServer() throws Exception {
        calls.startServer();
        // Each HomeAliPushEvent posted on the bus is appended to events; notice polls the list
        // through await instead of reading it right after deliver.
        badge = RxBus.Companion.getDefault().toAsyncFlowable(HomeAliPushEvent.class).subscribe(events::add);
    }

    @After
    public void stopServer() {
        badge.dispose();
        calls.stopServer();
    }

    /** The push service delivers a message of this type to the signed-in ranger's phone. */
    private static void deliver(String account, int noticeType, JsonObject content) {
        JsonObject body = new JsonObject();
        // The inner payload is nested as a JSON string, not an object, e.g.
        // {"content":"{\"content\":\"…\"}","noticeType":1}.
        body.addProperty("content", content.toString());
        body.addProperty("noticeType", noticeType);
        // The account picks the phone that receives the push; the title given here is what the
        // badge event's getTitle is checked against later.
        PushServiceFactory.getCloudPushService().push(account, "通知", body.toString());
        // Idling the main looper runs the work the receiver posted, so nextStarted and the
        // notification lookups see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a call payload with one callee entry for forUser, the caller fields, the flag and
     * pushDate as a string of epoch milliseconds; dropsCallPushes varies the callee, flag and age.
     */
    private static JsonObject call(String forUser, String flag, long pushDate) {
        JsonObject callee = new JsonObject();
        callee.addProperty("userId", forUser);
        callee.addProperty("nonce", "n");
        callee.addProperty("token", "t");
        JsonArray list = new JsonArray();
        list.add(callee);
        JsonObject call = new JsonObject();
        // The channel is derived from pushDate so calls get distinct channels, e.g. pushDate 5000
        // gives "app5000".
        call.addProperty("channelId", "app" + pushDate);
        call.add("protectorDataList", list);
        call.addProperty("userName", "李林长");
        call.addProperty("fromUserId", AlirtcTest.CHIEF);
        call.addProperty("flag", flag);
        call.addProperty("pushDate", String.valueOf(pushDate));
        return call;
    }

    /** The chief cancels the call on his phone; the hang-up push closes the ranger's call screen. */
    private void chiefHangsUp(String channel, Activity screen) throws Exception {
        // Hang-up request body: the ranger ids to ring off and the call's channel; after the chief
        // posts it, the server sends the hang-up push.
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(AlirtcTest.RANGER);
        body.add("protectorIdList", ids);
        body.addProperty("channel", channel);
        assertTrue(calls.post("chief", "Chief@123", "/api-operation/app/ringHandOff", body).get("success").getAsBoolean());
        // The toast is only checked once the screen is finishing, so it is the hang-up's toast
        // that is read as the latest.
        AlirtcTest.await("the hang-up push", screen::isFinishing);
        assertEquals("通话结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callPushOpensRingingAndHangUpPushClosesTheCallScreens() throws Exception {
        // The home screen must be in front; without a running task a call push opens nothing, as
        // callPushWithNoRunningTaskOpensNothing shows.
        Activity front = AlirtcTest.inFront(AlirtcTest.home());
        JsonObject call = calls.chiefCallsRanger("video");
        Activity ringing = AlirtcTest.startNext(RINGING);
        chiefHangsUp(call.get("channelId").getAsString(), ringing);

        // the ranger's own call, turned down by the chief
        Activity calling = AlirtcTest.openCalling(front, "audio");
        // pushTo returns the type 2 push the server sent to the chief's account, or null until it
        // has been sent.
        AlirtcTest.await("the chief rung", () -> calls.pushTo(AlirtcTest.CHIEF, 2) != null);
        // The channel comes from that push, so the hang-up targets the ranger's own outgoing call.
        chiefHangsUp(calls.pushTo(AlirtcTest.CHIEF, 2).get("channelId").getAsString(), calling);
    }

    @Test
    public void dropsCallPushesThatAreStaleUnflaggedOrForSomeoneElse() {
        AlirtcTest.inFront(AlirtcTest.home());
        // Taken once so that every pushDate below is measured against the same instant.
        long now = System.currentTimeMillis();
        // 61 s old: dropped as stale.
        deliver(AlirtcTest.RANGER, 2, call(AlirtcTest.RANGER, "video", now - 61_000));
        // A flag other than a call kind: dropped.
        deliver(AlirtcTest.RANGER, 2, call(AlirtcTest.RANGER, "chat", now));
        // Addressed to another callee: dropped.
        deliver(AlirtcTest.RANGER, 2, call("1003", "video", now));
        deliver(AlirtcTest.CHIEF, 2, call(AlirtcTest.CHIEF, "video", now)); // not this phone's account
        // null means none of the four pushes started an activity within 500 ms.
        assertNull(AppRun.nextStarted(500));

        // A 50 s old push still opens the screen, so the cutoff lies between 50 and 61 seconds.
        deliver(AlirtcTest.RANGER, 2, call(AlirtcTest.RANGER, "video", now - 50_000));
        assertNotNull(AppRun.nextStarted(500));
    }

    /** A call push while the app has no running task opens nothing (and does not crash the receiver). */
    @Test
    public void callPushWithNoRunningTaskOpensNothing() {
        // inFront is not called here, so no activity task is running when the push arrives.
        deliver(AlirtcTest.RANGER, 2, call(AlirtcTest.RANGER, "video", System.currentTimeMillis()));
        assertNull(AppRun.nextStarted(500));
    }

    /** A type 1 (to-do) or 4 (announcement) push: a notification and the home badge event; returns its notification. */
    private Notification notice(int type, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        deliver(AlirtcTest.RANGER, type, content);
        // Waits for the latest event to carry this text, because earlier notice calls in the same
        // test leave their events in the list.
        AlirtcTest.await("the badge event", () -> !events.isEmpty() && events.get(events.size() - 1).getContent().equals(text));
        NotificationManager nm = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Picks the notification whose EXTRA_TEXT equals text, and throws an AssertionError if
        // none does.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                return n;
            }
        }
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void noticePushesShowANotificationAndRefreshTheBadge() {
        Notification todo = notice(1, "你有一条新的待办任务");
        assertEquals("com.forestry.alibaba.message", todo.getChannelId());
        assertEquals("通知", events.get(0).getTitle());
        // The click target is a service rather than an activity, and its intent carries the raw
        // push JSON under aliMessage, so noticeType reaches the click handler.
        ShadowPendingIntent click = shadowOf(todo.contentIntent);
        assertTrue(click.isService());
        assertEquals("com.forestry.alibaba.message.CLICK", click.getSavedIntent().getAction());
        assertTrue(click.getSavedIntent().getStringExtra("aliMessage").contains("\"noticeType\":1"));
        assertEquals("com.forestry.alibaba.message.DELETE", shadowOf(todo.deleteIntent).getSavedIntent().getAction());
        notice(4, "林区防火公告");
        // One badge event per notice, and the arrival of a notice starts no screen.
        assertEquals(2, events.size());
        assertNull(AppRun.nextStarted(300));
    }

    /** The system runs the service that the notification's click names (NotificationService); the screen it opens. */
    private Intent clickOn(Notification n) {
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        // Resolves the click intent the way the system would, proving it names NotificationService
        // before the service is run.
        ResolveInfo service = AppRun.app().getPackageManager().resolveService(intent, 0);
        assertEquals(NotificationService.class.getName(), service.serviceInfo.name);
        // Runs the service with the saved intent: create, then startCommand with flags 0 and
        // startId 1.
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
        // Whatever activity the service started, or null if it started none.
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    @Test
    public void clickingANoticeOpensMessagesOrAnnouncements() {
        Intent todo = clickOn(notice(1, "你有一条新的待办任务"));
        assertEquals("com.garmelix.forestranger.module_home.view.HomeMessageActivity", todo.getComponent().getClassName());
        // The activity is started from a service, a non-activity context, which Android only
        // allows with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((todo.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent announce = clickOn(notice(4, "林区防火公告"));
        assertEquals("com.garmelix.forestranger.module_home.view.HomeAnnounceActivity", announce.getComponent().getClassName());
    }
}
