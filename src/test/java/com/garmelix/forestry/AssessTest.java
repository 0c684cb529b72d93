/*
 * Drives the assessment screens under Robolectric against a fresh stub server. Each test signs in
 * through AppRun, opens a screen by its router path, then works it by picking years and areas from
 * pop-up lists and reading back the texts of laid-out rows. Requests answer on other threads, so
 * checks go through waitFor, which pumps the main looper until a condition holds. Between steps
 * some tests change server.store() directly, and the next year pick reloads the screen under the
 * new state. One test builds the detail adapter by hand to check how the tree links and opens.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_assess.R;
import com.garmelix.forestranger.module_assess.adapter.AssessAreaDetailAdapter;
import com.garmelix.forestranger.module_assess.bean.AssessAreaTargetListBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AssessHandlers;
import stubserver.StubServer;

/** The chief's assessment and the area list, through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AssessTest {
    /**
     * A new server is started before each test and stopped after it, so store changes made by one
     * test are not seen by the next.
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

    @Test
    public void chiefPicksYearAndAreaSeesTheRankingAndOpensTheScoreTree() {
        // Leaves the token and user in the cache, so the launched app starts past login.
        AppRun.signIn(server, "chief", "Chief@123");
        // navigate skips any screen the app starts on its own meanwhile and returns only the one
        // the path routes to.
        Activity lz = AppRun.navigate(AppRun.launch(), "/MODULE_ASSESS/ASSESS_LZ");
        waitFor(() -> AppRun.texts(lz).contains("暂无考核")); // no assessment this year
        pickYear(lz, 2024);
        RecyclerView list = lz.findViewById(R.id.rlv);
        // The list fills only after the response arrives on another thread, so the row count is
        // polled rather than read once.
        waitFor(() -> rows(list).size() == 3);
        // ranked by total score (score + extra - deducted), the chief's first zone marked
        assertEquals(Arrays.asList("1", "汤口镇林区", "93.5", "96.5", "3"), rows(list).get(0));
        // Only visible, non-empty texts are collected, so this row has six entries where the
        // others have five; under the rule above, 90 + 2 - 1 = 91.
        assertEquals(Arrays.asList("2", "黄山区林长责任区", "91", "90", "2", "1"), rows(list).get(1));
        assertEquals(Arrays.asList("3", "山岔村护林网格", "80", "79", "1"), rows(list).get(2));
        // The chief's default area is the zone ranked second, so only that row carries the
        // own-zone background.
        assertEquals(Arrays.asList(false, true, false), marked(lz, list));
        assertTrue(AppRun.texts(lz).containsAll(Arrays.asList("2024年度林长制考核", "已结束", "91")));

        // the other area of the chief
        ((View) lz.findViewById(R.id.tvAreaName)).performClick();
        // Clicking the area name opened a pop-up; popupList reads the list inside the latest one.
        clickRow(popupList(), "汤口镇林区");
        waitFor(() -> "汤口镇林区".equals(((TextView) lz.findViewById(R.id.tvAreaName)).getText().toString()));
        // Switching area moves the mark to the first row while the ranking order stays the same.
        assertEquals(Arrays.asList(true, false, false), marked(lz, list));

        // a row opens that zone's detail, whose score items show as a tree
        clickRow(list, "山岔村护林网格");
        // The intent is only read here, not started, so its extras can be checked first.
        Intent next = AppRun.nextStarted(3000);
        assertEquals("s3", next.getStringExtra("id"));
        Activity detail = AppRun.start(next);
        RecyclerView tree = detail.findViewById(R.id.detail_rlv);
        waitFor(() -> rows(tree).size() == 9);
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("山岔村护林网格", "80", "2024年", "2024-01-01 至 2024-10-31")));
        assertEquals(Arrays.asList("资源保护", "(40)", "31"), rows(tree).get(0));
        assertEquals(Arrays.asList("火情处置", "(10)", "8"), rows(tree).get(5));
        // Clicking an open parent collapses it, dropping the tree from nine rows to five.
        clickRow(tree, "灾害防控");
        assertEquals(5, rows(tree).size());
        assertEquals(Arrays.asList("灾害防控", "(30)", "23"), rows(tree).get(3));
        assertEquals(Arrays.asList("工作机制", "(30)", "25"), rows(tree).get(4));
    }

    @Test
    public void areaListShowsTheYearsZoneScoresAndOpensStatistics() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity area = AppRun.navigate(AppRun.launch(), "/MODULE_ASSESS/ASSESS_AREA_LIST");
        // no assessment this year: the server refuses and the screen shows its empty view
        waitFor(() -> AppRun.texts(area).contains("暂无考核"));
        pickYear(area, 2024);
        RecyclerView list = area.findViewById(R.id.rlv);
        waitFor(() -> rows(list).size() == 3);
        assertTrue(AppRun.texts(area).containsAll(Arrays.asList("2024年度林长制考核", "2024-01-01 至 2024-12-31", "已结束")));
        assertEquals(Arrays.asList("汤口镇林区", "总分", "93.5", "考核得分", "96.5", "加分", "--", "扣分", "3"), rows(list).get(0));
        // The statistics link stays hidden for an assessment that has ended.
        assertEquals(View.GONE, area.findViewById(R.id.tv_statistics).getVisibility());
        clickRow(list, "黄山区林长责任区");
        assertEquals("s1", AppRun.nextStarted(3000).getStringExtra("id"));

        // while scoring (state 3) the statistics open for the year
        server.store().assess.assessment("a2025").state = 3;
        pickYear(area, 2025);
        waitFor(() -> AppRun.texts(area).contains("2025年度林长制考核"));
        assertEquals(2, rows(list).size());
        // "--" stands where the zone has no score yet.
        assertEquals(Arrays.asList("黄山区林长责任区", "总分", "--", "考核得分", "--", "加分", "--", "扣分", "--"), rows(list).get(0));
        area.findViewById(R.id.tv_statistics).performClick();
        Intent next = AppRun.nextStarted(3000);
        assertEquals(2025, next.getIntExtra("statisticsYear", 0));
        Activity statistics = AppRun.start(next);
        // One short looper pass is used here instead of waitFor before the texts are read.
        idle();
        assertTrue(AppRun.texts(statistics).containsAll(Arrays.asList("2025 ", "暂无统计数据")));
    }

    // ---- the rules the screens rest on ----

    @Test
    public void areaStateDecidesWhatTheChiefSees() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity lz = AppRun.navigate(AppRun.launch(), "/MODULE_ASSESS/ASSESS_LZ");
        // The same assessment object is changed in place for each state, and every pickYear
        // reloads it.
        AssessHandlers.Assessment a2025 = server.store().assess.assessment("a2025");
        String[] messages = {"考核尚未开始", "请上传考核资料", "资料已提交，等待考核评分", "考核评分中"};
        for (int state = 0; state < messages.length; state++) {
            a2025.state = state;
            // Copied into a local so the lambda below captures a value fixed for this iteration.
            String message = messages[state];
            pickYear(lz, 2025);
            waitFor(() -> message.equals(text(lz, R.id.tv_error_layout)));
            assertEquals(View.VISIBLE, lz.findViewById(R.id.layoutEmpty).getVisibility());
        }
        // State 4 alone still shows a message; the ranking needs scorePublishState set as well.
        a2025.state = 4;
        pickYear(lz, 2025);
        waitFor(() -> "考核已完成".equals(text(lz, R.id.tv_error_layout)));
        a2025.scorePublishState = 1; // published: the ranking shows
        pickYear(lz, 2025);
        waitFor(() -> lz.findViewById(R.id.layoutList).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lz.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(2, rows(lz.findViewById(R.id.rlv)).size());

        // the chief's second zone has no assessment in 2025: its state is -1 and no detail opens
        assertEquals(View.VISIBLE, lz.findViewById(R.id.imgAreaChange).getVisibility());
        ((View) lz.findViewById(R.id.imgAreaChange)).performClick();
        // The chooser here is opened from imgAreaChange, which is shown because the chief has two
        // areas.
        clickRow(popupList(), "汤口镇林区");
        waitFor(() -> "暂无考核".equals(text(lz, R.id.tv_error_layout)));
        assertEquals(View.GONE, lz.findViewById(R.id.layout_info).getVisibility());
        lz.findViewById(R.id.layout_assess).performClick();
        // A 300 ms wait that returns null shows that the click started no activity.
        assertNull(AppRun.nextStarted(300));
    }

    @Test
    public void aRangerWithOneAreaGetsNoAreaChooser() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity lz = AppRun.navigate(AppRun.launch(), "/MODULE_ASSESS/ASSESS_LZ");
        pickYear(lz, 2025);
        waitFor(() -> "资料已提交，等待考核评分".equals(text(lz, R.id.tv_error_layout)));
        assertEquals(View.GONE, lz.findViewById(R.id.imgAreaChange).getVisibility());
        // The latest pop-up is captured before the click, so an identity check afterwards shows
        // whether a new one opened.
        PopupWindow years = shadowOf(AppRun.app()).getLatestPopupWindow();
        ((View) lz.findViewById(R.id.tvAreaName)).performClick();
        // Still the same window: with one area, clicking the area name opens no chooser.
        assertTrue(years == shadowOf(AppRun.app()).getLatestPopupWindow());
    }

    @Test
    public void treeLinksChildrenToParentsAndOpensToTheGivenLevel() throws Exception {
        // as the detail screen hands them on: the top items, then the children of each, level by level
        AssessAreaTargetListBean a1 = new AssessAreaTargetListBean(11, 1, "A1", 2, "6", "5", new ArrayList<>());
        // A child names its parent's id (11) as its second argument; A2 and B pass null children
        // as leaves.
        AssessAreaTargetListBean a1x = new AssessAreaTargetListBean(111, 11, "A1x", 3, "6", "5", null);
        a1.getChildren().add(a1x);
        // With an empty or null second value the row shows the first value alone, without
        // parentheses, as "- A2 4" and "B 10" assert below.
        AssessAreaTargetListBean a2 = new AssessAreaTargetListBean(12, 1, "A2", 2, "4", "", null);
        AssessAreaTargetListBean a = new AssessAreaTargetListBean(1, 0, "A", 1, "10", "8", Arrays.asList(a1, a2));
        AssessAreaTargetListBean b = new AssessAreaTargetListBean(2, 0, "B", 1, "10", null, null);
        List<AssessAreaTargetListBean> flat = Arrays.asList(a, b, a1, a2, a1x);

        // Level 1 opens the top items, so A shows its children while A1 stays closed.
        RecyclerView tree = treeOf(flat, 1);
        assertEquals(Arrays.asList("A v (10) 8", "- A1 > (6) 5", "- A2 4", "B 10"), nodes(tree));
        clickRow(tree, "A1");
        assertEquals(Arrays.asList("A v (10) 8", "- A1 v (6) 5", "- A1x (6) 5", "- A2 4", "B 10"), nodes(tree));
        // Closing A hides its whole subtree, A1x included, and does not reopen A1 later by itself.
        clickRow(tree, "A");
        assertEquals(Arrays.asList("A > (10) 8", "B 10"), nodes(tree));
        clickRow(tree, "B"); // a leaf stays as it is
        assertEquals(Arrays.asList("A > (10) 8", "B 10"), nodes(tree));

        // Level 0 leaves every item closed; a level as large as the list opens all five.
        assertEquals(Arrays.asList("A > (10) 8", "B 10"), nodes(treeOf(flat, 0)));
        assertEquals(5, nodes(treeOf(flat, flat.size())).size());
    }

    @Test
    public void statisticsKeepTheirFixedRowsOf2019() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity home = AppRun.launch();
        ARouter.getInstance().build("/MODULE_ASSESS/ASSESS_AREA_STATISTICS").withInt("statisticsYear", 2019).navigation(home);
        Activity statistics = AppRun.start(AppRun.nextStarted(3000));
        RecyclerView list = statistics.findViewById(R.id.rlv);
        // Twenty-one rows for 2019 come from the screen itself, with no server call made for them.
        assertEquals(21, list.getAdapter().getItemCount());
        ((ViewGroup) laidOut(list).getChildAt(0)).getChildAt(1).performClick(); // the zone name, cut short
        PopupWindow full = shadowOf(AppRun.app()).getLatestPopupWindow();
        // The pop-up's content is a single TextView holding the whole name that the row cut short.
        assertEquals("安徽省合肥市高新区创新产业园开发区责任区", ((TextView) full.getContentView()).getText().toString());
    }

    // ---- helpers ----

    private static RecyclerView treeOf(List<AssessAreaTargetListBean> beans, int level) throws Exception {
        // The tree is never attached to a window, so every read goes through laidOut to create its
        // rows.
        RecyclerView tree = new RecyclerView(AppRun.app());
        tree.setLayoutManager(new LinearLayoutManager(AppRun.app()));
        tree.setAdapter(new AssessAreaDetailAdapter<>(tree, AppRun.app(), beans, level));
        return tree;
    }

    /** Each tree row: "- " for a child, the name, v/> for an open/closed triangle, then its scores. */
    private static List<String> nodes(RecyclerView tree) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < laidOut(tree).getChildCount(); i++) {
            View row = tree.getChildAt(i);
            // A row is top-level when its layout_target part is visible; child rows use
            // layout_child and their own triangle view.
            boolean top = row.findViewById(R.id.layout_target).getVisibility() == View.VISIBLE;
            ImageView triangle = row.findViewById(top ? R.id.img_target_triangle : R.id.img_triangle);
            // The shadow records which resource built the drawable, which tells the open triangle
            // from the closed one.
            String icon = triangle.getVisibility() != View.VISIBLE ? ""
                    : shadowOf(triangle.getDrawable()).getCreatedFromResId() == R.drawable.icon_triangle_down ? " v" : " >";
            StringBuilder s = new StringBuilder(top ? "" : "- ");
            for (String t : texts(row.findViewById(top ? R.id.layout_target : R.id.layout_child))) {
                // The icon follows only the first text, the name: the builder then holds nothing
                // or just the child prefix, as in "- " + "A1" + " >", then " (6)", " 5".
                s.append(s.length() == 0 || s.toString().equals("- ") ? t + icon : " " + t);
            }
            out.add(s.toString());
        }
        return out;
    }

    /** The texts of each row a list shows. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    /** Which rows of the chief's ranking have the own-zone colour. */
    private static List<Boolean> marked(Activity a, RecyclerView list) {
        int own = a.getColor(R.color.c_ECF4FD);
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            // Assumes every row's background is a plain ColorDrawable; any other background fails
            // the cast.
            out.add(((ColorDrawable) list.getChildAt(i).getBackground()).getColor() == own);
        }
        return out;
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // Only the first row containing the text is clicked, then the looper runs so the
                // click's effects show.
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Opens the title bar's year list and picks the year; the screen reloads it. */
    private static void pickYear(Activity a, int year) {
        ViewGroup titleBar = a.findViewById(R.id.titleBar);
        // Child index 2 of the title bar is taken to be the right-hand year view.
        titleBar.getChildAt(2).performClick(); // the right view: the year
        clickRow(popupList(), String.valueOf(year));
    }

    private static RecyclerView popupList() {
        // Lets the click that opens the pop-up run first, so the latest pop-up is the new one.
        idle();
        return (RecyclerView) shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
    }

    /** Lays a list out (a pop-up's is never drawn here) so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        idle();
        // A list that was never laid out has width 0, as in a pop-up, so 1080 px is used instead.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        // Rows are bound only up to 4000 px of height; rows past that would not be read or
        // clickable.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list;
    }

    /**
     * Unlike AppRun.texts, hints are not collected, so empty fields simply drop out of a row's
     * list.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the paused looper's clock by 100 ms, running whatever was posted to fall due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads), for at most 5 s. */
    private static void waitFor(BooleanSupplier condition) {
        // Wall-clock limit, since the responses arrive in real time on other threads.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
