/*
 * Drives the login module's screens under Robolectric against a StubServer that is started before
 * and stopped after each test. Each test launches the app through AppRun, types into fields and
 * clicks buttons. It then asserts on the next started intent, the latest toast or dialog, the
 * server's store, and the values left in CacheUtil and ForestRanger. Answers to requests come back
 * on other threads, so await keeps idling the paused main looper until a condition holds or five
 * seconds pass. A screen is started only from the intent the previous one asked for, so a step
 * that starts nothing fails in next, with the latest toast in its message.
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
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garmelix.forestranger.module_base.ForestRanger;
import com.garmelix.forestranger.module_base.adapter.DistrictAdapter;
import com.garmelix.forestranger.module_login.R;
import com.garmelix.forestranger.module_login.view.RegisterActivity;
import com.garmelix.forestranger.module_utils.CacheUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.Store;

/** The account screens (module_login), from the launcher intent against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Prefix of the screen class names; intents are matched on the full class name built from it.
     */
    private static final String PKG = "com.garmelix.forestranger.module_";
    private static final String MAIN = PKG + "main.view.MainActivity";
    private static final String LOGIN = PKG + "login.view.LoginActivity";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // Done before any screen is launched, so every request the app makes goes to this test's
        // server.
        AppRun.useServer(server);
        CacheUtil.INSTANCE.setFirst(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The login screen the splash screen opens for a user who is not logged in. */
    private static Activity loginScreen() {
        AppRun.launch();
        // The splash gets 6 s to ask for the login screen, longer than the 5 s allowed after a
        // click.
        return startNext(LOGIN, 6000);
    }

    /** Asserts the app asked for the named screen next; returns the intent. */
    private static Intent next(String screen, long millis) {
        // nextStarted gives null when nothing was started within millis, and the toast in the
        // message then shows what the app said instead.
        Intent next = AppRun.nextStarted(millis);
        assertNotNull("no screen started, toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(screen, next.getComponent().getClassName());
        return next;
    }

    private static Activity startNext(String screen, long millis) {
        return AppRun.start(next(screen, millis));
    }

    /**
     * screen is the class name after PKG, for example "login.view.RegisterActivity".
     */
    private static Activity clickTo(Activity a, int id, String screen) {
        click(a, id);
        return startNext(PKG + screen, 5000);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // Moving the paused looper's clock 600 ms puts this click past clickNoRepeat's default 500
        // ms after the previous one, so it is never dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // clickNoRepeat's interval
        a.findViewById(id).performClick();
        // Runs what the click posted to the main thread before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp threads). */
    private static void await(String what, BooleanSupplier done) {
        // The deadline is in wall-clock time, not looper time, because replies arrive from other
        // threads in real time.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + ", toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            // Each pass runs posted main-thread work, such as a response callback, then sleeps 30
            // ms so the other threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void awaitToast(String text) {
        // Only the latest toast counts; if it already carries this text from an earlier step, the
        // wait ends at once.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Callers check the outcome themselves: a started screen through next, or a toast through
     * refused.
     */
    private static void logIn(Activity login, String account, String password) {
        type(login, R.id.etAccount, account);
        type(login, R.id.etPwd, password);
        click(login, R.id.tvLogin);
    }

    /** The screen stays: this toast shows (a request's answer would replace it) and nothing is started. */
    private static void refused(String toast) {
        awaitToast(toast);
        // The 300 ms also gives a late answer time to show its own toast, which the next assertion
        // would then catch.
        assertNull(AppRun.nextStarted(300));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String wrong(String code) {
        // The result always differs from code: "000000" gives "111111", and any other code, such
        // as "482913", gives "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    /** The SMS code button: asks the server for a code and returns the code it generated. */
    private String sendCode(Activity a, String mobile) {
        click(a, R.id.tvVerificationCode);
        TextView button = a.findViewById(R.id.tvVerificationCode);
        // The button's text ends in "s" only while it counts down, which it does after the code
        // request is answered.
        await("countdown", () -> button.getText().toString().endsWith("s"));
        assertFalse(button.isClickable());
        // Reads the code the server made for this mobile, as an SMS would deliver it.
        return server.store().lastSmsCode(mobile);
    }

    /** Waits for the success dialog with this message, then lets its 3 s pass. */
    private static void successDialog(String message) {
        await(message, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The null checks cover the time before any dialog, or before its message view,
            // exists.
            TextView tv = d == null ? null : d.findViewById(R.id.tvMessage);
            return tv != null && d.isShowing() && message.equals(tv.getText().toString());
        });
        // Steps the dialog schedules within these 3 s, such as finishing the screen, have run by
        // the time later assertions check them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void loginStoresTokenAndGoesToMain() {
        logIn(loginScreen(), "ranger", "Ranger@123");
        next(MAIN, 5000);
        // The token the app cached must map back to the ranger in the server's store.
        assertEquals("ranger", server.store().userForToken(CacheUtil.INSTANCE.getRequestToken()).userName);
        assertEquals("1001", ForestRanger.INSTANCE.getUserId());
        assertEquals("ranger", CacheUtil.INSTANCE.getMMKV().decodeString("login_name", ""));
        assertEquals("Ranger@123", CacheUtil.INSTANCE.getMMKV().decodeString("login_pwd", ""));
        // "1" is the ranger's person type as the app stores it after this login.
        assertEquals("1", ForestRanger.INSTANCE.getPersonType());
        // a later login of a user with neither the chief's nor the ranger's role keeps none of the ranger's type
        server.store().user("ranger").roles = new ArrayList<>(Collections.singletonList("3"));
        // Starts a fresh login screen by class name instead of going through the splash again.
        logIn(AppRun.start(new Intent().setClassName(AppRun.app(), LOGIN)), "ranger", "Ranger@123");
        next(MAIN, 5000);
        // "0" rather than the earlier "1" shows the type is set again on each login instead of
        // kept.
        assertEquals("0", ForestRanger.INSTANCE.getPersonType());
    }

    @Test
    public void loginErrors() throws InterruptedException {
        Activity login = loginScreen();
        logIn(login, "", "Ranger@123");
        refused("请输入账号");
        Thread.sleep(1500); // the toast util of these two shows one toast per 1.5 s
        logIn(login, "ranger", "");
        refused("请输入密码");
        logIn(login, "ranger", "Wrong123");
        refused("用户名或密码错误");
        // a user with none of the accepted roles stays on the login screen
        logIn(login, "guest", "Guest@123");
        refused("请输入正确的角色账号\n（林长、护林员、管理部门、职能部门）");
        // The refused role leaves the app logged out.
        assertFalse(ForestRanger.INSTANCE.isLogin());
    }

    @Test
    public void registerCreatesAUserThatLogsIn() {
        Activity login = loginScreen();
        // Opens the register screen from the login screen, which stays underneath and is used
        // again at the end.
        Activity reg = clickTo(login, R.id.tvRegister, "login.view.RegisterActivity");
        type(reg, R.id.etName, "赵新员");
        click(reg, R.id.tvRegionName);
        // The getter is used as the activity spells it.
        Dialog dialog = ((RegisterActivity) reg).getDistrtictDialog();
        RecyclerView list = dialog.findViewById(com.garmelix.forestranger.module_base.R.id.dialog_district_recyclerview);
        // Picked city first, then district; each pick waits until that name is in the list.
        pick(list, "黄山市");
        pick(list, "黄山区");
        // Closing the dialog writes the last pick into tvRegionName, which the next line checks.
        dialog.findViewById(com.garmelix.forestranger.module_base.R.id.dialog_district_close).performClick();
        assertEquals("黄山区", ((TextView) reg.findViewById(R.id.tvRegionName)).getText().toString());
        String mobile = "13900000009";
        type(reg, R.id.etPhone, mobile);
        type(reg, R.id.etCode, sendCode(reg, mobile));
        type(reg, R.id.etPwd, "Forest2024");
        type(reg, R.id.etPwdConfirm, "Forest2024");
        click(reg, R.id.tvSubmit);
        // Polls the store because the register request is answered on another thread.
        await("register", () -> server.store().userByMobile(mobile) != null);
        Store.User u = server.store().userByMobile(mobile);
        assertEquals("赵新员", u.realName);
        // The server keeps the code of the picked district.
        assertEquals("341003", u.regionCode);
        successDialog("注册成功");
        // After the success dialog's 3 s the register screen is finishing.
        assertTrue(reg.isFinishing());
        // The mobile number serves as the account name for the new user.
        logIn(login, mobile, "Forest2024");
        next(MAIN, 5000);
    }

    /** Taps the region of that name in the district dialog's list once the server's tree shows. */
    private static void pick(RecyclerView list, String name) {
        DistrictAdapter adapter = (DistrictAdapter) list.getAdapter();
        await(name, () -> {
            // Scans the adapter's data afresh on each pass until a row with that name is there.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (name.equals(adapter.getData().get(i).getName())) {
                    // The list gets an exact 480×800 measure and layout, because
                    // findViewHolderForAdapterPosition finds only rows that have been laid out.
                    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 480, 800);
                    // The row must fall within the 800 px laid out, or this holder is null.
                    list.findViewHolderForAdapterPosition(i).itemView.performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /** Opens a login screen with extras through ARouter, as the person module does, and starts it. */
    private static Activity open(Activity from, String path, String fromTag, String screen) {
        // Uses the ARouter path with a FromTag extra; the resulting started intent is taken by
        // startNext.
        ARouter.getInstance().build(path).withString("FromTag", fromTag).navigation(from);
        return startNext(PKG + screen, 3000);
    }

    @Test
    public void rulesAndWrongSmsCode() {
        Activity login = loginScreen();
        Activity reg = clickTo(login, R.id.tvRegister, "login.view.RegisterActivity");
        // Sets the region through the dialog's callback on the UI thread, with code 341003,
        // instead of picking it from the list.
        reg.runOnUiThread(() -> ((RegisterActivity) reg).dismissListener("341003", "黄山区"));
        String mobile = "13900000008";
        type(reg, R.id.etName, "钱");
        type(reg, R.id.etPhone, mobile);
        String code = sendCode(reg, mobile);
        // With a wrong code, the submit is refused first for the password rule and then by the
        // code check.
        type(reg, R.id.etCode, wrong(code));
        type(reg, R.id.etPwd, "forest");
        type(reg, R.id.etPwdConfirm, "forest");
        click(reg, R.id.tvSubmit);
        refused("密码格式不正确，请重新设置"); // RuleUtil: letters and digits
        type(reg, R.id.etPwd, "Forest2024");
        type(reg, R.id.etPwdConfirm, "Forest2024");
        click(reg, R.id.tvSubmit);
        refused("验证码错误");
        // Neither refusal created the user.
        assertNull(server.store().userByMobile(mobile));

        Activity forget = clickTo(login, R.id.tvForgetPwd, "login.view.ForgetPwdActivity");
        // On this screen etPwd takes the mobile and etPwdNew the SMS code.
        type(forget, R.id.etPwd, "13800000001");
        code = sendCode(forget, "13800000001");
        type(forget, R.id.etPwdNew, wrong(code));
        click(forget, R.id.tvConfirm);
        refused("验证码错误");
    }

    @Test
    public void forgotPasswordResetsItByMobile() {
        Activity login = loginScreen();
        Activity forget = clickTo(login, R.id.tvForgetPwd, "login.view.ForgetPwdActivity");
        String mobile = "13800000001";
        type(forget, R.id.etPwd, mobile);
        type(forget, R.id.etPwdNew, sendCode(forget, mobile));
        click(forget, R.id.tvConfirm);
        // The reset screen is handed the mobile as an extra instead of being given an old
        // password.
        Intent next = next(PKG + "login.view.ChangePwdActivity", 5000);
        assertEquals(mobile, next.getStringExtra("mobile"));
        Activity reset = AppRun.start(next);
        // The old-password field is hidden in the reset-by-mobile mode.
        assertEquals(View.GONE, reset.findViewById(R.id.etPwdOld).getVisibility());
        type(reset, R.id.etPwd, "Ranger2024");
        type(reset, R.id.etPwdNew, "Ranger2024");
        click(reset, R.id.tvSave);
        successDialog("密码修改成功");
        assertEquals("Ranger2024", server.store().user("ranger").password);
        // After the success dialog the app asks for the login screen again, within 1 s.
        login = startNext(LOGIN, 1000);
        logIn(login, "ranger", "Ranger@123");
        // The password from before the reset is now refused.
        refused("用户名或密码错误");
        logIn(login, "ranger", "Ranger2024");
        next(MAIN, 5000);
    }

    @Test
    public void bindPhoneChecksTheCodeAndCloses() {
        Activity login = loginScreen();
        Activity bind = open(login, "/MODULE_LOGIN/FORGET_PASSWORD", "bindPhone", "login.view.ForgetPwdActivity");
        // The "bindPhone" tag relabels the phone field on this screen.
        assertEquals("新手机号", ((TextView) bind.findViewById(R.id.tvPhone)).getText().toString());
        String mobile = "13900000007";
        type(bind, R.id.etPwd, mobile);
        type(bind, R.id.etPwdNew, sendCode(bind, mobile));
        click(bind, R.id.tvConfirm);
        // Success here is a toast and a finished screen, not a started one.
        awaitToast("修改绑定手机成功");
        assertTrue(bind.isFinishing());
        assertNull(server.store().lastSmsCode(mobile)); // used up by the check
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        Activity login = loginScreen();
        logIn(login, "ranger", "Ranger@123");
        next(MAIN, 5000);
        // Opened from the login activity, because the main screen's intent was only checked and
        // not started.
        Activity change = open(login, "/MODULE_LOGIN/CHANGE_PASSWORD", "accountSecurity", "login.view.ChangePwdActivity");
        // Visible in the "accountSecurity" mode, unlike the reset-by-mobile mode.
        assertEquals(View.VISIBLE, change.findViewById(R.id.etPwdOld).getVisibility());
        type(change, R.id.etPwdOld, "Wrong123");
        type(change, R.id.etPwd, "Ranger2024");
        type(change, R.id.etPwdNew, "Ranger2024");
        click(change, R.id.tvSave);
        refused("原密码错误");
        type(change, R.id.etPwdOld, "Ranger@123");
        click(change, R.id.tvSave);
        successDialog("密码修改成功");
        assertEquals("Ranger2024", server.store().user("ranger").password);
        assertTrue(change.isFinishing());
        // The cached password follows the change, so a later stored login uses the new one.
        assertEquals("Ranger2024", CacheUtil.INSTANCE.getMMKV().decodeString("login_pwd", ""));
    }

    @Test
    public void firstLoginSetsUpThePasswordThenGoesToMain() {
        Activity login = loginScreen();
        // This user's login leads to the setup screen instead of main.
        logIn(login, "chief", "Chief@123");
        Activity setup = startNext(PKG + "login.view.SetupPwdActivity", 5000);
        type(setup, R.id.etPwdOld, "Chief@123");
        type(setup, R.id.etPwd, "Chief2024");
        // The confirmation differs by one trailing character, so the mismatch refusal must come
        // before any request.
        type(setup, R.id.etPwdNew, "Chief2024x");
        click(setup, R.id.tvSave);
        refused("两次输入的密码不一致");
        type(setup, R.id.etPwdNew, "Chief2024");
        click(setup, R.id.tvSave);
        successDialog("密码设置成功");
        assertEquals("Chief2024", server.store().user("chief").password);
        // Setting the password clears the server's first-login flag to 0.
        assertEquals(Integer.valueOf(0), server.store().user("chief").firstLogin);
        assertEquals("Chief2024", CacheUtil.INSTANCE.getMMKV().decodeString("login_pwd", ""));
        next(MAIN, 1000); // MainActivity needs modules not in the build yet: its intent is what is checked
    }

    @Test
    public void agreementAndPrivacyShowTheirTexts() {
        Activity login = loginScreen();
        Activity agreement = clickTo(login, R.id.tvUserManual, "login.view.UserAgreementActivity");
        assertTrue(AppRun.texts(agreement).contains("用户协议"));
        // The agreement text is the string resource rendered as legacy HTML, compared as plain
        // text.
        assertEquals(Html.fromHtml(agreement.getString(R.string.user_agreement), Html.FROM_HTML_MODE_LEGACY).toString(),
                ((TextView) agreement.findViewById(R.id.tvContext)).getText().toString());
        Activity privacy = clickTo(login, R.id.tvPrivacy, "login.view.PrivacyClauseActivity");
        assertTrue(AppRun.texts(privacy).contains("隐私政策"));
        // Only one phrase of the privacy text is checked.
        assertTrue(((TextView) privacy.findViewById(R.id.tvContext)).getText().toString().contains("位置信息"));
    }
}
