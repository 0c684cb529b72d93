/*
 * Tests the weekly skill screens under Robolectric, with a fresh StubServer and a signed-in ranger
 * for each test. They cover the tabbed list with paging, search with highlighting and stored
 * history, and the article detail. Helpers pick a tab page's RecyclerView from the fragment
 * manager and read the tab strip and history labels; waiting and row reading come from CircleTest.
 * Every route opens from a bare host activity through AppRun.navigate. Some checks read state back
 * from the server, such as read counts, and from MMKV, such as the stored history.
 */
package com.garmelix.forestry;

import static com.garmelix.forestry.CircleTest.clickRow;
import static com.garmelix.forestry.CircleTest.find;
import static com.garmelix.forestry.CircleTest.rows;
import static com.garmelix.forestry.CircleTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelix.forestranger.module_base.Constants;
import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_base.bean.VersionBean;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.garmelix.forestranger.module_weekskill.R;
import com.garmelix.forestranger.module_weekskill.view.fragment.WeekSkillFragment;
import com.garmelix.forestranger.module_weekskill.view.fragment.WeekSkillNewestFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Weekly skill list, search and detail, against the stand-in server's articles. */
@RunWith(RobolectricTestRunner.class)
public class WeekSkillTest {
    private StubServer server;
    /**
     * A blank activity from which each test opens its routes.
     */
    private Activity host;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // Signing in before any screen opens matters, because the screens request data on
        // creation.
        AppRun.signIn(server, "ranger", "Ranger@123");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The list of the tab page that is a fragment of this class (the category page with this name). */
    private static RecyclerView page(Activity a, Class<? extends Fragment> type, String category) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // A null category matches any fragment of the type. With a category, the fragment is
            // cast to WeekSkillFragment, so that type must be the one passed.
            if (type.isInstance(f) && (category == null || category.equals(((WeekSkillFragment) f).getCategoryName()))) {
                // requireView throws if the page's view has been destroyed, so call this only for
                // the current or a nearby tab.
                return f.requireView().findViewById(R.id.rlv);
            }
        }
        throw new AssertionError("no page " + category);
    }

    private static List<String> tabs(Activity a) {
        List<String> out = new ArrayList<>();
        // The strip's first child holds one TextView per tab, in tab order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) out.add(((TextView) strip.getChildAt(i)).getText().toString());
        return out;
    }

    private static void openTab(Activity a, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        // An unknown title gives an index of -1, the child is null, and the click fails with a
        // NullPointerException.
        strip.getChildAt(tabs(a).indexOf(title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity search(Activity a, String word) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button ignores quick repeats
        ((EditText) a.findViewById(R.id.edit)).setText(word);
        a.findViewById(R.id.tvSearch).performClick();
        // The results layout turning visible counts as a finished search; rows may come later,
        // which is why callers wait on rows.
        waitFor(() -> a.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
        return a;
    }

    private static List<String> history(Activity a) {
        List<String> out = new ArrayList<>();
        ViewGroup labels = a.findViewById(R.id.historyLabelFlowLayout);
        // Labels are read in shown order, newest first.
        for (int i = 0; i < labels.getChildCount(); i++) out.add(((TextView) labels.getChildAt(i)).getText().toString());
        return out;
    }

    @Test
    public void newestTabThenOneTabPerCategoryWithPagedLists() {
        Activity a = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_LIST");
        // Five tabs: "最新" plus one per category the server lists.
        waitFor(() -> tabs(a).size() == 5);
        assertEquals(Arrays.asList("最新", "信息快报", "技术传真", "政策速递", "知识博览"), tabs(a));
        // newest first, all categories; the end of page 1 brings page 2 (13 articles, pages of 10)
        RecyclerView newest = page(a, WeekSkillNewestFragment.class, null);
        waitFor(() -> rows(newest).contains("【技术传真】松材线虫病秋季普查要点"));
        List<String> shown = rows(newest);
        // The newest tab sorts by date across all categories, so its first row belongs to another
        // category.
        assertEquals("【政策速递】林长制考核办法解读", shown.get(0));
        assertTrue(shown.indexOf("【信息快报】黄山区完成春季造林两千亩") < shown.indexOf("【技术传真】防火隔离带的开设与维护"));
        assertEquals(13, newest.getAdapter().getItemCount() - 1); // and the load-more row
        // a category tab lists only its own articles, with their read counts
        openTab(a, "技术传真");
        RecyclerView tech = page(a, WeekSkillFragment.class, "技术传真");
        waitFor(() -> rows(tech).contains("【技术传真】松材线虫病秋季普查要点"));
        shown = rows(tech);
        // Entries 0 and 2 of the collected texts are compared: the first title and its read count.
        assertEquals(Arrays.asList("【技术传真】防火隔离带的开设与维护", "浏览量 50"), Arrays.asList(shown.get(0), shown.get(2)));
        // Eleven technical articles, plus the load-more row.
        assertEquals(11, tech.getAdapter().getItemCount() - 1);
        assertFalse(shown.contains("【政策速递】林长制考核办法解读"));
        // the title bar's search icon opens the search screen
        ((com.hjq.bar.TitleBar) a.findViewById(R.id.titleBar)).getRightView().performClick();
        Intent next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_weekskill.view.WeekSkillSearchActivity", next.getComponent().getClassName());
    }

    /** A tab whose page was rebuilt after a visit two tabs away appends its next page once. */
    @Test
    public void aRevisitedTabLoadsItsNextPageOnce() {
        Activity a = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_LIST");
        waitFor(() -> tabs(a).size() == 5);
        RecyclerView newest = page(a, WeekSkillNewestFragment.class, null);
        // Waits for page 1 only, without scrolling to its end.
        waitFor(() -> newest.getAdapter().getItemCount() > 1); // page 1, not scrolled to its end
        openTab(a, "信息快报");
        openTab(a, "技术传真"); // two tabs away: the newest page's view is dropped
        RecyclerView tech = page(a, WeekSkillFragment.class, "技术传真");
        waitFor(() -> tech.getAdapter().getItemCount() > 1);
        openTab(a, "信息快报");
        openTab(a, "最新"); // and now the category page's
        RecyclerView newestAgain = page(a, WeekSkillNewestFragment.class, null);
        waitFor(() -> rows(newestAgain).contains("【技术传真】松材线虫病秋季普查要点"));
        // The rebuilt page holds both pages exactly once: 13 articles, with no page repeated.
        assertEquals(13, newestAgain.getAdapter().getItemCount() - 1);
        openTab(a, "信息快报");
        openTab(a, "技术传真");
        RecyclerView techAgain = page(a, WeekSkillFragment.class, "技术传真");
        waitFor(() -> rows(techAgain).contains("【技术传真】松材线虫病秋季普查要点"));
        assertEquals(11, techAgain.getAdapter().getItemCount() - 1);
    }

    @Test
    public void searchHighlightsAndKeepsHistoryNewestFirst() {
        Activity a = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH");
        // With no stored history, the delete icon is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.historyDelete).getVisibility());
        search(a, "防火");
        waitFor(() -> rows(a, R.id.rlv).size() > 3);
        List<String> shown = rows(a, R.id.rlv);
        assertTrue(shown.containsAll(Arrays.asList("【技术传真】防火隔离带的开设与维护", "【技术传真】护林员防火装备使用",
                "【技术传真】森林防火巡查的五个环节")));
        assertFalse(shown.contains("【技术传真】松材线虫病秋季普查要点"));
        Spanned title = (Spanned) find((RecyclerView) a.findViewById(R.id.rlv), "【技术传真】护林员防火装备使用").getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // Exactly one span, in the colour 0xFF19AD19, covers just the searched word.
        assertEquals(0xFF19AD19, spans[0].getForegroundColor());
        assertEquals("防火", title.subSequence(title.getSpanStart(spans[0]), title.getSpanEnd(spans[0])).toString());
        // back shows the history first
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutHistory).getVisibility());
        assertFalse(a.isFinishing());
        assertEquals(Arrays.asList("防火"), history(a));
        search(a, "松材");
        search(a, "防火");
        waitFor(() -> rows(a, R.id.rlv).contains("【技术传真】森林防火巡查的五个环节")); // its answer before the next search's
        // Searching a word again moves it to the front instead of adding it twice. After 防火, 松材,
        // 防火 the list is [防火, 松材].
        assertEquals(Arrays.asList("防火", "松材"), history(a));
        // a tapped label searches again
        ((ViewGroup) a.findViewById(R.id.historyLabelFlowLayout)).getChildAt(1).performClick();
        assertEquals("松材", ((EditText) a.findViewById(R.id.edit)).getText().toString());
        waitFor(() -> rows(a, R.id.rlv).contains("【技术传真】松材线虫病秋季普查要点"));
        assertEquals(Arrays.asList("松材", "防火"), history(a));
        // the delete icon clears it, also for the next visit
        a.findViewById(R.id.historyDelete).performClick();
        assertEquals(Arrays.asList(), history(a));
        assertEquals(View.GONE, a.findViewById(R.id.historyDelete).getVisibility());
        // A new visit reads the stored history, which the delete icon has emptied.
        Activity again = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH");
        assertEquals(Arrays.asList(), history(again));
        // After the label search the results show again, so the first back returns to the history
        // and the second finishes.
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void historyKeepsTheNewestTwentyAcrossVisits() {
        Activity a = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH");
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            search(a, "词" + i);
            // Each new word goes first. After 21 searches the list runs from 词21 down to 词1, and
            // removing index 20 drops 词1, leaving 20.
            expected.add(0, "词" + i);
        }
        expected.remove(20);
        assertEquals(expected, history(a));
        // blank searches run but are not kept
        search(a, "");
        assertEquals(expected, history(a));
        // The history is stored under this MMKV key as a JSON array, newest first.
        assertTrue(CacheUtil.INSTANCE.getMMKV().decodeString("search_history_weekskill").startsWith("[\"词21\",\"词20\""));
        Activity again = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH");
        assertEquals(expected, history(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.historyDelete).getVisibility());
    }

    @Test
    public void detailRaisesTheReadCountAndShowsContentSourceAndQrCode() throws Exception {
        // The version's apk path becomes part of the detail's QR code.
        ForestRanger.INSTANCE.setAppVersion(new VersionBean("1", "app/forestry.apk", "2", "1.1", null, null, null, null, null));
        Activity a = AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_LIST");
        waitFor(() -> tabs(a).size() == 5);
        openTab(a, "技术传真");
        RecyclerView tech = page(a, WeekSkillFragment.class, "技术传真");
        waitFor(() -> rows(tech).contains("【技术传真】防火隔离带的开设与维护"));
        clickRow(tech, "【技术传真】防火隔离带的开设与维护");
        Intent next = AppRun.nextStarted(3000);
        // The category name travels as an intent extra.
        assertEquals("技术传真", next.getStringExtra("categoryName"));
        Activity detail = AppRun.start(next);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitFor(() -> "防火隔离带的开设与维护".contentEquals(title.getText()));
        assertEquals("来源：黄山区林业技术推广站", ((TextView) detail.findViewById(R.id.tvSource)).getText().toString());
        // Only the prefix is compared, leaving the rest of the time free.
        assertTrue(((TextView) detail.findViewById(R.id.tvTime)).getText().toString().startsWith("2024/01/1"));
        WebView web = systemWebView(detail.findViewById(R.id.x5WebView));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>防火隔离带的开设与维护：要点与做法。</p>"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.imgQrcode)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels feed ZXing's luminance source for decoding.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The QR code links to the file-preview base URL followed by the apk path.
        assertEquals(Constants.INSTANCE.getBASE_URL_API_FILEPREVIEW() + "app/forestry.apk", link);
        // the server counted the read: the search results show it
        Activity s = search(AppRun.navigate(host, "/MODULE_WEEKSKILL/WEEKSKILL_SEARCH"), "隔离带");
        // The count was 50 in the list, so one detail visit raised it to 51.
        waitFor(() -> rows(s, R.id.rlv).contains("浏览量 51"));
    }

    /** The platform WebView that the X5 view draws with when no X5 core is installed. */
    private static WebView systemWebView(View v) {
        // Depth-first; returns the first WebView found, or null if there is none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = systemWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
