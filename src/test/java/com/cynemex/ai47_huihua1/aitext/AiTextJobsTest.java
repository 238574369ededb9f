/*
 * Exercises prompt polishing, its saved history and role chat through the real screens against
 * StandInServer. setUp reloads configs and waits for the blocked-word list, then clears every Room
 * table. Each test therefore starts with that list cached and no records. Room is read and written
 * through room, which runs the call on a fresh thread and joins it. Suspend DAO calls are wrapped
 * in runBlocking there. Screens are driven through viewBinding fields and tap. Replies stream in
 * asynchronously, so tests wait on StandInServer.await for visibility changes, adapter sizes or
 * saved row counts. RecyclerViews are measured and laid out by hand so that item views exist to
 * click.
 */
package com.cynemex.ai47_huihua1.aitext;

import static standin.StandInServer.follow;
import static standin.StandInServer.open;
import static standin.StandInServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynemex.ai47_huihua1.database.DatabaseSingle;
import com.cynemex.ai47_huihua1.database.entity.ChatInfo;
import com.cynemex.ai47_huihua1.database.entity.CreationRecordInfo;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.InterfaceManager.LoginNet;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai47_huihua1.ui.AiDrawingMainFragment;
import com.cynemex.ai47_huihua1.ui.ChatAiActivity;
import com.cynemex.ai47_huihua1.ui.CreateImgAIModelActivity;
import com.cynemex.ai47_huihua1.ui.CreationActivity;
import com.cynemex.ai47_huihua1.ui.CreationResultActivity;
import com.cynemex.ai47_huihua1.ui.HistoryDetailsActivity;
import com.cynemex.ai47_huihua1.ui.MineNewActivity;
import com.cynemex.ai47_huihua1.ui.RoleActivity;
import com.qiaoxl.ncart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.Prefs;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import standin.StandInServer;

/** Issue 17: prompt polishing, its history and role chat, run through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class AiTextJobsTest {
    /**
     * Used as the login name, as the owner of saved records and in the per-user usage counter key.
     */
    private static final String USER = "writer01";

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        LoginNet.loadConfigs();
        // Waits until the blocked-word list is cached, so the blocked-word checks have words to
        // match.
        StandInServer.await(() -> !CacheUtils.getConfig(SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), "").isEmpty());
        // Clears every table, so records and chats from an earlier test never count in a later
        // one.
        room(() -> {
            DatabaseSingle.getInstance().getDb().clearAllTables();
            return null;
        });
    }

    @After
    public void tearDown() {
        StandInServer.closeScreens();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) throws Exception {
        // Waits until a fragment with the tag is added, then returns it; the cast fails if it is
        // not a DialogFragment.
        StandInServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void confirm(FragmentActivity activity, String tag) throws Exception {
        // Idles between finding the button and clicking it so the dialog is settled, then idles
        // again so work posted by the click runs.
        View yes = dialog(activity, tag).requireView().findViewById(R.id.tvClickYes);
        shadowOf(Looper.getMainLooper()).idle();
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a Room call off the main thread, as Room requires. */
    private static <T> T room(Callable<T> query) {
        // Holds either the query result or a wrapped exception; join makes the other thread's
        // write visible here.
        Object[] out = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                out[0] = query.call();
            } catch (Exception e) {
                // Every exception, checked or not, is wrapped and rethrown on the calling thread
                // after the join.
                out[0] = new RuntimeException(e);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (out[0] instanceof RuntimeException) throw (RuntimeException) out[0];
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }

    private static List<CreationRecordInfo> records() {
        // runBlocking turns the suspend DAO call into a blocking one on room's thread; 1562 and
        // USER match what saveRecord writes.
        return room(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DatabaseSingle.getInstance().getDb().creationRecordInfoDao().getInfoInTypeAll(1562, USER, cont)));
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so something must have been copied first.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The latest toast's text; ToastUtils shows its text in a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // When the toast carries its own view, the text is read from android.R.id.message inside
        // it.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String sharedText(Intent intent) {
        // The export may wrap the send intent in a chooser under EXTRA_INTENT; unwrapping reaches
        // the EXTRA_TEXT either way.
        Intent send = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void vipUser() throws Exception {
        // Logs in, then makes the user VIP, which lets polishing and chat pass their usage checks.
        StandInServer.login(USER, "secret01");
        StandInServer.becomeVip();
    }

    private CreationActivity typePolish(String text) {
        CreationActivity creation = open(CreationActivity.class, new Intent());
        creation.viewBinding.etContent.setText(text);
        tap(creation.viewBinding.tvCommitNet);
        return creation;
    }

    // ---- J17 prompt polishing ----

    @Test
    public void polishFromMineStreamsSavesCopiesExportsAndUsesForDrawing() throws Exception {
        vipUser();
        grantStorage();
        MineNewActivity mine = open(MineNewActivity.class, new Intent());
        // The myCreation entry on Mine opens the polishing screen.
        mine.viewBinding.myCreation.performClick();
        CreationActivity creation = follow(mine, CreationActivity.class);
        creation.viewBinding.etContent.setText("一只猫");
        tap(creation.viewBinding.tvCommitNet);

        CreationResultActivity result = follow(creation, CreationResultActivity.class);
        // linFinish turns visible once the streamed reply is complete, so the full text can be
        // compared.
        StandInServer.await(() -> result.viewBinding.linFinish.getVisibility() == View.VISIBLE);
        String reply = "收到你的第1个问题：文本内容是：一只猫，文本语言是：中文";
        assertEquals(reply, result.viewBinding.tvResult.getText().toString());
        // The record is written to Room asynchronously after the reply, hence the wait.
        StandInServer.await(() -> records().size() == 1);
        assertEquals(reply, records().get(0).getResult());

        result.viewBinding.tvCopy.performClick();
        assertEquals(reply, clipboard());
        result.viewBinding.tvExport.performClick();
        // Export starts a share intent whose text is the reply.
        assertEquals(reply, sharedText(shadowOf(result).getNextStartedActivity()));

        result.viewBinding.tvUseDraw.performClick();
        CreateImgAIModelActivity drawing = follow(result, CreateImgAIModelActivity.class);
        // Using the reply for drawing closes the result, polishing and Mine screens.
        assertTrue(result.isFinishing() && creation.isFinishing() && mine.isFinishing());
        // The drawing fragment sits in R.id.content, and its prompt field receives the reply.
        AiDrawingMainFragment fragment = (AiDrawingMainFragment) drawing.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(reply, fragment.viewBinding.etPrompt.getText().toString());
    }

    /** Clearing the context after a long chat counts turns afresh, so the next question is sent. */
    @Test
    public void chatAfterALongTalkAndAClearedContextSendsTheNewQuestion() throws Exception {
        vipUser();
        // Each send waits for the question and answer to be added and returns the answer's text.
        ChatAiActivity chat = openPersona(2);
        for (String text : new String[]{"一", "二", "三"}) send(chat, text);
        assertEquals("收到你的第1个问题：四", send(chat, "四")); // past three turns only the last goes
        // clickDefLayout clears the context once pubdia9 is confirmed, so the next question is
        // numbered 1 again.
        chat.viewBinding.clickDefLayout.performClick();
        confirm(chat, "pubdia9");
        assertEquals("收到你的第1个问题：新", send(chat, "新"));
    }

    @Test
    public void drawingScreenAndInspirationDialogOpenPolishing() throws Exception {
        // The type extra 1 is passed to the drawing screen; neither click here needs a login.
        CreateImgAIModelActivity drawing = open(CreateImgAIModelActivity.class, new Intent().putExtra("type", 1));
        AiDrawingMainFragment fragment = (AiDrawingMainFragment) drawing.getSupportFragmentManager().findFragmentById(R.id.content);
        fragment.viewBinding.layoutCreation.performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(drawing).getNextStartedActivity().getComponent().getClassName());

        fragment.viewBinding.layoutMenu.performClick();
        // The inspiration menu is a child fragment of the drawing fragment, not of the activity.
        StandInServer.await(() -> fragment.getChildFragmentManager().findFragmentByTag("DialogMenuMain") != null);
        DialogFragment menu = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("DialogMenuMain");
        menu.requireView().findViewById(R.id.tvClickMSC).performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(drawing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void polishResultDeleteRemovesTheRecord() throws Exception {
        vipUser();
        // EXTRA_DATA carries the question, so opening the result screen directly runs the request
        // and saves a record.
        CreationResultActivity result = open(CreationResultActivity.class, new Intent().putExtra("EXTRA_DATA", "文本内容是：山，文本语言是：中文"));
        StandInServer.await(() -> records().size() == 1);
        result.viewBinding.tvDelete.performClick();
        // Delete asks for confirmation in PublicDialog10, then removes the record and finishes the
        // screen.
        confirm(result, "PublicDialog10");
        StandInServer.await(() -> records().isEmpty());
        assertTrue(result.isFinishing());
    }

    @Test
    public void polishStopsOnEmptyInputLoginBlockedWordAndNoFreeUse() throws Exception {
        // Empty input stops at the toast, before the login check.
        CreationActivity creation = typePolish("");
        assertEquals("请输入关键词", toast());
        creation.viewBinding.etContent.setText("一只猫");
        tap(creation.viewBinding.tvCommitNet);
        // Logged out, the PublicDialog confirmation leads to LoginActivity.
        confirm(creation, "PublicDialog");
        assertEquals("com.cynemex.ai47_huihua1.ui.LoginActivity", shadowOf(creation).getNextStartedActivity().getComponent().getClassName());

        StandInServer.login(USER, "secret01");
        tap(creation.viewBinding.tvCommitNet);
        // Logged in but not VIP, with no free use left, the VipHintDialog appears instead of a
        // request.
        assertNotNull(dialog(creation, "VipHintDialog"));

        StandInServer.becomeVip();
        creation.viewBinding.etContent.setText("我爱赌博");
        tap(creation.viewBinding.tvCommitNet);
        // A blocked word opens the DialogTipAiFirst222 dialog; its primary button closes it
        // without starting a result screen.
        dialog(creation, "DialogTipAiFirst222").requireView().findViewById(R.id.tvPrimary).performClick();
        assertNull(shadowOf(creation).getNextStartedActivity());
        creation.viewBinding.etContent.setText("一条狗");
        tap(creation.viewBinding.tvCommitNet);
        follow(creation, CreationResultActivity.class);
    }

    /** No Baidu token (the backend can't be reached): the censor counts as passed, once. */
    @Test
    public void tokenFailureLetsTheTextPassOnce() throws Exception {
        vipUser();
        // The backend property is saved so it can be restored in finally, and later tests reach
        // StandInServer again.
        String backend = System.getProperty("ncart.backend");
        CreationActivity creation = open(CreationActivity.class, new Intent());
        // The text is set before the property is switched, while the screen is still talking to
        // the working backend.
        creation.viewBinding.etContent.setText("一只猫");
        // Points the backend at a local address so the token request fails.
        System.setProperty("ncart.backend", "http://127.0.0.1:9");
        try {
            tap(creation.viewBinding.tvCommitNet);
            follow(creation, CreationResultActivity.class);
            // Twenty rounds of idling with 10 ms sleeps, about 200 ms, give any late callback time
            // to start a second result screen.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // follow already took the first start, so any further start would be returned here.
            assertNull("one result screen", shadowOf(creation).getNextStartedActivity());
        } finally {
            System.setProperty("ncart.backend", backend);
        }
    }

    // ---- J18 polish history ----

    private static void saveRecord(String result, long time) throws Exception {
        // The question is the result prefixed with a fixed character; time sets the order in
        // history, newest first.
        room(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DatabaseSingle.getInstance().getDb().creationRecordInfoDao().insert(
                        new CreationRecordInfo(1562, "生成描述词", "问" + result, result, time, USER, "", "", ""), cont)));
    }

    private HistoryDetailsActivity openHistory(CreationActivity creation) throws Exception {
        // The right-hand header button opens the history screen.
        creation.findViewById(R.id.imgClickRight).performClick();
        HistoryDetailsActivity history = follow(creation, HistoryDetailsActivity.class);
        StandInServer.await(() -> history.viewBinding.recyclerView.getVisibility() == View.VISIBLE);
        // The list has no size in the test, so measure and layout to 1080x4000 px are needed for
        // view holders to be bound and found.
        history.viewBinding.recyclerView.measure(0, 0);
        history.viewBinding.recyclerView.layout(0, 0, 1080, 4000);
        return history;
    }

    private static View item(HistoryDetailsActivity history, int position, int id) {
        RecyclerView list = history.viewBinding.recyclerView;
        // The position must be laid out, or findViewHolderForAdapterPosition returns null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void historyListsCopiesExportsDeletesOneAndReuses() throws Exception {
        vipUser();
        grantStorage();
        saveRecord("旧的描述", 1000L);
        saveRecord("新的描述", 2000L);
        CreationActivity creation = open(CreationActivity.class, new Intent());
        HistoryDetailsActivity history = openHistory(creation);
        assertEquals(2, history.getAdapter().getData().size());
        // The record with time 2000 is newer, so it comes first.
        assertEquals("新的描述", ((TextView) item(history, 0, R.id.tvContent)).getText().toString());

        item(history, 1, R.id.ivCopy).performClick();
        assertEquals("旧的描述", clipboard());
        item(history, 0, R.id.ivExport).performClick();
        assertEquals("新的描述", sharedText(shadowOf(history).getNextStartedActivity()));

        // Deleting one item asks for confirmation in PublicDialog10, then removes it from Room and
        // from the adapter.
        item(history, 0, R.id.deleteLin).performClick();
        confirm(history, "PublicDialog10");
        StandInServer.await(() -> records().size() == 1);
        assertEquals("旧的描述", records().get(0).getResult());

        StandInServer.await(() -> history.getAdapter().getData().size() == 1);
        // Lays out again after the adapter shrinks, so position 0 is bound to the record that
        // remains.
        history.viewBinding.recyclerView.layout(0, 0, 1080, 4000);
        // linYy reuses the text for drawing and closes both the history and polishing screens.
        item(history, 0, R.id.linYy).performClick();
        CreateImgAIModelActivity drawing = follow(history, CreateImgAIModelActivity.class);
        assertTrue(history.isFinishing() && creation.isFinishing());
        AiDrawingMainFragment fragment = (AiDrawingMainFragment) drawing.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("旧的描述", fragment.viewBinding.etPrompt.getText().toString());
    }

    @Test
    public void historyClearAllEmptiesTheList() throws Exception {
        // A plain login without VIP is enough to view and clear history.
        StandInServer.login(USER, "secret01");
        saveRecord("描述", 1000L);
        HistoryDetailsActivity history = openHistory(open(CreationActivity.class, new Intent()));
        // commitImage clears everything after PublicDialog11; notRelLayout is the empty-list view
        // shown afterwards.
        history.viewBinding.commitImage.performClick();
        confirm(history, "PublicDialog11");
        StandInServer.await(() -> history.viewBinding.notRelLayout.getVisibility() == View.VISIBLE);
        assertTrue(records().isEmpty());
    }

    // ---- J19 role chat ----

    private ChatAiActivity openPersona(int position) throws Exception {
        RoleActivity roles = open(RoleActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoleActivity.class));
        RecyclerView list = roles.viewBinding.recyclerView;
        list.measure(0, 0);
        // An 8000 px tall layout binds all eight roles, so any position can be clicked.
        list.layout(0, 0, 1080, 8000);
        assertEquals(8, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linRoot).performClick();
        ChatAiActivity chat = follow(roles, ChatAiActivity.class);
        // A new chat starts with exactly one message already in the list.
        StandInServer.await(() -> chat.getAdapter().getData().size() == 1);
        return chat;
    }

    private static String send(ChatAiActivity chat, String text) throws Exception {
        int size = chat.getAdapter().getData().size();
        chat.viewBinding.editText.setText(text);
        tap(chat.viewBinding.sendImageView);
        // Done when the screen is no longer answering and two entries, the question and the
        // answer, have been added.
        StandInServer.await(() -> !chat.isResponse() && chat.getAdapter().getData().size() == size + 2);
        return last(chat).getContent();
    }

    private static long saved(String modelType) {
        // Counts the Room chat rows saved under the given modelType key.
        return room(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DatabaseSingle.getInstance().getDb().chatInfoDao().getModelTypeCount(modelType, cont)));
    }

    private static ChatInfo last(ChatAiActivity chat) {
        List<ChatInfo> data = chat.getAdapter().getData();
        return data.get(data.size() - 1);
    }

    @Test
    public void roleChatStreamsCountsPagesClearsContextAndDeletes() throws Exception {
        vipUser();
        ChatAiActivity chat = openPersona(2);
        assertEquals("梵高", ((TextView) chat.findViewById(R.id.mTitle)).getText().toString());
        assertEquals("收到你的第1个问题：你好", send(chat, "你好"));
        assertEquals("收到你的第2个问题：画什么", send(chat, "画什么"));
        // The usage counter under USE_NUMBER plus the user name grows by one per question: 2 after
        // two questions.
        assertEquals(2, Prefs.get("USE_NUMBER" + USER, 0));

        chat.viewBinding.clickDefLayout.performClick();
        confirm(chat, "pubdia9");
        assertEquals("收到你的第1个问题：星空", send(chat, "星空"));
        // Six rows, three questions and three answers, are saved; clearing the context does not
        // delete saved rows.
        StandInServer.await(() -> saved("commonChat2梵高") == 6);

        ChatAiActivity again = openPersona(2);
        assertTrue(again.viewBinding.swipeRefreshLayout.isEnabled());
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly instead of through a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(again.viewBinding.swipeRefreshLayout)).onRefresh();
        // The greeting plus the six saved rows make 7, with the oldest question first.
        StandInServer.await(() -> again.getAdapter().getData().size() == 7);
        assertEquals("你好", again.getAdapter().getData().get(0).getContent());

        // clickDefLayout2 deletes the whole conversation after pubdia9: the list returns to the
        // greeting alone and the saved rows go to 0.
        again.viewBinding.clickDefLayout2.performClick();
        confirm(again, "pubdia9");
        assertEquals(1, again.getAdapter().getData().size());
        StandInServer.await(() -> saved("commonChat2梵高") == 0);
    }

    @Test
    public void deletingWhileAnsweringStopsTheStream() throws Exception {
        vipUser();
        ChatAiActivity chat = openPersona(0);
        // A question repeated 200 times keeps the answer streaming long enough for the delete to
        // land mid-stream.
        chat.viewBinding.editText.setText("很长的问题".repeat(200));
        tap(chat.viewBinding.sendImageView);
        // One task at a time, so the delete comes while the answer is still streaming.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time for up to 10 s, until the screen is answering and
        // the last item has role 0.
        for (long end = System.currentTimeMillis() + 10_000; !(chat.isResponse() && last(chat).getRole() == 0); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (looper.isIdle()) Thread.sleep(5);
            else looper.runOneTask();
        }
        chat.viewBinding.clickDefLayout2.performClick();
        // Commits the dialog transaction without idling the whole looper, so no more streaming
        // tasks run before the delete.
        chat.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("pubdia9")).requireView().findViewById(R.id.tvClickYes).performClick();
        assertEquals(1, chat.getAdapter().getData().size());
        // The sleeps let the stream end and any late write reach Room before the rows are counted.
        Thread.sleep(3500);
        StandInServer.await(() -> !chat.isResponse());
        Thread.sleep(500);
        assertEquals("no answer saved into the new conversation", 0, saved("commonChat2伦勃朗"));
    }

    @Test
    public void chatStopsOnEmptyInputBlockedWordAndNoFreeUse() throws Exception {
        StandInServer.login(USER, "secret01");
        ChatAiActivity chat = openPersona(1);
        // An empty send stops at the toast, and nothing is added to the list.
        tap(chat.viewBinding.sendImageView);
        assertEquals("请输入内容", toast());
        chat.viewBinding.editText.setText("你好");
        tap(chat.viewBinding.sendImageView);
        // Logged in but not VIP, the VipHintDialog appears instead of a request.
        assertNotNull(dialog(chat, "VipHintDialog"));

        StandInServer.becomeVip();
        chat.viewBinding.editText.setText("我爱赌博");
        tap(chat.viewBinding.sendImageView);
        assertNotNull(dialog(chat, "DialogTipAiFirst222"));
        // The blocked word is refused before sending, so only the greeting remains in the list.
        assertEquals(1, chat.getAdapter().getData().size());
    }
}
