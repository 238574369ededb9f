/*
 * Robolectric tests drive the AI drawing screens end to end: most tests open MainActivity, tap a
 * home entry and follow the started intents into CreateImgAIModelActivity and DrawingActivity.
 * They then check requests, saved records and images against StandInServer. Helpers chain in a
 * fixed order. vip logs in and upgrades the account, and openDrawing yields the drawing fragment.
 * chooseMode, pickPhoto and pickInDialog fill it, generate captures the result-screen intent, and
 * showResult waits for the result layout. Shared state lives in DrawBeanStore, the system property
 * cleared in tearDown, Robolectric's recorded activity starts and toasts, and StandInServer.
 */
package com.cynemex.ai47_huihua1.drawing;

import static standin.StandInServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.entity.DrawingViewModel;
import com.cynemex.ai47_huihua1.net.BaseDto;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;
import com.cynemex.ai47_huihua1.ui.AiDrawingMainFragment;
import com.cynemex.ai47_huihua1.ui.CreateImgAIModelActivity;
import com.cynemex.ai47_huihua1.ui.DrawingActivity;
import com.cynemex.ai47_huihua1.ui.DrawingFragment;
import com.cynemex.ai47_huihua1.ui.MainActivity;
import com.cynemex.ai47_huihua1.ui.TextStyleActivity;
import com.cynemex.ai47_huihua1.util.PermissionUtil;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.qiaoxl.ncart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import javax.imageio.ImageIO;

import standin.StandInServer;

/** Issue 15: the AI drawing jobs, from the home screen's entries to the result screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AiDrawingJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        SharePreferenceUtils.put("isReadPrivacy", true);
        // Emptying the record store means savedImage's exactly-one check and
        // deleteRemovesTheRecord's empty check see only this test's drawings.
        DrawBeanStore.delete(DrawBeanStore.queryAll());
        // Storage permissions are granted up front so saving and sharing run with the permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.storagePermissions);
    }

    @After
    public void tearDown() {
        // againMakesANewImageAfterAFailure sets this property. Clearing it here as well keeps it
        // from reaching later tests if that test fails before it clears the property itself.
        System.clearProperty("ncart.dashscope.key");
        StandInServer.closeScreens();
    }

    // ---- jobs ----

    @Test
    public void textPromptDrawingSendsPromptStyleRatioNegativeAndModifiers() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        f.viewBinding.etPrompt.setText("一只猫");
        // etPrompt serves both tabs. Text typed after switching to the negative tab is expected
        // back as content2, while the earlier positive text must survive as content.
        tap(f.viewBinding.layoutTabNegative);
        f.viewBinding.etPrompt.setText("模糊");
        tap(f.viewBinding.layoutTabPositive);
        clickItem(f.viewBinding.rvCreative, 3); // 水彩, sent as its own code (S17)
        pickInDialog(f, f.viewBinding.layoutRatio, 1); // 16:9
        View[] modifiers = {f.viewBinding.layoutModifier, f.viewBinding.layoutArtist, f.viewBinding.layoutAngle,
                f.viewBinding.layoutShot, f.viewBinding.layoutLighting, f.viewBinding.layoutQuality};
        // Taking item 0 from each of the six modifier dialogs builds the suffix in the expected
        // content, one clause per dialog, in this order.
        for (View modifier : modifiers) pickInDialog(f, modifier, 0);

        Intent intent = generate(f);
        DrawBean bean = intent.getParcelableExtra("drawBean");
        assertEquals("一只猫，修饰词是CG渲染，艺术家是梵高，视角是宽景，人物镜头是脸部特写，灯光是冷光，品质是普通", bean.getContent());
        assertEquals("模糊", bean.getContent2());
        assertEquals("<watercolor>", bean.getStyle());
        showResult(intent);
        // The 16:9 ratio picked above is expected to yield a 1280 by 720 saved image.
        BufferedImage image = savedImage();
        assertEquals(1280, image.getWidth());
        assertEquals(720, image.getHeight());
        // One drawing must count exactly one use; await waits until the summed count reaches 1.
        StandInServer.await(() -> useCount() == 1);
    }

    /** A drawing made again is saved anew, not reported as the file of the one before. */
    @Test
    public void saveAfterDrawingAgainAsksToSaveTheNewImage() throws Exception {
        DrawingFragment d = drawn();
        tap(d.viewBinding.shareButton);
        // Sharing first gives the fragment a savedFile. After drawing again, save must ask through
        // PublicDialog20 rather than report that earlier file.
        StandInServer.await(() -> d.savedFile != null);
        d.startGenerating();
        StandInServer.await(() -> d.viewBinding.resultLayout.getVisibility() == View.VISIBLE);
        tap(d.viewBinding.saveButton);
        assertNotNull(d.getChildFragmentManager().findFragmentByTag("PublicDialog20"));
    }

    /** A save failing for several images reports one failure and leaves no error undelivered. */
    @Test
    public void saveFailingForSeveralImagesReportsOnce() throws Exception {
        DrawingFragment d = drawn();
        List<Throwable> undelivered = new ArrayList<>();
        // Errors that no subscriber receives go to RxJava's global handler. Collecting them here
        // lets the test require that none of the image failures ends up there.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            d.drawBeans = Arrays.asList(new DrawBean(), new DrawBean()); // neither has an image
            d.saveImages(true);
            // With two images failing, the failure toast is awaited and a single report is
            // expected.
            StandInServer.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(undelivered.isEmpty());
        } finally {
            // Resetting restores the default handler so the collecting one never leaks into other
            // tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void imageToImageUploadsThePhotoAndDrawsFromIt() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        // Position 1 of the mode dialog is the image-to-image mode, as the title check confirms.
        chooseMode(f, 1);
        assertEquals("图生图", f.viewBinding.tvTitle.getText().toString());
        pickPhoto(f, f.viewBinding.layoutUploadImg2img, 400, 400, 0xC02010);
        f.viewBinding.etImagePrompt.setText("油画");
        showResult(generate(f));
        // The result's centre pixel must match the uploaded photo's solid colour, showing the
        // drawing was made from that photo.
        assertColour(0xC02010, savedImage());
    }

    @Test
    public void similarImageTakesItsSizeFromThePhoto() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        chooseMode(f, 2);
        pickPhoto(f, f.viewBinding.layoutUploadSimilar, 900, 400, 0x2040A0);
        // A 900 by 400 photo is expected to set this label to 16:9, and the result below to be
        // 1280 wide.
        assertEquals("图像比例 16:9", f.viewBinding.tvSimilarRatio.getText().toString());
        showResult(generate(f));
        BufferedImage image = savedImage();
        assertEquals(1280, image.getWidth());
        assertColour(0x2040A0, image);
    }

    @Test
    public void portraitRestyleSendsTheChosenStyle() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        chooseMode(f, 3);
        // Position 4 in the style list is expected to be sent as style code "4".
        clickItem(f.viewBinding.rvStyle, 4);
        pickPhoto(f, f.viewBinding.layoutUploadStyle, 300, 500, 0x30A050);
        Intent intent = generate(f);
        DrawBean bean = intent.getParcelableExtra("drawBean");
        assertEquals("人像风格重绘", bean.getInterfaceType());
        assertEquals("4", bean.getStyle());
        showResult(intent);
        assertColour(0x30A050, savedImage());
    }

    @Test
    public void wordArtUsesTheStylePickedInTextStyleActivity() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        chooseMode(f, 5);
        f.viewBinding.etArtText.setText("福");
        tap(f.viewBinding.layoutTextStyle);
        // The style screen is opened from the intent the fragment just started. Confirming must
        // finish it and write the chosen style into tvTextStyle.
        TextStyleActivity styles = start(TextStyleActivity.class, shadowOf(f.requireActivity()).getNextStartedActivity());
        tap(styles.findViewById(R.id.tabFour));
        clickItem(styles.findViewById(R.id.recyclerView), 2); // 中国画
        tap(styles.findViewById(R.id.confirmButton));
        assertTrue(styles.isFinishing());
        assertEquals("艺术风格-中国画", f.viewBinding.tvTextStyle.getText().toString());
        // Turning the alpha option on is expected to set the bean's alpha-channel flag.
        tap(f.viewBinding.tvAlphaOn);

        Intent intent = generate(f);
        DrawBean bean = intent.getParcelableExtra("drawBean");
        assertEquals("福", bean.getContent());
        assertEquals("chinese_painting", bean.getStyle());
        assertTrue(bean.ismFlagAlphaChannel());
        showResult(intent);
        assertEquals(1024, savedImage().getWidth());
    }

    /** A style chosen in code is the one sent (S17, S18). */
    @Test
    public void keywordEntryOfTheModeDialogSendsItsStyle() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        chooseMode(f, 6); // 国风
        assertEquals("国风", f.viewBinding.tvTitle.getText().toString());
        f.viewBinding.etPrompt.setText("山水");
        DrawBean bean = generate(f).getParcelableExtra("drawBean");
        assertEquals("<chinese painting>", bean.getStyle());
    }

    @Test
    public void saveWritesAPngAndAddsItToTheGallery() throws Exception {
        DrawingFragment d = drawn();
        tap(d.viewBinding.saveButton);
        // Saving asks for confirmation first; tvClickYes in PublicDialog20 confirms it.
        tap(dialogView(d, "PublicDialog20").findViewById(R.id.tvClickYes));
        // Both the file and its toast are awaited, since the write completes after the tap
        // returns.
        StandInServer.await(() -> d.savedFile != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存 " + d.savedFile.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(d.savedFile.getName().endsWith(".png"));
        // Above API 29 the app picks the public Downloads folder and has the scanner add the file to the gallery.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), d.savedFile.getParentFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(d.savedFile.getAbsolutePath()));
        assertEquals(1024, ImageIO.read(d.savedFile).getWidth());
    }

    @Test
    public void shareSendsTheImage() throws Exception {
        DrawingFragment d = drawn();
        tap(d.viewBinding.shareButton);
        StandInServer.await(() -> shadowOf(d.requireActivity()).peekNextStartedActivity() != null);
        // The started activity is a chooser; the ACTION_SEND intent itself is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(d.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheRecord() throws Exception {
        DrawingFragment d = drawn();
        tap(d.viewBinding.deleteButton);
        // Confirming the delete must both remove the record and close the result screen.
        tap(dialogView(d, "PublicDialog20").findViewById(R.id.tvClickYes));
        assertTrue(DrawBeanStore.queryAll().isEmpty());
        assertTrue(d.requireActivity().isFinishing());
    }

    @Test
    public void againMakesANewImageAfterAFailure() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        f.viewBinding.etPrompt.setText("一只猫");
        Intent intent = generate(f);
        // The property is set before the result screen starts and cleared before the retry. The
        // first attempt is expected to end on the error layout and the retry to show a result.
        System.setProperty("ncart.dashscope.key", "");
        DrawingFragment d = (DrawingFragment) start(DrawingActivity.class, intent).getSupportFragmentManager().findFragmentById(R.id.content);
        StandInServer.await(() -> d.viewBinding.errorLayout.getVisibility() == View.VISIBLE);
        System.clearProperty("ncart.dashscope.key");
        tap(d.viewBinding.againButton);
        StandInServer.await(() -> d.viewBinding.resultLayout.getVisibility() == View.VISIBLE);
        // Only the successful retry leaves a record, so the store holds exactly one.
        assertEquals(1, DrawBeanStore.queryAll().size());
    }

    // ---- rules and branches ----

    @Test
    public void emptyPromptIsRefused() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        // With nothing typed, generate must stop at the toast and start no screen.
        tap(f.viewBinding.tvGenerate);
        assertEquals("请输入图像描述语", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void blockedPromptShowsTheCensorDialog() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        // This prompt is expected to be refused by the content check, which answers with
        // DialogTipAi2 instead of opening the result screen.
        f.viewBinding.etPrompt.setText("赌博的人");
        tap(f.viewBinding.tvGenerate);
        StandInServer.await(() -> f.getChildFragmentManager().findFragmentByTag("DialogTipAi2") != null);
        assertNull(shadowOf(f.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void photoModesNeedAPhoto() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        // Modes 2 and 3 ask for an uploaded photo and mode 1 asks for a chosen one.
        // layoutModeSelect reopens the mode dialog before each choice.
        for (int position : new int[]{2, 3}) {
            tap(f.viewBinding.layoutModeSelect);
            chooseMode(f, position);
            tap(f.viewBinding.tvGenerate);
            assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        }
        tap(f.viewBinding.layoutModeSelect);
        chooseMode(f, 1);
        tap(f.viewBinding.tvGenerate);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void wordArtTextIsCutToFourCharacters() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.relClickLayout);
        chooseMode(f, 5);
        // Five typed characters are cut to the first four, and the counter shows the 4 of 4 limit.
        f.viewBinding.etArtText.setText("恭喜发财啊");
        assertEquals("恭喜发财", f.viewBinding.etArtText.getText().toString());
        assertEquals("4/4", f.viewBinding.tvArtTextCount.getText().toString());
        // With text but no style chosen, generate stops at the style toast.
        tap(f.viewBinding.tvGenerate);
        assertEquals("请选择文字风格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutUserGetsTheLoginDialog() throws Exception {
        // No login happens in this test, so generate must show the login dialog publicDialog7.
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        f.viewBinding.etPrompt.setText("一只猫");
        tap(f.viewBinding.tvGenerate);
        assertNotNull(f.getChildFragmentManager().findFragmentByTag("publicDialog7"));
    }

    /** The gate's refusal reports no use (S25). */
    @Test
    public void userWithoutVipGetsTheVipDialogAndNoUseIsCounted() throws Exception {
        // Logged in but never made VIP, unlike vip().
        StandInServer.login("drawer02", "secret02");
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        f.viewBinding.etPrompt.setText("一只猫");
        tap(f.viewBinding.tvGenerate);
        FragmentActivity host = f.requireActivity();
        // The VIP dialog is added to the host activity's manager, not the fragment's child
        // manager.
        StandInServer.await(() -> host.getSupportFragmentManager().findFragmentByTag("showVipDialog2") != null);
        Thread.sleep(1000); // a use reported at the gate would have reached the stand-in by now
        // Idling runs any main-thread work posted during the wait before the count is read.
        idle();
        assertEquals(0, useCount());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** Each drawing gets a fresh request (S29). */
    @Test
    public void removedReferenceImageIsNotSentAgain() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        f.viewBinding.etPrompt.setText("一只猫");
        // The reference photo attached through layoutUploadMain must appear as imagePath in the
        // first request.
        pickPhoto(f, f.viewBinding.layoutUploadMain, 200, 200, 0x808080);
        assertNotNull(((DrawBean) generate(f).getParcelableExtra("drawBean")).getImagePath());
        // After removal, the next request must carry no path. generate consumes each started
        // intent, so the second call sees only the new one.
        tap(f.viewBinding.ivRemoveMain);
        assertTrue(TextUtils.isEmpty(((DrawBean) generate(f).getParcelableExtra("drawBean")).getImagePath()));
    }

    /** The inspiration dialog opens on the row last chosen (S33). */
    @Test
    public void inspirationDialogReopensOnTheChosenPrompt() throws Exception {
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        tap(f.viewBinding.layoutMenu);
        // Row 3 is picked and confirmed, which fills the prompt with entry 3 of presetTexts.
        clickItem(dialogView(f, "DialogMenuMain").findViewById(R.id.recyclerView), 3);
        tap(dialogView(f, "DialogMenuMain").findViewById(R.id.tvClick));
        String chosen = f.viewBinding.etPrompt.getText().toString();
        assertEquals(f.presetTexts.get(3), chosen);
        tap(f.viewBinding.layoutMenu);
        // Confirming right after reopening, with no row tapped, must keep that prompt, showing
        // that the dialog reopened on row 3.
        tap(dialogView(f, "DialogMenuMain").findViewById(R.id.tvClick));
        assertEquals(chosen, f.viewBinding.etPrompt.getText().toString());
    }

    /** Each result image is its own bean, and the second source image is uploaded as itself. */
    @Test
    public void twoResultsAndTwoSourceImagesStayApart() throws Exception {
        vip();
        DrawBean request = new DrawBean();
        request.setInterfaceType("图像背景生成");
        request.setImagePath(photo(200, 200, 0xC02010).getPath());
        request.setImagePath2(photo(200, 200, 0x2040A0).getPath());
        request.setCount(2);
        List<List<DrawBean>> results = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // The view model is driven directly with list-backed callbacks, skipping the screens; a
        // count of 2 asks for two result images.
        new DrawingViewModel(results::add, errors::add).accessAIImage(request);
        // Waits for either callback; if only an error arrives, results.get(0) fails the test.
        StandInServer.await(() -> !results.isEmpty() || !errors.isEmpty());
        List<DrawBean> beans = results.get(0);
        assertEquals(2, beans.size());
        assertNotEquals(beans.get(0).getImageUrl(), beans.get(1).getImageUrl());
        // The first bean's imageUrl2 must show the second photo's colour, proving that imagePath2
        // was uploaded as its own file.
        assertColour(0x2040A0, ImageIO.read(new URL(beans.get(0).getImageUrl2())));
    }

    // ---- helpers ----

    private static void idle() {
        // Runs the tasks queued on the paused main looper so posted UI work finishes before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickItem(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. The list is therefore scrolled,
        // measured 1080 wide and up to 4000 tall, and laid out before the holder at position is
        // looked up and tapped.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View dialogView(Fragment host, String tag) {
        // The dialog must already be in the host's child fragment manager under tag.
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Opens a DialogHeight* picker from its entry, taps one item and confirms. */
    private static void pickInDialog(Fragment host, View entry, int item) {
        tap(entry);
        // The picker just opened is taken to be the last fragment added to the host's child
        // manager.
        List<Fragment> dialogs = host.getChildFragmentManager().getFragments();
        View dialog = dialogs.get(dialogs.size() - 1).getView();
        clickItem(dialog.findViewById(R.id.recyclerView), item);
        tap(dialog.findViewById(R.id.tvClick));
    }

    private static void vip() throws Exception {
        // Logs in, then upgrades that account, so generate proceeds to drawing instead of stopping
        // at the login or VIP dialogs.
        StandInServer.login("drawer01", "secret01");
        StandInServer.becomeVip();
    }

    /** Uses the stand-in counted for the logged-in user. */
    private static int useCount() {
        try {
            // The service call returns its body directly, and summing count over every entry gives
            // the total uses for the logged-in user. Any failure becomes an AssertionError, so
            // callers need not handle checked exceptions.
            return HttpUtils.getInstance().getService(CommonApiService.class).getUseCount(new BaseDto()).getData().stream()
                    .mapToInt(vo -> vo.getCount()).sum();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Idling after opening lets the new screen's posted setup run before the caller touches
        // it.
        T activity = StandInServer.open(type, intent);
        idle();
        return activity;
    }

    /** Opens AI drawing from a home-screen entry; relClickLayout also opens the mode dialog. */
    private AiDrawingMainFragment openDrawing(int entry) {
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(entry));
        // MainActivity only records the start; that intent is launched here as
        // CreateImgAIModelActivity, whose content container holds the drawing fragment.
        CreateImgAIModelActivity create = start(CreateImgAIModelActivity.class, shadowOf(main).getNextStartedActivity());
        return (AiDrawingMainFragment) create.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void chooseMode(AiDrawingMainFragment f, int position) {
        // The mode dialog must already be showing, opened either by the relClickLayout entry or by
        // a layoutModeSelect tap.
        View dialog = dialogView(f, "AiDrawingSelectedDialog");
        clickItem(dialog.findViewById(R.id.recyclerView), position);
        tap(dialog.findViewById(R.id.tvClick));
    }

    /** Taps the upload area, checks the picker opens, then answers as its result callback does. */
    private static void pickPhoto(AiDrawingMainFragment f, View upload, int width, int height, int rgb) throws Exception {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L); // the picker's own throttle
        // Resetting the throttle before each tap keeps a second pick soon after the first from
        // being swallowed.
        tap(upload);
        Intent picker = shadowOf(f.requireActivity()).getNextStartedActivity();
        // This only checks that the photo picker was launched; its screen is never run.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        File file = photo(width, height, rgb);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The picked file is handed straight to the selector's result callback, the same way the
        // picker would deliver it on confirm.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
    }

    /** Taps generate; returns the intent of the result screen it starts. */
    private static File photo(int width, int height, int rgb) throws Exception {
        // Writes a solid-colour PNG of the given size into the cache dir. nanoTime keeps the names
        // of several photos in one test apart.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static Intent generate(AiDrawingMainFragment f) throws Exception {
        tap(f.viewBinding.tvGenerate);
        Activity host = f.requireActivity();
        // peek waits without consuming the intent. getNext then consumes it, so a later generate
        // call sees only its own start.
        StandInServer.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    private DrawingFragment showResult(Intent intent) throws Exception {
        DrawingActivity activity = start(DrawingActivity.class, intent);
        DrawingFragment d = (DrawingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Returns only once the result layout is visible, that is, once the drawing has finished.
        StandInServer.await(() -> d.viewBinding.resultLayout.getVisibility() == View.VISIBLE);
        return d;
    }

    /** A text drawing shown on the result screen. */
    private DrawingFragment drawn() throws Exception {
        vip();
        AiDrawingMainFragment f = openDrawing(R.id.rel1Layout);
        f.viewBinding.etPrompt.setText("一只猫");
        return showResult(generate(f));
    }

    /** The one saved record's image file. */
    private static BufferedImage savedImage() throws Exception {
        // Fails unless exactly one record exists, then reads that record's image file.
        List<DrawBean> records = DrawBeanStore.queryAll();
        assertEquals(1, records.size());
        return ImageIO.read(new File(records.get(0).getImagePath()));
    }

    private static void assertColour(int rgb, BufferedImage image) {
        // Checks the centre pixel. Shifts 0, 8 and 16 select the blue, green and red bytes, and
        // each must differ from the expected byte by less than 8. For 0xC02010, the red byte 0xC0
        // (192) allows values from 185 to 199.
        int pixel = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Math.abs(((pixel >> shift) & 0xFF) - ((rgb >> shift) & 0xFF)) < 8);
        }
    }
}
