/*
 * Shows the messages of one conversation type named in the launching intent. onCreate runs init,
 * which reads the type, title and icon extras and then sets the content through
 * setContentViewByFragment. createInitFragment wires the back, message-click and link-click
 * listeners on the activity-scoped MessageChildUiViewModel and returns an empty fragment. A
 * coroutine then fetches the details, converts them into a cache entity, stamps the icon and
 * pushes the list and title into that view model. After the fetch, whether it succeeded or not, it
 * marks the type read and sets RESULT_OK with a refresh intent.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.map.toListMessageChildItemUiEntity
import com.valrera.petpal.core.entity.map.toMessageChildItemCacheEntity
import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.MessageChildCacheEntity
import com.valrera.petpal.core.entity.message.MessageRefreshIntent
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment
import com.valrera.petpal.ui_feature.message_common.MessageChildUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
class MessageChildActivity : Hilt_MessageChildActivity() {
    private var TAG = "MessageChildActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Scoped to this activity, so the listeners and data set here last as long as the activity
     * does.
     */
    private val messageChildUiViewModel: MessageChildUiViewModel by viewModels()
    
    // 消息小类型
    private var messageType: ConversationListItemType = ConversationListItemType.UNKNOWN
    
    // 标签描述 (用于展示标题)
    private var messageDesc: String = ""
    
    // 图标
    private var messageIcon: String = ""

    /**
     * 初始化
     */
    private fun init(savedInstanceState: Bundle?) {
        // 获取传入的messageType
        val messageTypeString = intent.getStringExtra("message type")
        
        // 检查messageType是否为空
        if (messageTypeString.isNullOrBlank()) {
            PplogHelper.warn(TAG, "messageType is empty, finishing activity")
            // Finishing before any field is set means no content is built and no result is set for
            // a blank type.
            finish()
            return
        }
        
        // 解析messageType字符串为ConversationListItemType枚举
        try {
            // valueOf needs an exact, case-sensitive constant name, so a differently cased string
            // throws and falls back to UNKNOWN.
            messageType = ConversationListItemType.valueOf(messageTypeString)
        } catch (e: IllegalArgumentException) {
            PplogHelper.warn(TAG, "Invalid messageType: $messageTypeString, using UNKNOWN")
            // The activity still goes on with UNKNOWN, so the fetch and read calls below are made
            // for UNKNOWN.
            messageType = ConversationListItemType.UNKNOWN
        }
        
        // 获取标签描述和图标
        messageDesc = intent.getStringExtra("message desc") ?: ""
        messageIcon = intent.getStringExtra("message icon") ?: ""
        
        PplogHelper.debug(TAG, "MessageChildActivity started with messageType: $messageType")
        
        // 添加返回键监听
        addDefaultBackPressedCallback()
        // The type, title and icon are filled in above first because createInitFragment's
        // coroutine reads them.
        setContentViewByFragment()
    }

    override fun createInitFragment(): Fragment {
        // 使用协程加载消息详情数据
        lifecycleScope.launch {
            // Any exception from the fetch or the conversion is logged and swallowed, so marking
            // as read and setting the result below still run.
            try {
                val viewModel = chat21ConversationListViewModel
                // 从网络获取消息详情
                val response = viewModel.obtainMessageDetailFromNet(messageType)
                // A null response counts as a failure, and the view model's list and title are
                // left untouched.
                if (response != null) {
                    // 创建临时的MessageChildCacheEntity用于转换
                    val tempCacheEntity = MessageChildCacheEntity(messageType.toNetworkString(), messageDesc)
                    // 转换为MessageChildItemCacheEntity
                    response.toMessageChildItemCacheEntity(tempCacheEntity)
                    
                    // A blank icon extra keeps each item's icon as it came from the response.
                    // Otherwise every item gets the same icon.
                    if (messageIcon.isNotBlank()) {
                        for (item in tempCacheEntity.messageChildList) {
                            item.messageIcon = messageIcon
                        }
                    }

                    // 转换为MessageChildUiViewModel
                    tempCacheEntity.toMessageChildUiViewModel(messageChildUiViewModel)
                } else {
                    PplogHelper.warn(TAG, "Failed to load message detail for type: $messageType")
                }
            } catch (e: Exception) {
                PplogHelper.warnWithThrowable(TAG, "Error loading message detail", e)
            }
            
            // 发送设置为已读的接口
            chat21ConversationListViewModel.setMessageRead(messageType)
            
            // 设置下发的刷新intent
            setResult(RESULT_OK, MessageRefreshIntent(this@MessageChildActivity).toIntent())
        }

        // 设置返回回调
        messageChildUiViewModel.setOnBackListener {
            // A back press from the fragment goes through the base class's onBackPressed using
            // this activity's fragment manager.
            onBackPressed(supportFragmentManager)
        }
        
        // 设置消息点击事件
        messageChildUiViewModel.setOnMessageClickListener { message ->
            toast(message, this)
        }
        
        // 设置链接点击事件
        messageChildUiViewModel.setOnLinkClickListener { url ->
            jumpActivity(url)
        }

        // The fragment is returned at once with no data. Its content arrives later, when the
        // coroutine pushes it into the shared view model.
        return MessageChildFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    /**
     * 转换
     */
    fun MessageChildCacheEntity.toMessageChildUiViewModel(messageChildUiViewModel: MessageChildUiViewModel) {
        // The title comes from this entity's messageDesc, which was set from the intent's desc
        // extra when the entity was created.
        messageChildUiViewModel.setMessageList(this.toListMessageChildItemUiEntity());
        messageChildUiViewModel.setTitle(this.messageDesc)
    }
}
