/*
 * Runs a chat screen for one ModelInfo: user messages and AI answers live in the adapter's list,
 * are shown in a RecyclerView and are saved through the chat-info DAO. Sending passes three gate
 * helpers, an optional black-word check and remote audit; then initSend appends the user item and
 * a waiting placeholder, and requestData hands a filtered context window to AiInterface. Listener
 * callbacks create, extend and finally persist the answer item, or roll back the last user message
 * on error. Pull-to-refresh pages older database rows into the front of the list, while
 * isClearIndex and continuousPosition decide which items make up the next request's context. Most
 * callbacks check onDestroyFlag first, so results that arrive after teardown are dropped.
 */
package com.cynemex.ai47_huihua1.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import app.util.ClickThrottle
import app.util.KeyboardHeightObserver
import app.util.KeyboardUtils
import app.util.Prefs
import app.util.TimeFormatter
import app.util.ToastUtils2
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.database.DatabaseSingle
import com.cynemex.ai47_huihua1.database.entity.ChatInfo
import com.cynemex.ai47_huihua1.databinding.ActivityChatAiBinding
import com.cynemex.ai47_huihua1.dialog.DialogTipAi2
import com.cynemex.ai47_huihua1.dialog.PublicDialog
import com.cynemex.ai47_huihua1.entity.IDialogCallBack2
import com.cynemex.ai47_huihua1.entity.ModelInfo
import com.cynemex.ai47_huihua1.ext.ensureLogin
import com.cynemex.ai47_huihua1.ext.ensureUsePay
import com.cynemex.ai47_huihua1.ext.getAiUseCount
import com.cynemex.ai47_huihua1.net.AppExecutors
import com.cynemex.ai47_huihua1.net.CacheUtils
import com.cynemex.ai47_huihua1.net.ai.AiInterface
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum
import kotlinx.coroutines.launch
import okhttp3.Call

/**
 * Single-model chat activity; the ModelInfo it serves must arrive as the "EXTRA_DATA" extra, which
 * the companion startActivity supplies.
 */
class ChatAiActivity : BaseActivity<ActivityChatAiBinding>() {
    lateinit var info: ModelInfo
    var imgviewRight: ImageView? = null
    private var historyCount: Int = 0
    /**
     * A getter, so each access reads AiInterface.mCall afresh rather than a copy taken when the
     * activity was built.
     */
    val mCall: Call? get() = AiInterface.mCall
    /**
     * True from initSend until onComplete; sendData refuses new messages and onBackPressed asks
     * for confirmation while it is set.
     */
    var isResponse: Boolean = false
    /**
     * Set while the word check or remote audit runs, so a second tap cannot start a parallel
     * check.
     */
    var isResponseEnable: Boolean = false
    /**
     * Set first thing in onDestroy so that network callbacks arriving later return without
     * touching views or the adapter.
     */
    var onDestroyFlag: Boolean = false
    val adapter: RecyclerAdapter = RecyclerAdapter(R.layout.item_chat_ai)
    /**
     * Adapter index where the context window starts after a clear; -1 means no clear is in effect.
     */
    private var isClearIndex = -1
    /**
     * Next history page to load; 1 also selects the first-page wording of the history header in
     * convert.
     */
    private var page = 1
    /**
     * Int.MAX_VALUE until setIsRefreshAndWelcome finds a stored row; it is passed to every page
     * query.
     */
    private var lastHistoryChatInfoId = Int.MAX_VALUE
    /**
     * Index into the filtered context list; only items after it are sent, and -1 sends them all.
     */
    var continuousPosition = -1
    private lateinit var linearLayoutManager: LinearLayoutManager
    var mNumTag = 1


    /**
     * Resize mode keeps the input bar above the keyboard, and the hidden state stops the keyboard
     * from opening on entry.
     */
    override fun init() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        KeyboardHeightObserver.observe(this)
        imgviewRight = findViewById(R.id.imgClickRight)
        imgviewRight!!.setImageResource(R.mipmap.editchats)
        imgviewRight!!.visibility = View.VISIBLE
        imgviewRight!!.setOnClickListener { open(1) }
        // The !! makes a start without the "EXTRA_DATA" parcel fail here, before any view depends
        // on info.
        info = intent.getParcelableExtra<ModelInfo>("EXTRA_DATA")!!
        viewBinding.imageView.setImageResource(info.img)
        getCustomTitle(info.title)
        findViewById<ImageView>(R.id.imgClickFinish)!!.setOnClickListener { onBackPressed() }

        //初始化RecyclerView
        initView()

        //更新界面是否可以刷新及欢迎语
        lifecycleScope.launch {
            setIsRefreshAndWelcome(info)
        }
    }

    private suspend fun setIsRefreshAndWelcome(info: ModelInfo) {
        historyCount = DatabaseSingle.getInstance().db.chatInfoDao().getModelTypeCount(info.modelType).toInt()
        // Pull-to-refresh stays usable only when this model already has stored rows to page in.
        viewBinding.swipeRefreshLayout.isEnabled = historyCount > 0
        val lastHistoryList = DatabaseSingle.getInstance().db.chatInfoDao().getModelTypeLast(info.modelType)
        if (!lastHistoryList.isNullOrEmpty()) {
            lastHistoryChatInfoId = lastHistoryList.first().id
        }
        // Replaces the list with the single welcome item, so this runs after the DAO reads have
        // completed.
        addFirstWelcome()
    }

    // 加载更多
    private suspend fun getHistoryData() {
        // Pages are counted back from the end of the stored rows. With 25 rows: page 1 gives
        // offset 15 and limit 10, page 2 offset 5 and limit 10, page 3 offset -5 and limit 10 - 5
        // = 5, covering the remaining 5 rows.
        val offset = historyCount - page * 10
        val limit = if (offset < 0) {
            10 - (0 - offset)
        } else {
            10
        }
        val queryList = DatabaseSingle.getInstance().db.chatInfoDao()
            .getInfoInModelTypePage(info.modelType, lastHistoryChatInfoId, limit, offset)
        if (queryList.isNotEmpty()) {
            // Older rows go in front of what is shown, which moves every existing index up by
            // queryList.size.
            adapter.data.addAll(0, queryList)
            adapter.notifyDataSetChanged()
            // Moves the context cutoff by the same amount, so it still points at the item that was
            // first after the clear.
            if (isClearIndex > 0) isClearIndex += queryList.size
            page++
        }
        cancelLoading()
        // A short page or a non-positive offset means nothing older remains, so further pulls are
        // switched off.
        if (queryList.size < 10 || offset <= 0) {
            viewBinding.swipeRefreshLayout.isEnabled = false
        }
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.adapter = adapter

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                getHistoryData()
            }
        }

        // Empty input is rejected before the throttle check, so a tap on an empty box never uses
        // up a throttle slot.
        viewBinding.sendImageView.setOnClickListener { v ->
            if (TextUtils.isEmpty(viewBinding.editText.text.toString())) {
                ToastUtils2.showShortToast(this, "请输入内容")
            } else if (!ClickThrottle.isClickAllowed()) {
                return@setOnClickListener
            } else {
                // sendData runs only from inside the innermost of the three nested gate callbacks,
                // after the keyboard is hidden.
                ensureLogin(this, {
                    getAiUseCount {
                        ensureUsePay {
                            KeyboardUtils.hideSoftInput(viewBinding.editText, this)
                            sendData()
                        }
                    }
                })
            }
        }

        viewBinding.clickDefLayout.setOnClickListener { v ->
            open(0)
            clearContext()
        }

        viewBinding.clickDefLayout2.setOnClickListener { v ->
            open(0)
            deleteConversation()
        }

        viewBinding.closeImageView.setOnClickListener { v -> open(0) }
    }

    /**
     * Items with isIgnore set, such as the welcome line, do not count as context.
     */
    private fun clearContext() {
        var hasContext = false
        for (chatInfo in adapter.data) {
            if (!chatInfo.isIgnore) {
                hasContext = true
            }
        }
        if (!hasContext) {
            ToastUtils2.showShortToast(this, "暂无上下文关联")
            return
        }
        // The dialog type number is passed through unchanged; the actual clear happens only in its
        // confirm callback.
        val dialog = PublicDialog.newInstanceOfType(14)
        dialog.setCallback {
            if (hasContext) {
                // Clearing the context only records where the next request should start, and
                // counts turns afresh from there. Nothing is removed from the list or the database.
                isClearIndex = adapter.data.size
                continuousPosition = -1
                ToastUtils2.showShortToast(this, "清除上下文成功")
            } else {
                ToastUtils2.showShortToast(this, "暂无上下文关联")
            }
        }
        dialog.show(supportFragmentManager, "pubdia9")
    }

    /**
     * The check passes if the list holds a real message or refresh is still enabled, which means
     * older rows remain in the database.
     */
    private fun deleteConversation() {
        var hasMessages = false
        for (chatInfo in adapter.data) {
            if (!chatInfo.isIgnore) {
                hasMessages = true
            }
        }
        if (!hasMessages && !viewBinding.swipeRefreshLayout.isEnabled) {
            ToastUtils2.showShortToast(this, "暂无对话")
            return
        }
        val dialog = PublicDialog.newInstanceOfType(10)
        dialog.setCallback {
            lifecycleScope.launch {
                // The database delete runs in a coroutine, while the in-memory reset below happens
                // at once on the calling thread.
                DatabaseSingle.getInstance().db.chatInfoDao().delete(info.modelType)
            }
            // Paging state and the context cutoffs are reset along with the list, so a later refresh
            // cannot reload rows that were just deleted. The request in flight is cancelled too.
            historyCount = 0
            page = 1
            adapter.data.clear()
            viewBinding.swipeRefreshLayout.isEnabled = false
            addFirstWelcome()
            mCall?.cancel()
            isClearIndex = -1
            continuousPosition = -1
            ToastUtils2.showShortToast(this, "删除成功")
        }
        dialog.show(supportFragmentManager, "pubdia9")
    }

    /**
     * Adds one item, shows it and scrolls to it; isHistorical saves it right away, whereas AI
     * answers pass false and are saved only when their stream ends.
     */
    fun recordAndShow(
        modelType: String, role: Int, time: Long, content: String, isHistorical: Boolean
    ) {
        // A time label is only given to user messages (role 1) that come more than 5 minutes after
        // the previous item. For example, a previous item at 10:00:00 and a send at 10:06 shows
        // "10:06"; the welcome item has time 0, so the first user message after it always gets a
        // label.
        val showTime = if (role == 1 && adapter.data.size > 0) {
            if (time - adapter.data[adapter.data.size - 1].time > 1000 * 60 * 5) {
                TimeFormatter.format(time, "HH:mm")
            } else {
                ""
            }
        } else {
            ""
        }
        // The two trailing arguments mark the item as not ignored and give it 0 as its last field,
        // so filterContinuousList treats it as context.
        val chatInfo = ChatInfo(modelType, role, time, showTime, content, false, 0)
        adapter.data.add(chatInfo)
        adapter.notifyDataSetChanged()
        viewBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        if (isHistorical) {
            lifecycleScope.launch {
                setDatabase(chatInfo)//添加到数据库
            }
        }
    }

    /** 滚动到屏幕尾部，显示最后的答案 */
    fun recyclerScrollToBottom() {
        try {
            var offset = 0
            if (linearLayoutManager.childCount > 0) {
                val itemView = linearLayoutManager.findViewByPosition(adapter.data.size - 1)
                // If the last item has no laid-out view, findViewByPosition returns null and the
                // !! throws; the catch then falls back to a fixed 5000-pixel smooth scroll.
                offset = viewBinding.recyclerView.height - itemView!!.height
            }
            linearLayoutManager.scrollToPositionWithOffset(
                adapter.data.size - 1, offset
            )
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.recyclerView.smoothScrollBy(0, 5000)
        }
    }

    /** 发送请求 */
    fun requestData() {
        // The request is started on the network executor; filterContinuousList is evaluated there
        // too, and it can move continuousPosition.
        AppExecutors.runNetworkIO {
            try {
                AiInterface.requestResponse2(this, filterContinuousList(), info.system, object :
                    AiInterface.Listener4 {
                    override fun onComplete() {
                        // Clearing this flag is what allows the next send.
                        isResponse = false
                    }

                    override fun onError(code: Int, msg: String?) {
                        // A message equal to "Canceled" is skipped, as are errors after teardown,
                        // so a deliberate cancel leaves the list and database alone.
                        if (onDestroyFlag || "Canceled" == msg) {
                            return
                        }
                        lifecycleScope.launch {
                            // Removes the user message that got no answer from the database and
                            // from the list.
                            deleteErrorInfoDatabase()
                        }
                        // This one message value gets its own toast text; any other message is
                        // shown after the generic prefix.
                        if ("336104" == msg) {
                            ToastUtils2.showShortToast(
                                this@ChatAiActivity, "提示词有不当词汇，请修改后重试"
                            )
                        } else {
                            ToastUtils2.showShortToast(
                                this@ChatAiActivity, "数据错误，请重试：" + msg
                            )
                        }
                        adapter.hideWaiting()
                    }

                    // stat 0 adds a new answer item, stat 1 appends a chunk to the last item, and
                    // any other stat finishes the answer.
                    override fun onSucceed(stat: Int, msg: String) {
                        if (stat == 0) {
                            if (onDestroyFlag) {
                                return
                            }
                            try {
                                // Adds the answer item behind the waiting placeholder; hideWaiting
                                // then removes that placeholder because it is now second to last.
                                recordAndShow(
                                    info.modelType, 0, System.currentTimeMillis(), msg, false
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            adapter.hideWaiting() // 隐藏等待
                            return
                        }
                        if (stat == 1) {
                            if (onDestroyFlag) {
                                return
                            }
                            // Appends to whichever item is last, so a stat 0 call must already
                            // have added the answer item.
                            val info = adapter.data[adapter.data.size - 1]
                            info.content = info.content + msg
                            adapter.notifyDataSetChanged()
                            recyclerScrollToBottom()
                            return
                        }

                        if (onDestroyFlag) {
                            return
                        }
                        // Adds 1 to a per-user counter stored in Prefs under "USE_NUMBER" followed
                        // by the cached user name.
                        Prefs.put("USE_NUMBER${CacheUtils.getUserPassword().userName}", (Prefs.get("USE_NUMBER${CacheUtils.getUserPassword().userName}", 0) as Int) + 1)
                        recyclerScrollToBottom()
                        // The finished answer is the last item, and it is saved only now, once its
                        // text is complete.
                        val last = adapter.data[adapter.data.size - 1]
                        lifecycleScope.launch {
                            setDatabase(last)
                        }
                    }

                    override fun onToLongError() {
                        if (onDestroyFlag) {
                            return
                        }
                        // Counts context items across the whole list and moves the window to its
                        // last two indices, then requests again with that narrower context.
                        val tempList =
                            adapter.data.filter { !it.isIgnore && (it.role == 0 || it.role == 1) && it.id == 0 }
                        continuousPosition = tempList.size - 2
                        requestData()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun deleteErrorInfoDatabase() {
        var position = -1
        try { //下标可能越界！！！！
            // If the item before the last is the user's message, the last item is the placeholder
            // or a partial answer, so the user message is the one removed; otherwise the last item
            // is.
            position = if (adapter.data[adapter.data.size - 2].role == 1) {
                adapter.data.size - 2
            } else {
                adapter.data.size - 1
            }
            val chatInfo = adapter.data[position]
            // Rows are deleted by their time value, which is the time the message was recorded.
            DatabaseSingle.getInstance().db.chatInfoDao().delete(chatInfo.time)
        } catch (e: Exception) { //捕捉到当前请求出错
            // An out-of-range index or a failed delete ends here, before the list is changed.
            return
        }
        try {
            adapter.data.removeAt(position)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the message list for the next request: the part of the adapter after any clear,
     * narrowed to real user and AI turns, then cut by continuousPosition and the configured turn
     * limit.
     */
    private fun filterContinuousList(): java.util.ArrayList<ChatInfo> {
        val list = java.util.ArrayList<ChatInfo>()
        // isClearIndex is the list size at the moment the context was cleared, moved on by history
        // rows inserted in front since. Only items added after that point are sent. -1, or an
        // index at or past the end, sends the whole list.
        if (isClearIndex > 0 && adapter.data.size > isClearIndex) {
            list.addAll(adapter.data.subList(isClearIndex, adapter.data.size))
        } else {
            list.addAll(adapter.data)
        }
        val tempList =
            list.filter { !it.isIgnore && (it.role == 0 || it.role == 1) && it.id == 0 }
        val limitList = java.util.ArrayList<ChatInfo>()
        tempList.forEachIndexed { index, chatInfo ->
            if (index > continuousPosition) {
                limitList.add(chatInfo)
            }
        }
        val result = java.util.ArrayList<ChatInfo>()
        // 超出连续对话条数时只发送最后一条
        val continuousCount = CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT)
        // The configured count is in turns, so the limit is twice that in messages. With a count
        // of 3 and 7 candidates, only the last message is sent, and continuousPosition becomes
        // tempList.size - 2, so the next request starts with that message.
        if (limitList.size > continuousCount * 2) {
            result.add(limitList[limitList.size - 1])
            continuousPosition = tempList.size - 2
        } else {
            result.addAll(limitList)
        }
        return result
    }

    /**
     * 发送数据流程
     */
    fun sendData() {
        // The checks run in this order: network, empty input, an answer still in progress, then a
        // check already running.
        if (!NetworkUtils.isConnected()) {
            ToastUtils2.showShortToast(this, "请检查网络链接")
            return
        }
        if (TextUtils.isEmpty(viewBinding.editText.text.toString())) {
            ToastUtils2.showShortToast(this, "请输入文字")
            return
        }
        if (isResponse) {
            ToastUtils2.showShortToast(this, "正在回答中，请回答完毕后再发送")
            return
        }

        if (isResponseEnable) {
            ToastUtils2.showShortToast(this, "操作太快了！正在检测敏感词")
            return
        }

        if (CacheUtils.getConfigBoolean(
                SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false
            )
        ) {
            // Raised before the checks; it drops again only in the black-word dialog callback or
            // when the audit result arrives.
            isResponseEnable = true
            val blackWords = CacheUtils.getConfig(
                SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), ""
            )
            if (!TextUtils.isEmpty(blackWords)) {
                // A local match shows the tip dialog and stops here, without calling the remote
                // audit.
                if (AppUtils.matchesAny(viewBinding.editText.text.toString(), blackWords)) {
                    val tipDialog = DialogTipAi2.newTextInstance()
                    tipDialog.setCallback {
                        isResponseEnable = false
                    }
                    tipDialog.show(supportFragmentManager, "DialogTipAiFirst222")
                    return
                }
            }

            AiInterface.contextAudit(
                viewBinding.editText.text.toString()
            ) { code ->
                if (onDestroyFlag) {
                    return@contextAudit
                }
                // Cleared before switching to the UI thread; result codes other than -1, -2 and 1
                // send nothing and show nothing.
                isResponseEnable = false
                runOnUiThread {
                    when (code) {
                        -1 -> { //敏感词汇
                            val tipDialog = DialogTipAi2.newTextInstance()
                            tipDialog.setCallback {
                            }
                            tipDialog.show(supportFragmentManager, "DialogTipAiFirst222")
                        }

                        -2 -> {  //跳过校验
                            initSend()
                        }

                        1 -> {
                            initSend()
                        }
                    }
                }
            }
        } else {
            initSend()
        }
    }

    /**
     * The order matters: the user item is saved and shown, the input is cleared, then the
     * placeholder is added, and only then is the request made, so the request's context includes
     * the new message but not the placeholder.
     */
    private fun initSend() {
        val currentTimeMillis = System.currentTimeMillis()
        recordAndShow(
            info.modelType, 1, currentTimeMillis, viewBinding.editText.text.toString(), true
        )
        viewBinding.editText.setText("")
        adapter.showWaiting()
        isResponse = true
        requestData()
    }

    /**
     * 添加第一条欢迎语
     */
    private fun addFirstWelcome() {
        // setNewData replaces the whole list with this single item: an AI-role greeting with time
        // 0 and isIgnore set, which keeps it out of every context and message check.
        val data = ArrayList<ChatInfo>()
        data.add(
            ChatInfo(
                info.modelType,
                0,
                0L,
                "",
                info.greeting,
                true,
                0
            )
        )
        adapter.setNewData(data)
    }

    /**
     * 处理数据库数据增加(添加)
     */
    suspend fun setDatabase(chatInfo: ChatInfo) {
        // Inserts the item as it is.
        DatabaseSingle.getInstance().db.chatInfoDao().insert(chatInfo)
    }

    private fun cancelLoading() {
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * 自定义的RecyclerView的Adapter内部类
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatInfo, BaseViewHolder>(layoutResId) {
        /**
         * 隐藏回答中...，删除列表中的数据
         */
        fun hideWaiting() {
            // If the last item is the placeholder (role 2) it is removed; otherwise an answer item
            // follows it and the item before last is removed. For example, [welcome, user,
            // placeholder, answer] removes index 2.
            val indexFlag = if (data[data.size - 1].role == 2) {
                data.size - 1
            } else {
                data.size - 2
            }
            // Guards the one-item case, where the computed index is -1.
            if (data.size != 0 && data.size > indexFlag && indexFlag != -1) {
                data.removeAt(
                    indexFlag
                )
            }
            notifyDataSetChanged()
            viewBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }

        /**
         * 显示回答中...
         */
        fun showWaiting() {
            // An empty item with role 2, which convert draws as the waiting layout and which every
            // context filter excludes.
            val waitingChatInfo =
                ChatInfo("", 2, 0L, "", "", false, 0)
            data.add(waitingChatInfo)
            notifyDataSetChanged()
            viewBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }

        override fun convert(holder: BaseViewHolder, item: ChatInfo) {
            // Role 0 fills the AI bubble, role 1 the user's bubble and role 2 the waiting layout;
            // every view's visibility is set on each bind because holders are reused.
            holder.setGone(R.id.tvTime, TextUtils.isEmpty(item.showTime))
            if (!TextUtils.isEmpty(item.showTime)) {
                holder.setText(R.id.tvTime, item.showTime)
            }
            if (item.role == 0) {     //AI回答的
                holder.setText(R.id.tvAiContent, item.content)
            }
            holder.getView<View>(R.id.meLayout)
                .setVisibility(if (item.role == 1) View.VISIBLE else View.GONE)
            if (item.role == 1) {         //自己发的
                holder.setText(R.id.tvMeContent, item.content)
            }
            holder.getView<View>(R.id.aiWaitingLayout)
                .setVisibility(if (item.role == 2) View.VISIBLE else View.GONE)
            holder.getView<View>(R.id.answerCompleteLayout)
                .setVisibility(if (item.role == 0 && !item.isIgnore) View.VISIBLE else View.GONE)
            val userPassword = CacheUtils.getUserPassword()
            holder.setText(R.id.tvNameMe, userPassword.userName)
            // On page 1 ignored items show the clickable history hint; once pages have loaded they
            // show the static history label instead.
            if (page == 1) {
                holder.getView<View>(R.id.historyLayoutClick2)
                    .setVisibility(if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE)
                holder.getView<View>(R.id.historyLayout).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.historyLayout)
                    .setVisibility(if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE)
                holder.getView<View>(R.id.historyLayoutClick2).visibility = View.GONE
            }
            // The welcome item uses its own layout and always shows the model's current greeting
            // text.
            if (item.role == 0 && item.isIgnore) { // 欢迎语
                holder.getView<View>(R.id.aiLayout).setVisibility(View.GONE)
                holder.getView<View>(R.id.linShowAIFirst).setVisibility(View.VISIBLE)
                holder.setText(R.id.aiFirst, info.greeting)
            } else {
                holder.getView<View>(R.id.linShowAIFirst).setVisibility(View.GONE)
                holder.getView<View>(R.id.aiLayout).setVisibility(if (item.role == 0) View.VISIBLE else View.GONE)
                holder.setText(R.id.tvName, info.title)
                val imgSet = holder.getView<ImageView>(R.id.imgSet)
                imgSet.setImageResource(info.img)
            }
            val ivLoadAiMessage = holder.getView<ImageView>(R.id.ivLoadAiMessage)
            ivLoadAiMessage.setImageResource(info.img)
            holder.setText(R.id.tvNameAI2, info.title)
            if (historyCount > 0 && item.isIgnore) {
                holder.setText(
                    R.id.tvHistoryContent,
                    if (page == 1) getString(R.string.xlkkwmdhy) else "以上是历史消息"
                )
            }
            // The copy button copies the text of the item that was bound.
            holder.getView<View>(R.id.imgCopyVisibleAi).setOnClickListener { v ->
                chatCopys(item.content)
            }
        }
    }

    fun chatCopys(str: String) {
        AppUtils.copyTextWithToast(this, str)
    }


    /**
     * While an answer is pending, leaving needs confirmation; confirming deletes the user message
     * that got no answer before the screen closes.
     */
    override fun onBackPressed() {
        if (isResponse) {
            val dialog = PublicDialog.newInstanceOfType(6)
            dialog.setTwoWayCallback(object : IDialogCallBack2 {
                override fun ok(txt: String) {
                    try {
                        lifecycleScope.launch {
                            deleteErrorInfoDatabase()
                        }
                    } catch (e: Exception) {
                    }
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


    /**
     * The flag is set before the call is cancelled, so the cancel error and any late chunk are
     * ignored.
     */
    override fun onDestroy() {
        onDestroyFlag = true
        super.onDestroy()
        mCall?.cancel()
    }

    /**
     * 1 opens the right-hand drawer; any other value closes all drawers.
     */
    fun open(side: Int) {
        if (side == 1) {
            viewBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        } else {
            viewBinding.drawerLayout.closeDrawers()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_chat_ai

    companion object {
        @JvmStatic
        fun startActivity(context: Context, info: ModelInfo) {
            context.startActivity(Intent(context, ChatAiActivity::class.java).apply {
                putExtra("EXTRA_DATA", info)
            })
        }
    }
}
