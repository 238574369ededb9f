/*
 * Lets the user browse device images in a grid, filtered by folder, and returns exactly one chosen
 * image to the caller. init creates the folder helper, then initView reads intent extras and wires
 * the adapter and buttons, then loadData fetches images through a callback. Results are kept in
 * mAll and passed through refreshData, which flattens folders into one list and marks images that
 * are already selected. The adapter's listener keeps mSelectedList current, and the done button
 * returns that list under "ResultPickVideo".
 */
package com.cynemex.ai47_huihua1.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.ToastUtils2;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.VwActivityVideoPickBinding;
import com.cynemex.ai47_huihua1.dialog.DialogImg;
import com.cynemex.ai47_huihua1.util.pickvideo.FileFilter;
import com.cynemex.ai47_huihua1.util.pickvideo.FolderListAdapter;
import com.cynemex.ai47_huihua1.util.pickvideo.FolderListHelper;
import com.cynemex.ai47_huihua1.util.pickvideo.VideoPickAdapter;
import com.cynemex.ai47_huihua1.util.pickvideo.beans.Directory;
import com.cynemex.ai47_huihua1.util.pickvideo.beans.ImageFile;
import com.cynemex.ai47_huihua1.util.pickvideo.callback.FilterResultCallback;
import com.cynemex.ai47_huihua1.util.pickvideo.callback.OnSelectStateListener;
import com.cynemex.ai47_huihua1.util.pickvideo.itemDecoration.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PictureAllActivity extends BaseActivity<VwActivityVideoPickBinding> {

    /**
     * Static, so the value read from the intent in initView also changes what every other instance
     * sees.
     */
    public static int COLUMN_NUMBER = 3;


    private int mMaxNumber;

    //全局变量定义
    private int mFlag = -1;
    private int mCurrentNumber = 0;

    public boolean isNeedFolderList = true;
    public FolderListHelper mFolderHelper;
    private List<Directory<ImageFile>> mAll;

    private VideoPickAdapter mAdapter;

    /**
     * Holds every selected image, including any passed in by the caller; it persists across folder
     * switches so refreshData can mark selections again when the grid is rebuilt.
     */
    private ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    private ArrayList<ImageFile> mList;

    public int mTagPT;

    private void initView() {
        viewBinding.backLayout.setOnClickListener(
                view -> finish()
        );
        // Images the caller already selected are loaded first, so they count toward the limit and
        // appear checked.
        mList = getIntent().getParcelableArrayListExtra("ParcelableArrayList");
        if (mList != null && mList.size() > 0) {
            mSelectedList.addAll(mList);
            mCurrentNumber = mList.size();
        }
        // Selection limit; it defaults to 1 when the extra is absent.
        mMaxNumber = getIntent().getIntExtra("MISNOTCOMELOCAL", 1);

        mTagPT = getIntent().getIntExtra("mTagPT", 0);

        COLUMN_NUMBER = getIntent().getIntExtra("MaxNumber", 3);

        mFlag = getIntent().getIntExtra("NUMBER_FLAG", -1);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_NUMBER);
        viewBinding.videoRecyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.videoRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));

        // The adapter and its listener exist only for flag -1, the default; loadData and the
        // folder listener check the same flag before using mAdapter.
        if (mFlag == -1) {
            mAdapter = new VideoPickAdapter(this, false, mMaxNumber);
            viewBinding.videoRecyclerView.setAdapter(mAdapter);

            if (mList != null && mList.size() > 0) {
                mAdapter.setCurrentNumber(mCurrentNumber);
            }

            mAdapter.setOnSelectStateListener(new OnSelectStateListener<ImageFile>() {


                @Override
                public void OnSelectStateChanged(boolean state, ImageFile file) {
                    if (state) {
                        mSelectedList.add(file);
                        // The counter moves with mSelectedList: it rises by one for each add and
                        // drops by one for each removal.
                        mCurrentNumber = mCurrentNumber + 1;
                    } else {
                        mSelectedList.remove(file);
                        mCurrentNumber = mCurrentNumber - 1;
                    }
                }

                @Override
                public void reset(boolean state, ImageFile file) {
                    // The adapter's reset callback opens a DialogImg for the file's path and keeps
                    // it in a field.
                    dialogImg = DialogImg.newInstance();
                    dialogImg.setImagePath(file.getPath());
                    dialogImg.show(getSupportFragmentManager(), "rvVideoPick");

                }
            });

        }

        viewBinding.doneLayout.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // Exactly one image must be picked; zero, or two or more, shows a toast and
                    // keeps the screen open.
                    if (mSelectedList.size() != 1) {
                        ToastUtils2.showShortToast(this, "请选择图片");
                        return;
                    }
                    intent.putParcelableArrayListExtra("ResultPickVideo", mSelectedList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

        );

        if (isNeedFolderList) {
            viewBinding.folderText.setText("全部");
            // mFolderHelper was created in init before initView runs, so it is non-null here.
            findViewById(R.id.ll_folder).setOnClickListener(view -> mFolderHelper.toggle(viewBinding.pickContainer));

            mFolderHelper.setFolderListListener(new FolderListAdapter.FolderListListener() {
                @Override
                public void onFolderListClick(Directory clickedFolder) {
                    mFolderHelper.toggle(viewBinding.pickContainer);
                    viewBinding.folderText.setText(clickedFolder.getName());

                    if (mFlag == -1) {
                        // an empty path marks the "all" entry
                        if (!TextUtils.isEmpty(clickedFolder.getPath())) {
                            // Folders are matched by path. The first match replaces the grid with
                            // that folder alone and returns; a path with no match leaves the grid
                            // unchanged.
                            for (Directory<ImageFile> main : mAll) {
                                if (main.getPath().equals(clickedFolder.getPath())) {
                                    List<Directory<ImageFile>> temp = new ArrayList<>();
                                    temp.add(main);
                                    refreshData(temp);
                                    return;
                                }
                            }
                        } else {
                            refreshData(mAll);
                        }
                    }
                }
            });
        }
    }

    private void loadData() {
        if (mFlag == -1) {
            FileFilter.getImages(
                    this,
                    new FilterResultCallback<ImageFile>() {
                        @Override
                        public void onResult(List<Directory<ImageFile>> directories) {
                            viewBinding.progressBar.setVisibility(View.GONE);
                            if (isNeedFolderList) {
                                // A pathless "全部" (all) entry goes first, so the click handler can
                                // recognise it by its empty path.
                                List<Directory> list = new ArrayList<>();
                                Directory all = new Directory();
                                all.setName("全部");
                                list.add(all);
                                list.addAll(directories);
                                mFolderHelper.fillData(list);
                            }


                            // mAll keeps every folder so choosing "全部" later restores the full
                            // grid without reloading.
                            mAll = directories;
                            refreshData(directories);
                        }
                    }

            );
        }
    }

    public DialogImg dialogImg;

    private void refreshData(List<Directory<ImageFile>> directories) {
        List<ImageFile> result = new ArrayList<>();
        for (Directory<ImageFile> directory : directories) {
            result.addAll(directory.getFiles());
        }
        for (ImageFile file : mSelectedList) {
            // Relies on ImageFile equality to match a preselected file with its freshly loaded
            // copy; a match gets its selected flag set before the adapter draws it.
            int index = result.indexOf(file);
            if (index != -1) {
                result.get(index).setSelected(true);
            }
        }
        // The limit is applied again each time before new data reaches the adapter.
        mAdapter.setCount(mMaxNumber);
        mAdapter.refresh(result);
    }


    @Override
    public void init() {
        // Order matters: initView uses mFolderHelper, and loadData's callback uses both the helper
        // and the adapter that initView creates.
        mFolderHelper = new FolderListHelper();
        mFolderHelper.initFolderListView(this);
        initView();
        loadData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vw_activity_video_pick;
    }
}
