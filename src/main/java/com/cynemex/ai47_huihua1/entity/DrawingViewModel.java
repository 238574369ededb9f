/*
 * Runs one AI drawing request from start to finish on a background thread and hands the results,
 * or an error message, to two callbacks. accessAIImage first uploads up to two local input images
 * to an OSS bucket and writes their public URLs into the request bean. It then calls aiPicture,
 * which submits the task and polls for its result. For each result image, aiPicture downloads it,
 * watermarks it, saves it to the image cache path and stores the saved bean through DrawBeanStore.
 * The batch of beans reaches SingleLiveEvent on the main thread, and any error text reaches
 * SingleLiveEvent2. The worker checks a static flag between blocking steps so it can stop early,
 * and static upload names let deleteOSSFile remove the latest uploads later.
 */
package com.cynemex.ai47_huihua1.entity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.database.DrawBeanStore;
import com.cynemex.ai47_huihua1.net.BaseDto;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.DataResponse;
import com.cynemex.ai47_huihua1.net.HttpUtils;
import com.cynemex.ai47_huihua1.net.common.CommonApiService;
import com.cynemex.ai47_huihua1.net.common.vo.AliTokenVO;
import com.cynemex.ai47_huihua1.net.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.ClientConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.util.AiDrawApi;
import app.util.BitmapTextUtils;
import app.util.ImageCachePath;

/**
 * Each instance holds only its two callbacks; the flag and the upload names are static, so every
 * instance shares them.
 */
public class DrawingViewModel {
    /**
     * The worker checks this around each network call, sleep, save and loop pass; once it is true,
     * the worker returns without emitting anything more. It is volatile so the io thread sees a
     * change made on another thread.
     */
    public static volatile boolean mFlagDestory = false;
    /**
     * These are the object names for the two uploads. accessAIImage replaces them with
     * time-prefixed names, and deleteOSSFile deletes whatever names they hold at that moment, so
     * only the latest request's uploads can be removed.
     */
    private static String tempFileName = "test_same_file_name.png";
    private static String tempFileName2 = "test_same_file_name2.png";
    public DrawingViewModel(SingleLiveEvent aiEvent, SingleLiveEvent2 aiErrorEvent){
        this.aiEvent = aiEvent;
        this.aiErrorEvent = aiErrorEvent;
        // Because the flag is static, resetting it here also lets any worker still running from an
        // earlier instance carry on.
        mFlagDestory = false;
    }
    public SingleLiveEvent aiEvent;
    public SingleLiveEvent2 aiErrorEvent;

    /**
     * Runs on the io thread inside accessAIImage's Observable. It submits the task and reads the
     * task id, then polls getTaskResult until the result succeeds, reports FAILED, carries an
     * error_msg, or has no data. It ends with at most one onNext list or one onError; a return
     * caused by the flag emits nothing.
     */
    private static void aiPicture(DrawBean drawBean, ObservableEmitter<List<DrawBean>> e) throws InterruptedException, JSONException {
		if(mFlagDestory){
			return;
		}
        List<DrawBean> list = new ArrayList<>();
        ResultBean resultBean = new ResultBean();

        // This blocking network call submits the request; if the response cannot be parsed, the
        // null bean below leads to the generic error.
        String taskResponse = AiDrawApi.generateByType(drawBean);
		if(mFlagDestory){
			return;
		}
        TaskBean taskBean = GsonUtil.fromJson(taskResponse, TaskBean.class);
        boolean flagError = false;
        if (taskBean == null) {
            e.onError(new Throwable("出错了~~,请稍后再试"));
        } else {
			if(mFlagDestory){
				return;
			}
            TaskBean.DataDTO taskBeanData = taskBean.getData();
            // Two response shapes are accepted: the task id sits under data or under output, and
            // each poll result below uses the same fallback.
            if (taskBeanData == null) {
                taskBeanData = taskBean.getOutput();
            }
            if (taskBeanData != null && !TextUtils.isEmpty(taskBeanData.getTask_id())) {
                drawBean.setTask_id(taskBeanData.getTask_id());
                drawBean.setRequest_id(taskBean.request_id);
                String taskId = taskBeanData.getTask_id();
                // resultBean starts empty, so dto is null here and the loop always runs at least
                // once.
                ResultBean.DataDTO dto = resultBean.getData();
                // The loop continues while there is no data yet, or while the task has neither
                // succeeded nor produced an error_msg. For example, a poll that is not successful
                // and has an empty error_msg leads to another wait, while a poll whose isSuccess()
                // is true is processed inside the loop and then ends it.
                while (dto == null || (!dto.isSuccess() && TextUtils.isEmpty(resultBean.getError_msg()))) {
					if(mFlagDestory){
						return;
					}
                    // The wait comes before every poll, including the first, so successive polls
                    // are at least 1.5 s apart.
                    Thread.sleep(1500);
                    String jsonResult2 = AiDrawApi.getTaskResult(taskId);
					if(mFlagDestory){
						return;
					}
                    LogUtils.d("lhp",  jsonResult2);
                    resultBean = GsonUtil.fromJson(jsonResult2, ResultBean.class);
                    // A missing body becomes an empty bean, whose null data and output end the
                    // request with the generic error just below.
                    if (resultBean == null) {
                        resultBean = new ResultBean();
                    }
                    dto = resultBean.getData();
                    if (dto == null) {
                        dto = resultBean.getOutput();
                    }
                    if (dto == null) {
                        e.onError(new Throwable("出错了~~,请稍后再试"));
                        return;
                    } else {
                        // FAILED leaves the loop with the list still empty, which sends control to
                        // the error report after the loop.
                        if ("FAILED".equals(dto.getTask_status())) {
                            break;
                        }
                        if (dto.isSuccess()) {
                            List<ResultBean.DataDTO.SubTaskResultListDTO> resultListDTO = dto.getSub_task_result_list();
                            if (resultListDTO == null) {
                                resultListDTO = dto.getResults();
                            }
                            if (resultListDTO == null || resultListDTO.isEmpty()) {
                                //没有子任务结果时清空状态，交给后面的错误提示处理
                                dto.setTask_progress(0);
                                dto.setTask_status("");
                                resultBean.setError_msg("");
                                break;
                            }
                            // Each sub-task carries either a direct url or a final_image_list of
                            // img_url entries; both paths produce one bean per non-empty URL.
                            for (int i = 0; i < resultListDTO.size(); i++) {
								if(mFlagDestory){
									return;
								}
                                String url = resultListDTO.get(i).getUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    // Each image gets its own copy of the request bean.
                                    drawBean = copyOf(drawBean);
                                    drawBean.setImageUrl(url);
                                    drawBean.setTime(System.currentTimeMillis());
                                    // The bean joins the list before its download, so it is
                                    // emitted even when the image cannot be fetched or saved; only
                                    // a successful save writes it to DrawBeanStore.
                                    list.add(drawBean);
                                    //下载图片、加水印并保存，保存成功后入库
                                    InputStream stream = getImageStream(url);
                                    Bitmap bitmap = ImageUtils.getBitmap(stream);
                                    CloseUtils.closeIOQuietly(stream);
                                    bitmap = addWatermark(bitmap);
                                    // The path is set on the bean before saving, so the stored
                                    // record points at the written file.
                                    String path = ImageCachePath.getDefaultImageCachePath();
                                    drawBean.setImagePath(path);//赋值路径
                                    boolean succ = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
									if(mFlagDestory){
										return;
									}
                                    if(succ){
                                        DrawBeanStore.save(drawBean);
                                    }
                                } else {
                                    List<ResultBean.DataDTO.SubTaskResultListDTO.FinalImageListDTO> finalImageListDTOS = resultListDTO.get(i).getFinal_image_list();
									if(mFlagDestory){
										return;
									}
                                    // A sub-task with neither a url nor any final images adds
                                    // nothing.
                                    if(finalImageListDTOS == null || finalImageListDTOS.isEmpty()){
                                        continue;
                                    }
                                    for(int iFinal = 0; iFinal < finalImageListDTOS.size(); iFinal++){
										if(mFlagDestory){
											return;
										}
                                        String url2 = finalImageListDTOS.get(iFinal).getImg_url();
                                        if (!TextUtils.isEmpty(url2)) {
                                            // Copying again from the previous copy still gives
                                            // separate beans, because the URL, time and path are
                                            // overwritten for each image.
                                            drawBean = copyOf(drawBean);
                                            drawBean.setImageUrl(url2);
                                            drawBean.setTime(System.currentTimeMillis());
                                            list.add(drawBean);
                                            InputStream stream = getImageStream(url2);
                                            Bitmap bitmap = ImageUtils.getBitmap(stream);
                                            CloseUtils.closeIOQuietly(stream);
                                            bitmap = addWatermark(bitmap);
                                            String path = ImageCachePath.getDefaultImageCachePath();
                                            drawBean.setImagePath(path);//赋值路径
                                            boolean succ = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
											if(mFlagDestory){
												return;
											}
                                            if(succ){
                                                DrawBeanStore.save(drawBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Control reaches here after a success, a FAILED status, an error_msg, or the
                // empty-result branch; only a success that yielded at least one URL gives a
                // non-empty list.
                if (!list.isEmpty()) {
                    e.onNext(list);
                } else {
                    flagError = true;
                }
            } else {
                // When there is no task id, the submit response's own error_msg becomes the
                // message.
                e.onError(new Throwable(taskBean.getError_msg()));
            }
        }

        // For an empty list, the report prefers the first sub-task's error message and otherwise
        // uses the result bean's own error text; a result with neither data nor output gets the
        // generic message.
        if(flagError){
			if(mFlagDestory){
				return;
			}
            ResultBean.DataDTO dto = resultBean.getData();
            if (dto == null) {
                dto = resultBean.getOutput();
            }
            if (dto == null) {
                e.onError(new Throwable("出错了~~,请稍后再试"));
            } else {
                List<ResultBean.DataDTO.SubTaskResultListDTO> resultListDTO = dto.getSub_task_result_list();
                // Only the first entry of sub_task_result_list is checked here; the results
                // fallback used during polling is not consulted.
                if(resultListDTO != null && !resultListDTO.isEmpty() && !TextUtils.isEmpty(resultListDTO.get(0).getSub_task_error_msg())){
                    String err = resultListDTO.get(0).getSub_task_error_msg();
                    e.onError(new Throwable(err));
                }else {
                    e.onError(new Throwable(""+resultBean.getBaiduErrorMsg()));
                }
            }
        }
    }

    /**
     * A separate bean with the same fields, so each result image keeps its own URL and path.
     */
    private static DrawBean copyOf(DrawBean drawBean) throws JSONException {
        DrawBean copy = new DrawBean();
        // The copy is a round trip through toJSON and fromJSON, so it carries only the fields
        // those two methods handle.
        copy.fromJSON(drawBean.toJSON());
        return copy;
    }

    /**
     * Stamps a white text label through BitmapTextUtils; any exception is swallowed, and null is
     * returned and passed on to the save step.
     */
    private static Bitmap addWatermark(Bitmap bitmap) {
        Bitmap marked = null;
        try {
            marked = BitmapTextUtils.addWatermark(bitmap, "AI生成", 6, Color.WHITE, 2, 2);
        } catch (Exception e) {
        }
        return marked;
    }

    /**
     * Starts an asynchronous delete of fileDir/objectName in the token's bucket and returns at
     * once; the outcome is only logged, and a null token does nothing.
     */
    public static void deleteOssFile(AliTokenVO aliTokenVO, String objectName){
        if(aliTokenVO == null){
            return;
        }
        OSS oss = getOss(aliTokenVO);

        // The key is built as fileDir, separator, name, the same shape of key used when uploading.
        DeleteObjectRequest forBak = new DeleteObjectRequest(aliTokenVO.getBucketName(), aliTokenVO.getFileDir()+ File.separator + objectName);
        oss.asyncDeleteObject(forBak, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest deleteObjectForBakRequest, DeleteObjectResult deleteObjectForBakResult) {
                Log.d("asyncDeleteObject", "success!");
            }
            @Override
            public void onFailure(DeleteObjectRequest deleteObjectForBakRequest, ClientException clientException, ServiceException serviceException) {
                // Request exception.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                // Service exception.
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Returns the body stream only on HTTP 200, with 5 s connect and read timeouts; returns null
     * on any other status or on an IOException. The caller closes the stream.
     */
    private static InputStream getImageStream(String path) {

        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            if (code == 200) {
                return conn.getInputStream();
            }
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a new client on every call; OSSAuthCredentialsProvider fetches credentials from the
     * token URL.
     */
    @NonNull
    private static OSS getOss(AliTokenVO aliTokenVO) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(aliTokenVO.getGetTokenUrl());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        return new OSSClient(MyApplication.getInstance(), aliTokenVO.getEndPoint(), credentialProvider, conf);
    }

    /**
     * Blocking upload of savePath. Returns false when there is no token or no path; client and
     * service errors are rethrown unchecked, which ends the stream through onError.
     */
    private static boolean uploadOssFile(AliTokenVO aliTokenVO, String savePath, String objectName) {
        if (aliTokenVO == null) {
            return false;
        }
        OSS oss = getOss(aliTokenVO);
        if (!TextUtils.isEmpty(savePath)) {
            // objectName is the full object key, fileDir/name, and the bucket comes from the
            // token.
            PutObjectRequest put = new PutObjectRequest(aliTokenVO.getBucketName(), objectName, Uri.fromFile(new File(savePath)));
            // 设置是否支持crc64校验。
            put.setCRC64(OSSRequest.CRC64Config.YES);
            try {
                LogUtils.d(oss.putObject(put).getETag());
                return true;
            } catch (ClientException | ServiceException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /**
     * Error callback, called on the main thread with the message of the Throwable that ended the
     * stream.
     */
    public interface SingleLiveEvent2 {
        void callbackError(String err);
    }

    /**
     * Starts the pipeline and returns at once: the body runs on the io scheduler and the callbacks
     * fire on the main thread. The caller's drawBean is updated in place with the uploaded URLs
     * before generation, and onSubscribe keeps no Disposable, so the static flag is the only stop
     * signal in this code.
     */
    public void accessAIImage(DrawBean drawBean) {
        //加强上传文件名的唯一性
        tempFileName = System.currentTimeMillis() + "test_same_file_name.png";
        tempFileName2 = System.currentTimeMillis() + "test_same_file_name2.png";
        // The worker keeps this request's names even if another request changes the fields.
        String fileName = tempFileName;
        String fileName2 = tempFileName2;
        Observable.create((ObservableEmitter<List<DrawBean>> e) -> {
                DataResponse<AliTokenVO> dataResponse = null;
                if (!TextUtils.isEmpty(drawBean.getImagePath())) {
                    // A token is fetched here only when there is a first input image.
                    dataResponse = HttpUtils.getInstance().getService(CommonApiService.class).getAliToken(new BaseDto());
					if(mFlagDestory){
						return;
					}
                    if (dataResponse.success()) {
                        AliTokenVO data = dataResponse.getData();
                        // The token is cached so that deleteOSSFile can later build a client; only
                        // this branch caches it.
                        CacheUtils.setAliToken(data);
                        // The public URL is the bucket host from ApiHosts, then fileDir, then the
                        // file name; the upload key is fileDir/fileName. For example, fileDir img
                        // gives the key img/123test_same_file_name.png, so the URL and the key
                        // name the same object.
                        String ossImage = com.cynemex.ai47_huihua1.net.ApiHosts.ossBucket(data.getBucketName(), data.getEndPoint()) + File.separator+  data.getFileDir() + File.separator;
                        ossImage = ossImage + fileName;
                        boolean success = uploadOssFile(data, drawBean.getImagePath(), data.getFileDir() + File.separator + fileName);
						if(mFlagDestory){
							return;
						}
                        // If the upload returns false, the bean's URL is left unchanged and
                        // generation still goes ahead.
                        if (success) {
                            drawBean.setImageUrl(ossImage);
                        }
                    }
                }

                // For the second input image, the token response from the first branch is reused
                // if one was fetched; otherwise a new one is requested.
                if (!TextUtils.isEmpty(drawBean.getImagePath2())) {
                    if(dataResponse == null){
                        dataResponse = HttpUtils.getInstance().getService(CommonApiService.class).getAliToken(new BaseDto());
                    }
					if(mFlagDestory){
						return;
					}
                    if (dataResponse.success()) {
                        AliTokenVO data = dataResponse.getData();
                        String ossImage = com.cynemex.ai47_huihua1.net.ApiHosts.ossBucket(data.getBucketName(), data.getEndPoint()) + File.separator+  data.getFileDir() + File.separator;
                        ossImage = ossImage + fileName2;
                        boolean success = uploadOssFile(data, drawBean.getImagePath2(), data.getFileDir() + File.separator + fileName2);
						if(mFlagDestory){
							return;
						}
                        if (success) {
                            drawBean.setImageUrl2(ossImage);
                        }
                    }
                }

                // Generation runs even when no image was uploaded or an upload returned false.
                if(!mFlagDestory){
                    aiPicture(drawBean, e);
                }
                // Early returns skip this line, leaving the observer with no terminal event; after
                // an onError from aiPicture, the emitter ignores this call.
                e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DrawBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable's message is passed on; a null message arrives as the text null
                // because of the string concatenation.
                aiErrorEvent.callbackError(""+e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<DrawBean> list) {
                // The whole batch is delivered at once; aiPicture emits at most one list per
                // request.
                aiEvent.callback(list);
            }
        });
    }

    /**
     * Deletes the two upload names assigned most recently, from the cached token's bucket. It does
     * nothing when no token is cached or the token has no token URL, which getOss needs for
     * credentials. Both deletes run even if only one image was uploaded.
     */
    public void deleteOSSFile() {
        AliTokenVO aliTokenVO = CacheUtils.getAliToken();
        if (aliTokenVO == null || TextUtils.isEmpty(aliTokenVO.getGetTokenUrl())) {
            return;
        }
        deleteOssFile(aliTokenVO, tempFileName);
        deleteOssFile(aliTokenVO, tempFileName2);
    }

    /**
     * Success callback, called on the main thread with the beans from one request.
     */
    public interface SingleLiveEvent {
        void callback(List<DrawBean> list);
    }

}
