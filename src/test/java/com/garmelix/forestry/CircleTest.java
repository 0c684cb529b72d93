package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_circle.R;
import com.garmelix.forestranger.module_circle.viewmodel.BookViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Address book: /MODULE_CIRCLE/MAIN (FindFragment with BookFragment) and the member detail. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private static final String CALLING = "/MODULE_ALIRTC/CALLING";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        AppRun.signIn(server, "ranger", "Ranger@123");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The route's fragment in a plain screen, as a host shows it; waits for the tree and the member list. */
    private Activity openBook() {
        Fragment find = (Fragment) ARouter.getInstance().build("/MODULE_CIRCLE/MAIN").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        // and the first answer for the members list, so that it can't land after a search's
        waitFor(() -> rows(host, R.id.treeNodeView).contains("黄山区林业局")
                && ((RecyclerView) host.findViewById(R.id.rvList)).getAdapter().getItemCount() > 0);
        return host;
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts shown in a list, row by row, laid out as on a tall screen. */
    static List<String> rows(Activity a, int listId) {
        return rows((RecyclerView) a.findViewById(listId));
    }

    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts(list.getChildAt(i), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view with this text in the list. */
    static TextView find(Activity a, int listId, String text) {
        return find((RecyclerView) a.findViewById(listId), text);
    }

    static TextView find(RecyclerView list, String text) {
        rows(list);
        return find((ViewGroup) list, text);
    }

    static TextView find(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
            if (v instanceof ViewGroup) {
                TextView t = find((ViewGroup) v, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void clickRow(Activity a, int listId, String text) {
        clickRow((RecyclerView) a.findViewById(listId), text);
    }

    /** Clicks the row of the list that shows this text. */
    static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        View v = find(list, text);
        assertNotNull(text + " is not shown", v);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void treeLevelByLevelWithBreadcrumbAndBackThenMembers() {
        Activity a = openBook();
        assertEquals(Arrays.asList("黄山区林业局"), rows(a, R.id.treeNodeView));
        clickRow(a, R.id.treeNodeView, "黄山区林业局");
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站", "黄山区林长办"), rows(a, R.id.treeNodeView));
        clickRow(a, R.id.treeNodeView, "汤口林业站");
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站"), rows(a, R.id.rlv));
        // a department without sub-departments loads its members from the server
        clickRow(a, R.id.treeNodeView, "山岔村护林队");
        waitFor(() -> rows(a, R.id.treeNodeView).contains("张护林"));
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站", "山岔村护林队", "张护林", "13800000001", "赵山林",
                "13800000004", "芳村村护林队", "黄山区林长办"), rows(a, R.id.treeNodeView));
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站", "山岔村护林队"), rows(a, R.id.rlv));
        // back one level closes the parent department
        a.findViewById(R.id.ivBackLast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站"), rows(a, R.id.rlv));
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站", "黄山区林长办"), rows(a, R.id.treeNodeView));
        // the breadcrumb opens it again
        clickRow(a, R.id.rlv, "汤口林业站");
        assertTrue(rows(a, R.id.treeNodeView).contains("赵山林"));
    }

    /** Searches the members for 林长 and waits for the one match. */
    private static void searchChiefs(Activity a) {
        ((EditText) a.findViewById(R.id.etSearch)).setText("林长");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // clickNoRepeat's interval
        a.findViewById(R.id.tvSearch).performClick();
        // the members list may show a department's people before the search's answer replaces them
        waitFor(() -> rows(a, R.id.rvList).equals(Arrays.asList("李林长", "13800000002", "黄山区林长办")));
    }

    @Test
    public void nameSearchHighlightsTheMatch() {
        Activity a = openBook();
        searchChiefs(a);
        assertEquals(View.GONE, a.findViewById(R.id.layoutLevel).getVisibility());
        Spanned name = (Spanned) find(a, R.id.rvList, "李林长").getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, name.getSpanStart(spans[0]));
        assertEquals(3, name.getSpanEnd(spans[0]));
        // clearing the box brings the tree back
        ((EditText) a.findViewById(R.id.etSearch)).setText("");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutLevel).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rvList).getVisibility());
    }

    @Test
    public void memberDetailDialsAndCalls() throws Exception {
        Activity a = openBook();
        clickRow(a, R.id.treeNodeView, "黄山区林业局");
        clickRow(a, R.id.treeNodeView, "汤口林业站");
        clickRow(a, R.id.treeNodeView, "山岔村护林队");
        waitFor(() -> rows(a, R.id.treeNodeView).contains("张护林"));
        clickRow(a, R.id.treeNodeView, "张护林");
        Intent next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_circle.view.BookDetailActivity", next.getComponent().getClassName());
        Activity detail = AppRun.start(next);
        List<String> shown = AppRun.texts(detail);
        for (String s : new String[]{"张护林", "护林员", "黄山区林业局-汤口林业站-山岔村护林队", "0559-5550101", "10001",
                "zhang@example.com", "汤口镇山岔村"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // phone popup: the mobile number opens the dialer
        detail.findViewById(R.id.layoutPhone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.texts(detail).contains("手机：13800000001"));
        clickIn(detail, "手机：13800000001");
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        assertFalse(AppRun.texts(detail).contains("手机：13800000001"));
        // video popup: a video call to the member
        routeCallingIfMissing();
        detail.findViewById(R.id.layoutVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickIn(detail, "视频通话");
        Intent call = AppRun.nextStarted(3000);
        assertNotNull(call);
        assertEquals("video", call.getStringExtra("RTC_FLAG"));
        assertEquals("1001", call.getStringExtra("RTC_USERID"));
        assertEquals("张护林", call.getStringExtra("RTC_NAME"));
        assertEquals("13800000001", call.getStringExtra("RTC_PHONE"));
    }

    @Test
    public void membersLandUnderTheirOwnDepartmentOpenWithTheirDataAndANewViewBuildsTheTreeOnce() {
        Activity a = openBook();
        // a search leaves the tree's members out of the member list
        searchChiefs(a);
        ((EditText) a.findViewById(R.id.etSearch)).setText("");
        clickRow(a, R.id.treeNodeView, "黄山区林业局");
        clickRow(a, R.id.treeNodeView, "汤口林业站");
        // two departments asked for before either answers
        RecyclerView tree = a.findViewById(R.id.treeNodeView);
        View first = row(tree, "山岔村护林队"), second = row(tree, "芳村村护林队");
        first.performClick();
        second.performClick();
        waitFor(() -> rows(a, R.id.treeNodeView).containsAll(Arrays.asList("张护林", "赵山林", "孙芳")));
        assertEquals(Arrays.asList("黄山区林业局", "汤口林业站", "山岔村护林队", "张护林", "13800000001", "赵山林",
                "13800000004", "芳村村护林队", "孙芳", "13800000005", "黄山区林长办"), rows(a, R.id.treeNodeView));
        clickRow(a, R.id.treeNodeView, "张护林");
        Activity detail = AppRun.start(AppRun.nextStarted(3000));
        assertTrue(AppRun.texts(detail).contains("zhang@example.com"));

        // the page's view made again (as a pager does): the tree once, from the answers of the new view
        Fragment book = ((AppCompatActivity) a).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        int[] answers = {0};
        new ViewModelProvider(book).get(BookViewModel.class).getQueryByConditionResult().observeForever(x -> answers[0]++);
        book.getParentFragmentManager().beginTransaction().detach(book).commitNow();
        book.getParentFragmentManager().beginTransaction().attach(book).commitNow();
        waitFor(() -> answers[0] == 2);
        assertEquals(Arrays.asList("黄山区林业局"), rows(a, R.id.treeNodeView));
    }

    /** Clicks the row of the open popup (the window's top view) that shows this text. */
    private static void clickIn(Activity a, String text) {
        ViewGroup window = (ViewGroup) a.getWindow().getDecorView();
        TextView t = find((ViewGroup) window.getChildAt(window.getChildCount() - 1), text);
        assertNotNull(text, t);
        ((View) t.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The call screen belongs to module_alirtc; while that module is not in the build, the path leads to a plain
     * activity here so that the request the popup makes can be read.
     */
    @SuppressWarnings("unchecked")
    private static void routeCallingIfMissing() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field groups = warehouse.getDeclaredField("groupsIndex");
        Field routes = warehouse.getDeclaredField("routes");
        groups.setAccessible(true);
        routes.setAccessible(true);
        if (!((Map<String, ?>) groups.get(null)).containsKey("MODULE_ALIRTC")) {
            ((Map<String, RouteMeta>) routes.get(null)).put(CALLING,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, CALLING, "MODULE_ALIRTC", null, -1, Integer.MIN_VALUE));
        }
    }
}
