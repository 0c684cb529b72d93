/*
 * Drives the sign-in module's calendar, sign-in form and yearly statistics screens under
 * Robolectric against a local StubServer, and also exercises the calendar classes directly. In
 * setUp each test starts a fresh server, signs in through AppRun, stops the shared location client
 * and clears its mock fix; tearDown clears the fix again and stops the server. Screens are reached
 * by routing from the launcher screen with open, and results between screens are handed back by
 * hand with receiveResult. Network-driven UI updates are awaited with waitFor, which pumps the
 * main looper while the request threads answer. Test data is written and read back through api and
 * fetch, which send the signed-in user's authorization header.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelix.forestranger.module_base.adapter.FileNetAdapter;
import com.garmelix.forestranger.module_libs.util.LocationUtils;
import com.garmelix.forestranger.module_sign.R;
import com.garmelix.forestranger.module_sign.view.SignActivity;
import com.garmelix.forestranger.module_sign.view.SignIndexActivity;
import com.garmelix.forestranger.module_sign.view.SignStatisticsActivity;
import com.garmelix.forestranger.module_sign.viewmodel.SignViewModel;
import com.garmelix.forestranger.module_sign.widget.sign.DPCManager;
import com.garmelix.forestranger.module_sign.widget.sign.DPDecor;
import com.garmelix.forestranger.module_sign.widget.sign.DPInfo;
import com.garmelix.forestranger.module_sign.widget.sign.DPLManager;
import com.garmelix.forestranger.module_sign.widget.sign.DPMode;
import com.garmelix.forestranger.module_sign.widget.sign.MonthView;
import com.garmelix.forestranger.module_sign.widget.sign.SignDatePicker;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** module_sign: calendar, sign in, statistics, through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    /**
     * Serves both as the address of the mocked location fix and as the text the screens and the
     * stored record must show.
     */
    private static final String ADDRESS = "安徽省黄山市黄山区汤口镇山岔村护林站";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so sign-ins made by one test never appear in another test's
        // calendar or statistics.
        server = StubServer.start();
        // Stores the session that CacheUtil later supplies as the Authorization header for both
        // the app and api.
        AppRun.signIn(server, "ranger", "Ranger@123");
        // the location client is a process-wide singleton: start each test with it stopped and no fix
        LocationUtils.Companion.getInstance(AppRun.app(), null).stopClient();
        LocationClient.setMockLocation(null);
    }

    @After
    public void tearDown() {
        LocationClient.setMockLocation(null);
        // Stopped after the mock fix is cleared, so a failing test still releases the server.
        server.stop();
    }

    @Test
    public void calendarShowsSignedDaysCountAndDayDetail() throws Exception {
        // today's sign-in with a photo, made through the server's own endpoints
        JsonObject upload = api("POST", "/api-global-oss/minio/upload?bucketName=signin", png());
        // The upload answers with a list of files; the first entry's relative url becomes the
        // sign-in's imagePath.
        String imagePath = upload.getAsJsonArray("data").get(0).getAsJsonObject().get("url").getAsString();
        api("POST", "/api-daily/app/addSignIn", "{\"address\":\"" + ADDRESS + "\",\"latitude\":30.1,\"longitude\":118.1,"
                + "\"district\":\"341003101201\",\"remark\":\"早班\",\"imagePath\":\"" + imagePath + "\"}");

        Activity sign = open("/MODULE_SIGN/SIGN_MAIN", SignActivity.class);
        TextView days = sign.findViewById(R.id.tvSignDays);
        // The count and record arrive asynchronously, so the checks that follow need both the
        // count of one and a visible record layout.
        waitFor(() -> "1".equals(days.getText().toString()) && shown(sign, R.id.layoutRecord));
        assertEquals(ADDRESS, text(sign, R.id.tvSignAddress));
        assertEquals("早班", text(sign, R.id.tvSignContent));
        assertTrue(text(sign, R.id.tvSignTime).startsWith("签到时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals(getString(R.string.sign_signed), text(sign, R.id.tvState));
        assertFalse(shown(sign, R.id.tvSign));
        FileNetAdapter photos = (FileNetAdapter) ((RecyclerView) sign.findViewById(R.id.rlv)).getAdapter();
        // The adapter holds the full URL: the server base, a slash, and the relative path the
        // upload returned.
        assertEquals(server.baseUrl() + "/" + imagePath, photos.getData().get(0).getPath());
        Calendar now = Calendar.getInstance();
        // Today must be the only decorated day of the current month, so the only sign-in this
        // month is the one created above.
        assertEquals(Collections.singletonList(now.get(Calendar.DAY_OF_MONTH)),
                decorated(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1));

        // back a month at a time to November 2026, whose seeded days get decorated
        ViewGroup picker = sign.findViewById(R.id.datePicker);
        ViewGroup header = (ViewGroup) picker.getChildAt(0);
        // Months are counted as year*12 plus the zero-based Calendar month, with 10 standing for
        // November. For example, if the current month is index 1 of 2027, then back is
        // 2027*12+1-(2026*12+10) = 3 clicks.
        int back = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) - (2026 * 12 + 10);
        for (int i = 0; i < back; i++) header.getChildAt(3).performClick();
        // The month title array is indexed like Calendar months, so entry 10 is the one the header
        // shows after the clicks.
        assertEquals(DPLManager.getInstance().titleMonth()[10], ((TextView) header.getChildAt(2)).getText().toString());
        // Polled because the month's sign-in days load from the server after each month change; 3
        // and 10 come from the data the server starts with.
        waitFor(() -> decorated(2026, 11).equals(Arrays.asList(3, 10)));
        assertEquals("1", days.getText().toString()); // the count stays the current month's

        // The picker's third child is the grid of day cells that tapDay targets.
        MonthView month = (MonthView) picker.getChildAt(2);
        tapDay(month, 2026, 11, 10);
        // Tapping a day fetches that day's record, so the test waits for the exact timestamp
        // before reading the other fields.
        waitFor(() -> text(sign, R.id.tvSignTime).equals("签到时间：2026-11-10 08:20:00"));
        assertEquals("安徽省黄山市黄山区汤口镇翡翠谷入口", text(sign, R.id.tvSignAddress));
        assertEquals("雨后巡查", text(sign, R.id.tvSignContent));
        tapDay(month, 2026, 11, 11);
        // A day without a record hides the record layout; the unsigned label shows, and the sign
        // button stays hidden for a day other than today.
        waitFor(() -> !shown(sign, R.id.layoutRecord));
        assertTrue(shown(sign, R.id.tvUnSign));
        assertFalse(shown(sign, R.id.tvSign));
    }

    @Test
    public void signInWithAddressRemarkAndPhotoMarksTodayOnTheCalendar() throws Exception {
        Activity sign = open("/MODULE_SIGN/SIGN_MAIN", SignActivity.class);
        // The count must be non-empty before parseInt, which would throw on an empty string.
        waitFor(() -> shown(sign, R.id.tvSign) && !text(sign, R.id.tvSignDays).isEmpty());
        int before = Integer.parseInt(text(sign, R.id.tvSignDays));
        // The fix is set before the form opens, so the location client finds it once the form
        // starts it.
        LocationClient.setMockLocation(fix(ADDRESS));

        sign.findViewById(R.id.tvSign).performClick();
        // The form is started for a result so its outcome can be returned to this screen at the
        // end of the test.
        Intent request = startedForResult(sign, SignIndexActivity.class.getName());
        Activity index = AppRun.start(request);
        waitFor(() -> ADDRESS.equals(text(index, R.id.tvSignAddress)));
        SystemClock.sleep(1300); // the clock ticks every second
        // The clock text must match HH:mm:ss, i.e. two digits in each of three groups.
        waitFor(() -> text(index, R.id.tvSystemTime).matches("\\d\\d:\\d\\d:\\d\\d"));
        ((EditText) index.findViewById(R.id.etContent)).setText("林区无异常");

        // one photo from the picker
        RecyclerView photos = index.findViewById(R.id.rv);
        // The first cell of the photo list is the add tile; tapping it opens the picture library's
        // picker for a result.
        photos.getChildAt(0).findViewById(com.garmelix.forestranger.module_base.R.id.layout_thumb).performClick();
        Intent picker = startedForResult(index, "com.luck.picture.lib.");
        // The PNG goes into a real file because the form uploads the selected media by its path.
        File photo = File.createTempFile("sign", ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(png());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        // Robolectric does not run the picker, so its selection of one LocalMedia is delivered to
        // the form directly.
        shadowOf(index).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(media))));

        index.findViewById(R.id.layoutSign).performClick();
        waitFor(() -> AppRun.texts(index).contains(getString(R.string.sign_success)));
        // Reads back what the form sent, for today, to check the stored fields rather than only
        // the screen.
        JsonObject stored = api("GET", "/api-daily/app/getSignInDetailByDay?day=" + today() + "&userId=1001", null)
                .getAsJsonObject("data");
        assertEquals(ADDRESS, stored.get("address").getAsString());
        assertEquals("林区无异常", stored.get("remark").getAsString());
        assertEquals("1", stored.get("personType").getAsString());
        // png() is called again and must yield the same bytes that were uploaded from the temp
        // file.
        assertTrue(Arrays.equals(png(), fetch(stored.get("imagePath").getAsString())));

        // The confirm button is looked up from the window's decor view; clicking it must finish
        // the form, as the next line checks.
        index.getWindow().getDecorView().findViewById(R.id.tvSure).performClick();
        assertTrue(index.isFinishing());
        // Robolectric does not deliver results between activities, so the form's result code and
        // intent are passed to the calendar screen by hand.
        shadowOf(sign).receiveResult(request, shadowOf(index).getResultCode(), shadowOf(index).getResultIntent());
        Calendar now = Calendar.getInstance();
        // The refresh after the result is asynchronous: the record, the signed state and today's
        // decoration must all appear before the count is checked.
        waitFor(() -> shown(sign, R.id.layoutRecord) && getString(R.string.sign_signed).equals(text(sign, R.id.tvState))
                && decorated(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1).contains(now.get(Calendar.DAY_OF_MONTH)));
        // The count grows by exactly one over the value read before signing.
        assertEquals(String.valueOf(before + 1), text(sign, R.id.tvSignDays));
        assertEquals("林区无异常", text(sign, R.id.tvSignContent));
        assertFalse(shown(sign, R.id.tvSign));
    }

    @Test
    public void withoutAnAddressNothingIsSent() throws Exception {
        // No mock fix is set, so the form has no address when the sign button is pressed.
        Activity index = open("/MODULE_SIGN/SIGN_INDEX", SignIndexActivity.class);
        // Lets the form finish its startup work before the click.
        shadowOf(Looper.getMainLooper()).idle();
        index.findViewById(R.id.layoutSign).performClick();
        // Advances the looper clock by one second so the toast raised by the click is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(getString(R.string.sign_map_fail), ShadowToast.getTextOfLatestToast());
        // today() cut to its first 7 characters gives yyyy-MM, the month query; an empty daysList
        // shows that nothing was stored.
        assertTrue(api("GET", "/api-daily/app/getSignInDetailByMonth?month=" + today().substring(0, 7), null)
                .getAsJsonObject("data").getAsJsonArray("daysList").isEmpty());

        // a fix arrives: the address shows and the client stops
        LocationClient.setMockLocation(fix(ADDRESS));
        // Four seconds of looper time let the location work pending on the main looper pick up the
        // new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ADDRESS, text(index, R.id.tvSignAddress));
    }

    @Test
    public void statisticsOfAYearFromTheStoredSignIns() throws Exception {
        Activity stats = open("/MODULE_SIGN/SIGN_STATISTICS", SignStatisticsActivity.class);
        TextView year = stats.findViewById(R.id.tvYear);
        // The year label carries a trailing space after the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + " ", year.getText().toString());
        RecyclerView list = stats.findViewById(R.id.rlv);
        // The statistics list fills with one row per month, 12 in all, once the server answers.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        year.performClick();
        // The year chooser opens as a PopupWindow, which the shadow application records as its
        // latest popup.
        PopupWindow popup = shadowOf(AppRun.app()).getLatestPopupWindow();
        // Idling lets the popup's list lay out its rows; before that it has no children to search.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView years = (RecyclerView) popup.getContentView();
        View y2025 = null;
        // Each row is a TextView holding one year; the row reading 2025 is kept.
        for (int i = 0; i < years.getChildCount(); i++) {
            if (((TextView) years.getChildAt(i)).getText().toString().equals("2025")) y2025 = years.getChildAt(i);
        }
        assertNotNull(y2025);
        y2025.performClick();
        // Choosing a year dismisses the popup and sets the label, keeping the trailing space.
        assertFalse(popup.isShowing());
        assertEquals("2025 ", year.getText().toString());

        // ranger's 2025: 6 and 20 May, 30 December
        waitFor(() -> AppRun.texts(stats).contains("3天"));
        List<String> texts = AppRun.texts(stats);
        // The list of texts doubles as the failure message, so a miss shows every text on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("5月", "2天", "12月", "1天", "1月", "0天")));
        BarChart chart = stats.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        List<Float> bars = new ArrayList<>();
        for (BarEntry e : chart.getData().getDataSets().get(0).getValues()) bars.add(e.getY());
        // One bar per month in calendar order: index 4 (May) holds 2 and index 11 (December) holds
        // 1.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 1f), bars);

        // an empty answer leaves neither the total nor the rows of the year before
        new ViewModelProvider((ViewModelStoreOwner) stats).get(SignViewModel.class).getSignStatisticsBean().setValue(new ArrayList<>());
        // The total falls back to 0 and the previous year's 3 disappears.
        waitFor(() -> AppRun.texts(stats).contains("0天"));
        assertFalse(AppRun.texts(stats).contains("3天"));
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void calendarMonthLengthsLeapFebruaryAndDecorOfSignedDays() {
        DPCManager calendar = DPCManager.getInstance();
        // days() skips blank padding cells, so its size is the month's length; 1900 is not a leap
        // year because a century year must divide by 400, while 2000 does.
        assertEquals(29, days(calendar.obtainDPInfo(2024, 2)).size());
        assertEquals(28, days(calendar.obtainDPInfo(2026, 2)).size());
        assertEquals(28, days(calendar.obtainDPInfo(1900, 2)).size());
        assertEquals(29, days(calendar.obtainDPInfo(2000, 2)).size());
        assertEquals(30, days(calendar.obtainDPInfo(2026, 4)).size());
        assertEquals(31, days(calendar.obtainDPInfo(2026, 12)).size());
        // weeks start on Sunday: 1 February 2026 is a Sunday, 1 March 2026 too, 1 April 2026 a Wednesday
        assertEquals("1", calendar.obtainDPInfo(2026, 2)[0][0].strG);
        assertEquals("1", calendar.obtainDPInfo(2026, 4)[0][3].strG);
        // In April the 1st sits in column 3, so the 30th is cell 3+29 = 32, that is row 32/7 = 4,
        // column 32%7 = 4.
        assertEquals("30", calendar.obtainDPInfo(2026, 4)[4][4].strG);

        // Clears the decorated days held by the calendar manager, as the check after the second
        // clear confirms.
        calendar.clearnDATE_CACHE();
        // Decor dates are written without zero padding; the April entry must not mark anything in
        // March.
        calendar.setDecorBG(Arrays.asList("2026-3-5", "2026-3-17", "2026-4-5"));
        assertEquals(Arrays.asList(5, 17), decorated(2026, 3));
        // the month view hands exactly the decorated days of its month to the decor
        MonthView view = new MonthView(AppRun.app());
        view.setDate(2026, 3);
        view.setDPMode(DPMode.SINGLE);
        List<String> drawn = new ArrayList<>();
        view.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String date, int type) {
                drawn.add(date);
            }
        });
        // Exact width of 700, height left to the view; tapDay divides the measured width into 7
        // columns and the height into 6 rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Drawing into a bitmap runs the view's draw pass, which calls the decor for each
        // decorated day in day order.
        view.draw(new Canvas(Bitmap.createBitmap(700, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Arrays.asList("2026-3-5", "2026-3-17"), drawn);
        calendar.clearnDATE_CACHE();
        assertTrue(decorated(2026, 3).isEmpty());
        List<String> picked = new ArrayList<>();
        // The picked date is reported zero-padded, unlike the decor strings above.
        view.setOnDatePickedListener(picked::add);
        tapDay(view, 2026, 3, 9);
        assertEquals(Collections.singletonList("2026-03-09"), picked);

        // in multiple mode the picker reports the selected days; a second tap takes a day out
        SignDatePicker picker = new SignDatePicker(AppRun.app());
        picker.setMode(DPMode.MULTIPLE);
        List<List<String>> selected = new ArrayList<>();
        picker.setOnDateSelectedListener(selected::add);
        // The picker's third child is its month grid, as in the calendar screen.
        MonthView grid = (MonthView) picker.getChildAt(2);
        grid.setDate(2026, 3);
        // The grid must be laid out, since with zero size tapDay would compute every tap at the
        // origin.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        tapDay(grid, 2026, 3, 9);
        tapDay(grid, 2026, 3, 12);
        tapDay(grid, 2026, 3, 9);
        assertEquals(Arrays.asList(Collections.singletonList("2026-03-09"), Arrays.asList("2026-03-09", "2026-03-12"),
                Collections.singletonList("2026-03-12")), selected);
    }

    /**
     * Opens a screen through ARouter from the launcher screen, as the app does. The splash screen routes on
     * by itself after 3 s, so its own start is passed over.
     */
    private static Activity open(String path, Class<? extends Activity> screen) {
        Activity splash = AppRun.launch();
        // Routing from the splash screen makes it the context, the way the app itself navigates.
        ARouter.getInstance().build(path).navigation(splash);
        long end = System.currentTimeMillis() + 3000;
        while (true) {
            // Waits only for the time left before the shared 3-second deadline; a null means
            // nothing more was started in time.
            Intent next = AppRun.nextStarted(end - System.currentTimeMillis());
            assertNotNull("no screen opened for " + path, next);
            // Intents for other screens, such as the splash's own routing, are skipped and the
            // loop waits for the next one.
            if (next.getComponent().getClassName().equals(screen.getName())) return AppRun.start(next);
        }
    }

    /**
     * The screen started for a result whose class name starts with the given one; ARouter starts it once its
     * interceptors have run, on another thread, and the splash's own routing is passed over.
     */
    private static Intent startedForResult(Activity from, String screen) {
        // A one-slot array, because the lambda cannot assign to a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every queued start on each poll and keeps the last one whose class name
            // starts with the given prefix.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent().getClassName().startsWith(screen)) found[0] = next.intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<Integer> days(DPInfo[][] month) {
        List<Integer> days = new ArrayList<>();
        // Cells outside the month have an empty strG and are left out.
        for (DPInfo[] week : month) for (DPInfo d : week) if (!d.strG.isEmpty()) days.add(Integer.parseInt(d.strG));
        return days;
    }

    private static List<Integer> decorated(int year, int month) {
        List<Integer> days = new ArrayList<>();
        // Reads the isDecorBG flags set from the decor list, in week order, so the days come out
        // ascending.
        for (DPInfo[] week : DPCManager.getInstance().obtainDPInfo(year, month)) {
            for (DPInfo d : week) if (d.isDecorBG) days.add(Integer.parseInt(d.strG));
        }
        return days;
    }

    /** Taps the cell of a day on a laid-out month view (weeks from Sunday, 6 rows of 7). */
    private static void tapDay(MonthView view, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() resets the time fields, and month-1 converts to Calendar's zero-based months.
        c.clear();
        c.set(year, month - 1, 1);
        // The cell index counts from the first Sunday of the grid. For example, for 1 April 2026
        // DAY_OF_WEEK is 4, so day 30 gives 4-1+30-1 = 32.
        int cell = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        // The tap lands at the cell's centre. With a width of 700, cell 32 has x = (4+0.5)*100 =
        // 450.
        float x = (cell % 7 + 0.5f) * view.getWidth() / 7, y = (cell / 7 + 0.5f) * view.getHeight() / 6;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down then an up at the same point, 10 ms apart, make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BDLocation fix(String address) {
        BDLocation fix = new BDLocation();
        // The coordinates are fixed; only the address differs between callers.
        fix.setLatitude(30.1452);
        fix.setLongitude(118.1621);
        fix.setAddrStr(address);
        return fix;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String getString(int id) {
        return AppRun.app().getString(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs the main looper until the condition holds, for at most 5 s of real time (requests run on OkHttp threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling first runs any callbacks the background threads posted, then the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails with timed out once 5 s of real time have passed without the condition
            // holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The sleep gives the request threads time to answer before the next idle.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A 2x2 red PNG. */
    private static byte[] png() {
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Fills all four pixels; the quality of 100 has no effect for PNG, which is lossless.
        b.eraseColor(0xFFFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Calls the server as the signed-in user: a JSON body, or a multipart "file" part for bytes. */
    private JsonObject api(String method, String path, Object body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        // The token comes from the session that setUp stored.
        http.setRequestProperty("Authorization", CacheUtil.INSTANCE.getAuthorization());
        // A String body is sent as UTF-8 JSON; any other non-null body is taken as file bytes;
        // null sends no body, as for the GET calls.
        if (body instanceof String) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(((String) body).getBytes(StandardCharsets.UTF_8));
        } else if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
            OutputStream out = http.getOutputStream();
            // The multipart headers and boundary lines are plain ASCII, written as ISO-8859-1
            // around the raw bytes.
            out.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write((byte[]) body);
            out.write("\r\n--b0undary--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        // getInputStream throws on an HTTP error status, so only successful responses reach the
        // JSON check.
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(in);
            // Every call must report success: true; the whole response becomes the failure
            // message.
            assertTrue(e.toString(), e.getAsJsonObject().get("success").getAsBoolean());
            return e.getAsJsonObject();
        }
    }

    /** A stored file, by the path the server gave. */
    private byte[] fetch(String path) throws Exception {
        // The server's paths are relative, so a slash joins them to the base URL.
        try (InputStream in = new URL(server.baseUrl() + "/" + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
