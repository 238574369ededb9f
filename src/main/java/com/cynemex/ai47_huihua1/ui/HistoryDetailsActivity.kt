/*
 * Shows the current user's saved generation records for the active activity code as a list. Each
 * row can export its result through a share-text intent, copy it, delete itself, or send it back
 * to the image-creation screen. init wires the list and its click handlers, then getData loads the
 * records from the DAO inside lifecycleScope. The field data holds the result text of the last
 * tapped row, which the export paths read. getData, deleteItemAll and deleteItem each switch the
 * same three views between the list state and the empty state.
 */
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
    /**
     * Built while the activity is constructed; init attaches it to the RecyclerView and fills it
     * only after getData's query returns.
     */
    val adapter=RecyclerAdapter(R.layout.item_history_details)
    /**
     * Result text of the most recently tapped row. It stays empty until a child view is clicked,
     * and the launcher callback and save read whatever it holds at that moment.
     */
    var data = ""
    // Opens the export intent once all-files access has been granted
    private val mySaveActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // isExternalStorageManager exists only from API 30, so below R this callback does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    startActivity(IntentUtils.getShareTextIntent(data))
                }
            }
        }

    /**
     * Runs as the confirm callback of dialog type 11. It deletes every record matching the
     * activity code and user name, posts the "rightIcons" event, then shows the empty state.
     */
    private fun deleteItemAll() {
        lifecycleScope.launch{
            DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(MyApplication.getInstance().activityCode, CacheUtils.getUserPassword().userName)
            EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
            viewBinding.recyclerView.visibility= View.GONE
            viewBinding.notRelLayout.visibility= View.VISIBLE
            viewBinding.commitImage.visibility= View.GONE
        }
    }

    /**
     * Loads records for the current activity code and user. A non-empty result replaces the
     * adapter data; an empty one leaves the adapter untouched and only switches to the empty view.
     */
    private fun getData() {
        lifecycleScope.launch {
            val records =
                DatabaseSingle.getInstance().db.creationRecordInfoDao().getInfoInTypeAll(
                    MyApplication.getInstance().activityCode, CacheUtils.getUserPassword().userName
                )
            if (records.isNotEmpty()) {
                adapter.setNewData(records.toMutableList())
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
         * putExtra here compiles only if CreationRecordInfo is Serializable or Parcelable.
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
         // The bulk delete runs only from the dialog callback, so dismissing the dialog changes
         // nothing.
         viewBinding.commitImage.setOnClickListener {
             val dialog = PublicDialog.newInstanceOfType(11)
             dialog.setCallback {
                 deleteItemAll()
             }
             dialog.show(supportFragmentManager, "PublicDialog11")
         }

         viewBinding.recyclerView.layoutManager=LinearLayoutManager(this)
         // Inflated with a null parent because the adapter, not a ViewGroup, owns the footer.
         val footer = LayoutInflater.from(this).inflate(R.layout.include_text, null)
         adapter.addFooterView(footer)
         viewBinding.recyclerView.adapter=adapter
         // Child clicks are delivered to the listener below only for view ids registered here.
         adapter.addChildClickViewIds(R.id.ivExport, R.id.ivCopy)
         // data is set before branching, so the export and copy branches both act on the tapped
         // row.
         adapter.setOnItemChildClickListener { adapter, view, position ->
             data = (adapter.data[position] as CreationRecordInfo).result
             if (view.id==R.id.ivExport){
                 // The hint stays visible while permission is requested and is hidden in both the
                 // granted and the denied callback.
                 viewBinding.hintLayout.visibility = View.VISIBLE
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

    /**
     * Declared inner so the row handlers can use the activity's fragment manager, deleteItem and
     * finish.
     */
    inner class RecyclerAdapter(layoutResId: Int): BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layoutResId) {
        override fun convert(
            holder: BaseViewHolder,
            item: CreationRecordInfo
        ) {
            holder.setText(R.id.tvContentTitle, item.sendData)
            try {
                // Items are compared by calendar day in yyyy-MM-dd form. A record from today shows
                // its time through formatTime, while older ones show month, day and time. If
                // parsing fails, the time text is left as it was.
                val itemDay = DateUtil.formatDate(DateUtil.toDate(item.time), "yyyy-MM-dd")
                if (DateUtil.stringEquals(
                        DateUtil.formatDate(DateUtil.toDate(System.currentTimeMillis()), "yyyy-MM-dd"),
                        itemDay
                    )
                ) {
                    holder.setText(
                        R.id.tvTime,
                        AppUtils.formatTime(
                            item.time,
                            DateUtil.formatDate(Date(item.time), "HH:mm")
                        )
                    )
                } else {
                    holder.setText(
                        R.id.tvTime,
                        DateUtil.formatDate(
                            DateUtil.toDate(item.time),
                            "MM-dd HH:mm"
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.setText(R.id.tvContent, item.result)

            // The listener is reattached on every bind, so it always refers to the item currently
            // bound to this holder.
            holder.getView<LinearLayout>(R.id.deleteLin).setOnClickListener {
                val dialog = PublicDialog.newInstanceOfType(23)
                dialog.setCallback{
                    deleteItem(item)
                }
                dialog.show(
                    this@HistoryDetailsActivity.supportFragmentManager,
                    "PublicDialog10"
                )
            }
            // Clears selectedIndex, stores the event on the application object as well as posting
            // it, resets selectedPosition to 0, opens the creation screen with argument 1, then
            // closes this screen.
            holder.getView<LinearLayout>(R.id.linYy).setOnClickListener {
                MyApplication.getInstance().selectedIndex=-1
                MyApplication.getInstance().refreshEvent= RefreshEventbus5(item.result)
                EventBus.getDefault().post(MyApplication.getInstance().refreshEvent)
                MyApplication.getInstance().selectedPosition = 0
                CreateImgAIModelActivity.startIntent(this@HistoryDetailsActivity,1)
                finish()
            }
        }
    }

    /**
     * The DAO delete is keyed by the record's time, so two records sharing a timestamp would both
     * go. With two rows, deleting one only removes it from the adapter; deleting the last one also
     * runs the bulk delete, posts "rightIcons" and shows the empty state.
     */
    fun deleteItem(item: CreationRecordInfo){
        lifecycleScope.launch {
            DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(item.time)
            adapter.remove(item)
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
     * Writes data to a .txt file created by AppUtils. The absolute path is returned even when the
     * write threw and the error was only printed.
     */
    private fun save():String {
        val file =
            AppUtils.createImageFile(this, ".txt", "生成描述词")
        try {
            val parentDir = file.parentFile
            if (parentDir != null && !parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    if (parentDir.exists()) {
                        parentDir.delete()

                    }

                }
            }
            val outputStream = FileOutputStream(file)
            // String.toByteArray with no argument encodes the text as UTF-8.
            outputStream.write(data.toByteArray())

            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

}
