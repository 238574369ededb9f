/*
 * Tests the saved-works list and the single-image picker under Robolectric. setUp starts
 * StandInServer, stores the privacy flag, empties DrawBeanStore and registers a ContentProvider
 * for the MediaStore authority whose rows come from mediaImages, so insertImage and the picker's
 * query share that list. saveWork writes a real PNG under the external cache dir and stores a
 * DrawBean that points at it. openWorks reaches the list through the home screen entry and waits
 * for loading to end. Every controller started through start or openWorks is kept in started and
 * destroyed in tearDown. item measures and lays out a list at a fixed size before fetching a view
 * holder.
 */
package com.cynemex.ai47_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.databinding.FragmentRecordBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.net.util.SharePreferenceUtils;
import com.cynemex.ai47_huihua1.util.pickvideo.beans.ImageFile;
import com.qiaoxl.ncart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Issue 16: "my works" (saved drawing records) and the picture picker. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
    /**
     * Controllers to destroy after each test; start and openWorks add to it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** The device's MediaStore images (paths, newest first) as the picker's query reads them. */
    private final List<String> mediaImages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        SharePreferenceUtils.put("isReadPrivacy", true);
        // Empties the store so each test's counts see only the records it saves.
        DrawBeanStore.delete(DrawBeanStore.queryAll());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                // Each row holds only the path, so the cursor matches a query that asks for a
                // single column, the image's data path.
                MatrixCursor cursor = new MatrixCursor(columns);
                for (String path : mediaImages) cursor.addRow(new Object[]{path});
                return cursor;
            }
            public Uri insert(Uri uri, ContentValues values) {
                // Adding at index 0 keeps the list newest first: inserting 1.png, 2.png and then
                // 3.png gives 3, 2, 1.
                mediaImages.add(0, values.getAsString(MediaStore.Images.Media.DATA));
                // Returns the collection URI as given rather than a per-row URI.
                return uri;
            }
            public String getType(Uri uri) { return "image/png"; }
            // Delete and update change nothing and report zero rows.
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
    }

    @After
    public void tearDown() {
        // Destroys every controller recorded during the test.
        for (ActivityController<?> controller : started) controller.destroy();
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // is fully shown.
        return controller.setup().get();
    }

    private static String image(String dir, String name) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), dir + "/" + name);
        // Writes a 16x16 ARGB bitmap as a PNG and returns its path, which serves both as a work's
        // image path and as a MediaStore data value.
        ImageUtils.save(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888), file.getPath(), Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    /** A drawing record as the drawing result code saves it: the bean pointing at its image file (and result URL). */
    private static DrawBean saveWork(String title, String url) {
        DrawBean drawBean = new DrawBean();
        drawBean.setTitle(title);
        drawBean.setImageUrl(url);
        // Every saved work is 1024 by 1024.
        drawBean.setWidth(1024);
        drawBean.setHeight(1024);
        drawBean.setImagePath(image("works", title + ".png"));
        // Once saved, the record shows in the list, and the returned bean is later compared with
        // store and adapter contents.
        DrawBeanStore.save(drawBean);
        return drawBean;
    }

    /** Home screen's "我的作品" entry, then the works list once loaded. */
    private PicRecordFragment openWorks() throws InterruptedException {
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class));
        main.viewBinding.wdzpLayout.performClick();
        // The click only records the intent; the works screen is built by hand from it so its
        // lifecycle can be split.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PicRecordManagerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PicRecordManagerActivity> works = Robolectric.buildActivity(PicRecordManagerActivity.class, intent);
        started.add(works);
        // Stopping after create and start lets the test see the loading layout shown before
        // postCreate and resume. The rest of the lifecycle then runs, and the wait ends when
        // loading hides.
        PicRecordFragment fragment = (PicRecordFragment) works.create().start().get()
                .getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(View.VISIBLE, fragment.viewBinding.loadingLayout.getVisibility());
        works.postCreate(null).resume().visible();
        StandInServer.await(() -> fragment.viewBinding.loadingLayout.getVisibility() == View.GONE);
        return fragment;
    }

    private static View item(RecyclerView list, int position, int id) {
        // An exact 1080 by 4000 measure and layout binds enough rows; without it
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void confirmDelete(PicRecordFragment fragment, boolean yes) {
        fragment.viewBinding.deleteButton.performClick();
        // Idling adds the confirmation dialog so it can be found by tag. The second idle lets the
        // choice take effect before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        PublicDialog dialog = (PublicDialog) fragment.getChildFragmentManager().findFragmentByTag("PublicDialog22");
        dialog.getDialog().findViewById(yes ? R.id.tvClickYes : R.id.tvnoclicks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void worksWithNoRecordShowEmptyState() throws Exception {
        FragmentRecordBinding view = openWorks().viewBinding;
        // With nothing stored, the empty layout shows and both the list and the manage button are
        // hidden.
        assertEquals(View.VISIBLE, view.emptyLayout.getVisibility());
        assertEquals(View.GONE, view.recyclerView.getVisibility());
        assertEquals(View.GONE, view.selectAllButton.getVisibility());
    }

    /** A stored work has no drawing to repeat: again leaves it shown. */
    @Test
    public void againOnAStoredWorkKeepsItShown() {
        // Opens the result screen for a stored work (type 1) whose bean has no image URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawingActivity.class)
                .putExtra("drawBean", saveWork("cat", null)).putExtra("type", 1);
        DrawingFragment d = (DrawingFragment) start(Robolectric.buildActivity(DrawingActivity.class, intent))
                .getSupportFragmentManager().findFragmentById(R.id.content);
        d.viewBinding.againButton.performClick();
        assertEquals(View.VISIBLE, d.viewBinding.resultLayout.getVisibility());
    }

    /** A work kept only at a web address is fetched off the main thread: a slow host does not hold up the list. */
    @Test
    public void remoteWorkDoesNotHoldUpTheList() throws Exception {
        // Port 0 picks a free port. The socket takes the connection but never replies, so a fetch
        // from it blocks until it times out.
        try (ServerSocket slowHost = new ServerSocket(0)) { // takes the connection, answers nothing
            DrawBean work = new DrawBean();
            work.setImageUrl("http://127.0.0.1:" + slowHost.getLocalPort() + "/w.png");
            work.setWidth(1024);
            work.setHeight(1024);
            openWorks(); // the first opening loads the classes, so only the list is timed below
            DrawBeanStore.save(work);
            long begin = System.nanoTime();
            // The second opening builds a new list, and laying out row 0 binds the remote image;
            // that is the part being timed.
            item(openWorks().viewBinding.recyclerView, 0, R.id.ivImage);
            // The limit is 5 seconds, expressed in nanoseconds.
            assertTrue(System.nanoTime() - begin < 5_000_000_000L);
        }
    }

    @Test
    public void tappingAWorkOpensItsResult() throws Exception {
        saveWork("cat", null);
        // Saved after "cat", so it is the newest and is shown at position 0.
        DrawBean newest = saveWork("dog", null);
        PicRecordFragment fragment = openWorks();
        assertEquals(View.GONE, fragment.viewBinding.emptyLayout.getVisibility());
        assertEquals("管理", fragment.viewBinding.selectAllButton.getText().toString());
        assertEquals(2, fragment.recordAdapter.getItemCount());

        item(fragment.viewBinding.recyclerView, 0, R.id.ivImage).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(DrawingActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the image starts DrawingActivity in type 1 with the work's title in mName.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals("dog", intent.getStringExtra("mName"));
        DrawingActivity drawing = start(Robolectric.buildActivity(DrawingActivity.class, intent));
        shadowOf(Looper.getMainLooper()).idle();
        // The result screen receives a bean equal to the newest saved work.
        assertEquals(newest, ((DrawingFragment) drawing.getSupportFragmentManager().findFragmentById(R.id.content)).drawBean);
    }

    @Test
    public void selectAllInvertAndDeleteRemoveTheChosenWorks() throws Exception {
        saveWork("a", null);
        saveWork("b", null);
        // Saved last, so it sits at position 0 and is the row checked below.
        DrawBean chosen = saveWork("c", "https://oss.example/c.png");
        PicRecordFragment fragment = openWorks();
        FragmentRecordBinding view = fragment.viewBinding;
        TextView button = view.selectAllButton;

        // The manage button cycles its label: the first click enters selection mode with cancel
        // shown and delete hidden, the second selects all three and shows delete, and the third
        // clears the selection again.
        button.performClick();
        assertEquals("全选", button.getText().toString());
        assertEquals(View.VISIBLE, view.cancelButton.getVisibility());
        assertEquals(View.GONE, view.deleteButton.getVisibility());
        button.performClick();
        assertEquals("反选", button.getText().toString());
        assertEquals(3, fragment.recordAdapter.getSelectedRecords().size());
        assertEquals(View.VISIBLE, view.deleteButton.getVisibility());
        button.performClick();
        assertEquals("全选", button.getText().toString());
        assertTrue(fragment.recordAdapter.getSelectedRecords().isEmpty());
        assertEquals(View.GONE, view.deleteButton.getVisibility());

        // Checking row 0 selects the newest work, chosen, which is enough to show the delete
        // button.
        item(view.recyclerView, 0, R.id.ivCheckState).performClick();
        assertEquals(View.VISIBLE, view.deleteButton.getVisibility());
        // Declining the dialog leaves all three records stored.
        confirmDelete(fragment, false);
        assertEquals(3, DrawBeanStore.queryAll().size());
        confirmDelete(fragment, true);
        List<DrawBean> left = DrawBeanStore.queryAll();
        assertEquals(2, left.size());
        assertFalse(left.contains(chosen));
        // After the delete, the adapter drops the row and selection mode stays on with its label
        // reset and delete hidden.
        assertEquals(2, fragment.recordAdapter.getItemCount());
        assertEquals("全选", button.getText().toString());
        assertEquals(View.GONE, view.deleteButton.getVisibility());
    }

    @Test
    public void cancelLeavesTheWorksAndDeletingAllShowsEmptyState() throws Exception {
        saveWork("a", null);
        saveWork("b", "https://oss.example/b.png");
        PicRecordFragment fragment = openWorks();
        FragmentRecordBinding view = fragment.viewBinding;
        view.selectAllButton.performClick();
        view.selectAllButton.performClick();
        // Cancel after select-all leaves selection mode, clears the selection and hides each row's
        // check box, deleting nothing.
        view.cancelButton.performClick();
        assertEquals("管理", view.selectAllButton.getText().toString());
        assertEquals(View.GONE, view.cancelButton.getVisibility());
        assertEquals(View.GONE, view.deleteButton.getVisibility());
        assertTrue(fragment.recordAdapter.getSelectedRecords().isEmpty());
        assertEquals(View.GONE, item(view.recyclerView, 0, R.id.ivCheckState).getVisibility());
        assertEquals(2, DrawBeanStore.queryAll().size());

        // Entering selection mode and then selecting all covers both works, so the delete empties
        // the store and the empty state returns.
        view.selectAllButton.performClick();
        view.selectAllButton.performClick();
        confirmDelete(fragment, true);
        assertTrue(DrawBeanStore.queryAll().isEmpty());
        assertEquals(View.VISIBLE, view.emptyLayout.getVisibility());
        assertEquals(View.GONE, view.selectAllButton.getVisibility());
    }

    private PictureAllActivity openPicker(ArrayList<ImageFile> chosen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureAllActivity.class);
        // Works already picked are passed in under this key and show as selected.
        if (chosen != null) intent.putParcelableArrayListExtra("ParcelableArrayList", chosen);
        PictureAllActivity picker = start(Robolectric.buildActivity(PictureAllActivity.class, intent));
        // Waits until the grid has at least one image, so callers insert images first.
        StandInServer.await(() -> picker.viewBinding.videoRecyclerView.getAdapter().getItemCount() > 0);
        return picker;
    }

    private void insertImage(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void pickerSwitchesFoldersAndReturnsTheChosenImage() throws Exception {
        insertImage(image("Camera", "1.png"));
        insertImage(image("Screenshots", "2.png"));
        String chosen = image("Camera", "3.png");
        insertImage(chosen);
        PictureAllActivity picker = openPicker(null);
        RecyclerView grid = picker.viewBinding.videoRecyclerView;
        // The grid starts with all three images.
        assertEquals(3, grid.getAdapter().getItemCount());

        picker.findViewById(R.id.ll_folder).performClick();
        View folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView folderList = folders.findViewById(R.id.rv_folder);
        // Three entries: the all-images entry at position 0 and one per folder, with Camera at
        // position 1.
        assertEquals(3, folderList.getAdapter().getItemCount());
        TextView camera = (TextView) item(folderList, 1, R.id.tv_folder_name);
        assertEquals("Camera", camera.getText().toString());
        ((View) camera.getParent()).performClick();
        assertEquals("Camera", picker.viewBinding.folderText.getText().toString());
        // Camera holds 1.png and 3.png, so the grid shows 2.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Position 0 is 3.png, the newest Camera image. Tapping the thumbnail opens the preview
        // dialog with that path rather than selecting it.
        item(grid, 0, R.id.iv_thumbnail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.dialogImg.isAdded());
        assertEquals(chosen, picker.dialogImg.imagePath);
        picker.dialogImg.dismiss();
        // tv_select is the control that selects; the selection must persist when the folder
        // changes.
        item(grid, 0, R.id.tv_select).performClick();
        picker.findViewById(R.id.ll_folder).performClick();
        ((View) item(folderList, 0, R.id.tv_folder_name).getParent()).performClick();
        assertEquals("全部", picker.viewBinding.folderText.getText().toString());
        assertEquals(3, grid.getAdapter().getItemCount());
        // Back in the all-images folder, 3.png is still at position 0 and shows the selected
        // label.
        assertEquals("已选", ((TextView) item(grid, 0, R.id.tv_select)).getText().toString());
        picker.viewBinding.doneLayout.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The chosen images come back under this key.
        ArrayList<ImageFile> result = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("ResultPickVideo");
        assertEquals(chosen, result.get(0).getPath());
    }

    @Test
    public void pickerTakesExactlyOneImage() throws Exception {
        String first = image("Camera", "1.png");
        insertImage(first);
        insertImage(image("Camera", "2.png"));
        PictureAllActivity picker = openPicker(null);
        // Done with nothing selected shows a toast and keeps the picker open.
        picker.viewBinding.doneLayout.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        RecyclerView grid = picker.viewBinding.videoRecyclerView;
        item(grid, 0, R.id.tv_select).performClick();
        // A second selection goes past the limit of one, so it is refused and row 1 keeps the
        // unselected label.
        item(grid, 1, R.id.tv_select).performClick();
        assertEquals("最多只能选择1张", ShadowToast.getTextOfLatestToast());
        assertEquals("选择", ((TextView) item(grid, 1, R.id.tv_select)).getText().toString());

        ArrayList<ImageFile> before = new ArrayList<>();
        // Preselects 1.png, which sits at position 1 because 2.png is newer.
        before.add(new ImageFile(first));
        PictureAllActivity again = openPicker(before);
        assertEquals("已选", ((TextView) item(again.viewBinding.videoRecyclerView, 1, R.id.tv_select)).getText().toString());
        // With one image already preselected, selecting another hits the same limit.
        item(again.viewBinding.videoRecyclerView, 0, R.id.tv_select).performClick();
        assertEquals("最多只能选择1张", ShadowToast.getTextOfLatestToast());
    }
}
