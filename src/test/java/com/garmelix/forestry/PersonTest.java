/*
 * Drives the person module's screens under Robolectric. Before each test it signs in against a
 * StubServer, and afterwards it checks both the views and the server's Store. Each test reaches a
 * screen through myPage and open, then acts through click, rightTitle, type, pick and clickText,
 * which advance the main looper by fixed amounts so posted work and click guards can settle.
 * waitFor polls conditions that depend on replies arriving on other threads. The dialog helpers
 * walk the latest dialog's view tree with collect to find wheels, fields and labelled buttons, and
 * any exception the app lets escape is rethrown after the server stops.
 */
package com.garmelix.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_base.Constants;
import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_base.bus.RxBus;
import com.garmelix.forestranger.module_base.event.HomeSwitchEvent;
import com.garmelix.forestranger.module_person.R;
import com.garmelix.forestranger.module_utils.CacheDataManager;
import com.garmelix.forestranger.module_utils.CacheUtil;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** The "My" tab's screens and account security, through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    /**
     * Started fresh in signIn and stopped in stop, so each test sees its own server and store.
     */
    private StubServer server;
    /**
     * Set from whichever thread threw, and read in stop after the test body has finished.
     */
    private Throwable crash; // an exception no part of the app caught

    @Before
    public void signIn() throws IOException {
        // The server must be running before AppRun.signIn, which signs in against it.
        server = StubServer.start();
        AppRun.signIn(server, "ranger", "Ranger@123");
        // Replaces the default handler for every thread, so an exception thrown off the test
        // thread can still fail the test in stop.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash = e);
    }

    @After
    public void stop() {
        // The server is stopped before the crash check, so a rethrown crash does not leave it
        // running.
        server.stop();
        if (crash != null) {
            // Fails the test even when all its assertions passed, and keeps the app's exception as
            // the cause.
            throw new AssertionError("the app crashed", crash);
        }
    }

    @Test
    public void profileIsEditedSavedAndShownOnReload() {
        // The first rightTitle puts the profile into editing and the second saves; the test then
        // checks the store field by field and reloads the screen.
        Activity info = open(myPage(), R.id.layoutAvatar);
        // Editing starts only once the profile request has filled in the user name.
        waitFor(() -> "张护林".equals(text(info, R.id.tvUserName)));
        rightTitle(info);
        click(info, R.id.layoutSex);
        pick(0, "女");
        click(info, R.id.layoutBirthday);
        ((DatePicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class)).updateDate(1990, 4, 12);
        ok();
        click(info, R.id.layoutDY);
        pick(0, "共青团员");
        click(info, R.id.layoutPlace);
        // With two names, only the province and city wheels are picked before confirming, and the
        // label shows just those two joined by "-".
        pickAddress("安徽省", "黄山市");
        assertEquals("安徽省-黄山市", text(info, R.id.tvUserPlace));
        // the address screen: a region from the picker and the detail typed
        Activity address = open(info, R.id.layoutAddress);
        click(address, R.id.layoutPlace);
        pickAddress("安徽省", "黄山市", "黄山区");
        ((EditText) address.findViewById(R.id.etAddress)).setText("汤口镇山岔村1号");
        rightTitle(address);
        // Confirming finishes the address screen, and the profile shows the region and the typed
        // detail joined by a space.
        assertTrue(address.isFinishing());
        assertEquals("安徽省-黄山市-黄山区 汤口镇山岔村1号", text(info, R.id.tvAddress));
        type(info, R.id.etCardNo, "341003199005120021");
        type(info, R.id.etOfficePhone, "0559-5550001");
        type(info, R.id.etQQ, "123456");
        type(info, R.id.etEmail, "ranger@example.com");
        rightTitle(info);
        // String.valueOf guards against the null that getTextOfLatestToast returns before any
        // toast has shown.
        waitFor(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        Store.User u = server.store().userById("1001");
        // The store keeps gender and political status as codes next to the status name, so the
        // expected list mixes codes and texts in the order of the fields read below.
        assertEquals(Arrays.asList("1", "1990-05-12", "3", "共青团员", "安徽省-黄山市", "安徽省-黄山市-黄山区 汤口镇山岔村1号",
                        "341003199005120021", "0559-5550001", "123456", "ranger@example.com"),
                Arrays.asList(u.gender, u.birthday, u.policitalStatus, u.policitalStatusName, u.nativePlace, u.address,
                        u.idcard, u.officePhone, u.qq, u.email));
        // Opening the route again loads the profile anew, so these texts show that the saved
        // values came back from the server.
        Activity reloaded = AppRun.navigate(info, "/MODULE_PERSON/USER_INFO");
        waitFor(() -> "女".equals(text(reloaded, R.id.tvUserSex)));
        assertTrue(AppRun.texts(reloaded).containsAll(Arrays.asList("1990-05-12", "共青团员", "安徽省-黄山市",
                "341003199005120021", "0559-5550001", "123456", "ranger@example.com", "安徽省-黄山市-黄山区 汤口镇山岔村1号")));
    }

    @Test
    public void profileSaveWithNoIdCardPhoneQqOrEmailSendsNothing() {
        // With the ID card, phone, QQ and email left empty, saving sends nothing: the gender stays
        // null, no toast appears and the right title reads the res_edit string again.
        Activity info = open(myPage(), R.id.layoutAvatar);
        waitFor(() -> "张护林".equals(text(info, R.id.tvUserName)));
        rightTitle(info);
        click(info, R.id.layoutSex);
        pick(0, "男");
        rightTitle(info);
        // A fixed wait rather than waitFor, since the test asserts that nothing happens and has no
        // condition to wait on.
        settle(500);
        assertNull(server.store().userById("1001").gender);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(getString(R.string.res_edit), ((TitleBar) info.findViewById(R.id.titleBar)).getRightTitle().toString());
    }

    @Test
    public void avatarIsUploadedSavedAsIconAndServedBack() throws IOException {
        Activity my = myPage();
        click(my, R.id.ivAvatar);
        // The avatar tap starts the image picker; its Intent is captured and answered below
        // instead of being run.
        Intent picker = AppRun.nextStarted(3000);
        assertNotNull("no image picker opened", picker);
        File image = imageFile("avatar.jpg", 2048);
        // Delivers the file to the My page as the picker's result, as if the user had chosen it.
        shadowOf(my).receiveResult(picker, Activity.RESULT_OK, pickResult(image));
        waitFor(() -> server.store().userById("1001").icon != null);
        String icon = server.store().userById("1001").icon;
        // The icon path is passed as the message, so a failure shows what was stored.
        assertTrue(icon, icon.startsWith("files/upms/") && icon.endsWith(".jpg"));
        // Reading the stored path through the file-preview base URL and getting 2048 bytes back
        // shows the upload was kept whole.
        try (InputStream in = new URL(Constants.INSTANCE.getBASE_URL_API_FILEPREVIEW() + icon).openStream()) {
            assertEquals(2048, readAll(in).length);
        }
        // The signed-in user held in ForestRanger must also pick up the new icon, not just the
        // server.
        waitFor(() -> icon.equals(ForestRanger.INSTANCE.getUserInfo().getIcon()));
    }

    @Test
    public void feedbackWithImagesIsSubmittedAndListedAwaitingReply() throws IOException {
        Activity feedback = open(myPage(), R.id.layoutFeedback);
        type(feedback, R.id.edContent, "巡护打卡偶尔定位不准");
        // The ten typed characters against a 500-character limit give the counter "10/500".
        assertEquals("10/500", text(feedback, R.id.tvNum));
        RecyclerView images = feedback.findViewById(R.id.rv);
        // With no images chosen yet, the grid's first cell is the add cell, whose thumb opens the
        // picker.
        images.getChildAt(0).findViewById(com.garmelix.forestranger.module_base.R.id.layout_thumb).performClick();
        Intent picker = AppRun.nextStarted(3000);
        assertNotNull("no image picker opened", picker);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                pickResult(imageFile("a.jpg", 100), imageFile("b.png", 200)));
        settle(100);
        assertEquals(3, images.getAdapter().getItemCount()); // two images and the add cell
        // Confirming submits the text and both images; the screen finishes once the server has
        // accepted them.
        click(feedback, R.id.tvConfirm);
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        Activity again = AppRun.navigate(feedback, "/MODULE_PERSON/FEED_BACK");
        // The feedback screen's right title opens the list of past feedback records.
        rightTitle(again);
        Activity records = AppRun.start(AppRun.nextStarted(3000));
        waitFor(() -> AppRun.texts(records).contains("巡护打卡偶尔定位不准"));
        List<String> texts = AppRun.texts(records);
        int mine = texts.indexOf("巡护打卡偶尔定位不准");
        // In the record list's text order, a record's status label sits two texts before its
        // content.
        assertEquals("待回复", texts.get(mine - 2));
        // These texts belong to a record already in the store, answered with a reply.
        assertTrue(texts.containsAll(Arrays.asList("已回复", "希望巡护页面增加离线地图。", "感谢建议，离线地图已在规划中。")));
        RecyclerView list = records.findViewById(R.id.rlv);
        // The first row is the newly submitted record, and its picture grid holds the two uploaded
        // images.
        RecyclerView grid = list.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.recyclerView).getVisibility()); // the seed record has no pictures
    }

    @Test
    public void feedbackWithoutTextIsRefused() {
        Activity feedback = open(myPage(), R.id.layoutFeedback);
        click(feedback, R.id.tvConfirm);
        settle(500);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void helpCentreQuestionsByTypeAndSearchAndManualsOpenInTheReader() {
        Activity help = open(myPage(), R.id.layoutHelp);
        // In the help centre, tvUserManual opens the question list and tvPrivacy the manual list.
        Activity questions = open(help, R.id.tvUserManual);
        waitFor(() -> AppRun.texts(questions).contains("忘记密码怎么办"));
        assertTrue(AppRun.texts(questions).containsAll(Arrays.asList("账号登录", "巡护上报", "如何修改绑定手机")));
        type(questions, R.id.etSearch, "绑定");
        click(questions, R.id.tvSearch);
        // Waiting until a non-matching question disappears shows the search reply has arrived;
        // exactly one question is then left.
        waitFor(() -> !AppRun.texts(questions).contains("忘记密码怎么办"));
        RecyclerView list = questions.findViewById(R.id.rlv);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the row starts the detail screen, which is captured and then started.
        list.getChildAt(0).performClick();
        Activity detail = AppRun.start(AppRun.nextStarted(3000));
        assertEquals("如何修改绑定手机", text(detail, R.id.tvTitle));

        Activity manuals = open(help, R.id.tvPrivacy);
        waitFor(() -> AppRun.texts(manuals).contains("林长制工作手册"));
        type(manuals, R.id.etSearch, "护林员");
        click(manuals, R.id.tvSearch);
        waitFor(() -> !AppRun.texts(manuals).contains("林长制工作手册"));
        RecyclerView manualList = manuals.findViewById(R.id.rlv);
        manualList.getChildAt(0).performClick();
        Activity reader = AppRun.start(AppRun.nextStarted(3000));
        // The reader shows a text starting with the file name once the download has finished.
        waitFor(() -> AppRun.texts(reader).stream().anyMatch(t -> t.startsWith("ranger-guide.txt")));
        assertTrue(AppRun.texts(reader).stream().anyMatch(t -> t.contains("打开\"巡护\"，点击开始巡护")));
        // The manual is saved in the reader's cache directory under its own file name.
        assertTrue(new File(reader.getCacheDir(), "ranger-guide.txt").exists());
    }

    @Test
    public void aboutShowsTheVersionChecksForUpdatesAndKeepsTheServerAddress() {
        Activity about = open(myPage(), R.id.layoutAbout);
        assertEquals("当前版本：1.0", text(about, R.id.tvAppVersion));
        // Tapping the version checks for updates and shows the result in a dialog.
        click(about, R.id.tvAppVersion);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("当前已是最新版本"));
        ShadowDialog.getLatestDialog().dismiss();
        // Here the same two ids open the user agreement and privacy clause screens, so the opened
        // classes are compared by name.
        assertEquals("com.garmelix.forestranger.module_person.view.PersonUserAgreementActivity",
                open(about, R.id.tvUserManual).getClass().getName());
        assertEquals("com.garmelix.forestranger.module_person.view.PersonPrivacyClauseActivity",
                open(about, R.id.tvPrivacy).getClass().getName());

        click(about, R.id.relaSettingIp);
        Dialog ip = ShadowDialog.getLatestDialog();
        EditText field = (EditText) find(ip.getWindow().getDecorView(), EditText.class);
        field.setText("http://10.0.2.2:8080");
        // Confirming the dialog stores the typed text as the base IP in CacheUtil.
        clickText(ip, "设置");
        assertEquals("http://10.0.2.2:8080", CacheUtil.INSTANCE.getBaseIp());
    }

    /** The server-address field starts empty: confirming it untouched stores no prompt text as the address. */
    @Test
    public void serverAddressConfirmedUntouchedStoresNoPrompt() {
        Activity about = open(myPage(), R.id.layoutAbout);
        click(about, R.id.relaSettingIp);
        // The field is confirmed without any text being typed.
        clickText(ShadowDialog.getLatestDialog(), "设置");
        assertEquals("", CacheUtil.INSTANCE.getBaseIp());
    }

    @Test
    public void simpleModeIsStoredAndAnnounced() {
        Activity simple = open(myPage(), R.id.layoutSimple);
        AtomicInteger switches = new AtomicInteger();
        // Subscribing with this test object as key lets the finally block remove exactly this
        // subscription.
        RxBus.Companion.getDefault().addSubscription(this, RxBus.Companion.getDefault().toDefaultFlowable(HomeSwitchEvent.class, e -> switches.incrementAndGet()));
        try {
            assertEquals(View.VISIBLE, simple.findViewById(R.id.checkboxNormal).getVisibility());
            click(simple, R.id.layoutSimple);
            // The default passed here is the opposite of the expected value, so a missing key
            // fails the check.
            assertTrue(CacheUtil.INSTANCE.getMMKV().decodeBool("isSimple", false));
            assertEquals(View.VISIBLE, simple.findViewById(R.id.checkboxSimple).getVisibility());
            assertEquals(View.GONE, simple.findViewById(R.id.checkboxNormal).getVisibility());
            click(simple, R.id.layoutNormal);
            assertFalse(CacheUtil.INSTANCE.getMMKV().decodeBool("isSimple", true));
            // Each mode tap announces one HomeSwitchEvent, so the two taps give a count of two.
            assertEquals(2, switches.get());
        } finally {
            RxBus.Companion.getDefault().unSubscribe(this);
        }
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws IOException {
        // 300 × 1024 = 307200 bytes in the cache directory, which the My page shows as "300.00K".
        imageFile("cached.bin", 300 * 1024);
        Activity my = myPage();
        assertEquals("300.00K", text(my, R.id.tvCache));
        click(my, R.id.layoutClear);
        // Four seconds covers the three-second clearing spinner before the label and dialog are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("0M", text(my, R.id.tvCache));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(getString(R.string.person_cache_dialog_success)));
        // The label after clearing reads "0M", while recomputing the size directly gives "0K".
        assertEquals("0K", CacheDataManager.getTotalCacheSize(my));
    }

    /** Recreating the "My" screen while the cache spinner shows does not crash when its 3 s end. */
    @Test
    public void recreatingTheScreenDuringCacheClearingDoesNotCrash() {
        Activity my = myPage();
        click(my, R.id.layoutClear);
        // The activity is recreated while the spinner's delayed end is still pending on the
        // looper.
        my.recreate();
        // Running past the spinner's end is the whole test; a crash would surface through the
        // handler checked in stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void logoutRemovesTheTokenClearsTheUserAndOpensLogin() {
        // The token is read before logout, because logout removes it from the cache.
        String token = CacheUtil.INSTANCE.getRequestToken();
        Activity my = myPage();
        click(my, R.id.layoutLogout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.onWindowFocusChanged(true); // the dialog binds its buttons once its window has focus
        // The confirm button lives in the module_base dialog layout, hence its R class.
        confirm.findViewById(com.garmelix.forestranger.module_base.R.id.dialog_confirm).performClick();
        Intent next = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_login.view.LoginActivity", next.getComponent().getClassName());
        assertFalse(ForestRanger.INSTANCE.isLogin());
        assertEquals("", ForestRanger.INSTANCE.getUserId());
        assertNull(ForestRanger.INSTANCE.getRoles());
        assertNull(ForestRanger.INSTANCE.getRegion());
        // The server drops the token on its own thread, so this waits instead of checking at once.
        waitFor(() -> server.store().userForToken(token) == null);
    }

    @Test
    public void accountSecurityOpensBindPhoneAndChangePassword() {
        Activity security = open(myPage(), R.id.layoutSafe);
        click(security, R.id.tvChangePhone);
        Intent bind = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_login.view.ForgetPwdActivity", bind.getComponent().getClassName());
        // The FromTag extra tells the login module's screens which flow opened them.
        assertEquals("bindPhone", bind.getStringExtra("FromTag"));
        click(security, R.id.tvChangePassword);
        Intent change = AppRun.nextStarted(3000);
        assertEquals("com.garmelix.forestranger.module_login.view.ChangePwdActivity", change.getComponent().getClassName());
        assertEquals("accountSecurity", change.getStringExtra("FromTag"));
    }

    /** The "My" tab as the main screen builds it (ARouter's /MODULE_PERSON/MAIN), shown as the visible page. */
    private static Activity myPage() {
        // The fragment comes from the ARouter route and is added to a bare AppCompatActivity's
        // content, so it runs as the main screen would run it.
        Fragment page = (Fragment) ARouter.getInstance().build("/MODULE_PERSON/MAIN").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before the fragment is added, so the page treats itself as visible from the start.
        page.setUserVisibleHint(true);
        // commitNow attaches the fragment at once, so its views exist when myPage returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle(100);
        return host;
    }

    /** Taps a view that opens another screen, and starts that screen. */
    private static Activity open(Activity from, int id) {
        click(from, id);
        // Waits up to 3000 ms for the click to start another screen.
        Intent next = AppRun.nextStarted(3000);
        assertNotNull("nothing opened", next);
        // AppRun.start runs the captured Intent and returns the activity it started.
        Activity screen = AppRun.start(next);
        settle(100);
        return screen;
    }

    private static void click(Activity activity, int id) {
        settle(600); // past the views' repeated-click guard
        activity.findViewById(id).performClick();
        settle(100);
    }

    private static void rightTitle(Activity activity) {
        // Settles before the tap so loading finishes first, and after it so the title bar's action
        // takes effect.
        settle(100);
        ((TitleBar) activity.findViewById(R.id.titleBar)).getRightView().performClick();
        settle(100);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String getString(int id) {
        return AppRun.app().getString(id);
    }

    /** Checks the item of this text on a wheel of the open picker, and confirms. */
    private static void pick(int wheel, String item) {
        // ok confirms with whichever wheel items are now checked.
        checkItem(wheel, item);
        ok();
    }

    private static void checkItem(int wheel, String item) {
        List<View> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, wheels);
        // Wheels are indexed in view-tree order, so 0 is the first ListView found in the dialog.
        ListView list = (ListView) wheels.get(wheel);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The view argument is null; the position and the id are both the index found.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no adapter item's text matches, for example after a misspelt name.
        throw new AssertionError(item + " is not on wheel " + wheel);
    }

    /** The address picker reads its data in the background: waits for it, then picks each level. */
    private static void pickAddress(String... names) {
        waitFor(() -> {
            List<View> wheels = new ArrayList<>();
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, wheels);
            // The first wheel counts as loaded once its adapter exists and holds more than 30
            // entries.
            return ((ListView) wheels.get(0)).getAdapter() != null && ((ListView) wheels.get(0)).getAdapter().getCount() > 30;
        });
        for (int i = 0; i < names.length; i++) {
            // Each name picks the wheel at the same index, so names go from the broadest level
            // down.
            checkItem(i, names[i]);
        }
        ok();
    }

    private static void ok() {
        // "确定" is the label of the confirm button in these picker dialogs.
        clickText(ShadowDialog.getLatestDialog(), "确定");
    }

    private static void clickText(Dialog dialog, String text) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, views);
        for (View v : views) {
            // The first TextView in tree order whose text matches exactly is clicked; buttons
            // count too, being TextViews.
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                settle(100);
                return;
            }
        }
        // The message lists every text in the dialog, to show which labels were there.
        throw new AssertionError("no " + text + " in " + texts(dialog));
    }

    private static List<String> texts(Dialog dialog) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static View find(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        // get(0) throws if the tree holds no view of that type.
        return found.get(0);
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // The root itself is checked before its children, so a matching root comes first in the
        // list.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** A file of this size in the app's cache, as a picked image would be. */
    private static File imageFile(String name, int size) throws IOException {
        File file = new File(AppRun.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero; only the size matters, for upload lengths and the cache
            // total.
            out.write(new byte[size]);
        }
        return file;
    }

    /** What the image picker hands back for these files. */
    private static Intent pickResult(File... files) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            // The MIME type follows the extension: ".png" gives image/png, and anything else
            // image/jpeg.
            m.setMimeType(f.getName().endsWith(".png") ? "image/png" : "image/jpeg");
            media.add(m);
        }
        // The list is put under the extra key that the picker library's result uses.
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void settle(long millis) {
        // Advances the main looper's clock and runs tasks due in that span; it does not wait on
        // other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (requests run on OkHttp's threads), for at most 8 s. */
    private static void waitFor(BooleanSupplier condition) {
        // A real-time deadline is needed because settle moves only the looper's clock, while the
        // replies come from real threads.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            settle(20);
            try {
                // The real sleep gives the network threads time to deliver before the condition is
                // checked again.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
