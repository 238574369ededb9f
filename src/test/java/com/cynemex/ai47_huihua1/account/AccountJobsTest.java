/*
 * Drives the account flows end to end through the real screens against StandInServer. It covers
 * login, registration by name or by SMS, one-key phone login, password reset by order number,
 * logout and account deletion. Each test starts the server in setUp, and tearDown closes every
 * screen. The helpers type into fields, click, and idle the main looper. Because server replies
 * arrive asynchronously, tests wait on StandInServer.await for login state, toasts or finishing
 * screens. Server-side results are checked by calling the login API directly through canLogIn.
 * config writes a key on the server, then reloads and waits until CacheUtils holds it, so the
 * screens opened afterwards read the new setting.
 */
package com.cynemex.ai47_huihua1.account;

import static standin.StandInServer.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.OneKeyLoginUtils;
import com.cynemex.ai47_huihua1.dialog.DialogTipAiFirst;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.HttpManager;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.InterfaceManager.LoginNet;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.dto.CreateOrderDto;
import com.cynemex.ai47_huihua1.net.common.dto.LoginDto;
import com.cynemex.ai47_huihua1.net.constants.PayTypeEnum;
import com.cynemex.ai47_huihua1.ui.AiToolsListActivity;
import com.cynemex.ai47_huihua1.ui.LoginActivity;
import com.cynemex.ai47_huihua1.ui.MainActivity;
import com.cynemex.ai47_huihua1.ui.MineNewActivity;
import com.cynemex.ai47_huihua1.ui.PasswordHelpActivity;
import com.cynemex.ai47_huihua1.ui.RegisterActivity;
import com.cynemex.ai47_huihua1.ui.RegisterSMSActivity;
import com.cynemex.ai47_huihua1.ui.ResetPassWordActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.qiaoxl.ncart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


import standin.StandIn;
import standin.StandInServer;

/** Issue 18: login, registration, one-key login, password reset, logout and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Handle returned by StandInServer.start(); tests use it to change server configs, read issued
     * SMS codes and mark orders paid.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandInServer.start();
    }

    @After
    public void tearDown() {
        // Closes the activities opened through StandInServer, so no screen from one test is still
        // alive in the next.
        StandInServer.closeScreens();
    }

    private <T extends Activity> T open(Class<T> cls) {
        // Uses an explicit intent for the class and lets StandInServer build and show the
        // activity.
        return StandInServer.open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click lets dialog commits, handlers and activity starts posted by the click
     * run before the test reads any state.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the circle dialog the activity shows under the tag. */
    private static View dialog(Activity activity, String tag) {
        // The idle commits the pending transaction that shows the dialog; a fragment with that tag
        // must exist and have a view, or the lookup fails.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void config(String key, String value) throws InterruptedException {
        // Sets the key on the server, asks the app to reload its configs, then waits until the
        // cache holds exactly this value, since the reload is asynchronous; value must not be
        // null.
        standIn.setConfig(key, value);
        LoginNet.loadConfigs();
        StandInServer.await(() -> value.equals(CacheUtils.getConfig(key, null)));
    }

    private static void register(String name, String password) throws InterruptedException {
        // A one-element array lets the callback lambda store its result; the wait ends once the
        // callback delivers non-null data.
        String[] uuid = new String[1];
        HttpManager.regis2(name, password, (data, msg) -> uuid[0] = data);
        StandInServer.await(() -> uuid[0] != null);
    }

    private static boolean canLogIn(String name, String password) throws Exception {
        // Logs in straight through the API service with no UI involved, so it checks the server's
        // view of the credentials without touching the stored login.
        return HttpUtils.getInstance().getService(CommonApiService.class).login(new LoginDto(name, password)).success();
    }

    /** Submits the login or register tab (agreement ticked) and waits for the login to close it. */
    private void submitLogin(LoginActivity login, String name, String password) throws InterruptedException {
        type(login, R.id.etAccount, name);
        type(login, R.id.etPassword, password);
        click(login, R.id.tvSubmit);
        // Waits for the stored login state first and then for the screen to finish, because the
        // screen closes only after the login succeeds.
        StandInServer.await(CacheUtils::isLogin);
        StandInServer.await(login::isFinishing);
    }

    @Test
    public void passwordLoginFromTheLoginDialogShowsTheUserInMine() throws Exception {
        // Creates the account directly through HttpManager, so only the login part of the flow
        // goes through the UI.
        register("tester01", "secret01");
        MineNewActivity mine = open(MineNewActivity.class);
        assertEquals("还未登录，操作受限", text(mine, R.id.userName));

        // While logged out, openVip shows a PublicDialog, and confirming it follows into
        // LoginActivity.
        click(mine, R.id.openVip);
        dialog(mine, "PublicDialog").findViewById(R.id.tvClickYes).performClick();
        LoginActivity login = follow(mine, LoginActivity.class);
        type(login, R.id.etAccount, "tester01");
        type(login, R.id.etPassword, "wrong001");
        click(login, R.id.ivCheck);
        click(login, R.id.tvSubmit);
        // The bad-password toast arrives with the server reply, so the test waits for it instead
        // of reading it at once.
        StandInServer.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CacheUtils.isLogin());

        // Uses the same LoginActivity; the agreement box ticked before the failed attempt is still
        // ticked.
        submitLogin(login, "tester01", "secret01");
        assertEquals("tester01", CacheUtils.getUserPassword().getUserName());
        assertEquals("secret01", CacheUtils.getUserPassword().getPassword());
        // The Mine screen, still open underneath, shows the new user without being reopened.
        assertEquals("tester01", text(mine, R.id.userName));
        assertEquals("退出登录", text(mine, R.id.loginButton));
    }

    @Test
    public void registerTabRegistersByNameOrPhoneThenLogsIn() throws Exception {
        MineNewActivity mine = open(MineNewActivity.class);
        click(mine, R.id.loginEntry);
        LoginActivity login = follow(mine, LoginActivity.class);
        // The register tab adds the password-confirm field; submitLogin then fills account and
        // password and submits.
        click(login, R.id.tvTabRegister);
        type(login, R.id.etPasswordConfirm, "secret01");
        click(login, R.id.ivCheck);
        submitLogin(login, "tester02", "secret01");
        assertEquals("tester02", text(mine, R.id.userName));

        CacheUtils.exitLogin();
        // With need_sms_verification_code on, the register tab takes a phone number and an SMS
        // code.
        config("need_sms_verification_code", "true");
        login = open(LoginActivity.class);
        click(login, R.id.tvTabRegister);
        type(login, R.id.etAccount, "13800138000");
        click(login, R.id.tvSendCode);
        // StandIn records the code when the send request arrives, and smsCode stays null until
        // then.
        StandInServer.await(() -> standIn.smsCode("13800138000") != null);
        type(login, R.id.etCode, standIn.smsCode("13800138000"));
        type(login, R.id.etPasswordConfirm, "secret02");
        click(login, R.id.ivCheck);
        submitLogin(login, "13800138000", "secret02");
        // Confirms on the server that the phone account exists with the new password.
        assertTrue(canLogIn("13800138000", "secret02"));
    }

    @Test
    public void standaloneRegisterScreensRegisterThenTheLoginScreenLogsIn() throws Exception {
        // LoginActivity is opened before the register screen, so the test can check that a
        // registration on another screen also closes it.
        LoginActivity login = open(LoginActivity.class);
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.etUserName, "tester03");
        type(register, R.id.etPassword, "secret03");
        type(register, R.id.etPasswordConfirm, "secret03");
        click(register, R.id.ivCheck);
        click(register, R.id.tvRegister);
        StandInServer.await(CacheUtils::isLogin);
        assertEquals("tester03", CacheUtils.getUserPassword().getUserName());
        // The register screen finishes itself in the same pass as the login, so it is checked
        // without waiting, while LoginActivity's finish is awaited.
        assertTrue(register.isFinishing());
        StandInServer.await(login::isFinishing);

        CacheUtils.exitLogin();
        login = open(LoginActivity.class);
        RegisterSMSActivity sms = open(RegisterSMSActivity.class);
        type(sms, R.id.etPhone, "13900139000");
        click(sms, R.id.tvSendCode);
        StandInServer.await(() -> standIn.smsCode("13900139000") != null);
        type(sms, R.id.etCode, standIn.smsCode("13900139000"));
        type(sms, R.id.etPassword, "secret04");
        type(sms, R.id.etPasswordConfirm, "secret04");
        click(sms, R.id.ivCheck);
        click(sms, R.id.tvRegister);
        StandInServer.await(CacheUtils::isLogin);
        assertEquals("13900139000", CacheUtils.getUserPassword().getUserName());
        StandInServer.await(login::isFinishing);
    }

    @Test
    public void oneKeyLoginFromMineLogsInThroughMainActivity() throws Exception {
        // Turning on use_phone_onekey_login makes loginEntry go through PhoneNumberAuthHelper
        // instead of starting LoginActivity.
        config("use_phone_onekey_login", "true");
        // MainActivity stays open beneath Mine for the whole one-key flow.
        open(MainActivity.class);
        MineNewActivity mine = open(MineNewActivity.class);
        click(mine, R.id.loginEntry);
        StandInServer.await(CacheUtils::isLogin);
        // No activity was started by the click, which shows the auth helper's page replaced
        // LoginActivity.
        assertNull(shadowOf(mine).getNextStartedActivity());
        assertNotNull(PhoneNumberAuthHelper.getInstance(mine, null).authUIConfig);
        String phone = CacheUtils.getUserPassword().getUserName();
        // The stored name must be an 11-digit number starting with 1, such as 13700137000; on
        // failure the phone itself is the assertion message.
        assertTrue(phone, phone.matches("1\\d{10}"));
        StandInServer.await(() -> phone.equals(text(mine, R.id.userName)));
        // No log line under the one-key tag may contain a quoted token key.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(OneKeyLoginUtils.getTag())) {
            assertFalse(item.msg, item.msg.contains("\"token\""));
        }
    }

    @Test
    public void passwordResetByPaidOrderNumberSetsANewPassword() throws Exception {
        // The order is created while logged in as tester05, so its number is tied to that account;
        // the test logs out before resetting.
        StandInServer.login("tester05", "secret05");
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        String orderNo = service.createOrder(new CreateOrderDto("vip_month", PayTypeEnum.WXPAY_APP)).getData().getOrderNo();
        CacheUtils.exitLogin();

        LoginActivity login = open(LoginActivity.class);
        // The forget link opens the reset screen, its label opens the help screen, and tabTwo
        // switches which help layout is shown.
        click(login, R.id.tvForgetPassword);
        Activity reset = follow(login, ResetPassWordActivity.class);
        click(reset, R.id.labelText);
        Activity help = follow(reset, PasswordHelpActivity.class);
        click(help, R.id.tabTwo);
        assertEquals(View.VISIBLE, help.findViewById(R.id.layoutTabTwo).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.layoutTabOne).getVisibility());

        // The help screen stays on top, so the test sets the fields on the reset screen object
        // directly.
        type(reset, R.id.firstEditText, orderNo);
        type(reset, R.id.secondEditText, "newpass05");
        type(reset, R.id.thirdEditText, "newpass06");
        // The mismatch between the two new passwords is caught before any request, so the toast is
        // there right after the click.
        click(reset, R.id.tvCommitNet);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.thirdEditText, "newpass05");
        click(reset, R.id.tvCommitNet);
        // The order is still unpaid, so the server refuses the reset and the screen stays open.
        StandInServer.await(() -> "未找到该单号的已支付订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        // Once the order is marked paid on StandIn, the same number is accepted on the next
        // submit.
        standIn.markPaid(orderNo);
        click(reset, R.id.tvCommitNet);
        StandInServer.await(reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        // The agreement on this LoginActivity was never ticked in this test, so it is ticked
        // before logging in with the new password.
        click(login, R.id.ivCheck);
        submitLogin(login, "tester05", "newpass05");
        assertFalse(canLogIn("tester05", "secret05"));
    }

    @Test
    public void logoutFromMineClearsTheStoredLogin() throws Exception {
        StandInServer.login("tester06", "secret06");
        MineNewActivity mine = open(MineNewActivity.class);
        assertEquals("tester06", text(mine, R.id.userName));
        click(mine, R.id.loginButton);
        dialog(mine, "PublicDialog").findViewById(R.id.tvClickYes).performClick();
        assertFalse(CacheUtils.isLogin());
        // Logout leaves the stored record in place but empties the password.
        assertEquals("", CacheUtils.getUserPassword().getPassword());
        assertEquals("还未登录，操作受限", text(mine, R.id.userName));
        assertEquals("登录/注册", text(mine, R.id.loginButton));
    }

    /** Types into the DialogCancel the settings screen opens, confirms, and confirms PublicDialog 4. */
    private static void deleteAccount(AiToolsListActivity tools, String input) throws InterruptedException {
        // Deletion needs two confirmations: the DialogCancel with its input field, then a
        // PublicDialog.
        click(tools, R.id.itemDeleteAccount);
        View cancel = dialog(tools, "DialogCancel");
        ((EditText) cancel.findViewById(R.id.password)).setText(input);
        cancel.findViewById(R.id.tvClickYes).performClick();
        dialog(tools, "PublicDialog").findViewById(R.id.tvClickYes).performClick();
    }

    @Test
    public void accountDeletionByPasswordDeletesTheAccountAndLogsOut() throws Exception {
        StandInServer.login("tester07", "secret07");
        MineNewActivity mine = open(MineNewActivity.class);
        click(mine, R.id.aiTools);
        AiToolsListActivity tools = follow(mine, AiToolsListActivity.class);
        // The delete entry is shown only while logged in; after deletion the same view turns GONE.
        assertEquals(View.VISIBLE, tools.findViewById(R.id.itemDeleteAccount).getVisibility());

        deleteAccount(tools, "wrong007");
        // A wrong password is rejected by the server, and the user stays logged in.
        StandInServer.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CacheUtils.isLogin());

        deleteAccount(tools, "secret07");
        StandInServer.await(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CacheUtils.isLogin());
        assertEquals(View.GONE, tools.findViewById(R.id.itemDeleteAccount).getVisibility());
        assertEquals("还未登录，操作受限", text(mine, R.id.userName));
        // The account is gone on the server, not merely logged out locally.
        assertFalse(canLogIn("tester07", "secret07"));
    }

    @Test
    public void accountDeletionByPhoneNeedsTheLoggedInNumber() throws Exception {
        // With one-key login on, the DialogCancel field expects the current phone number instead
        // of a password.
        config("use_phone_onekey_login", "true");
        StandInServer.login("13700137000", "secret08");
        AiToolsListActivity tools = open(AiToolsListActivity.class);
        click(tools, R.id.itemDeleteAccount);
        View cancel = dialog(tools, "DialogCancel");
        cancel.findViewById(R.id.tvClickYes).performClick();
        // Empty input and a number other than the logged-in one are both refused locally, so their
        // toasts are read with no wait.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.password)).setText("13700137001");
        cancel.findViewById(R.id.tvClickYes).performClick();
        assertEquals("手机号码不正确，请输入当前手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.password)).setText("13700137000");
        cancel.findViewById(R.id.tvClickYes).performClick();
        dialog(tools, "PublicDialog").findViewById(R.id.tvClickYes).performClick();
        // Only the correct number reaches the server, and the logout follows its reply, hence the
        // wait.
        StandInServer.await(() -> !CacheUtils.isLogin());
        assertFalse(canLogIn("13700137000", "secret08"));
    }

    private static void submitExpecting(LoginActivity login, String toast) throws InterruptedException {
        click(login, R.id.tvSubmit);
        // Only for checks that toast synchronously on the click, before any request is sent.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerTabChecksNamePasswordsAndAgreementBeforeSending() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvTabRegister);
        // The order of checks is fixed: empty name, then name length, then password length, then
        // the confirmation match.
        submitExpecting(login, login.getString(R.string.yhmbnwk));
        type(login, R.id.etAccount, "ab");
        // Names must be 3 to 11 characters: "ab" has 2 and "abcdefghijkl" has 12, so both fail.
        submitExpecting(login, "请输入3-11位的用户名");
        type(login, R.id.etAccount, "abcdefghijkl");
        submitExpecting(login, "请输入3-11位的用户名");
        type(login, R.id.etAccount, "tester09");
        type(login, R.id.etPassword, "12345");
        // Passwords must be 6 to 16 characters: "12345" has 5 and the next one has 17.
        submitExpecting(login, "请输入6-16位的密码");
        type(login, R.id.etPassword, "12345678901234567");
        submitExpecting(login, "请输入6-16位的密码");
        type(login, R.id.etPassword, "secret09");
        type(login, R.id.etPasswordConfirm, "secret10");
        submitExpecting(login, login.getString(R.string.two_input_inconformity));
        type(login, R.id.etPasswordConfirm, "secret09");
        click(login, R.id.tvSubmit);
        // Every field passes, but the agreement is unticked, so a DialogTipAiFirst opens under the
        // PublicDialog tag; with no circle dialog, no request has started.
        assertTrue(login.getSupportFragmentManager().findFragmentByTag("PublicDialog") instanceof DialogTipAiFirst);
        assertNull("nothing is sent", login.getCircleDialog());
    }

    @Test
    public void smsModeNeedsAnElevenDigitPhoneAndACode() throws Exception {
        config("need_sms_verification_code", "true");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvTabRegister);
        // Ten digits fail the phone check, so no code is requested and StandIn records none for
        // that number.
        type(login, R.id.etAccount, "1380013800");
        click(login, R.id.tvSendCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.smsCode("1380013800"));
        submitExpecting(login, login.getString(R.string.qsrzqdsjhm));
        type(login, R.id.etAccount, "13800138000");
        type(login, R.id.etPassword, "secret11");
        type(login, R.id.etPasswordConfirm, "secret11");
        // With a valid phone and matching passwords, the missing code is the only check left to
        // fail.
        submitExpecting(login, "请输入验证码");
    }
}
