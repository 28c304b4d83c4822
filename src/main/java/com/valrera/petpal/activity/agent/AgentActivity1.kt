/*
 * Hosts the pet-care chat agent screen and turns its UI events into changes to the chat list held
 * by AgentUIViewModel. getAgentFragment passes AgentFragment a long list of callbacks for copying,
 * rating, retrying, answering question cards, opening links or images and switching between voice
 * and text input. The helper methods build ChatUIEntity records, each with a random UUID chatId,
 * and add, update or replace them by list position. The like state of a chat is a nullable Boolean
 * that maps to a "like" or "cancel" request, and a dislike first loads feedback options and then
 * opens a feedback dialog. onCreate reads the intent extras, registers back handling and the
 * loading observer, adds the main fragment only on first creation, and then starts the observers.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.ui_feature.agent.AgentFragment
import unnamed.ChatHistoryFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.agent.AgentViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.domain.stream.StreamViewModel
import com.valrera.petpal.core.entity.agent.ChatIssueUIEntity
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.TextStartUIEntity
import com.valrera.petpal.core.entity.agent.UploadImageUIEntity
import com.valrera.petpal.core.entity.agent.UploadVoiceUIEntity
import com.valrera.petpal.core.entity.map.ChatType
import com.valrera.petpal.core.entity.map.PageType
import com.valrera.petpal.core.entity.map.toChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.map.toPageType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R as CoreR
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment
import com.valrera.petpal.ui_feature.agent.ChatFeedbackUIViewModel
import com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel
import com.valrera.petpal.usercase.Audio2TextViewModel
import com.valrera.petpal.usercase.MediaPlayerViewModel
import com.valrera.petpal.usercase.Text2SpeechViewModel
import com.valrera.petpal.usercase.UpdateImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hilt entry point; every viewModels delegate below is lazy and activity-scoped, so AgentFragment
 * and the dialogs get the same instances this activity uses.
 */
@AndroidEntryPoint
class AgentActivity1 : Hilt_AgentActivity1() {

    /**
     * Log tag used by insertSelectedText and requestChatDisLike.
     */
    private val TAG = "AgentActivity1:"

    /**
     * Each view model is created on first access and kept across configuration changes by the
     * activity's ViewModelStore.
     */
    val agentViewModel by viewModels<AgentViewModel>()
    val mediaPlayerViewModel by viewModels<MediaPlayerViewModel>()
    val text2SpeechViewModel by viewModels<Text2SpeechViewModel>()
    val audio2TextViewModel by viewModels<Audio2TextViewModel>()
    val imageViewModel by viewModels<UpdateImageViewModel>()
    val agentUIViewModel by viewModels<AgentUIViewModel>()
    val streamViewModel by viewModels<StreamViewModel>()
    val chatFeedbackUIViewModel by viewModels<ChatFeedbackUIViewModel>()
    val chatHistoryUIViewModel by viewModels<ChatHistoryUIViewModel>()
    val petViewModel by viewModels<PetViewModel>()

    private var retryMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * The arguments are positional lambdas, so their order must match the AgentFragment
     * constructor's parameter order; inserting or moving one shifts every later callback into the
     * wrong slot. Each call creates a new fragment instance.
     */
    private fun getAgentFragment(): AgentFragment = AgentFragment(
        { _: View ->
            onBackPressed(supportFragmentManager)
        },
        { _: View ->
            popSwitchPetDialog()
        },
        { _: View ->
            // 打开历史会话抽屉，不存在时先添加历史会话界面
            val chatHistoryFragment = supportFragmentManager.findFragmentByTag("ChatHistoryFragment") as? ChatHistoryFragment
                ?: obtainInitChatHistoryFragment().also { fragment ->
                    supportFragmentManager.commit {
                        // The tag lets findFragmentByTag find this fragment next time, so
                        // reopening the drawer reuses it instead of adding a second history
                        // screen.
                        add(R.id.fragment_container, fragment, "ChatHistoryFragment")
                        // Being on the back stack lets the back key pop the history screen.
                        addToBackStack(null)
                    }
                    // Runs the commit at once so the fragment's view and binding exist before
                    // binding is read just below; a plain commit would still be pending at that
                    // point.
                    supportFragmentManager.executePendingTransactions()
                }
            // Reading binding requires the fragment's view to be created, which the synchronous
            // commit above ensures for a newly added fragment.
            val historyDrawer = chatHistoryFragment.binding.historyDrawer
            val viewLeft = chatHistoryFragment.binding.viewLeft
            viewLeft.isVisible = true
            // Posting waits until after layout so width is measured; before layout it can be 0 and
            // the drawer would not start off-screen. For a width of 300 px the drawer starts at
            // -300 and slides to 0.
            historyDrawer.post {
                historyDrawer.translationX = -historyDrawer.width.toFloat()
                historyDrawer.animate().translationX(0f).start()
                // The left overlay fades in from transparent while the drawer slides in.
                viewLeft.alpha = 0f
                viewLeft.animate().alpha(1f).start()
            }
        },
        {
            // Adds a fresh start greeting card chosen by the current page type.
            addStartTextMessage()
        },
        {
            lifecycleScope.launch { }
        },
        {
            lifecycleScope.launch { }
        },
        {
            lifecycleScope.launch { }
        },
        { chatIssueUIEntity: ChatIssueUIEntity ->
            sendMessage(ChatType.TEXT, chatIssueUIEntity.desc)
        },
        { position: Int ->
            lifecycleScope.launch { }
        },
        { position: Int ->
            val chat = agentUIViewModel.getChat(position)
            // Copies the chat's content as plain text, replacing the current clipboard entry.
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", chat.content))
            "已复制到粘贴板".toast(this)
        },
        { position: Int ->
            // 点踩：未评价或已点赞时请求反馈列表，已点踩时取消
            val isLike = agentUIViewModel.getChat(position).isLike
            // Dislike logic: when the chat is unrated (null) or liked (true), the feedback options
            // are fetched and the dialog is shown; when it is already disliked (false),
            // requestChatLike with isDisLike true sends "cancel" and clears the rating to null.
            if (isLike == null) {
                requestChatDisLike(position)
            } else if (isLike) {
                requestChatDisLike(position)
            } else {
                requestChatLike(position, true)
            }
        },
        { position: Int ->
            requestChatLike(position, false)
        },
        { position: Int ->
            resetStopMessage(position)
            // resetStopMessage has already replaced the last chat with an empty TEXT entry that
            // carries the clicked chat's jsonMap.
            sendMessage(messageType = 1)
        },
        { position: Int ->
            sendMessage(messageType = 2, errorPosition = position)
        },
        { position: Int, questionIndex: Int, option: Int ->
            refreshChatQuestionUI(position, questionIndex, option)
            // Order matters: refreshChatQuestionUI stores the toggled selection first, and
            // handleOptionClick then re-reads the chat to build the inserted text and to check
            // isSelect on custom options.
            handleOptionClick(position, questionIndex, option)
        },
        { _: Int, _: Int, _: Int, imagePath: String ->
            lifecycleScope.launch { }
        },
        { _: Int, _: Int, _: Int ->
        },
        {
            // 等待相机和存储权限的申请结果
            suspendCancellableCoroutine { continuation ->
                requestCameraAndStoragePermission { granted ->
                    continuation.resume(granted)
                }
            }
        },
        { position: Int ->
            val chat = agentUIViewModel.getChat(position)
            // jumpUrl may be null, in which case the "url" extra is null.
            val intent = Intent(this, WebJsActivity::class.java)
            intent.putExtra("url", chat.aiAgentChatCardDTO?.jumpUrl)
            startActivity(intent)
        },
        { position: Int ->
            val imageUrl = agentUIViewModel.getChat(position).uploadImageUIEntity?.imageUrl ?: ""
            // Falls back to an empty string when the chat has no uploaded image.
            toImagePreviewActivity(this, imageUrl)
        },
        { position: Int ->
            lifecycleScope.launch { }
        },
        { input: String ->
            sendMessage(ChatType.TEXT, input)
        },
        {
            // Asks the stream view model to stop the agent's current streamed reply.
            streamViewModel.stopAgentStream()
        },
        {
            // Voice mode is shown only with microphone permission; when the request is denied the
            // input stays in text mode.
            if (hasMicrophonePermission()) {
                agentUIViewModel.setEditVisible(false)
                agentUIViewModel.setVoiceVisible(true)
            } else {
                requestMicrophonePermission { granted ->
                    if (granted) {
                        agentUIViewModel.setEditVisible(false)
                        agentUIViewModel.setVoiceVisible(true)
                    }
                }
            }
        },
        {
            // Switches back from voice input to the text edit box.
            agentUIViewModel.setEditVisible(true)
            agentUIViewModel.setVoiceVisible(false)
        },
        {
            lifecycleScope.launch { }
        },
        {
            audio2TextViewModel.stop()
        },
        {
            audio2TextViewModel.cancel()
        },
        {
            lifecycleScope.launch { }
        },
        getSystemStateViewModel(),
        agentUIViewModel
    )

    /**
     * Builds a new ChatFeedbackFragment on each call and shows it as a dialog; the options it
     * edits come from chatFeedbackUIViewModel, which requestChatDisLike fills first.
     */
    private fun getChatFeedbackFragment(position:Int){
        val uiPage = ChatFeedbackFragment(
            { feedbackPosition: Int, option: Int ->
                // 单选切换反馈项的选中状态
                val chatFeedback = chatFeedbackUIViewModel.getChatFeedbackByPosition(feedbackPosition)
                // Single-choice toggle within one feedback group. For options [false, true, false]
                // with option 1 clicked, the result is all false; with option 2 clicked, only
                // index 2 becomes true.
                val newConfigList = chatFeedback.configList?.mapIndexed { index, feedback ->
                    if (index == option && feedback.isSelect) {
                        feedback.copy(isSelect = false)
                    } else if (index == option) {
                        feedback.copy(isSelect = true)
                    } else {
                        feedback.copy(isSelect = false)
                    }
                }
                // A null configList is stored as an empty list.
                val newChatFeedback = chatFeedback.copy(configList = newConfigList ?: emptyList())
                chatFeedbackUIViewModel.updateChatFeedbackByPosition(feedbackPosition, newChatFeedback)
            },
            { text: String ->
                lifecycleScope.launch { }
            },
            getSystemStateViewModel(),
            chatFeedbackUIViewModel
        )
        // The tag identifies the dialog in the FragmentManager.
        uiPage.show(supportFragmentManager,"ChatFeedbackFragment")
    }

    /**
     * Callbacks are positional, as for AgentFragment, so their order must match the
     * ChatHistoryFragment constructor.
     */
    private fun getChatHistoryFragment(): ChatHistoryFragment = ChatHistoryFragment(
        {
            lifecycleScope.launch { }
        },
        {
            lifecycleScope.launch { }
        },
        { sessionId: String ->
            lifecycleScope.launch { }
        },
        { sessionId: String ->
            lifecycleScope.launch { }
        },
        getSystemStateViewModel(),
        chatHistoryUIViewModel
    )

    /**
     * 获取启动该Activity的页面类型
     */
    private fun getIntentData() {
        // 获取参数
        val pageType = intent.getStringExtra("PAGE_TYPE")?.toPageType()?:PageType.COMMON
        // A missing USER_TEXT extra becomes an empty string, and a missing or unmapped PAGE_TYPE
        // falls back to COMMON on the line above.
        val userText = intent.getStringExtra("USER_TEXT")?:""
        // 更新数据
        agentUIViewModel.setPageType(pageType)
        // Runs in onCreate before the main fragment is added, so addStartTextMessage and the
        // fragment see this page type.
        agentUIViewModel.setUserText(userText)
    }

    /**
     * 选中项如果需要拼接字符的话，选中项拼接为字符串发送
     */
    private fun insertSelectedText(chat: ChatUIEntity){
        //拼接所有选中项的内容
        val chatQuestionOption = chat.chatQuestionOption
        // Collects the selected options of type text or custom across all questions and joins them
        // with newlines. For selected options "A" (text), "B" (custom) and "C" (autosend) the
        // result is "A\nB"; with no question card the result is "".
        val allText = chatQuestionOption?.questions
            ?.flatMap { it.options }
            ?.filter { it.isSelect && (it.type == "text" || it.type == "custom") }
            ?.joinToString(separator = "\n") { it.content }
            ?: ""
        Log.i(TAG,"拼接所有选中项的内容:${allText}")
        // Passes the joined text to the view model's edit-text insertion.
        agentUIViewModel.insertEditAgentText(allText)
    }

    /**
     * 创建历史消息界面
     */
    private fun obtainInitChatHistoryFragment(): ChatHistoryFragment = getChatHistoryFragment()

    /**
     * 创建主界面
     */
    private fun obtainInitFragment(): Fragment = getAgentFragment()

    /***
     * 请求建议反馈列表
     * chatPosition：聊天在列表中的索引
     */
    private fun requestChatDisLike(chatPosition:Int) {
        // A null feedback list from the network ends the coroutine without opening the dialog;
        // error toasts for this request come from setupLoadingObserver.
        lifecycleScope.launch {
            val chatFeedbackListNetEntities = agentViewModel.requestChatFeedbackListFromNetwork("chat")
                ?:return@launch
            val chatFeedbackListUIEntities = chatFeedbackListNetEntities.map {
                it.toChatFeedbackListUIEntity()
            }
            Log.i(TAG,"chatFeedbackListUIEntities:${chatFeedbackListUIEntities}")
            chatFeedbackUIViewModel.setChatFeedbackList(chatFeedbackListUIEntities)
            // The dialog opens only after its options are stored, so it reads the fresh list.
            getChatFeedbackFragment(chatPosition)
        }
    }

    /**
     * 喜欢和不喜欢是联动的
     * chatPosition：点击赞在列表中的索引
     * isDisLike：是否由点踩触发
     */
    private fun requestChatLike(
        chatPosition:Int,
        isDisLike:Boolean
    ) {
        lifecycleScope.launch {
            val chat = agentUIViewModel.getChat(chatPosition)
            val isLike = chat.isLike
            // State and action table keyed by the current rating: null gives "like" and true; true
            // gives "cancel" and null; false with isDisLike gives "cancel" and null; false from
            // the like button gives "like" and true. So pressing like on a liked chat removes the
            // like, and pressing it on a disliked chat switches straight to liked.
            val state = when {
                isLike == null -> {
                    true
                }
                //如果当前是喜欢的
                isLike -> {
                    null
                }
                //如果当前是不喜欢的
                else -> {
                    if (isDisLike) {
                        null
                    } else {
                        true
                    }
                }
            }
            val action = when {
                isLike == null -> {
                    "like"
                }
                //如果当前是喜欢的
                isLike -> {
                    "cancel"
                }
                //如果当前是不喜欢的
                else -> {
                    if (isDisLike) {
                        "cancel"
                    } else {
                        "like"
                    }
                }
            }
            val chatId = agentUIViewModel.getChat(chatPosition).chatId
            val isSuccessful = agentViewModel.setChatStarsFromNetwork(chatId,"chat",action)
            // A false or null result leaves the local rating unchanged.
            if (isSuccessful == true) {
                // The chat is read again after the suspending request so any fields changed
                // meanwhile are kept; only isLike is replaced.
                val newChat = agentUIViewModel.getChat(chatPosition).copy(
                    isLike = state
                )
                agentUIViewModel.updateChat(
                    chatPosition,
                    newChat
                )
            }
        }
    }

    /**
     * 保存聊天记录
     */
    fun saveMessage() {
        lifecycleScope.launch { }
    }

    /**
     * 根据不同类型的聊天类型发送聊天内容到后端
     * @param imageUrl 发送图片的url
     * @param voiceUrl 发送语音的地址
     */
    fun sendMessage(
        chatType: ChatType = ChatType.TEXT,
        text: String = "",
        imageUrl: String = "",
        width: Int = 0,
        height: Int = 0,
        voiceUrl: String = "",
        duration: Int = 0,
        messageType: Int = 0,
        errorPosition: Int = -1,
    ) {
        lifecycleScope.launch {
            // Before the message goes out, the chat-issue flag is cleared, the pet is locked and
            // pet switching is turned off.
            agentUIViewModel.setChatIssue(false)
            agentUIViewModel.setPetLock(true)
            agentUIViewModel.setPetSwitch(false)
            PetViewModel.currentPetIdDataState.collect { }
        }
    }

    /***
     * 给进度条转菊花
     */
    private fun setupLoadingObserver(){
        val progressIndicator = getBinding().progressIndicator
        // Only NetState.Error values for the four named requests produce a toast, and only when
        // the error carries a non-null message; errors from other requests show no toast here.
        setupDefaultLoading(progressIndicator) { netState ->
            if (netState is NetState.Error) {
                when (netState.request) {
                    "sendChatFeedbackFromNetwork" -> {
                        // 显示错误的提示
                        netState.message.message?.also {
                            it.toast(this)
                        }
                    }

                    "requestChatFeedbackListFromNetwork" -> {
                        // 显示错误的提示
                        netState.message.message?.also {
                            it.toast(this)
                        }
                    }

                    "setChatStarsFromNetwork" -> {
                        // 显示错误的提示
                        netState.message.message?.also {
                            it.toast(this)
                        }
                    }

                    "deleteChatHistoryFromNetwork" -> {
                        // 显示错误的提示
                        netState.message.message?.also {
                            it.toast(this)
                        }
                    }
                }
            }
        }
        // 注入页面下全部网络请求ViewModel
        registerNetViewModels(agentViewModel)
    }

    /**
     * 查看宠物的信息是否更改
     */
    private fun setupObservers() {
        // Starts the pet-switch, pet-avatar and voice observers; called at the end of onCreate,
        // after the main fragment is added.
        setupSwitchPetUiViewModelObserver()
        setupPetAvatarObserver()
        setupUploadVoiceObserver()
    }

    /**
     * 添加一条用户问候消息
     */
    fun addGreetTextMessage(text:String) {
        // Every added message gets a random UUID as chatId, so chats can be told apart by id.
        val chatId = java.util.UUID.randomUUID().toString()
        // Greeting messages are marked as user messages (idCard "user") with isLike false.
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = ChatType.TEXT_GREET,
                type= "TEXT",
                content = text,
                chatId = chatId,
                idCard = "user",
                isLike = false,
                chatQuestionOption = null
            )
        )
    }

    /**
     * 启动问候语
     */
    fun addStartTextMessage() {
        // The when is an expression, so it must cover every PageType; a new page type needs a
        // branch here. Each branch pairs the title, body and tip texts with a logo resource.
        val (startupData, resId) = when (agentUIViewModel.getPageType().value) {
            PageType.COMMON -> {
                // The COMMON greeting has an empty tip.
                Triple(
                    first = "我是您的私人养宠管家——宠宝~",
                    second = "无论是毛孩子的健康咨询、日常养护难题，还是领养相关的问题，您都可以随时找我聊聊!我会用专业知识和贴心服务，为您提供最实用的养宠建议~\n(24小时在线，为您和爱宠保驾护航✨)",
                    third = ""
                ) to CoreR.mipmap.agent_chat_logo_common
            }
            PageType.INQUIRY -> {
                Triple(
                    first = "我是您的宠物医生~",
                    second = "感谢您带爱宠前来问诊。请您先告诉我：您的宠物最近出现了哪些让您觉得异常的表现或行为？",
                    third = "例如：呕吐、腹泻、咳嗽、食欲下降、精神不振、皮肤瘙痒、排尿困难等。"
                ) to CoreR.mipmap.agent_chat_logo_inquiry
            }
            PageType.NUTRITIONAL -> {
                Triple(
                    first = "我是您的专属宠物营养师~",
                    second = "专注于为猫咪和狗狗提供科学的营养搭配方案。结合国际权威标准 (如AAFCO、FEDIAF、NRC) 与临床实践经验：帮助宠物主人解决喂养困惑，提升爱宠的健康寿命。",
                    third = "你可以问我：新手喂养方案、定制鲜食食谱、推荐商品粮、还需要额外补充哪些营养等。"
                ) to CoreR.mipmap.agent_chat_logo_nutritional
            }
        }

        // Unpacks the Triple into the card's title, body and tip.
        val (title, content, tip) = startupData
        val chatId = java.util.UUID.randomUUID().toString()
        // The first two arguments are positional: the chat type and the start card holding the
        // logo and texts.
        agentUIViewModel.addChat(
            ChatUIEntity(
                ChatType.TEXT_START,
                TextStartUIEntity(resId, title, content, tip),
                chatId = chatId,
                type = "TEXT",
                content = "",
                isLike = false,
                chatQuestionOption = null
            )
        )
    }

    /**
     * 添加一个文本消息
     */
    fun addTextMessage(chatType: ChatType = ChatType.TEXT, jsonMap: Map<String, Any?>){
        // Unlike the user messages, these chats have an empty idCard and a null isLike, so the
        // dislike and like handlers treat them as unrated.
        val chatId = java.util.UUID.randomUUID().toString()
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                type = "TEXT",
                chatId = chatId,
                jsonMap = jsonMap,
                content = "",
                idCard = "",
                isLike = null,
                chatQuestionOption = null
            )
        )
    }

    /**
     * 发送用户图片消息
     */
    fun addUserImageMessage(
        imageUrl: String,
        width: Int,
        height: Int
    ) {
        val chatId = java.util.UUID.randomUUID().toString()
        // Keeps the image URL and its pixel size together for the image bubble.
        val uploadImageUIEntity = UploadImageUIEntity(
            imageUrl,
            width,
            height
        )
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = ChatType.IMAGE,
                type="IMAGE",
                content = "",
                uploadImageUIEntity = uploadImageUIEntity,
                chatId = chatId,
                idCard = "user",
                isLike = false,
                chatQuestionOption = null
            )
        )
    }

    /**
     * 发送用户文字消息
     */
    fun addUserTextMessage(text:String){
        val chatId = java.util.UUID.randomUUID().toString()
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = ChatType.TEXT_USER,
                type= "TEXT",
                content = text,
                chatId = chatId,
                idCard = "user",
                isLike = false,
                chatQuestionOption = null
            )
        )
    }

    /**
     * 添加一条语音消息
     */
    fun addUserVoiceMessage(voiceUrl:String,duration:Int) {
        val chatId = java.util.UUID.randomUUID().toString()
        // Keeps the voice URL and its duration together for the voice bubble.
        val uploadVoiceUIEntity = UploadVoiceUIEntity(
            voiceUrl,
            duration
        )
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = ChatType.VOICE,
                type = "VOICE",
                content = "",
                uploadVoiceUI = uploadVoiceUIEntity,
                chatId = chatId,
                idCard = "user",
                isLike = false,
                chatQuestionOption = null
            )
        )
    }

    /**
     * Acts on a clicked question option by its type: "text" and "custom" copy all selected option
     * texts into the input box, "autosend" sends the option's content as a TEXT message, and
     * "submit" sends it as REPORT_LOADING. Unknown types do nothing.
     */
    fun handleOptionClick(
        position: Int,
        questionIndex: Int,
        option: Int
    ){
        val chat = agentUIViewModel.getChat(position)
        val chatQuestionOption = chat.chatQuestionOption
        val questionUIEntity = chatQuestionOption?.questions?.getOrNull(questionIndex)
        val optionUIEntity = questionUIEntity?.options?.getOrNull(option)

        // Out-of-range question or option indices, or a chat without a question card, end the
        // handler with no effect.
        if (questionUIEntity == null || optionUIEntity == null) return
        when (optionUIEntity.type) {
            "text" -> {
                insertSelectedText(
                    chat
                )
            }

            "autosend" -> {
                sendMessage(
                    chatType = ChatType.TEXT,
                    text = optionUIEntity.content,
                    imageUrl = "",
                    width = 0,
                    height = 0,
                    voiceUrl = "",
                    duration = 0,
                    messageType = 0,
                    errorPosition = -1
                )
            }

            "submit" -> {
                sendMessage(
                    chatType = ChatType.REPORT_LOADING,
                    text = optionUIEntity.content,
                    imageUrl = "",
                    width = 0,
                    height = 0,
                    voiceUrl = "",
                    duration = 0,
                    messageType = 0,
                    errorPosition = -1
                )
            }

            "custom" -> {
                insertSelectedText(
                    chat
                )
                // A custom option that is now selected moves focus to the input box so the user
                // can type their own answer.
                if (optionUIEntity.isSelect) {
                    // 触发输入框获得焦点
                    agentUIViewModel.setRequestEditTextFocus()
                }
            }
        }
    }

    /**
     * Activity 的生命周期方法
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // FragmentActivity 标准的 onCreate
        super.onCreate(savedInstanceState)
        // 获取参数
        getIntentData()
        // 注册返回键事件
        addDefaultBackPressedCallback()
        // 初始化loading监听
        setupLoadingObserver()
        // 如果不是从旋转屏幕（第一次创建），则执行特定恢复，否则托管给系统恢复
        if (savedInstanceState == null) {
            // 添加 Fragment
            supportFragmentManager.commit {
                // Added only on first creation; after recreation the FragmentManager restores the
                // existing fragment, and adding it again would stack a duplicate.
                add(R.id.fragment_container, obtainInitFragment(), null)
                addToBackStack(null)
            }
        }
        // Observers start after the fragment transaction is committed.
        setupObservers()
    }

    /**
     * Activity 的生命周期方法
     */
    override fun onStop() {
        // Stops speech synthesis and audio playback once the activity is no longer visible.
        super.onStop()
        // 释放资源
        text2SpeechViewModel.stopAllTasks()
        mediaPlayerViewModel.stopAllAudio()
    }

    /**
     * 刷新chat的问卷调查的UI
     */
    fun refreshChatQuestionUI(
        position: Int,
        questionIndex: Int,
        option: Int
    ){
        // Toggles one option of a question card and stores a copied chat. With "single", the
        // clicked option flips and the others clear: [true, false, false] clicked at 1 becomes
        // [false, true, false], and clicked at 0 becomes all false. With "multiple", only the
        // clicked option flips. Any other replyType leaves the options unchanged.
        val chat = agentUIViewModel.getChat(position)
        val chatQuestionOption = chat.chatQuestionOption
        val questionUIEntity = chatQuestionOption?.questions?.getOrNull(questionIndex)
        val optionUIEntity = questionUIEntity?.options?.getOrNull(option)
        if (questionUIEntity == null || optionUIEntity == null) return
        // 1. 更新 options
        val newOptions = questionUIEntity.options.mapIndexed { optIndex, opt ->
            when(questionUIEntity.replyType){
                "single" -> {
                    val select = if (optIndex == option) {
                        !opt.isSelect
                    } else {
                        false
                    }
                    opt.copy(isSelect = select)
                }
                "multiple" -> {
                    if (optIndex == option) {
                        val select = !opt.isSelect
                        opt.copy(isSelect = select)
                    } else {
                        opt
                    }
                }
                else -> {
                    opt
                }
            }
        }
        // 2. 更新 question
        val newQuestion = questionUIEntity.copy(options = newOptions)
        // 3. 更新 chatQuestionOption 中的 questions 列表
        val newChatQuestionOption = chat.chatQuestionOption?.copy(
            questions = chat.chatQuestionOption!!.questions.mapIndexed { qIndex, q ->
                if (qIndex == questionIndex) newQuestion else q
            }
        )
        // 4. 更新 chat
        val newChat = chat.copy(chatQuestionOption = newChatQuestionOption)
        // 5. 提交到 ViewModel
        agentUIViewModel.updateChat(position, newChat)
    }

    /**
     * Replaces the last chat in the list, not the one at position, with an empty TEXT entry that
     * has a new chatId and reuses the clicked chat's jsonMap.
     */
    fun resetStopMessage(position: Int) {
        val chatId = java.util.UUID.randomUUID().toString()
        val jsonMap = agentUIViewModel.getChat(position).jsonMap
        // 更新UI
        agentUIViewModel.updateLastChat(
            ChatUIEntity(
                chatType = ChatType.TEXT,
                type = "TEXT",
                chatId = chatId,
                jsonMap = jsonMap,
                content = "",
                idCard = "",
                isLike = false,
                chatQuestionOption = null
            )
        )
    }

    /**
     * 更新宠物的头像图像
     */
    fun setupPetAvatarObserver(){
        lifecycleScope.launch {
            PetViewModel.petDataState.combine(
                PetViewModel.currentPetIdDataState
            ) { dataList, currentId ->
                dataList to currentId
            }.collect { (dataList, currentId) ->
                // 在这里处理数据和 ID
            }
        }
    }

    /**
     * 查看文本转语音的data是否更改
     */
    fun setupUploadVoiceObserver(){
        lifecycleScope.launch {
            text2SpeechViewModel.currentTask.collect { }
        }
        lifecycleScope.launch {
            mediaPlayerViewModel.stateChange.collect { }
        }
        lifecycleScope.launch {
            // The progress indicator is shown as soon as this observer starts and is hidden at the
            // first speech-to-text result; later results keep it hidden.
            val progressIndicator = this@AgentActivity1.getBinding().progressIndicator
            progressIndicator.isVisible = true
            audio2TextViewModel.result.collect {
                progressIndicator.isVisible = false
            }
        }
        lifecycleScope.launch {
            // 监听音频转文字任务失败或取消的事件。
            audio2TextViewModel.errorMessage.collect { }
        }
    }
}
