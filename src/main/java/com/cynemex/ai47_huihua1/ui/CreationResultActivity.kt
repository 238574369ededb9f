/*
 * Turns the user's text into an image-generation prompt through a streamed AI request, then lets
 * the user copy, share, delete or reuse the result for drawing. init reads the text from the
 * launching intent, and initData optionally audits it before net starts the request. net appends
 * partial chunks to the screen until a final response arrives, then saves a record and notifies
 * history listeners. mNum, exitConfirmed and mFlagOnDes are shared by these callbacks,
 * onBackPressed and onDestroy to decide whether leaving needs confirmation and whether late
 * callbacks are ignored.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.util.ToastUtils2
import com.blankj.utilcode.util.IntentUtils
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.MyApplication
import com.cynemex.ai47_huihua1.database.DatabaseSingle
import com.cynemex.ai47_huihua1.database.entity.CreationRecordInfo
import com.cynemex.ai47_huihua1.databinding.ActivityCreationResultBinding
import com.cynemex.ai47_huihua1.dialog.DialogTipAi2
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.entity.EventRefresh
import com.cynemex.ai47_huihua1.entity.IDialogCallBack2
import com.cynemex.ai47_huihua1.entity.RefreshEventbus5
import com.cynemex.ai47_huihua1.entity.RefreshHistoryEventBus
import com.cynemex.ai47_huihua1.ext.ensureWriteAndReadPermission
import com.cynemex.ai47_huihua1.ext.toast
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.ai.AiInterface
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum
import com.cynemex.ai47_huihua1.util.DateUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.io.File

class CreationResultActivity : BaseActivity<ActivityCreationResultBinding>() {
    /**
     * Created in init by AppUtils.createImageFile with a .txt suffix.
     */
    var file: File? = null
    /**
     * Set true in onDestroy; the audit and AI callbacks check it and return early so they never
     * touch views after teardown.
     */
    var mFlagOnDes: Boolean = false
    //0:生成中，返回需确认 1:已保存记录 3:直接返回
    private var mNum = 0
    //用户已确认退出
    var exitConfirmed = false

    /**
     * The user's text from EXTRA_DATA; it is sent to the audit and the AI request and stored in
     * the saved record.
     */
    var mSendData: String = ""
    /**
     * Text acted on by copy, share and "use for drawing". During streaming it holds only the
     * latest chunk, and after the final response it holds that response's data.
     */
    private var mData: String = ""
    /**
     * Accumulates streamed chunks for display, e.g. chunks "a " then "cat" show "a cat".
     */
    private var resultData: String = ""
    /**
     * Assigned only in the final-response branch of net, inside a coroutine; the delete handler
     * reads it with !!.
     */
    private var creationRecordInfo: CreationRecordInfo? = null


    companion object {
        /**
         * The string is read back in init under the same "EXTRA_DATA" key and must be non-null
         * there.
         */
        fun startActivity(context: Context, str: String) {
            val intent = Intent(context, CreationResultActivity::class.java)
            intent.putExtra("EXTRA_DATA", str)
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creation_result
    }

    /**
     * Returns true to the base class; init shows an ad through adControl.
     */
    override fun isUserADControl(): Boolean {
        return true
    }

    /**
     * The audit callback is handled through runOnUiThread before touching views. Results 1 and -2
     * both continue to net, -1 shows a tip dialog, and any other code does nothing.
     */
    private fun auditText() {
        AiInterface.contextAudit(mSendData) { result ->
            if (mFlagOnDes) {
                return@contextAudit
            }
            runOnUiThread(
                Runnable {
                    when (result) {
                        -2 -> {
                            net()
                        }

                        -1 -> {
                            val tipDialog = DialogTipAi2.newTextInstance()
                            tipDialog.setCallback {
                                exitConfirmed = true
                                // mNum 3 makes onBackPressed call super instead of showing the
                                // exit confirmation again.
                                mNum = 3
                                onBackPressed()
                            }
                            tipDialog.show(
                                supportFragmentManager,
                                "DialogTipAiFirst" + "222"
                            )
                        }

                        1 -> {
                            net()
                        }
                    }
                }
            )
        }
    }

    private fun initData() {
        // The audit runs only when this config flag is true; a missing flag defaults to false and
        // the request starts directly.
        if (CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.keyName, false)) {
            auditText()
        } else {
            net()
        }
        viewBinding.tvRequest.text = mSendData
    }

    /**
     * Sends mSendData with a fixed system prompt. In onSucceed, codes 0 and 1 are treated as
     * partial chunks and any other code as the final result.
     */
    private fun net() {
        AiInterface.requestResponse3(this, mSendData, "你是位图像生成的提示词专家，你善于改写和润色符合图像生成标准的提示词文本，你能够补充该生成图片的各种相关的提示词的关键文本，比如灯光，摄影感，视角，电影画面，3D，发型，穿着，材质，油画，等等关键词的补充，下面请你根据图像生成的提示词的标准文本，改写下面的文本内容，不要做其他描述或解释任何其他无关的内容", object : AiInterface.Listener4 {
            override fun onComplete() {}

            override fun onError(code: Int, data: String) {
                if (mFlagOnDes) {
                    return
                }
                // After the user confirmed leaving, a failure from the cancelled call stays
                // silent; otherwise it toasts and sets mNum 3 so onBackPressed leaves without
                // asking.
                if (!exitConfirmed) {
                    ToastUtils2.showShortToast(
                        this@CreationResultActivity,
                        "生成失败,"+data
                    )
                    mNum = 3
                    onBackPressed()
                }
            }

            override fun onSucceed(code: Int, data: String) {
                // Covers the window after finish() but before onDestroy has set mFlagOnDes.
                if (isFinishing) {
                    return
                }
                if (code == 0 || code == 1) {
                    if (mFlagOnDes) {
                        return
                    }
                    resultData += data
                    mData = data
                    viewBinding.tvResult.text = resultData
                    // Posted so the scroll runs after the new text has been laid out.
                    viewBinding.scrollView.post {
                        viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                } else {
                    if (mFlagOnDes) {
                        return
                    }
                    // The final branch replaces the shown text with data rather than appending to
                    // resultData.
                    mData = data
                    viewBinding.tvResult.text = mData
                    viewBinding.linFinish.visibility = View.VISIBLE
                    viewBinding.tvDone.visibility = View.VISIBLE

                    // creationRecordInfo is assigned inside this coroutine. The code after the
                    // launch does not wait for it, so the record may still be null there.
                    lifecycleScope.launch {
                        //保存记录
                        creationRecordInfo = CreationRecordInfo(
                            MyApplication.getInstance().activityCode,
                            "生成描述词",
                            mSendData,
                            data,
                            System.currentTimeMillis(),
                            CacheUtils.getUserPassword().userName,
                            "",
                            "",
                            ""
                        )
                        DatabaseSingle.getInstance().db.creationRecordInfoDao()
                            .insert(creationRecordInfo!!)
                    }
                    try {
                        val date_s: String = DateUtil.formatDate(
                            DateUtil.toDate(System.currentTimeMillis()), "yyyy-MM-dd"
                        )
                        val currentDateStr = DateUtil.formatDate(
                            DateUtil.toDate(System.currentTimeMillis()), "yyyy-MM-dd"
                        )
                        // Both strings format the current day, so they match unless midnight
                        // passes between the two calls. In that case the time is shown as HH:mm
                        // through AppUtils.formatTime.
                        if (DateUtil.stringEquals(currentDateStr, date_s)) {
                            //与当前日期相同
                            viewBinding.tvTime.text = AppUtils.formatTime(
                                System.currentTimeMillis(),
                                DateUtil.formatDate(
                                    Date(System.currentTimeMillis()),
                                    "HH:mm"
                                )
                            )
                        } else {
                            val date = DateUtil.toDate(System.currentTimeMillis())
                            val dateText = DateUtil.formatDate(date, "MM-dd HH:mm")
                            viewBinding.tvTime.text = dateText
                        }
                    } catch (e: java.lang.Exception) {
                        // A formatting failure only leaves tvTime unset; the refresh event and
                        // mNum update below still run.
                        e.printStackTrace()
                    }
                    EventBus.getDefault().post(RefreshHistoryEventBus())
                    // mNum 1 stops onBackPressed from asking for confirmation and makes onDestroy
                    // post EventRefresh.
                    mNum = 1
                }
            }

            override fun onToLongError() {
            }
        })
    }

    /**
     * The delete, keyed by record.time, runs in a coroutine. The toast and finish happen at once
     * without waiting for it.
     */
    fun deleteItem(record: CreationRecordInfo) {
        lifecycleScope.launch {
            DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(record.time)
        }
        ToastUtils2.showShortToast(this, "删除成功")
        finish()
    }

    override fun init() {
        getCustomTitle("生成描述词")
        // The title bar's close icon goes through onBackPressed so the confirmation logic applies.
        this.findViewById<ImageView>(R.id.imgClickFinish)!!.setOnClickListener { v: View? -> onBackPressed() }
        // Throws if the activity was started without EXTRA_DATA.
        mSendData = intent.getStringExtra(
            "EXTRA_DATA"
        )!!
        file = AppUtils.createImageFile(
            this,
            ".txt", "描述词生成"
        )
        // tvDone only becomes visible with the final result, when mNum is already 1, so it leaves
        // directly.
        viewBinding.tvDone.setOnClickListener { v: View? -> onBackPressed() }
        initData()

        viewBinding.tvExport.setOnClickListener { v: View? ->
            viewBinding.hintLayout.visibility = View.VISIBLE
            // hintLayout stays visible while permission is requested. It is hidden after the share
            // intent starts or when the denial callback runs.
            this@CreationResultActivity.ensureWriteAndReadPermission({
                startActivity(IntentUtils.getShareTextIntent(mData))
                viewBinding.hintLayout.visibility = View.GONE
            },{ viewBinding.hintLayout.visibility = View.GONE })
        }
        viewBinding.tvDelete.setOnClickListener { v: View? ->
            val dialog = PublicDialog.newInstanceOfType(23)
            dialog.setCallback {
                // Deletes the record saved by net and closes the screen.
                deleteItem(creationRecordInfo!!)
            }
            dialog.show(supportFragmentManager, "PublicDialog10")
        }
        viewBinding.tvCopy.setOnClickListener { v: View? ->
            AppUtils.copyToClipboard(this, mData)
            toast("复制成功")
        }
        viewBinding.tvUseDraw.setOnClickListener { v: View? ->
            MyApplication.getInstance().selectedIndex=-1
            MyApplication.getInstance().refreshEvent = RefreshEventbus5(mData)
            // The event is both stored on MyApplication and posted before CreateImgAIModelActivity
            // is started with 1. This screen then finishes.
            EventBus.getDefault().post(MyApplication.getInstance().refreshEvent)
            MyApplication.getInstance().selectedPosition = 0
            CreateImgAIModelActivity.startIntent(this@CreationResultActivity, 1)
            finish()
        }
        adControl.showAd(viewBinding.adLayout, this)
    }

    override fun onBackPressed() {
        // While generation is still running, leaving asks for confirmation. Confirming sets
        // exitConfirmed so that errors from the cancelled call stay silent.
        if (mNum == 0) {
            // Confirming sets exitConfirmed and finishes; cancel does nothing, so the user stays
            // on the screen.
            val dialog = PublicDialog.newInstanceOfType(6)
            dialog.setTwoWayCallback(object : IDialogCallBack2 {
                override fun ok(txt: String) {
                    exitConfirmed = true
                    finish()
                }

                override fun cancel() {

                }
            })
            dialog.show(supportFragmentManager, "PublicDialog6")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Set first so callbacks arriving during teardown return early.
        mFlagOnDes = true
        // Only posted when a record was saved.
        if (mNum == 1) {
            EventBus.getDefault().post(EventRefresh(EventRefresh.EVENTREFRESH1))
        }
        val mCall = AiInterface.mCall
        if (mCall != null) {
            // Cancels the shared AiInterface.mCall and clears it so no further chunks arrive for
            // this screen.
            mCall.cancel()
            AiInterface.mCall = null
        }
        super.onDestroy()
    }
}
