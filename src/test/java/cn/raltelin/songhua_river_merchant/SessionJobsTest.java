/*
 * Drives the merchant app's session flows under Robolectric against a local backend: logging in,
 * registering with an SMS code, resetting and changing the password, logging out, the double-back
 * exit and an expired session. Every test begins with loggedOutStart or logIn, which set the main
 * field, so later steps check the workbench and the account tab of that same MainActivity. Screens
 * are reached by clicking views and taking the activity the previous screen started. Server
 * replies are awaited through toasts or view text. Tests that stop or replace the server expect
 * the next request to fail or be refused.
 */
package cn.raltelin.songhua_river_merchant;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountModifyPwdActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.ForgetPwdActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.LoginActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.RegActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.SettingActivity;
import cn.raltelin.songhua_river_merchant.ui.views.TimerTextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.example.library.utils.SharedPrefrencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, reset and change the password, log out, exit, session expiry. */
public class SessionJobsTest extends Harness {
    /**
     * For this number the get-code step sends an SMS, while for PHONE it reports the number as
     * already registered, so registration can only succeed with this one.
     */
    private static final String NEW_PHONE = "13912345678";
    /**
     * loggedOutStart sets this field, and openMyAccount and pressBack act on it, so a test must
     * call loggedOutStart or logIn before using them.
     */
    private MainActivity main;

    @Test
    public void logInClosesTheOneLoginScreenAndShowsTheFigures() throws Exception {
        LoginActivity login = loggedOutStart();
        type(login, R.id.edit_pwd, PASSWORD);
        type(login, R.id.edit_phone, PHONE);
        click(login, R.id.bt_login);
        awaitToast("登录成功");
        assertTrue(login.isFinishing());
        // This login screen was opened with the expiry flag, so success only finishes it and
        // returns to the existing main screen. A login opened from the account tab starts
        // MainActivity instead, as the register test shows.
        assertNull("action 1 returns to the caller", shadowOf(login).getNextStartedActivity());
        // Main comes back to the front and reloads the workbench figures, now with the new
        // session. The counts arrive asynchronously, which is why they are awaited.
        cameBack(main);
        await(() -> "2种".equals(text(main, R.id.coupons_count_tv)));
        assertEquals("4件商品", text(main, R.id.merch_goods_count_tv));
        await(() -> text(main, R.id.to_be_done_count_tv).endsWith("件"));
    }

    @Test
    public void logInNeedsBothFieldsAndShowsTheServersMessage() throws Exception {
        LoginActivity login = loggedOutStart();
        // The phone is checked before the password, so an empty phone wins even though no password
        // has been typed yet.
        type(login, R.id.edit_phone, "");
        click(login, R.id.bt_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_phone, PHONE);
        click(login, R.id.bt_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_pwd, "wrong1234");
        click(login, R.id.bt_login);
        awaitToast("手机号或密码错误");
        // After a refused login the button must be usable again, or the user could not retry.
        assertTrue("button enabled again", login.findViewById(R.id.bt_login).isEnabled());
        // With the backend stopped the same click gets no reply, and the app reports a timeout
        // rather than a server message.
        server.stop();
        click(login, R.id.bt_login);
        awaitToast("网络连接超时");
        assertTrue("button enabled after a failure", login.findViewById(R.id.bt_login).isEnabled());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithSmsCodeThenLogInAsTheNewAccount() throws Exception {
        LoginActivity login = loggedOutStart();
        click(login, R.id.login_reg_tv);
        assertTrue(login.isFinishing());
        RegActivity reg = next(login, RegActivity.class);
        // This malformed number is refused before any request is sent, so the toast is asserted at
        // once rather than awaited.
        type(reg, R.id.edit_phone, "2391234567");
        click(reg, R.id.bt_getCode);
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edit_phone, NEW_PHONE);
        click(reg, R.id.bt_getCode);
        awaitToast("短信发送成功");
        // Reads the code the backend issued for this phone, as a user would read it from the SMS.
        type(reg, R.id.edit_code, server.lastCode(NEW_PHONE));
        // The trailing space is deliberate: the later login with "newpass88" passes only if
        // registration stored the password without it.
        type(reg, R.id.edit_pwd, "newpass88 ");
        click(reg, R.id.reg_btn);
        awaitToast("注册成功");
        assertTrue(reg.isFinishing());
        cameBack(main);
        TextView header = openMyAccount();
        await(() -> "新注册商户".equals(header.getText().toString()));
        // Signing out and tapping the header opens a login screen without the expiry flag, so a
        // successful login starts MainActivity.
        click(main, R.id.sign_out_btn);
        click(main, R.id.login_tv);
        login = next(main, LoginActivity.class);
        type(login, R.id.edit_phone, NEW_PHONE);
        type(login, R.id.edit_pwd, "newpass88");
        click(login, R.id.bt_login);
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerChecksItsFieldsAndShowsTheServersMessages() throws Exception {
        LoginActivity login = loggedOutStart();
        click(login, R.id.login_reg_tv);
        RegActivity reg = next(login, RegActivity.class);
        type(reg, R.id.edit_phone, PHONE);
        click(reg, R.id.bt_getCode);
        awaitToast("该手机号已注册");
        // With the password still empty, the register button answers with the combined
        // phone-or-password message before it looks at the code.
        type(reg, R.id.edit_phone, "12345678901");
        click(reg, R.id.reg_btn);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // The checks run in this order: phone and password present, code present, password format,
        // and only then the server's code check.
        type(reg, R.id.edit_phone, NEW_PHONE);
        type(reg, R.id.edit_pwd, "short");
        click(reg, R.id.reg_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // No code was requested for NEW_PHONE in this test, so the backend must reject any code
        // with the wrong-code message.
        type(reg, R.id.edit_code, "000000");
        click(reg, R.id.reg_btn);
        assertEquals("密码由8-16数字或字母组成", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edit_pwd, "newpass88");
        click(reg, R.id.reg_btn);
        awaitToast("验证码错误");
        assertTrue(reg.findViewById(R.id.reg_btn).isEnabled());
        assertFalse(reg.isFinishing());
    }

    @Test
    public void smsCountdownTicksOncePerSecondAndStopsAtZero() throws Exception {
        LoginActivity login = loggedOutStart();
        click(login, R.id.login_reg_tv);
        TimerTextView timer = next(login, RegActivity.class).findViewById(R.id.bt_getCode);
        // Starting and stopping once first checks that stopRun lets a later beginRun start over
        // from the new time.
        timer.setTimes(59);
        timer.beginRun("后重新获取");
        timer.stopRun();
        timer.setTimes(59);
        timer.beginRun("后重新获取");
        // From 59, one second of main-looper time yields 57. This matches the forget-password
        // screen, which shows 58 right after sending and 57 one second later.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("57秒后重新获取", timer.getText().toString());
        // Starting from zero shows 0 and leaves the timer stopped, so it never counts below zero.
        timer.setTimes(0);
        timer.beginRun("后重新获取");
        assertEquals("0秒后重新获取", timer.getText().toString());
        assertFalse(timer.isRun());
    }

    @Test
    public void resetForgottenPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = loggedOutStart();
        click(login, R.id.login_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.edit_phone, PHONE);
        click(forget, R.id.bt_getCode);
        awaitToast("短信发送成功");
        TextView getCode = (TextView) forget.findViewById(R.id.bt_getCode);
        assertEquals("58秒后重新获取", getCode.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("one second a step", "57秒后重新获取", getCode.getText().toString());
        String code = server.lastCode(PHONE);
        // Any code other than the issued one is used, so this first submit must fail.
        type(forget, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.edit_pwd, "reset2024");
        click(forget, R.id.forget_pwd_btn);
        awaitToast("验证码错误");
        type(forget, R.id.edit_code, code);
        click(forget, R.id.forget_pwd_btn);
        awaitToast("修改成功");
        assertTrue(forget.isFinishing());
        // The forget screen finishes, so the test continues on the same login instance it started
        // from.
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_pwd, PASSWORD);
        click(login, R.id.bt_login);
        // The old password must no longer work once the reset has succeeded.
        awaitToast("手机号或密码错误");
        type(login, R.id.edit_pwd, "reset2024");
        click(login, R.id.bt_login);
        awaitToast("登录成功");
        assertTrue(login.isFinishing());
    }

    @Test
    public void changePasswordFromMyAccountThenLogInAgain() throws Exception {
        logIn(PASSWORD);
        openMyAccount();
        click(main, R.id.account_modify_pwd_rw);
        AccountModifyPwdActivity modify = next(main, AccountModifyPwdActivity.class);
        changePassword(modify, "wrong1234", "changed99", "changed99");
        awaitToast("原密码错误");
        changePassword(modify, PASSWORD, "changed99", "changed99");
        awaitToast("修改成功");
        assertTrue(modify.isFinishing());
        // The default passed is true, so a missing isLogin key would fail this check as well.
        assertFalse((Boolean) SharedPrefrencesUtil.getData(main, "data", "isLogin", true));
        LoginActivity login = next(modify, LoginActivity.class);
        // Only the password is typed, so this passes only if the login screen opened after the
        // change already holds the phone.
        type(login, R.id.edit_pwd, "changed99");
        click(login, R.id.bt_login);
        awaitToast("登录成功");
        Intent back = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // MainActivity is singleTask, so the intent is delivered to the existing instance's
        // onNewIntent. The test delivers it by hand.
        assertEquals("the one MainActivity takes it", ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(MainActivity.class));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        // The selected bottom tab is the disabled one, so index 0 being disabled means the
        // workbench is shown.
        assertFalse("workbench tab selected", main.mMainBottomeSwitcherContainer.getChildAt(0).isEnabled());
    }

    @Test
    public void changePasswordFromSettingsChecksItsFields() throws Exception {
        logIn(PASSWORD);
        openMyAccount();
        click(main, R.id.setting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.modify_pwd_rl);
        AccountModifyPwdActivity modify = next(setting, AccountModifyPwdActivity.class);
        // These cases show the order of checks on this screen: empty new password, then a mismatch
        // between the two fields, then the 8 to 16 character rule.
        changePassword(modify, PASSWORD, "", "changed99");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        changePassword(modify, PASSWORD, "changed99", "changed98");
        assertEquals("新密码设置不一样", ShadowToast.getTextOfLatestToast());
        changePassword(modify, PASSWORD, "short", "short");
        assertEquals("密码为8-16位数字或者字母", ShadowToast.getTextOfLatestToast());
        changePassword(modify, PASSWORD, "changed99", "changed99");
        awaitToast("修改成功");
        next(modify, LoginActivity.class);
    }

    @Test
    public void myAccountHeaderShowsTheShopUntilLogOut() throws Exception {
        logIn(PASSWORD);
        TextView header = openMyAccount();
        await(() -> "江畔数码体验店".equals(header.getText().toString()));
        ImageView logo = (ImageView) main.findViewById(R.id.account_user_photo_iv);
        // A GlideDrawable shows that the shop logo was loaded through Glide; sign-out must replace
        // it.
        await(() -> logo.getDrawable() instanceof GlideDrawable);
        View signOut = main.findViewById(R.id.sign_out_btn);
        assertEquals(View.VISIBLE, signOut.getVisibility());
        click(main, R.id.sign_out_btn);
        // Sign-out updates the header and the button at once, without waiting for any server
        // reply.
        assertEquals("登录/注册", header.getText().toString());
        assertEquals(View.GONE, signOut.getVisibility());
        assertFalse(logo.getDrawable() instanceof GlideDrawable);
        assertFalse((Boolean) SharedPrefrencesUtil.getData(main, "data", "isLogin", true));
        click(main, R.id.account_info_rw);
        LoginActivity login = next(main, LoginActivity.class);
        // Without extras there is no expiry flag, so a login here would start MainActivity rather
        // than just finish.
        assertNull("row opens login without action", login.getIntent().getExtras());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        logIn(PASSWORD);
        pressBack();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Two seconds pass, so the first press expires and the next press must warn again instead
        // of exiting. Resetting the toasts makes sure the next assertion sees a fresh toast.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowToast.reset();
        pressBack();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // This second press comes within two seconds of the previous one, so main finishes.
        pressBack();
        assertTrue(main.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void expiredSessionBringsTheLoginScreenBack() throws Exception {
        logIn(PASSWORD);
        // The app's HTTP traffic goes through the proxy port property, so pointing it at a fresh
        // backend sends the next requests to a server that should refuse the old token.
        server.stop();
        server = BackendServer.start(0);
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        openMyAccount();
        // The refusal shows up as isLogin being cleared; the default of true means it must
        // actually be stored as false.
        await(() -> !(Boolean) SharedPrefrencesUtil.getData(main, "data", "isLogin", true));
        LoginActivity login = next(main, LoginActivity.class);
        assertEquals(LoginActivity.FLAG, login.getIntent().getIntExtra(LoginActivity.KEY, 0));
        type(login, R.id.edit_pwd, PASSWORD);
        click(login, R.id.bt_login);
        // Finishing is awaited first, because the toast is only set once the login reply has been
        // handled.
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts the app logged out. Main opens the login screen, and the workbench's two requests,
     * sent without a token, each bring the expiry reply that opens it again: all three go to the
     * singleTop LoginActivity on top, so one login screen shows.
     */
    private LoginActivity loggedOutStart() throws Exception {
        // Opens main with no session. Every started intent is collected because the two expiry
        // replies arrive asynchronously after the first login start.
        main = startApp();
        List<Intent> started = new ArrayList<>();
        // Drains all intents started so far on each poll and stops once exactly three have been
        // collected.
        await(() -> {
            for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
                started.add(intent);
            }
            return started.size() == 3;
        });
        for (Intent intent : started) {
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(LoginActivity.FLAG, intent.getIntExtra(LoginActivity.KEY, 0));
        }
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, launchMode(LoginActivity.class));
        // Only one LoginActivity is built, from the first intent, standing for the single
        // singleTop instance the three starts reach.
        return Robolectric.buildActivity(LoginActivity.class, started.get(0)).setup().get();
    }

    /**
     * Always logs in as the seeded PHONE account and returns to main, leaving the session set for
     * the rest of the test.
     */
    private void logIn(String password) throws Exception {
        LoginActivity login = loggedOutStart();
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_pwd, password);
        click(login, R.id.bt_login);
        awaitToast("登录成功");
        cameBack(main);
    }

    private TextView openMyAccount() {
        // The fourth bottom tab is My Account. The returned header view shows the shop name when
        // logged in and the login prompt otherwise.
        main.mMainBottomeSwitcherContainer.getChildAt(3).performClick();
        idle();
        return (TextView) main.findViewById(R.id.login_tv);
    }

    /**
     * Fills the original password and both new-password fields in one call, so each case in the
     * tests is a single line.
     */
    private static void changePassword(Activity modify, String original, String password, String again) {
        type(modify, R.id.original_pwd_et, original);
        type(modify, R.id.new_pwd_et, password);
        type(modify, R.id.new_pwd_et2, again);
        click(modify, R.id.modify_btn);
    }

    private void pressBack() {
        // Only the key-down event is sent, which is enough to trigger the exit prompt or the exit.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Reads the launch mode declared in the manifest, so the tests can rely on it when they stand
     * in for the system's routing.
     */
    private static int launchMode(Class<?> clazz) throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), clazz), 0).launchMode;
    }
}
