/*
 * Exercises the home screen's flows under Robolectric. setUp opens MainActivity with
 * StandInServer.open and waits until the gallery adapter exists and has laid out at least one
 * item. Tests then click views and pick up the next screen with StandInServer.follow, asserting on
 * its bindings. The helpers reach the gallery list, a laid-out row by adapter position through the
 * layout manager, and the AiDrawingMainFragment inside CreateImgAIModelActivity. tearDown calls
 * StandInServer.closeScreens after each test.
 */
package com.cynemex.ai47_huihua1.ui;

import static standin.StandInServer.follow;
import static standin.StandInServer.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.entity.OriginalityBean;
import com.qiaoxl.ncart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

/** Issue 14: the home screen's jobs — risk notice, gallery and filter, detail, make same, guide, exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The screen opened in setUp; every test starts from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        main = open(MainActivity.class, new Intent());
        // Both checks are needed: the adapter is null until the fragment builds it, and with no
        // child views item() would find nothing to click.
        StandInServer.await(() -> main.getFragment().getMainListAdapter() != null && gallery().getChildCount() > 0);
    }

    @After
    public void tearDown() {
        StandInServer.closeScreens();
    }

    private RecyclerView gallery() {
        return main.getFragment().viewBinding.recyclerView;
    }

    private static View item(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, so callers only use positions near the
        // top of a list.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private AiDrawingMainFragment drawing(CreateImgAIModelActivity activity) {
        // get() throws NoSuchElementException if the activity holds no AiDrawingMainFragment.
        return (AiDrawingMainFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(AiDrawingMainFragment.class::isInstance).findFirst().get();
    }

    @Test
    public void riskNoticeShowsOncePerInstall() {
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogTipAiFirst");
        // Accepting the notice dismisses it. The idle runs the pending fragment transaction, so
        // the tag lookup below sees the notice removed.
        notice.getDialog().findViewById(R.id.tvPrimary).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DialogTipAiFirst"));

        // A second MainActivity shows no notice, so the acceptance outlasts the first screen
        // instance.
        MainActivity again = open(MainActivity.class, new Intent());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("DialogTipAiFirst"));
    }

    /** After the screen is recreated the filter narrows the gallery the pager restored. */
    @Test
    public void styleFilterWorksAfterTheScreenIsRecreated() throws Exception {
        // Built with its own controller so recreate can be called on it; the finally block takes
        // it through pause, stop and destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        try {
            MainActivity recreated = controller.recreate().get();
            // The recreated screen lays out its filter list again, so the test waits for position
            // 2 before clicking it.
            StandInServer.await(() -> item(recreated.viewBinding.horRecyclerView, 2) != null);
            item(recreated.viewBinding.horRecyclerView, 2).performClick();
            assertEquals(4, recreated.getFragment().getMainListAdapter().items.size());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void styleFilterNarrowsTheGalleryByLabel() {
        RecyclerView filters = main.viewBinding.horRecyclerView;
        // The filter at position 2 leaves 4 templates, and each one's name must contain the label
        // text.
        item(filters, 2).performClick();
        List<OriginalityBean> shown = main.getFragment().getMainListAdapter().items;
        assertEquals(4, shown.size());
        for (OriginalityBean bean : shown) assertTrue(bean.name.contains("油画"));

        // Position 1 gives 10 items, and position 0 restores exactly the application's full
        // originalityList.
        item(filters, 1).performClick();
        assertEquals(10, main.getFragment().getMainListAdapter().items.size());

        item(filters, 0).performClick();
        assertEquals(MyApplication.getInstance().originalityList, main.getFragment().getMainListAdapter().items);
    }

    @Test
    public void templateDetailShowsCopiesInformsAndCreates() throws Exception {
        OriginalityBean template = MyApplication.getInstance().originalityList.get(0);
        item(gallery(), 0).findViewById(R.id.ivImage).performClick();
        OriginalityActivity detail = follow(main, OriginalityActivity.class);
        // Compares the resource id the image drawable was created from with the template's
        // iconBig.
        assertEquals(template.iconBig, shadowOf(detail.viewBinding.ivImage.getDrawable()).getCreatedFromResId());
        assertEquals(template.context, detail.viewBinding.tvContent.getText().toString());

        detail.viewBinding.btnCopy.performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(template.context, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制描述词", ShadowToast.getTextOfLatestToast());

        detail.viewBinding.btnInfo.performClick();
        // Idling the main looper lets the info popup show before it is fetched as the latest
        // popup.
        shadowOf(detail.getMainLooper()).idle();
        PopupWindow info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(info.isShowing());
        assertEquals("图像比例：9:16", ((TextView) info.getContentView().findViewById(R.id.tv2)).getText().toString());
        assertEquals("创意模板：动画", ((TextView) info.getContentView().findViewById(R.id.tv3)).getText().toString());

        detail.viewBinding.btnCreate.performClick();
        // Create finishes the detail screen and opens the drawing screen with the template text as
        // its prompt.
        assertTrue(detail.isFinishing());
        assertEquals(template.context, drawing(follow(detail, CreateImgAIModelActivity.class)).viewBinding.etPrompt.getText().toString());
    }

    @Test
    public void makeSamePrefillsPromptRatioAndStyle() throws Exception {
        OriginalityBean template = MyApplication.getInstance().originalityList.get(0);
        // Clicking linClickTk on the first row skips the detail screen and goes straight to
        // drawing.
        item(gallery(), 0).findViewById(R.id.linClickTk).performClick();
        AiDrawingMainFragment fragment = drawing(follow(main, CreateImgAIModelActivity.class));

        assertEquals(template.context, fragment.viewBinding.etPrompt.getText().toString());
        // The ratio text, height of 1280, creative position 7 and the anime preset are the values
        // expected for the first template.
        assertEquals("9:16", fragment.viewBinding.tvRatio.getText().toString());
        assertEquals(1280, fragment.height);
        assertEquals(7, fragment.creativeAdapter.selectedPosition);
        assertEquals("<anime>", fragment.stylePreset);
    }

    /** S31: the plain drawing entry starts blank even after a template was used. */
    @Test
    public void drawingEntryAfterATemplateStartsBlank() throws Exception {
        item(gallery(), 0).findViewById(R.id.linClickTk).performClick();
        // The first drawing screen is followed but left open; the plain entry below must still
        // give a new screen with an empty prompt and the default title.
        follow(main, CreateImgAIModelActivity.class);

        main.viewBinding.rel1Layout.performClick();
        AiDrawingMainFragment fragment = drawing(follow(main, CreateImgAIModelActivity.class));
        assertEquals("", fragment.viewBinding.etPrompt.getText().toString());
        assertEquals("AI绘画", fragment.viewBinding.tvTitle.getText().toString());
    }

    @Test
    public void newUserGuideListsItsExamplePrompts() throws Exception {
        main.viewBinding.newHandLayout.performClick();
        NewHandActivity guide = follow(main, NewHandActivity.class);
        RecyclerView list = guide.viewBinding.recyclerView;
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("草丛", ((TextView) item(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        // Only the colours are compared, so the test holds for any colours as long as rows 0 and 1
        // differ.
        int plain = ((TextView) item(list, 0).findViewById(R.id.tvTitle2)).getCurrentTextColor();
        assertNotEquals(plain, ((TextView) item(list, 1).findViewById(R.id.tvTitle2)).getCurrentTextColor());
    }

    @Test
    public void backAsksBeforeExiting() {
        main.onBackPressed();
        // The exit dialog is added through a fragment transaction, so the looper is idled before
        // it is looked up by tag.
        shadowOf(main.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainDIAlog");
        assertEquals("是否退出应用？", ((TextView) ask.getDialog().findViewById(R.id.tvContext)).getText().toString());
        // Declining dismisses the dialog and leaves the activity running.
        ask.getDialog().findViewById(R.id.tvnoclicks).performClick();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        shadowOf(main.getMainLooper()).idle();
        // Looked up again because the second back press shows a new dialog.
        ask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainDIAlog");
        ask.getDialog().findViewById(R.id.tvClickYes).performClick();
        assertTrue(main.isFinishing());
    }
}
