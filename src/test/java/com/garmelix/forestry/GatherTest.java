/*
 * Exercises the gather module's figure map, figure list and figure detail screens under
 * Robolectric, each test against a StubServer started before it and stopped after it. A test signs
 * in as a role through AppRun, opens a screen by its ARouter path, then polls with TaskTest's
 * settle until the server's answers are drawn. Checks read three places: the visible texts, the
 * filter and feature count of the map's figure layer, and the figure rows the server stores after
 * a submit. The private helpers locate that layer, the map centre, the loaded count, a stored
 * figure and the list's rows.
 */
package com.garmelix.forestry;

import static com.garmelix.forestry.TaskTest.find;
import static com.garmelix.forestry.TaskTest.settle;
import static com.garmelix.forestry.TaskTest.shows;
import static com.garmelix.forestry.TaskTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.garmelix.forestranger.module_base.listener.DismissListener;
import com.garmelix.forestranger.module_gather.R;
import com.garmelix.forestranger.module_gather.bean.GatherFigureListBean;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.GatherHandlers;
import stubserver.StubServer;

/** The map survey screens (figure map, list, detail) against the stand-in server and its map service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GatherTest {
    /**
     * Replaced before every test by a new StubServer.start() result; stored reads figure rows from
     * this instance's store.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // Runs after each test, whether it passed or failed.
        server.stop();
    }

    /**
     * Taps the view that shows the text or, when that view takes no clicks itself, its nearest
     * clickable ancestor, since a label often sits inside a clickable row. The climb stops at the
     * first parent that is not a View, and the last View reached is tapped. Fails with the text as
     * message when nothing shows it.
     */
    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    private Activity open(Activity from, String path, String objectId, int editStatus) {
        // Routes from the given activity with the figure's objectId and the editStatus flag as
        // extras; surveyFigure passes 1 and sees the submit title at once, while surveyRules
        // passes 0 and taps tvSurvey before submitting.
        ARouter.getInstance().build(path).withString("objectId", objectId).withInt("editStatus", editStatus).navigation(from);
        // Navigation only records the started intent, so this waits up to 3 s for it and returns
        // the screen AppRun.start builds from it.
        Intent next = AppRun.nextStarted(3000);
        assertNotNull(next);
        return AppRun.start(next);
    }

    /**
     * Finds the operational layer named "图斑" and returns its feature table; the casts assume that
     * layer is a FeatureLayer over a ServiceFeatureTable, and an AssertionError ends the search
     * when no layer has that name.
     */
    private static ServiceFeatureTable figures(MapView map) {
        for (Layer l : map.getMap().getOperationalLayers()) {
            if ("图斑".equals(l.getName())) return (ServiceFeatureTable) ((FeatureLayer) l).getFeatureTable();
        }
        throw new AssertionError("no figure layer");
    }

    private static Point center(MapView map) {
        // The centre of the current viewpoint as a Point, in the map's own coordinates; the tests
        // compare its x against values such as 118.1035.
        return (Point) map.getCurrentViewpoint(Viewpoint.Type.CENTER_AND_SCALE).getTargetGeometry();
    }

    private static int loaded(ServiceFeatureTable t) {
        // Gives the feature count only once the table reports LOADED and -1 before, so a wait such
        // as loaded(t) == 11 cannot pass on a table that is still loading with an empty feature
        // list.
        return t.getLoadStatus() == LoadStatus.LOADED ? t.getFeatures().size() : -1;
    }

    private JsonObject stored(String objectId) {
        // Reads the server's own figure rows, not the app's view of them, matching objectid as a
        // string; an id with no row fails the test.
        for (JsonObject f : GatherHandlers.of(server.store()).figures) if (f.get("objectid").getAsString().equals(objectId)) return f;
        throw new AssertionError(objectId);
    }

    private static List<GatherFigureListBean> rows(Activity list) {
        RecyclerView rlv = list.findViewById(R.id.rlv);
        // getData is the adapter's whole row list, so after a page load it holds every page
        // fetched so far, not only the rows on screen.
        return ((BaseQuickAdapter<GatherFigureListBean, ?>) rlv.getAdapter()).getData();
    }

    /** The chief's figure map, its statistics, zones, search, zoom and layers; a tap selects a figure, which opens. */
    @Test
    public void figureMap() {
        // The chief's account gives the figure layer its county filter XIAN = '341003', checked
        // once the first 11 features have loaded.
        AppRun.signIn(server, "chief", "Chief@123");
        // A bare Activity serves as the host that AppRun navigates from.
        Activity main = AppRun.navigate(Robolectric.buildActivity(Activity.class).setup().get(), "/MODULE_GATHER/GATHER_MAIN");
        MapView map = main.findViewById(R.id.arcgis_mapview);
        ServiceFeatureTable table = figures(map);
        // Waits until the layer has loaded 11 features and the screen shows the texts "11个" and
        // "2", which arrive at different times.
        settle(() -> loaded(table) == 11 && shows(main, "11个") && shows(main, "2"));
        assertEquals("XIAN = '341003'", table.getDefinitionExpression());
        assertTrue(shows(main, "黄山区林长责任区"));
        // One tap on the arrow moves to the zone "汤口镇林区" and leaves the arrow INVISIBLE, keeping
        // its space, rather than GONE.
        tap(main.findViewById(R.id.imgRight));
        assertTrue(shows(main, "汤口镇林区"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.imgRight).getVisibility());

        // the zone's extent is shown; a tap on figure TB001 selects it
        settle(() -> Math.abs(center(map).getX() - 118.1035) < 1e-9);
        // Read only after the map has moved to the zone's extent and its centre x has reached
        // 118.1035, so this is the scale the zoom steps below are measured from.
        double scale = map.getMapScale();
        Point c = center(map);
        // Converts the map scale to degrees per pixel: scale times 0.0254 m per inch over 96
        // pixels per inch gives metres per pixel, and 111319.49 m per degree turns that into
        // degrees. At a scale of 50000 that is 13.229 m, or about 0.00011884 degrees, per pixel.
        double perPixel = scale * 0.0254 / 96 / 111319.49;
        // TB001's point x 118.1005 lies 0.003 below the centre's 118.1035, which at 0.00011884 per
        // pixel puts it about 25.2 pixels left of the middle of the view.
        float x = (float) (map.getWidth() / 2.0 + (118.1005 - c.getX()) / perPixel);
        // Subtracted, not added, because screen y grows downward while the map's y grows upward.
        float y = (float) (map.getHeight() / 2.0 - (30.1005 - c.getY()) / perPixel);
        // Nothing is selected yet, so the operation panel is GONE before the tap.
        assertEquals(View.GONE, main.findViewById(R.id.layoutFigureOperate).getVisibility());
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart form a tap rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper 400 ms so callbacks the tap posts with a delay run before the
        // panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutFigureOperate).getVisibility());

        // zoom and the layer manager
        tap(main.findViewById(R.id.img_scale_add));
        // One zoom-in halves the scale read above and one zoom-out restores it; the 1e-6 tolerance
        // absorbs floating-point error.
        assertEquals(scale / 2, map.getMapScale(), 1e-6);
        tap(main.findViewById(R.id.img_scale_reduce));
        assertEquals(scale, map.getMapScale(), 1e-6);
        tap(main.findViewById(R.id.tvLayers));
        // The layer manager opens as a dialog, closed again before the tool taps.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // the tools only toggle their state
        tap(main.findViewById(R.id.tvTools));
        // After tvTools opens the tools, tapping tvCut is checked only for its selected state.
        tap(main.findViewById(R.id.tvCut));
        assertTrue(main.findViewById(R.id.tvCut).isSelected());

        tap(main.findViewById(R.id.tvDetail));
        // The detail opens for the figure the earlier map tap selected, passed as objectId "1",
        // whose number TB001 then shows.
        Intent next = AppRun.nextStarted(3000);
        assertEquals("1", next.getStringExtra("objectId"));
        Activity detail = AppRun.start(next);
        settle(() -> shows(detail, "TB001"));

        // search by figure number
        ((TextView) main.findViewById(R.id.edit)).setText("TB003");
        // Searching keeps the district clause and ANDs a PAN_NO_TB clause onto it, so exactly one
        // feature loads.
        tap(main.findViewById(R.id.tvSearch));
        settle(() -> loaded(table) == 1);
        assertEquals("XIAN = '341003' AND PAN_NO_TB = 'TB003'", table.getDefinitionExpression());
    }

    /** The district code's length picks the figure layer's filter (2, 4, 6, 9 and 12 digits; others add none). */
    @Test
    public void districtFilters() {
        // A ranger's account gives a narrower default filter that also names XIANG and CUN, with 4
        // features loaded.
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity main = AppRun.navigate(Robolectric.buildActivity(Activity.class).setup().get(), "/MODULE_GATHER/GATHER_MAIN");
        ServiceFeatureTable table = figures(main.findViewById(R.id.arcgis_mapview));
        settle(() -> loaded(table) == 4);
        assertEquals("XIAN = '341003' AND XIANG = '101' AND CUN = '201'", table.getDefinitionExpression());
        // Each row holds a district code, the filter it must produce and the feature count then
        // loaded. A 2-digit code filters SHENG, 4 digits match XIAN by prefix, 6 match XIAN
        // exactly, 9 split into XIAN and XIANG, and the 7-digit code fits none of these lengths,
        // so the filter is empty and all 12 features load.
        String[][] cases = {{"34", "SHENG = '34'", "12"}, {"3410", "XIAN like '3410%'", "12"}, {"341021", "XIAN = '341021'", "1"},
                {"341003102", "XIAN = '341003' AND XIANG = '102'", "3"}, {"3410031", "", "12"}};
        for (String[] c : cases) {
            ((DismissListener) main).dismissListener(c[0], c[0]);
            // The district choice is delivered straight through the activity's DismissListener
            // with the code as both arguments; the wait ends when that row's count has loaded.
            settle(() -> loaded(table) == Integer.parseInt(c[2]));
            assertEquals(c[1], table.getDefinitionExpression());
        }
        // The ranger's screen shows no "责任区" row.
        assertFalse("a ranger has no zone row", shows(main, "责任区"));
    }

    /** The figure list pages by 10, filters by district and number, and opens a figure. */
    @Test
    public void figureList() {
        AppRun.signIn(server, "chief", "Chief@123");
        Activity list = AppRun.navigate(Robolectric.buildActivity(Activity.class).setup().get(), "/MODULE_GATHER/GATHER_FIGURE_LIST");
        // The first page holds 10 rows.
        settle(() -> rows(list).size() == 10);
        // the list's end: the next page loads
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rlv)).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        // loadMoreToLoading stands for reaching the list's end; 11 rows afterwards means the
        // second page brought one more, TB011.
        settle(() -> rows(list).size() == 11);
        assertEquals("TB011", rows(list).get(10).getPanNoTb());
        ((DismissListener) list).dismissListener("341003102", "谭家桥镇");
        // Choosing district 341003102 reloads the list with 3 rows and shows the district's name.
        settle(() -> rows(list).size() == 3 && shows(list, "谭家桥镇"));
        ((TextView) list.findViewById(R.id.edit)).setText("TB006");
        // The number search runs within that district and leaves one row.
        tap(list.findViewById(R.id.tvSearch));
        settle(() -> rows(list).size() == 1 && shows(list, "TB006"));
        RecyclerView rlv = list.findViewById(R.id.rlv);
        // The first visible item view takes the tap; its intent carries objectId "6", the row for
        // TB006.
        tap(rlv.getLayoutManager().findViewByPosition(0));
        Intent next = AppRun.nextStarted(3000);
        assertEquals("6", next.getStringExtra("objectId"));
    }

    /** A survey changes a dictionary value and the date, then submits; the server keeps it and the list reloads. */
    @Test
    public void surveyFigure() throws Exception {
        // The ranger's list shows 4 figures.
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity list = AppRun.navigate(Robolectric.buildActivity(Activity.class).setup().get(), "/MODULE_GATHER/GATHER_FIGURE_LIST");
        settle(() -> rows(list).size() == 4);
        // Figure 1 with editStatus 1 opens ready to edit, so the title bar's right text reads "提交"
        // without tapping tvSurvey first.
        Activity detail = open(list, "/MODULE_GATHER/GATHER_FIGURE_DETAIL", "1", 1);
        View root = detail.getWindow().getDecorView();
        settle(() -> shows(detail, "TB001"));
        // Sections open by tapping their title; each wait below checks a field that section shows.
        click(root, "基本信息");
        settle(() -> shows(detail, "判读变化原因：") && shows(detail, "采伐"));
        TitleBar bar = detail.findViewById(R.id.titleBar);
        assertEquals("提交", bar.getRightTitle().toString());

        click(root, "核实情况");
        settle(() -> shows(detail, "核实地类："));
        // In the label's row the fourth child is the value view, whose tap opens a picker dialog.
        tap(((ViewGroup) find(root, "核实地类：").getParent()).getChildAt(3));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView option = find(picker, "灌木林地");
        // The option text sits directly in the picker's ListView, so an item click at its position
        // selects it.
        android.widget.ListView wheel = (android.widget.ListView) option.getParent();
        wheel.performItemClick(option, wheel.getPositionForView(option), 0);
        click(picker, "确定");
        // Once confirmed, the choice shows on the detail screen.
        assertTrue(shows(detail, "灌木林地"));

        click(root, "调查信息");
        settle(() -> shows(detail, "调查日期："));
        // The date picker is confirmed at its preset value, which the server must then hold as
        // today's date.
        tap(((ViewGroup) find(root, "调查日期：").getParent()).getChildAt(3));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Calendar now = Calendar.getInstance();
        // Built as yyyyMMdd like the stored dcrq; Calendar months start at 0, so 1 is added.
        String today = String.format("%04d%02d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));

        // a photo from the picker
        click(root, "照 片");
        // Before any photo the grid holds one item, whose thumb opens the gallery picker.
        RecyclerView pics = detail.findViewById(R.id.picRlv);
        settle(() -> pics.getChildCount() == 1);
        tap(pics.getChildAt(0).findViewById(com.garmelix.forestranger.module_base.R.id.layout_thumb));
        Intent gallery = AppRun.nextStarted(3000);
        // A 512-byte file of zeros serves as the picked JPEG; only its path and MIME type are set
        // on the LocalMedia.
        File image = File.createTempFile("figure", ".jpg");
        Files.write(image.toPath(), new byte[512]);
        LocalMedia photo = new LocalMedia();
        photo.setPath(image.getAbsolutePath());
        photo.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(photo));
        // The picker's answer is handed back to the detail as an activity result, with the
        // selection under PictureConfig.EXTRA_RESULT_SELECTION.
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Two items afterwards: the new photo and the item present before.
        settle(() -> pics.getAdapter().getItemCount() == 2);

        // A successful submit finishes the detail.
        tap(bar.getRightView());
        settle(detail::isFinishing);
        JsonObject f = stored("1");
        // The stored picUrl doubles as the failure message so a wrong value is visible.
        assertTrue(f.get("picUrl").getAsString(), f.get("picUrl").getAsString().contains("polygon"));
        // gtDl holds the code for the option chosen above, dcrq today's date and dcStatus 1 the
        // surveyed state.
        assertEquals("0131", f.get("gtDl").getAsString());
        assertEquals(today, f.get("dcrq").getAsString());
        assertEquals(1, f.get("dcStatus").getAsInt());
        // The list underneath reloads after the submit, and its first row then carries dcStatus 1.
        settle(() -> rows(list).get(0).getDcStatus() == 1);
    }

    /** Submitting with nothing changed is refused with a prompt; a figure outside the user's region is read only. */
    @Test
    public void surveyRules() {
        AppRun.signIn(server, "ranger", "Ranger@123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Figure 2 lies outside the ranger's region, so even with editStatus 1 the survey button
        // is GONE and no "提交" title shows.
        Activity other = open(host, "/MODULE_GATHER/GATHER_FIGURE_DETAIL", "2", 1);
        settle(() -> shows(other, "TB002"));
        assertEquals(View.GONE, other.findViewById(R.id.tvSurvey).getVisibility());
        assertFalse(shows(other, "提交"));

        // Figure 4 opens read-only with editStatus 0; tvSurvey switches it into editing.
        Activity detail = open(host, "/MODULE_GATHER/GATHER_FIGURE_DETAIL", "4", 0);
        settle(() -> shows(detail, "TB004"));
        tap(detail.findViewById(R.id.tvSurvey));
        TitleBar bar = detail.findViewById(R.id.titleBar);
        tap(bar.getRightView());
        // The toast is posted to the main looper, so idling lets it appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A submit with nothing changed is refused with this prompt and the screen stays open.
        assertEquals("请先修改属性或添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // The stored figure keeps dcStatus 0.
        assertEquals(0, stored("4").get("dcStatus").getAsInt());
    }
}
