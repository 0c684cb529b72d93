/*
 * Drives module_contact's contact list, chooser, member detail and five-zone screens under
 * Robolectric, with a StubServer started for each test and stopped after it. Each test signs a
 * user in, then reaches a screen either by route path or through an ARouter postcard carrying
 * extras. Answers come back off the main thread, so helpers poll the main looper until a condition
 * holds and fail after six seconds. Lists are read from their BaseQuickAdapter data, while rows
 * are bound by laying the RecyclerView out tall. Other helpers find the newest dialog of a type,
 * or the pager page with a given title.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelix.forestranger.module_base.bean.UserListBean;
import com.garmelix.forestranger.module_base.dialog.DistrictDialog;
import com.garmelix.forestranger.module_base.dialog.ZoneDialog;
import com.garmelix.forestranger.module_contact.R;
import com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Contacts and five-zone screens of module_contact against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    /**
     * Prefix of the module packages; with the rest of a class name appended it is compared to an
     * intent's component, e.g. PKG + "alirtc.view.AliCallingActivity".
     */
    private static final String PKG = "com.garmelix.forestranger.module_";
    /**
     * The district dialog's list id comes from module_base's R, because that dialog belongs to
     * module_base rather than module_contact.
     */
    private static final int B = com.garmelix.forestranger.module_base.R.id.dialog_district_recyclerview;

    /**
     * A new server per test: changes a test makes to its store, such as clearing a user's zones,
     * can't reach the next test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Signs in against this test's server before launching, so the launched app starts already
     * signed in; the returned activity is the starting point that navigate or open then builds on.
     */
    private Activity signedIn(String user, String password) {
        AppRun.signIn(server, user, password);
        return AppRun.launch();
    }

    /** Opens a screen through ARouter with the caller's extras, as its callers do, and starts it. */
    private static Activity open(Activity from, Postcard postcard) {
        // Navigating with an activity and a request code asks for a result, as a caller of the
        // chooser does; the screen itself is then started by hand from the recorded intent.
        postcard.navigation(from, 8001);
        // skip what the app opened by itself meanwhile (the splash screen routes on after 3 s)
        for (Intent next; (next = AppRun.nextStarted(3000)) != null; ) {
            if (next.getComponent().getClassName().equals(postcard.getDestination().getName())) return AppRun.start(next);
        }
        throw new AssertionError("no screen opened for " + postcard.getPath());
    }

    /** Runs the main looper (frames included) until the condition holds; requests answer on OkHttp threads. */
    private static void await(String what, BooleanSupplier done) {
        // The deadline is checked before each round, so a condition that already holds returns at
        // once and never times out.
        long end = System.currentTimeMillis() + 6000;
        while (!done.getAsBoolean()) {
            // The latest toast goes into the failure message, so an error the app shows as a toast
            // appears in the failed assertion.
            assertTrue("timed out waiting for " + what + ", toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            // idleFor moves the scheduler's clock 20 ms and runs what falls due, including frames.
            // The real sleep gives the request threads time to answer and post their results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void click(View v) {
        // The clock is moved 600 ms ahead so that a listener ignoring taps within its interval
        // accepts this one. assertTrue fails if no click listener was called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // clickNoRepeat's interval
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out tall enough for every row (as scrolling to its end does) and returns the row. */
    private static View row(RecyclerView list, int position) {
        // An exact 480×4000 layout binds every row, including the load-more row after ten entries.
        // A position that stays unbound has no view holder, and the itemView read then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Names come from the adapter's data, not from views, so rows that are not laid out still
     * count. Any item that is not a UserListBean is cast to FivePolicyFileBean.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(o instanceof UserListBean ? ((UserListBean) o).getName() : ((FivePolicyFileBean) o).getFileName());
        }
        return out;
    }

    private static void awaitNames(RecyclerView list, String... expected) {
        // The whole list is compared in order, so an extra, missing or reordered name keeps it
        // waiting until the timeout.
        await(Arrays.toString(expected), () -> names(list).equals(Arrays.asList(expected)));
    }

    private static int indexOf(RecyclerView list, String name) {
        // Gives -1 when the name is absent, so row then finds no holder and fails instead of
        // picking some other row.
        return names(list).indexOf(name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The latest shown dialog of that type (a loading tip may have come after it). */
    private static Dialog latest(Class<? extends Dialog> type) {
        // Searches from the newest end, so a later dialog of another type, such as a loading tip,
        // is passed over and the newest match wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (type.isInstance(shown.get(i))) return shown.get(i);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the entry of that name in the list of the latest dialog of that type (district or zone dialog). */
    private static void pickInDialog(Class<? extends Dialog> type, int listId, String name) {
        Dialog dialog = latest(type);
        RecyclerView list = dialog.findViewById(listId);
        // Polls because the dialog fills its list from a request. An entry matches when its
        // toString contains "name=" + name + ",", so a name X does not match an entry named X1:
        // "name=X," is not found in "name=X1,".
        await(name, () -> {
            List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).toString().contains("name=" + name + ",")) {
                    // Returning true right after the click ends the polling, so the entry is
                    // tapped exactly once.
                    row(list, i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    private static void pickDistrict(String name) {
        // Held before the pick, so the close button pressed afterwards belongs to the dialog the
        // district was chosen in.
        Dialog dialog = latest(DistrictDialog.class);
        pickInDialog(DistrictDialog.class, B, name);
        dialog.findViewById(com.garmelix.forestranger.module_base.R.id.dialog_district_close).performClick();
        // Runs the dismissal and whatever the choice posted before the caller starts waiting on
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab of that title in a tab strip. */
    private static View tab(ViewGroup strip, String title) {
        // The strip's first child is taken as the row of tab views, each read as a TextView and
        // matched on its exact text.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) return tabs.getChildAt(i);
        }
        throw new AssertionError("no tab " + title);
    }

    /** The list on the page of that title, in whichever pager of the screen holds it. */
    private static RecyclerView visibleList(Activity a, String title) {
        // All pagers under the decor view are gathered because a page can hold a pager of its own
        // with sub-tabs; the page title decides which one holds the list.
        List<ViewPager> pagers = new ArrayList<>();
        collectPagers(a.getWindow().getDecorView(), pagers);
        for (ViewPager pager : pagers) {
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
            // Pagers that have no adapter yet are skipped. String.valueOf turns a null title into
            // "null" instead of throwing.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (title.equals(String.valueOf(adapter.getPageTitle(i)))) {
                    Fragment page = adapter.getItem(i);
                    // Waits until this page fragment has a view, that is, until the pager has
                    // created the page after its tab was chosen.
                    await(title, () -> page.getView() != null);
                    return page.getView().findViewById(R.id.rlv);
                }
            }
        }
        throw new AssertionError("no page " + title);
    }

    private static void collectPagers(View v, List<ViewPager> out) {
        if (v instanceof ViewPager) out.add((ViewPager) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectPagers(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The tab strip over the pager that holds this list. */
    private static ViewGroup pagerStripOf(View list) {
        View v = list;
        while (v.getId() != R.id.contentViewPager) v = (View) v.getParent();
        return ((View) v.getParent()).findViewById(R.id.slidingTabLayout);
    }

    @Test
    public void contactListCountsPagesSearchesAndFilters() {
        Activity list = AppRun.navigate(signedIn("chief", "Chief@123"), "/MODULE_CONTACT/CONTACT_LIST");
        RecyclerView rlv = list.findViewById(R.id.rlv);
        // The first page holds ten entries; row 10 below is the load-more row.
        await("first page", () -> names(rlv).size() == 10);
        List<String> texts = AppRun.texts(list);
        // 27% matches 3 out of 11 (27.3%), and after the district filter 33% matches 1 out of 3.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("护林员通讯录", "安徽省/黄山市/黄山区", "11人", "3人", "27%")));
        // Binding position 10 binds the load-more row, which asks for the next page; the eleventh
        // name then lands at index 10.
        row(rlv, 10); // the load-more row: the next page comes
        await("page 2", () -> names(rlv).size() == 11);
        assertEquals("卫护林", names(rlv).get(10));

        ((TextView) list.findViewById(R.id.edName)).setText("赵");
        click(list.findViewById(R.id.contactList_search));
        awaitNames(rlv, "赵护林");

        ((TextView) list.findViewById(R.id.edName)).setText("");
        // The name box was emptied first, so only the chosen district narrows the list.
        click(list.findViewById(R.id.contactList_district));
        pickDistrict("谭家桥镇");
        awaitNames(rlv, "钱护林", "吴护林", "褚护林");
        await("counts", () -> AppRun.texts(list).containsAll(Arrays.asList("谭家桥镇", "3人", "1人", "33%")));

        // zone mode: the arrows step through the user's zones
        Activity zones = open(list, ARouter.getInstance().build("/MODULE_CONTACT/CONTACT_LIST").withInt("queryType", 1));
        // This list was opened through a postcard with queryType 1, which shows the rangers of the
        // user's zone instead of a district.
        RecyclerView zoneList = zones.findViewById(R.id.rlv);
        awaitNames(zoneList, "钱护林", "吴护林", "冯护林", "褚护林", "卫护林");
        assertTrue(AppRun.texts(zones).contains("黄山区林长责任区"));
        // On the first zone the left arrow is INVISIBLE. One step right reaches the last of the
        // user's two zones, and then the right arrow is INVISIBLE too.
        assertEquals(View.INVISIBLE, zones.findViewById(R.id.imgLeft).getVisibility());
        click(zones.findViewById(R.id.imgRight));
        awaitNames(zoneList, "赵护林", "周护林", "郑护林");
        assertTrue(AppRun.texts(zones).contains("汤口镇林区"));
        assertEquals(View.INVISIBLE, zones.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void chooseModeReturnsThePeopleAsTheListWritesThem() {
        Activity home = signedIn("chief", "Chief@123");
        // as the report module asks: rangers, one at most, the current choice preselected
        Activity list = open(home, ARouter.getInstance().build("/MODULE_CONTACT/CONTACT_LIST").withInt("contactType", 1)
                .withInt("contactLimitNum", 1).withString("selectedContacts", "[{\"id\":\"1001\",\"name\":\"张护林\"}]"));
        RecyclerView rlv = list.findViewById(R.id.rlv), strip = list.findViewById(R.id.selectedRecyclerView);
        await("rows", () -> names(rlv).size() == 10);
        // The preselected JSON entry shows in the chosen strip before any tap.
        assertEquals(Arrays.asList("张护林"), names(strip));
        View zhao = row(rlv, indexOf(rlv, "赵护林"));
        // In choose mode a row hides its phone icon.
        assertEquals(View.GONE, zhao.findViewById(R.id.imgPhone).getVisibility());
        // With a limit of one, choosing another person replaces the preselected one instead of
        // showing the limit toast.
        click(zhao.findViewById(R.id.imgChoose));
        assertEquals(Arrays.asList("赵护林"), names(strip));

        // Back alone finishes the chooser with RESULT_OK and the current choice.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // the result crosses to the caller parcelled, and the caller reads it as it was written
        Parcel p = Parcel.obtain();
        // The result intent goes through a Parcel so the serializable list is written and rebuilt,
        // as a result passed between activities is, rather than read back as the same object.
        shadowOf(list).getResultIntent().writeToParcel(p, 0);
        // Rewinds to the start before the intent is read back.
        p.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(p);
        @SuppressWarnings("unchecked")
        List<UserListBean> chosen = (List<UserListBean>) back.getSerializableExtra("ContactsChoose");
        assertEquals(1, chosen.size());
        // The rebuilt bean keeps the row's full data, its mobile included, not just the id and
        // name of the preselection.
        assertEquals("1004", chosen.get(0).getId());
        assertEquals("13800000004", chosen.get(0).getMobile());
    }

    @Test
    public void detailShowsTheProfileDialsAndCallsOnlineUsers() {
        Activity list = AppRun.navigate(signedIn("chief", "Chief@123"), "/MODULE_CONTACT/CONTACT_LIST");
        RecyclerView rlv = list.findViewById(R.id.rlv);
        await("rows", () -> names(rlv).contains("赵护林"));
        View zhao = row(rlv, indexOf(rlv, "赵护林"));
        // The video icon shows only on rows of users who are online.
        assertEquals(View.VISIBLE, zhao.findViewById(R.id.imgVideo).getVisibility()); // online
        assertEquals(View.GONE, row(rlv, indexOf(rlv, "钱护林")).findViewById(R.id.imgVideo).getVisibility());
        zhao.performClick();
        Intent next = AppRun.nextStarted(3000);
        assertEquals(4, next.getIntExtra("roleType", 0));
        Activity detail = AppRun.start(next);
        await("profile", () -> AppRun.texts(detail).contains("赵护林"));
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("护林员详情", "13800000004",
                "安徽省/黄山市/黄山区/汤口镇/芳村村", "汤口镇林区")));

        click(detail.findViewById(R.id.btnPhone));
        assertEquals("手机：13800000004", text(detail, R.id.tvPhone)); // the popup lies over the screen
        // tvPhone is found in the activity's decor view. In the popup, the layoutVideo row is the
        // one that dials: the intent is ACTION_DIAL with tel: plus the mobile.
        click(detail.findViewById(R.id.layoutVideo));
        Intent dial = AppRun.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());

        // the call screen is module_alirtc's: here only its intent is checked
        click(detail.findViewById(R.id.btnVideoaudio));
        // btnVideoaudio opens a second popup, and its layoutAudeo row starts an audio call that
        // carries the member's id, name and phone as RTC extras.
        click(detail.findViewById(R.id.layoutAudeo));
        Intent call = AppRun.nextStarted(3000);
        // Only the intent's target class and extras are checked; the call screen is not started.
        assertEquals(PKG + "alirtc.view.AliCallingActivity", call.getComponent().getClassName());
        assertEquals("audio", call.getStringExtra("RTC_FLAG"));
        assertEquals("1004", call.getStringExtra("RTC_USERID"));
        assertEquals("赵护林", call.getStringExtra("RTC_NAME"));
        assertEquals("13800000004", call.getStringExtra("RTC_PHONE"));
    }

    @Test
    public void fiveZoneOverviewRoleListsAndPolicies() throws Exception {
        Activity five = AppRun.navigate(signedIn("chief", "Chief@123"), "/MODULE_CONTACT/FIVE_MAIN");
        // The first zone's name is shown at once, before its overview has loaded.
        assertEquals("黄山区林长责任区", text(five.getWindow().getDecorView(), R.id.layoutZone_tvName));
        // overview of zone 1: one county chief, one technician, no police, five rangers, two files, its images
        await("overview", () -> AppRun.texts(five).containsAll(Arrays.asList("1250公顷", "汤口镇界", "0559-5551000"))
                && !text(five, R.id.tvLzNum).isEmpty());
        // The counts are read only after tvLzNum has been filled, so empty fields don't pass for
        // zeros.
        assertEquals(Arrays.asList("1", "1", "1", "0", "5", "2"), Arrays.asList(text(five, R.id.tvLzNum),
                text(five, R.id.tvCountyLzNum), text(five, R.id.tvTechnologyNum), text(five, R.id.tvPoliceNum),
                text(five, R.id.tvHlyNum), text(five, R.id.tvFileNum)));
        // One image row per image of zone 1.
        assertEquals(2, ((RecyclerView) five.findViewById(R.id.imgRecyclerView)).getAdapter().getItemCount());

        click(five.findViewById(R.id.layoutZone_imgRight));
        // Waits on both the area and the chief count, so the counts read below are zone 2's and
        // not left over from zone 1.
        await("zone 2", () -> AppRun.texts(five).contains("430公顷") && text(five, R.id.tvLzNum).equals("2"));
        // Zone 2 has a tvTownyLzNum count where zone 1 was checked on tvTechnologyNum.
        assertEquals(Arrays.asList("2", "1", "1", "1", "3", "1"), Arrays.asList(text(five, R.id.tvLzNum),
                text(five, R.id.tvCountyLzNum), text(five, R.id.tvTownyLzNum), text(five, R.id.tvPoliceNum),
                text(five, R.id.tvHlyNum), text(five, R.id.tvFileNum)));

        // the rangers tab: own zone, then all of the user's district
        ViewGroup strip = five.findViewById(R.id.slidingTabLayout);
        click(tab(strip, "护林员"));
        RecyclerView own = visibleList(five, "本责任区护林员");
        awaitNames(own, "赵护林", "周护林", "郑护林");
        // The strip beside the own-zone page's pager is the inner one; its other tab holds the
        // district-wide list.
        click(tab(pagerStripOf(own), "全部护林员"));
        RecyclerView all = visibleList(five, "全部护林员");
        // Ten rows are the first page of the district's rangers.
        await("all rangers", () -> names(all).size() == 10);

        // the policy files of zone 2; a tap opens the previewer on the file's address
        click(tab(strip, "规划实施方案"));
        RecyclerView files = visibleList(five, "本责任区规划实施方案");
        awaitNames(files, "汤口镇林区管护方案.pdf");
        row(files, 0).performClick();
        Intent preview = AppRun.nextStarted(3000);
        assertEquals(PKG + "base.base.BaseWebViewActivity", preview.getComponent().getClassName());
        assertEquals("规划实施方案", preview.getStringExtra("title"));
        String link = preview.getStringExtra("link");
        assertTrue(link, link.startsWith(server.baseUrl() + "/onlinePreview?url="));
        // The link is the preview endpoint with the file address in url. URL-decoding, then
        // Base64-decoding with flag 0 (DEFAULT) as UTF-8, must give baseUrl + "/policy/p3.pdf".
        String file = new String(Base64.decode(URLDecoder.decode(link.substring(link.indexOf("url=") + 4), "UTF-8"), 0),
                StandardCharsets.UTF_8);
        assertEquals(server.baseUrl() + "/policy/p3.pdf", file);
    }

    @Test
    public void zoneBoardLoadsItsPageFromTheServer() throws Exception {
        Activity five = AppRun.navigate(signedIn("chief", "Chief@123"), "/MODULE_CONTACT/FIVE_MAIN");
        click(five.findViewById(R.id.layoutZone_imgRight));
        click(five.findViewById(R.id.btnBoard));
        Intent next = AppRun.nextStarted(3000);
        // The right arrow chose zone 2 before btnBoard was pressed, so the board intent carries
        // zone 2's code.
        assertEquals("Z341003101", next.getStringExtra("zoneCode"));
        Activity board = AppRun.start(next);
        assertTrue(AppRun.texts(board).contains("责任区看板"));
        String url = ((com.tencent.smtt.sdk.WebView) board.findViewById(R.id.webView)).getUrl();
        // The web view is pointed at the server's board page with the zone code in its query
        // string.
        assertEquals(server.baseUrl() + "/gspah/index.html?&zoneCode=Z341003101", url);
        // Reading the URL directly shows what the server's page holds for this zone.
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole stream as one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("<h3>汤口镇林区</h3>") && page.contains("林长：李林长、韩林长")
                    && page.contains("护林员：赵护林、周护林、郑护林") && page.contains("汤口镇林区管护方案.pdf"));
        }
    }

    @Test
    public void chooseLimitIsKept() {
        Activity list = open(signedIn("chief", "Chief@123"), ARouter.getInstance().build("/MODULE_CONTACT/CONTACT_LIST")
                .withInt("contactType", 1).withInt("contactLimitNum", 2));
        RecyclerView rlv = list.findViewById(R.id.rlv), strip = list.findViewById(R.id.selectedRecyclerView);
        await("rows", () -> names(rlv).size() == 10);
        for (String name : new String[]{"张护林", "赵护林", "钱护林"}) click(row(rlv, indexOf(rlv, name)).findViewById(R.id.imgChoose));
        // The third choice goes over the limit of two: a toast reports it, and the strip keeps the
        // first two.
        assertEquals("最多支持选择2个人员", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("张护林", "赵护林"), names(strip));
        click(row(rlv, indexOf(rlv, "张护林")).findViewById(R.id.imgChoose)); // a chosen one can still be dropped
        // With one dropped, the third now fits and is appended, so the strip keeps the order of
        // choosing.
        click(row(rlv, indexOf(rlv, "钱护林")).findViewById(R.id.imgChoose));
        assertEquals(Arrays.asList("赵护林", "钱护林"), names(strip));
    }

    @Test
    public void withoutAZoneTheDistrictAndZoneArePicked() {
        // no zone of one's own: the overview asks for a district, then a zone of it
        Activity five = AppRun.navigate(signedIn("guest", "Guest@123"), "/MODULE_CONTACT/FIVE_MAIN");
        // A user without a zone gets the region and zone pickers in place of the zone header.
        assertEquals(View.GONE, five.findViewById(R.id.layoutZone).getVisibility());
        // The first zone of the district is filled in without a tap.
        await("first zone of the district", () -> "黄山区林长责任区".equals(text(five, R.id.tvZone)));
        assertEquals("安徽省/黄山市", text(five, R.id.tvRegion));
        click(five.findViewById(R.id.tvZone));
        // The zone dialog's list id also comes from module_base.
        pickInDialog(ZoneDialog.class, com.garmelix.forestranger.module_base.R.id.dialog_zone_recyclerview, "山岔村护林网格");
        await("zone 3", () -> AppRun.texts(five).contains("86公顷") && text(five, R.id.tvHlyNum).equals("3"));
        assertEquals(Arrays.asList("山岔村护林网格", "1"), Arrays.asList(text(five, R.id.tvZone), text(five, R.id.tvFileNum)));
        click(five.findViewById(R.id.tvRegion));
        pickDistrict("歙县");
        // A district without zones leaves the zone text empty and clears the earlier overview.
        await("no zone in 歙县", () -> text(five, R.id.tvZone).isEmpty() && !AppRun.texts(five).contains("86公顷"));
        // the role lists offer only the "all" tab
        click(tab(five.findViewById(R.id.slidingTabLayout), "护林员"));
        // visibleList still finds the all page by its title, though the strip over it is GONE.
        assertEquals(View.GONE, pagerStripOf(visibleList(five, "全部护林员")).getVisibility());

        // a chief without zones sees the empty page; the zone-mode list likewise
        server.store().user("chief").zoneIds.clear();
        // The chief signs in again after the store change, so the new screens load with no zones.
        Activity chief = AppRun.navigate(signedIn("chief", "Chief@123"), "/MODULE_CONTACT/FIVE_MAIN");
        assertEquals(View.VISIBLE, chief.findViewById(R.id.emptyLayout).getVisibility());
        Activity zones = open(chief, ARouter.getInstance().build("/MODULE_CONTACT/CONTACT_LIST").withInt("queryType", 1));
        assertEquals(View.VISIBLE, zones.findViewById(R.id.emptyLayout).getVisibility());
        // The zone-mode list loads no rows at all, besides showing its empty layout.
        assertTrue(names(zones.findViewById(R.id.rlv)).isEmpty());
    }
}
