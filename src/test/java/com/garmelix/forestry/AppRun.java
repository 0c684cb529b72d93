package com.garmelix.forestry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_base.Constants;
import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_dao.room.bean.UserInfo;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as its host does: the manifest's launcher intent, then each screen the app starts. */
final class AppRun {
    private AppRun() {
    }

    /** Points the app at the stand-in server through its own base-address setting. */
    static void useServer(StubServer server) {
        CacheUtil.INSTANCE.setBaseIp(server.baseUrl());
        Constants.INSTANCE.setBaseUrlIp(server.baseUrl());
    }

    /**
     * The state a finished login leaves (what LoginActivity stores): the server's token and user, past the guide.
     * The login screen itself is tested on its own; other screens' tests start from here.
     */
    static void signIn(StubServer server, String userName, String password) {
        useServer(server);
        JsonObject token = call(server, "POST", "/api-auth/oauth/token", null,
                "grant_type=password&scope=all&username=" + userName + "&password=" + password);
        String accessToken = token.getAsJsonObject("data").get("accessToken").getAsString();
        JsonObject user = call(server, "GET", "/api-upms/user", accessToken, null);
        CacheUtil.INSTANCE.setFirst(false);
        CacheUtil.INSTANCE.setRequestToken(accessToken);
        CacheUtil.INSTANCE.setRefreshToken(token.getAsJsonObject("data").get("refreshToken").getAsString());
        ForestRanger.INSTANCE.saveUserInfo(new Gson().fromJson(user.get("data"), UserInfo.class));
    }

    private static JsonObject call(StubServer server, String method, String path, String token, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (token != null) {
                http.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (form != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Asks ARouter for a path from a screen of the app, as its code does, and starts the screen it opens. */
    static Activity navigate(Activity from, String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        ARouter.getInstance().build(path).navigation(from);
        long end = System.currentTimeMillis() + 5000;
        // skip what the app opened by itself meanwhile (the splash screen routes on after 3 s)
        for (Intent next; (next = nextStarted(end - System.currentTimeMillis())) != null; ) {
            if (next.getComponent().getClassName().equals(postcard.getDestination().getName())) {
                return start(next);
            }
        }
        throw new AssertionError("no screen opened for " + path);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest names. */
    static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that an intent the app sent names. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the app starts another activity, for at most the given time; null if none. */
    static Intent nextStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views of a screen, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
