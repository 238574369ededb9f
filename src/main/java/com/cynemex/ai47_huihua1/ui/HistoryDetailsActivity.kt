package com.cynemex.ai47_huihua1.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.IntentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.MyApplication
import com.cynemex.ai47_huihua1.database.DatabaseSingle
import com.cynemex.ai47_huihua1.database.entity.CreationRecordInfo
import com.cynemex.ai47_huihua1.databinding.ActivityHistoryDetailsBinding
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.entity.RefreshEventbus5
import com.cynemex.ai47_huihua1.entity.SecondaryEventbus
import com.cynemex.ai47_huihua1.ext.ensureWriteAndReadPermission
import com.cynemex.ai47_huihua1.ext.toast
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.util.DateUtil

import app.util.AppUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import java.io.FileOutputStream
import java.util.Date

class HistoryDetailsActivity : BaseActivity<ActivityHistoryDetailsBinding>() {
    val adapter=RecyclerAdapter(R.layout.item_history_details)
    var data = ""
    // Opens the export intent once all-files access has been granted
    private val mySaveActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Launchers must be registered before the activity is started, which is why this is a
            // field initializer. The result is only acted on from Android 11 up, and only if
            // all-files access was really granted; otherwise nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    startActivity(IntentUtils.getShareTextIntent(data))
                }
            }
        }

    private fun deleteItemAll() {
        lifecycleScope.launch{
            // The delete is scoped to the current activity code and user name, so records
            // belonging to other users or codes are kept.
            DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(MyApplication.getInstance().activityCode, CacheUtils.getUserPassword().userName)
            // Other screens are told the history is now empty through the rightIcons event.
            EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
            viewBinding.recyclerView.visibility= View.GONE
            viewBinding.notRelLayout.visibility= View.VISIBLE
            viewBinding.commitImage.visibility= View.GONE
        }
    }

    private fun getData() {
        lifecycleScope.launch {
            val infoCustom =
                DatabaseSingle.getInstance().db.creationRecordInfoDao().getInfoInTypeAll(
                    MyApplication.getInstance().activityCode, CacheUtils.getUserPassword().userName
                )
            // An empty result hides the list and the clear-all button and shows the empty-state
            // layout.
            if (infoCustom.isNotEmpty()) {
                adapter.setNewData(infoCustom.toMutableList())
                viewBinding.recyclerView.visibility= View.VISIBLE
                viewBinding.notRelLayout.visibility= View.GONE
                viewBinding.commitImage.visibility= View.VISIBLE
            } else {
                viewBinding.recyclerView.visibility= View.GONE
                viewBinding.notRelLayout.visibility= View.VISIBLE
                viewBinding.commitImage.visibility= View.GONE
            }
        }
    }


    companion object {
        /**
         * The record is passed as a Parcelable or Serializable extra under the key EXTRA_DATA.
         */
        fun startActivity(context: Context, info: CreationRecordInfo) {
            val intent = Intent(context, HistoryDetailsActivity::class.java)
            intent.putExtra("EXTRA_DATA", info)
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history_details
    }

     override fun init() {
         getCustomTitle("生成记录")
         viewBinding.commitImage.setOnClickListener {
             val newInstanceOfType = PublicDialog.newInstanceOfType(11)
             newInstanceOfType.setCallback {
                 deleteItemAll()
             }
             newInstanceOfType.show(supportFragmentManager, "PublicDialog11")
         }

         viewBinding.recyclerView.layoutManager=LinearLayoutManager(this)
         // The footer is inflated with no parent, so its root layout parameters are not applied.
         val inflate = LayoutInflater.from(this).inflate(R.layout.include_text, null)
         adapter.addFooterView(inflate)
         viewBinding.recyclerView.adapter=adapter
         adapter.addChildClickViewIds(R.id.ivExport, R.id.ivCopy)
         adapter.setOnItemChildClickListener { adapter, view, position ->
             data = (adapter.data[position] as CreationRecordInfo).result
             if (view.id==R.id.ivExport){
                 viewBinding.hintLayout.visibility = View.VISIBLE
                 // The hint layout stays visible while permission is requested and is hidden on
                 // both grant and denial.
                 ensureWriteAndReadPermission(
                     {
                         startActivity(IntentUtils.getShareTextIntent(data))
                         viewBinding.hintLayout.visibility = View.GONE
                     },
                     {
                         viewBinding.hintLayout.visibility = View.GONE
                     }
                 )
             }else if (view.id ==R.id.ivCopy){
                 AppUtils.copyToClipboard(this, data)
                 toast("复制成功")
             }
         }


         getData()

    }

    inner class RecyclerAdapter(layoutResId: Int): BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layoutResId) {
        override fun convert(
            holder: BaseViewHolder,
            position: CreationRecordInfo
        ) {
            holder.setText(R.id.tvContentTitle, position.sendData)
            try {
                // Items are compared by calendar day in yyyy-MM-dd form. A record from today shows
                // its time through formatTime, while older ones show month, day and time. If
                // parsing fails, the time text is left as it was.
                val itemDay = DateUtil.formatDate(DateUtil.toDate(position.time), "yyyy-MM-dd")
                if (DateUtil.stringEquals(
                        DateUtil.formatDate(DateUtil.toDate(System.currentTimeMillis()), "yyyy-MM-dd"),
                        itemDay
                    )
                ) {
                    holder.setText(
                        R.id.tvTime,
                        AppUtils.formatTime(
                            position.time,
                            DateUtil.formatDate(Date(position.time), "HH:mm")
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tvTime,
                        DateUtil.formatDate(
                            DateUtil.toDate(position.time),
                            "MM-dd HH:mm"
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.setText(R.id.tvContent, position.result)

            // The listeners are set again each time a holder is bound, so a recycled view always
            // acts on the record it currently shows.
            holder.getView<LinearLayout>(R.id.deleteLin).setOnClickListener {
                val newInstanceOfType2 = PublicDialog.newInstanceOfType(23)
                newInstanceOfType2.setCallback{
                    deleteItem(position)
                }
                newInstanceOfType2.show(
                    this@HistoryDetailsActivity.supportFragmentManager,
                    "PublicDialog10"
                )
            }
            holder.getView<LinearLayout>(R.id.linYy).setOnClickListener {
                // These application-wide fields hand the chosen result to the creation screen.
                // They are set before that screen starts, and this screen then finishes.
                MyApplication.getInstance().selectedIndex=-1
                MyApplication.getInstance().refreshEvent= RefreshEventbus5(position.result)
                EventBus.getDefault().post(MyApplication.getInstance().refreshEvent)
                MyApplication.getInstance().selectedPosition = 0
                CreateImgAIModelActivity.startIntent(this@HistoryDetailsActivity,1)
                finish()
            }
        }
    }

    fun deleteItem(position: CreationRecordInfo){
        lifecycleScope.launch {
            // Records are deleted by their time value, so the stored time acts as the row key
            // here; two records with the same time would both go.
            DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(position.time)
            adapter.remove(position)
            // When the last row is removed, the whole list for this activity code and user is
            // cleared too, and the screen switches to the same empty state that deleteItemAll
            // shows.
            if (adapter.data.isEmpty()){
                DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(MyApplication.getInstance().activityCode, CacheUtils.getUserPassword().userName)
                EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
                viewBinding.recyclerView.visibility= View.GONE
                viewBinding.notRelLayout.visibility= View.VISIBLE
                viewBinding.commitImage.visibility= View.GONE
            }
        }

    }

    /**
     * This writes data to a new .txt file and returns its path even when writing failed. If the
     * parent directory can't be created and something exists in its place, that thing is deleted.
     */
    private fun save():String {
        val outEmployeeFile =
            AppUtils.createImageFile(this, ".txt", "生成描述词")
        try {
            val outEmployee = outEmployeeFile.parentFile
            if (outEmployee != null && !outEmployee.exists()) {
                if (!outEmployee.mkdirs()) {
                    if (outEmployee.exists()) {
                        outEmployee.delete()

                    }

                }
            }
            // If write throws, the stream is not closed.
            val outputStream = FileOutputStream(outEmployeeFile)
            outputStream.write(data.toByteArray())

            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outEmployeeFile.absolutePath
    }

}
