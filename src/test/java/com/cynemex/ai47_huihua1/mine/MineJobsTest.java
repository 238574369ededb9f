/*
 * Robolectric tests walk the mine page and the screens reached from it or from the settings list.
 * They check the texts shown, validation toasts, login-gated dialogs, intents sent and URLs loaded
 * into web views. Screens are opened with StandInServer.open and chained with follow, which takes
 * the launching activity and the expected class. fill types into a form and submits it, and loaded
 * checks a web page's title and returns its URL. A login made through StandInServer.login applies
 * to screens already open and to those opened later in the same test.
 */
package com.cynemex.ai47_huihua1.mine;

import static standin.StandInServer.follow;
import static standin.StandInServer.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;
import com.cynemex.ai47_huihua1.ui.AboutMeActivity;
import com.cynemex.ai47_huihua1.ui.AiToolsListActivity;
import com.cynemex.ai47_huihua1.ui.FeekCommitActivity;
import com.cynemex.ai47_huihua1.ui.FormulaActivity;
import com.cynemex.ai47_huihua1.ui.HttpPrivacy3Activity;
import com.cynemex.ai47_huihua1.ui.MainActivity;
import com.cynemex.ai47_huihua1.ui.MineNewActivity;
import com.cynemex.ai47_huihua1.ui.ReportActivity;
import com.cynemex.ai47_huihua1.ui.ShareAppActivity;
import com.cynemex.ai47_huihua1.ui.WebActivity;
import com.qiaoxl.ncart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

/** Issue 20: the "mine" page, feedback and complaint, report, share, about, web, filing and settings screens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        SharePreferenceUtils.put("isReadPrivacy", true);
    }

    @After
    public void tearDown() {
        StandInServer.closeScreens();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types content and contact into the two fields given by id, then taps tvCommitNet, the submit
     * button shared by FeekCommitActivity and ReportActivity. Idling afterwards lets the
     * validation toast or dialog appear before the caller checks.
     */
    private static void fill(Activity activity, int contentId, String content, int contactId, String contact) {
        ((EditText) activity.findViewById(contentId)).setText(content);
        ((EditText) activity.findViewById(contactId)).setText(contact);
        activity.findViewById(R.id.tvCommitNet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MineNewActivity mine() throws InterruptedException {
        // Opens MainActivity and follows the minLineImage tap to the mine page.
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.minLineImage).performClick();
        return follow(main, MineNewActivity.class);
    }

    @Test
    public void minePageShowsTheLoginStateAndEntries() throws Exception {
        MineNewActivity mine = mine();
        assertEquals("还未登录，操作受限", text(mine, R.id.userName));
        assertEquals("登录/注册", text(mine, R.id.loginButton));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.loginEntry).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.openVip).getVisibility());

        // Logging in while the page is open must update it, so the name is awaited rather than
        // read at once.
        StandInServer.login("13900000001", "secret01");
        StandInServer.await(() -> text(mine, R.id.userName).equals("13900000001"));
        assertEquals("退出登录", text(mine, R.id.loginButton));
        assertEquals(View.GONE, mine.findViewById(R.id.loginEntry).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.openVip).getVisibility());
        // aiTools is expected to open AiToolsListActivity, which follow verifies.
        mine.findViewById(R.id.aiTools).performClick();
        follow(mine, AiToolsListActivity.class);
    }

    @Test
    public void complaintReachesTheServerAndFeedbackIsTakenLocally() throws Exception {
        StandInServer.login("13900000002", "secret02");
        MineNewActivity mine = mine();
        mine.findViewById(R.id.complaint).performClick();
        FeekCommitActivity complaint = follow(mine, FeekCommitActivity.class);
        assertEquals("举报投诉", text(complaint, R.id.mTitle));
        // The content is padded with spaces. The complaint goes to the server, so the screen's
        // closing is awaited.
        fill(complaint, R.id.etContent, "  画面含有不良内容  ", R.id.etContact, "13900000002");
        StandInServer.await(complaint::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        mine.findViewById(R.id.feedback).performClick();
        FeekCommitActivity feedback = follow(mine, FeekCommitActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.mTitle));
        fill(feedback, R.id.etContent, "希望多一些风格", R.id.etContact, "13900000002");
        // Feedback must finish immediately after submit with no wait, so it is handled without a
        // server round trip.
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportSendsItsReport() throws Exception {
        StandInServer.login("13900000003", "secret03");
        ReportActivity report = open(ReportActivity.class, null);
        // ReportActivity uses remarkEditText for the content and nameEditText for the contact.
        fill(report, R.id.remarkEditText, "抄袭他人作品", R.id.nameEditText, "qq 12345");
        StandInServer.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAndReportCheckTheirInputAndNeedALogin() {
        FeekCommitActivity feedback = open(FeekCommitActivity.class, null);
        // Feedback checks content first, so blank content is reported even with a valid contact;
        // whitespace-only text counts as empty.
        fill(feedback, R.id.etContent, "   ", R.id.etContact, "13900000004");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        fill(feedback, R.id.etContent, "内容", R.id.etContact, "");
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        fill(feedback, R.id.etContent, "内容", R.id.etContact, "13900000004");
        assertNotNull(feedback.getSupportFragmentManager().findFragmentByTag("publicDialog7"));

        ReportActivity report = open(ReportActivity.class, null);
        // Report checks in the other order, contact before content.
        fill(report, R.id.remarkEditText, "内容", R.id.nameEditText, "");
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        fill(report, R.id.remarkEditText, " ", R.id.nameEditText, "13900000004");
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        // Valid input without a login ends in publicDialog7, and neither screen closes.
        fill(report, R.id.remarkEditText, "内容", R.id.nameEditText, "13900000004");
        assertNotNull(report.getSupportFragmentManager().findFragmentByTag("publicDialog7"));
        assertTrue(!feedback.isFinishing() && !report.isFinishing());
    }

    @Test
    public void shareAppShowsTheQrCodeAndShares() throws Exception {
        StandInServer.login("13900000005", "secret05");
        MineNewActivity mine = mine();
        mine.findViewById(R.id.shareApp).performClick();
        ShareAppActivity share = follow(mine, ShareAppActivity.class);
        ImageView qr = share.findViewById(R.id.ivIcon);
        // The QR image arrives asynchronously, so its drawable is awaited before sharing.
        StandInServer.await(() -> qr.getDrawable() != null);
        share.findViewById(R.id.tvCommitNet).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text must be the app name followed by its
        // download address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("AI绘画 https://app.example/download", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsLogoNameVersionAndContact() throws Exception {
        MineNewActivity mine = mine();
        mine.findViewById(R.id.aboutUs).performClick();
        AboutMeActivity about = follow(mine, AboutMeActivity.class);
        assertEquals("AI绘画 V1.0.0", text(about, R.id.tvAppInfo));
        assertEquals("V1.0.0", text(about, R.id.tvVersion));
        assertEquals("QQ10000", text(about, R.id.tvKefuQq));
        ImageView logo = about.findViewById(R.id.ivLogo);
        // The logo arrives asynchronously and is only awaited, not compared.
        StandInServer.await(() -> logo.getDrawable() != null);
    }

    private String loaded(Activity from, String title) throws InterruptedException {
        // Follows to the HttpPrivacy3Activity just started, checks its title and returns the last
        // URL loaded into its WebView.
        HttpPrivacy3Activity page = follow(from, HttpPrivacy3Activity.class);
        assertEquals(title, text(page, R.id.mTitle));
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void webPagesOpenTheRightPage() throws Exception {
        MineNewActivity mine = mine();
        mine.findViewById(R.id.userAgreement).performClick();
        // The agreement and both settings lists load bundled asset pages; the privacy policy loads
        // a remote page with the app details as query parameters.
        assertEquals("file:///android_asset/user_agreement.html", loaded(mine, "用户协议"));
        mine.findViewById(R.id.privacyPolicy).performClick();
        assertEquals("http://docs.vendor.example/aitool.html?n=AI绘画&gs=示例科技有限公司&qq=10000", loaded(mine, "隐私政策"));

        AiToolsListActivity settings = open(AiToolsListActivity.class, null);
        settings.findViewById(R.id.itemPage).performClick();
        assertEquals("file:///android_asset/peopleinfosdklist.html", loaded(settings, "个人信息收集清单"));
        settings.findViewById(R.id.itemPageExtra).performClick();
        assertEquals("file:///android_asset/othersdk.html", loaded(settings, "第三方SDK共享清单"));
    }

    @Test
    public void settingsOpenTheFilingPageAndTheAccountDeletion() throws Exception {
        StandInServer.login("13900000006", "secret06");
        AiToolsListActivity settings = open(AiToolsListActivity.class, null);
        settings.findViewById(R.id.itemDeleteAccount).performClick();
        // Idling commits the DialogCancel fragment transaction before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("DialogCancel"));
        settings.findViewById(R.id.itemFormula).performClick();
        FormulaActivity formula = follow(settings, FormulaActivity.class);
        assertEquals("ICP备00000000号-1A", text(formula, R.id.tvRemarkNum));
        formula.findViewById(R.id.btnRecord).performClick();
        WebActivity web = follow(formula, WebActivity.class);
        assertEquals("app备案", text(web, R.id.mTitle));
        // WebActivity's WebView is read as the first child of llWebView.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.llWebView)).getChildAt(0);
        assertEquals("https://beian.miit.gov.cn", shadowOf(view).getLastLoadedUrl());
    }
}
