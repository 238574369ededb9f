/*
 * Shows one AI-generated image: either a stored image passed in (type 1) or a new one requested
 * through DrawingViewModel (any other type), then lets the user save, share, delete or regenerate
 * it. In generate mode, startGenerating switches the layouts to the loading state and calls
 * accessAIImage. The view model's success callback calls loadPreview, which records the result in
 * drawBeans and clears savedFile; its error callback shows the message. saveImages writes
 * drawBeans to PNG files on an IO thread and sets savedFile, which later save and share clicks
 * reuse. The destroyed flag stops callbacks that arrive after onDestroy from touching the views.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.entity.DrawingViewModel;
import com.cynemex.ai47_huihua1.entity.EventRefresh;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.MediaSaver;
import app.util.ToastUtils2;

/**
 * Layout visibility also serves as state: a visible loadingLayout is what isGenerating reports to
 * the host activity.
 */
public class DrawingFragment extends BaseFragment<FragmentAiDrawingResultBinding> implements View.OnClickListener {
    /**
     * Input for generation and the image shown in type 1; onSaveInstanceState stores it and
     * onCreate restores it.
     */
    public DrawBean drawBean;
    public DrawingViewModel viewModel;
    /**
     * Read from the "mType" argument; 1 means display an existing image, any other value starts
     * generation.
     */
    public int drawType;
    public String drawName;
    /**
     * Created on demand by getDisposables; onDestroy disposes it and sets it back to null.
     */
    public CompositeDisposable disposables;

    /**
     * Last file written by saveImages; save and share reuse it while it still exists on disk and
     * loadPreview has shown no other result since.
     */
    public File savedFile;
    /**
     * Set in onDestroy; both view model callbacks return at once when it is true.
     */
    public boolean destroyed;
    /**
     * Result list of the last loadPreview call, null until one runs with a non-empty list; save
     * and delete act on every entry.
     */
    public List<DrawBean> drawBeans;


    /**
     * The argument keys ("mType", "mName") differ from the activity's intent keys, so initData
     * must read these names.
     */
    public static DrawingFragment newInstance(DrawBean drawBean, int type, String name) {
        Bundle args = new Bundle();
        args.putParcelable("drawBean", drawBean);
        args.putInt("mType", type);
        args.putString("mName", name);
        DrawingFragment fragment = new DrawingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "drawBean" argument leaves drawBean unchanged, for example at the value
        // onCreate restored.
        if (getArguments() != null) {
            DrawBean data = getArguments().getParcelable("drawBean");
            drawType = getArguments().getInt("mType", 0);
            drawName = getArguments().getString("mName");
            if (data != null) {
                drawBean = data;
            }
        }
        viewBinding.titleText.setText(drawName);
        // Type 1 shows an existing image and never creates viewModel, so startGenerating (and with
        // it the again button) returns at once in this mode.
        if (drawType == 1) {
            viewBinding.loadingLayout.setVisibility(View.GONE);
            viewBinding.resultLayout.setVisibility(View.VISIBLE);
            viewBinding.returnButton.setVisibility(View.GONE);
            List<DrawBean> mData = new ArrayList<>();
            mData.add(drawBean);
            loadPreview(mData);
        } else {
            try {
                // A formatting failure only logs a stack trace, so setup continues.
                viewBinding.timeText.setText(AppUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 初始化 ViewModel
            viewModel = new DrawingViewModel(new DrawingViewModel.SingleLiveEvent() {
                @Override
                public void callback(List<DrawBean> mData) {
                    // 处理 ViewModel 的回调
                    try {
                        if (destroyed) return;
                        // Posted only on success, before the views change, so listeners hear of a
                        // new result even if a later view update throws.
                        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH27));
                        viewBinding.errorLayout.setVisibility(View.GONE);
                        viewBinding.loadingLayout.setVisibility(View.GONE);
                        viewBinding.cancelButton.setVisibility(View.GONE);
                        viewBinding.timeText.setText(AppUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        viewBinding.timeText.setVisibility(View.VISIBLE);
                        viewBinding.resultLayout.setVisibility(View.VISIBLE);
                        // 显示生成结果
                        loadPreview(mData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new DrawingViewModel.SingleLiveEvent2() {
                @Override
                public void callbackError(String errorMessage) {
                    // 显示错误信息
                    try {
                        if (destroyed) return;
                        viewBinding.timeText.setVisibility(View.GONE);
                        viewBinding.errorLayout.setVisibility(View.VISIBLE);
                        viewBinding.loadingLayout.setVisibility(View.GONE);
                        viewBinding.cancelButton.setVisibility(View.GONE);
                        viewBinding.resultLayout.setVisibility(View.GONE);
                        viewBinding.errorText.setText(errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Generation starts as soon as the view model exists, with no user action needed.
            startGenerating();
        }
        // Back, cancel and return all go through the activity's back handling, so its
        // confirm-while-generating guard covers each of them.
        viewBinding.backButton.setOnClickListener(this::onBackClick);
        viewBinding.againButton.setOnClickListener(this);
        viewBinding.cancelButton.setOnClickListener(this::onCloseClick);
        viewBinding.returnButton.setOnClickListener(this::onReturnClick);
        viewBinding.saveButton.setOnClickListener(this);
        viewBinding.shareButton.setOnClickListener(this);
        viewBinding.deleteButton.setOnClickListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_result;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Runs only after the type 20 dialog is confirmed; it deletes every entry in drawBeans
            // and then closes the activity.
            case R.id.llDelete:
                // 删除图片逻辑
                PublicDialog publicDialog = PublicDialog.newInstanceOfType(20);
                publicDialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String msg) {
                        // 删除逻辑
                        DrawBeanStore.delete(drawBeans);
                        ToastUtils2.showShortToast(requireActivity(), "删除成功");
                        requireActivity().finish();
                    }
                });
                publicDialog.show(getChildFragmentManager(), "PublicDialog20");
                break;
            // A file that is still on disk is only reported again, so repeated taps do not write
            // duplicates; otherwise the type 21 dialog must be confirmed before saveImages(true).
            case R.id.llSave:
                // 保存到相册逻辑
                if (savedFile != null && savedFile.exists()) {
                    ToastUtils2.showShortToast(requireActivity(), "已保存 " + savedFile.getAbsolutePath());
                } else {
                    // 否则弹窗提示
                    publicDialog = PublicDialog.newInstanceOfType(21);
                    publicDialog.setCallback(new IDialogCallBack() {
                        @Override
                        public void ok(String msg) {
                            // 保存逻辑
                            saveImages(true);
                        }
                    });
                    publicDialog.show(getChildFragmentManager(), "PublicDialog20");
                }
                break;
            // Shares savedFile directly when it exists; otherwise saveImages(false) saves first
            // and shares the new file in onNext.
            case R.id.llShare:
                // 分享逻辑
                if (savedFile != null && savedFile.exists()) {
                    startActivity(IntentUtils.getShareImageIntent(savedFile));
                } else {
                    // 否则先保存再分享
                    saveImages(false);
                }
                break;
            case R.id.tvAgain:
                // 重新生成逻辑
                startGenerating();
                break;
        }
    }

    /**
     * Delegates to the activity, whose onBackPressed decides whether to confirm or leave.
     */
    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onCloseClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onReturnClick(View v) {
        requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset here because the same instance may be created again after an earlier onDestroy set
        // it.
        destroyed = false;
        if (savedInstanceState != null) {
            drawBean = savedInstanceState.getParcelable("drawBean");
        }
    }

    /**
     * mFlagDestory is set on the DrawingViewModel class, not on this fragment's instance, so it is
     * not tied to this viewModel alone.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        DrawingViewModel.mFlagDestory = true;
        super.onDestroy();
        // Disposing stops any save still running, so its observer does not call requireActivity on
        // a detached fragment.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // In type 1 viewModel is null; the resulting exception is caught, so the view is still
        // torn down.
        try {

            viewModel.deleteOSSFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("drawBean", drawBean);
    }

    /**
     * Lazy creation means a subscription made after onDestroy gets a fresh container instead of a
     * null one.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Only the first entry is shown; its local path wins over its URL. A null or empty list leaves
     * drawBeans, savedFile and the image as they were.
     */
    public final void loadPreview(List<DrawBean> mData) {
        if (mData != null && mData.size() > 0) {
            drawBeans = mData;
            // Cleared so that the next save or share writes the new result instead of reusing the
            // previous file.
            savedFile = null;
            String path = mData.get(0).getImagePath();
            if (TextUtils.isEmpty(path)) {
                path = mData.get(0).getImageUrl();
            }
            if (!TextUtils.isEmpty(path)) {
                Glide.with(requireActivity())
                        .load(path)
                        .into(viewBinding.resultImage);
            }
        }
    }

    public boolean isGenerating() {
        // True while generation is in progress.
        return viewBinding.loadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 开始生成图像
     */
    public final void startGenerating() {
        // Null only in type 1, where no view model is built.
        if (viewModel == null) {
            return;
        }
        // Switches to the loading state before the request, so isGenerating is true while it
        // runs.
        viewBinding.timeText.setVisibility(View.GONE);
        viewBinding.cancelButton.setVisibility(View.VISIBLE);
        viewBinding.resultLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.loadingLayout.setVisibility(View.VISIBLE);
        // 启动图片生成过程
        viewModel.accessAIImage(drawBean);
    }

    /**
     * 保存图片
     */
    public final void saveImages(boolean isSave) {
        // The save loop runs on Schedulers.io(), and the results come back on the main thread for
        // toasts and the share intent.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> savedPaths = new ArrayList<>();
                if (drawBeans != null && drawBeans.size() > 0) {
                    Bitmap bitmap = null;
                    for (int i = 0; i < drawBeans.size(); i++) {
                        DrawBean data = drawBeans.get(i);
                        String path = data.getImagePath();
                        // Falls back to the URL when the local path is empty or the file no longer
                        // exists, e.g. after the user removed it.
                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                            path = data.getImageUrl();
                        }
                        if (!TextUtils.isEmpty(path)) {
                            // A path starting with "http" is read as a network stream; any other
                            // path is decoded as a local file.
                            if (path.startsWith("http")) {
                                bitmap = ImageUtils.getBitmap(AppUtils.openStream(path));
                            } else {
                                bitmap = ImageUtils.getBitmap(path);
                            }
                        }
                        // A new file is made for each entry, so after the loop savedFile points at
                        // the last one written.
                        savedFile = AppUtils.createImageFile(requireActivity(), ".png", "IMG_");

                        if (savedFile != null) {
                            String fileName = savedFile.getAbsolutePath();
                            boolean isOk = ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.PNG);
                            if (isOk) {
                                // Only files that were written successfully are added to the
                                // gallery and to savedPaths.
                                MediaSaver.saveImageToGallery(getActivity(), fileName);
                                savedPaths.add(fileName);
                            } else {
                                // onError ends the save: the emitter takes no event after it.
                                emitter.onError(new Exception("保存失败"));
                                return;
                            }
                        } else {
                            emitter.onError(new Exception("读取文件目录失败"));
                            return;
                        }
                    }
                }
                // With null or empty drawBeans this emits an empty list, so onNext neither shares
                // nor shows a toast.
                emitter.onNext(savedPaths);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel a save that is still running.
                        getDisposables().add(d);
                    }

                    @Override
                    public void onNext(List<String> paths) {
                        LogUtils.d("lhp", paths);
                        // isSave false means the call came from share: only the first saved path
                        // is shared.
                        if (!isSave) {
                            List<File> files = new ArrayList<>();
                            for (int i = 0; i < paths.size(); i++) {
                                files.add(new File(paths.get(i)));
                            }

                            if (!files.isEmpty()) {
                                Intent shareIntent = IntentUtils.getShareImageIntent(files.get(0).getAbsolutePath());
                                startActivity(shareIntent);
                            }
                        } else {
                            if (!paths.isEmpty()) {
                                ToastUtils2.showShortToast(requireActivity(), "已保存 " + paths.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the message from the failing step, either the write failure or the
                        // missing directory.
                        ToastUtils2.showShortToast(requireActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
