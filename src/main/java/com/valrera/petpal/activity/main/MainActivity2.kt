/*
 * Runs the app's main screen: a bottom tab bar with home, assistant, message and mine tabs over
 * three fragment pages, where the assistant tab opens a chat screen instead of a page. The
 * fragments receive lambdas that route clicks through checkLoginThenExecute and then
 * checkPetThenExecute before starting other activities. requestMainActivityNet refreshes user,
 * pet, question, message and version data on resume, after setup and after privacy consent,
 * throttled to once per 1.5 seconds through netTime. Shared companion flows (privacy status, app
 * version, AI credibility) are collected in lifecycleScope to show the privacy dialog, the upgrade
 * dialog and to update the AI data dialog. initClass, initLocal, initNet and loadResource group
 * startup work into concurrent coroutine batches.
 */
package com.valrera.petpal.activity.main

import com.valrera.petpal.ui_feature.home.AiDataFromUiViewModel
import com.valrera.petpal.ui_feature.home.AiDataFromFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.PetRecognition.PetIdentificationActivity
import com.valrera.petpal.activity.SafeAreaActivity
import com.valrera.petpal.activity.SettingActivity
import com.valrera.petpal.activity.agent.AgentActivity1
import com.valrera.petpal.activity.feedback.FeedbackActivity
import com.valrera.petpal.activity.login.LoginActivity1
import com.valrera.petpal.activity.message.MessageChildActivity
import com.valrera.petpal.activity.notification.NotificationSettingActivity
import com.valrera.petpal.activity.pet.CreatePetActivity
import com.valrera.petpal.activity.pet.PetDailyEnterActivity
import com.valrera.petpal.activity.pet.PetInfoActivity
import com.valrera.petpal.activity.square.MeUserCenterActivity
import com.valrera.petpal.activity.user.UserInfoActivity
import com.valrera.petpal.activity.user.UserRealNameAuthActivity
import com.valrera.petpal.activity.user.UserReportActivity
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.agent.AgentViewModel
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.domain.global.GlobalViewModel
import com.valrera.petpal.core.domain.message.MessageViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.domain.square.SearchHistoryViewModel
import com.valrera.petpal.core.domain.user.LoginViewModel
import com.valrera.petpal.core.domain.user.UserViewModel
import com.valrera.petpal.core.entity.map.MessageRefreshIntentEntity
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.core.entity.map.toMessageCacheEntity
import com.valrera.petpal.core.entity.map.toMessageParentItemUiEntity
import com.valrera.petpal.core.entity.message.MessageCacheEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.databinding.ActivityMain2Binding
import com.valrera.petpal.os.dialog.CustomCenterDialog
import com.valrera.petpal.os.help.toActivity
import com.valrera.petpal.os.help.xmlToColor
import com.valrera.petpal.os.widget.naviagtionbar.core.ITabItem
import com.valrera.petpal.os.widget.naviagtionbar.core.PageSwitchMode
import com.valrera.petpal.os.widget.naviagtionbar.core.TabConfig
import com.valrera.petpal.os.widget.naviagtionbar.core.TabIcon
import com.valrera.petpal.os.widget.naviagtionbar.item.MultiToggleCardTab
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import com.valrera.petpal.ui_feature.home.HomeUIViewModel
import com.valrera.petpal.ui_feature.home.MyHomeFragment2
import com.valrera.petpal.ui_feature.message.MessageUiViewModel
import com.valrera.petpal.ui_feature.mine.MineUIViewModel
import com.valrera.petpal.usercase.UmengViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import messagepage.MessageFragment
import com.valrera.petpal.ui_feature.mine.MineFragment
import privacy.PrivacyDialog
import unnamed.AppUpgradeDialog
import kotlin.system.exitProcess

// 主界面
@AndroidEntryPoint
open class MainActivity2 : Hilt_MainActivity2() {

    // 日志标签
    override val TAG = "MainActivity2"
    // 用户相关ViewModel
    internal val userViewModel: UserViewModel by viewModels()
    // 宠物相关ViewModel
    internal val petViewModel: PetViewModel by viewModels()
    // 消息相关ViewModel
    private val messageViewModel: MessageViewModel by viewModels()
    // AI相关ViewModel
    private val agentViewModel: AgentViewModel by viewModels()
    // 全局相关ViewModel
    internal val globalViewModel: GlobalViewModel by viewModels()
    // Config相关ViewModel
    internal val configViewModel: ConfigViewModel by viewModels()
    // 一键登录相关ViewModel
    internal val oneClickLoginViewModel: OneClickLoginViewModel by viewModels()
    // 友盟数据相关ViewModel
    internal val umengViewModel: UmengViewModel by viewModels()
    // 登录相关ViewModel
    private val loginViewModel: LoginViewModel by viewModels()
    // 我的页面相关UIViewModel
    internal val mineUIViewModel: MineUIViewModel by viewModels()
    // 首页相关UIViewModel
    internal val homeUIViewModel: HomeUIViewModel by viewModels()
    // 消息页面相关UIViewModel
    private val messageUiViewModel: MessageUiViewModel by viewModels()
    // 历史搜索记录相关ViewModel
    internal val searchHistoryViewModel: SearchHistoryViewModel by viewModels()
    
    // 主界面初始化是否发生
    internal var isInitMainActivityExecuted = false
    // 上次获取网络数据瞬间，毫秒，1.5秒内不重复请求
    private var netTime = 0L
    
    // AI数据来源ui对象
    internal val aiDataFromUiViewModel = AiDataFromUiViewModel()
    
    // AI动画视频
    private val aiMp4 = "ai_greeting_video.mp4"
    
    // 升级弹窗引用，避免重复创建
    internal var appUpgradeDialog: AppUpgradeDialog? = null
    
    // 视图绑定
    private val binding: ActivityMain2Binding by lazy {
        // Inflated once, on first access; in this class that is setContentView in initMainActivity
        // or the badge update in refreshMessageFromNet, and both then use the same tabView
        // instance.
        ActivityMain2Binding.inflate(layoutInflater)
    }

    // 处理返回的回参
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 信息成功返回，如果是消息刷新参数则刷新消息
            val data = result.data
            // Only a RESULT_OK result that carries an Intent is examined; a cancelled child screen
            // or a result without data leaves messages untouched. The launcher is registered in a
            // field initializer, so registration happens during construction, before the activity
            // is started, as the Activity Result API requires.
            if(data != null){
                val activityParameter = data.toActivityParameter()
                val aType = activityParameter.aType
                val aAction = activityParameter.aAction
                // Both aType and aAction must equal those of MessageRefreshIntentEntity.INSTANCE;
                // a result matching only one of them is ignored. A match reloads messages from the
                // network, which also refreshes the message tab badge.
                if(aType == MessageRefreshIntentEntity.INSTANCE.aType && aAction == MessageRefreshIntentEntity.INSTANCE.aAction) {
                    lifecycleScope.launch {
                        refreshMessageFromNet()
                    }
                }
            }
        }
    }
    
    /**
     * Loads the privacy agreement status, then collects the shared
     * GlobalViewModel.privacyAgreementStatus flow from the companion rather than from this
     * instance. The collection lives in lifecycleScope and so ends when the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 利用宿主类的周期，自动管理协程 Job
        lifecycleScope.launch {
            // 加载隐私协议状态
            globalViewModel.loadPrivacyAgreementStatus()
            // 监听隐私协议状态，弹窗
            GlobalViewModel.privacyAgreementStatus.collect{
                // A null status is skipped; every non-null emission opens a new PrivacyDialog, and
                // the value itself is not inspected here.
                if (it == null) { return@collect }
                showPrivacyDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Every resume attempts a full refresh; the 1.5 second window in requestMainActivityNet
        // drops a call that follows too closely, for example a resume right after
        // initMainActivity's own request.
        lifecycleScope.launch {
            requestMainActivityNet()
        }
    }

    internal fun showPrivacyDialog() {
        // The four lambdas are, in order: open the user agreement, open the privacy policy,
        // accept, and decline; declining ends the whole process with exit code 0.
        PrivacyDialog(
            this,
            // 打开用户协议
            {
                // Both document links open the same WebJsActivity and differ only in the "url" and
                // "title" extras.
                val intent = Intent(this, WebJsActivity::class.java).apply {
                    putExtra("url", "https://web.company.example/xieyi.html")
                    putExtra("title", "《用户协议》")
                }
                startActivity(intent)
            },
            // 打开隐私政策
            {
                val intent = Intent(this, WebJsActivity::class.java).apply {
                    putExtra("url", "https://web.company.example/yinsi.html")
                    putExtra("title", "《隐私政策》")
                }
                startActivity(intent)
            },
            // 同意隐私提示信息
            {
                // After acceptance the data request waits 100 ms; if the previous request started
                // less than 1.5 seconds earlier, the call returns without requesting anything.
                lifecycleScope.launch {
                    // 先请求用户和宠物数据
                    delay(100)
                    requestMainActivityNet()
                }
            },
            // 不同意，退出应用
            { exitProcess(0) },
            R.style.ThemeOverlay_PetPal_CenterDialog
        ).show()
    }

    // 检查登录状态，未登录跳转登录界面，已登录执行操作
    fun checkLoginThenExecute(action: (() -> Unit)? = null): Boolean {
        // 有用户令牌检查成功
        val token = userViewModel.obtainUserTokenFromCache()
        // A missing cached token counts as logged out: the login screen is opened, the action is
        // skipped and false is returned. True is returned only after the action has run, or when
        // no action was given.
        if (token == null) {
            // 需要先登录成功
            toActivity(LoginActivity1::class.java)
            // 返回false
            return false
        }

        // 如果有动作参数，则执行动作
        action?.invoke()
        
        // 返回true
        return true
    }

    // 检查宠物选择状态，未选宠物弹出创建宠物对话框，有宠物执行操作
    fun checkPetThenExecute(action: (() -> Unit)? = null): Boolean {
        // 使用 PetViewModel 中的 obtainCurrentPetId 避免重复查询数据库
        val pet = petViewModel.obtainCurrentPetId()
        // No current pet id means no pet is selected: a dialog offers to create one, the action is
        // skipped and false is returned. Callers nest this inside checkLoginThenExecute, so the
        // pet check only runs once a token exists.
        if (pet == null) {
            // 没有宠物，弹窗提示
            CustomCenterDialog.show(
                this,
                "快来创建您的宠物档案吧!",
                "宠宝将为你提供更多专属的养宠知识哦~",
                "创建档案",
                "关闭",
                {
                    // Only the "创建档案" button has a handler, which opens CreatePetActivity; the
                    // close button gets null.
                    toActivity(CreatePetActivity::class.java)
                },
                null,
                CustomCenterDialog.AnimationType.SCALE_JELLY,
                true,
                true,
                R.style.ThemeOverlay_PetPal_CenterDialog
            )
            // 返回
            return false
        }

        // 如果有动作参数，则执行动作
        action?.invoke()
        
        // 返回
        return true
    }

    // 发送请求到服务器，获取数据
    suspend fun requestMainActivityNet() {
        // 处于保护期，跳出
        val tempTime = System.currentTimeMillis()
        // Throttle: netTime starts at 0, so the first call always passes. With netTime at 10,000,
        // calls at 11,000 or exactly 11,500 return early, while 11,501 proceeds.
        if (tempTime - netTime <= 1500) {
            // 返回
            return
        }
        // netTime is updated before any request is awaited, so a second call that arrives while
        // the first is still suspended is rejected too.
        netTime = tempTime

        // The steps run one after another in this coroutine, so a slow user info request delays
        // the pet list, questions, messages and version check.
        Log.d(TAG, "刷 requestMainActivityNet")
        
        // 1.请求用户信息接口
        userViewModel.requestUserInfoFromNetwork()
        
        // 刷新宠物接口
        petViewModel.obtainPetListFromNetByUserCache()

        // 更新问题列表数据
        obtainQuestionListFromNet()
        
        // 拉取消息
        // 检查是否有token
        val token = loginViewModel.obtainUserTokenFromCache()
        // Here the token is read through loginViewModel, while checkLoginThenExecute reads it
        // through userViewModel. Without a token the message list is set to empty, and the tab
        // badge is not touched on this path.
        if (token != null) {
            // 只有在登录状态下才请求消息接口
            refreshMessageFromNet()
        } else {
            // 如果没有token，清空消息
            messageUiViewModel.setMessageList(emptyList())
        }

        // 请求最新版本接口
        configViewModel.requestAppVersion()
    }
    
    // 更新问题列表数据
    internal suspend fun obtainQuestionListFromNet() {
        // Fetches recommended questions for the current pet's parentCategoryId and turns their
        // descriptions into the home screen's bullet texts.
        Log.d(TAG, "首页推荐ai问题网络请求")
        // With no current pet id, an empty string is passed to obtainPet; whatever it returns, a
        // null pet leaves the category argument null.
        try {
            // 请求当前宠物分类的推荐问题列表
            val entityList = agentViewModel.requestQuestionRecommendFromNetwork(
                petViewModel.obtainPet(petViewModel.obtainCurrentPetId() ?: "")?.parentCategoryId,
                1000
            )
            // A null list leaves the existing bullet texts in place, while an empty list replaces
            // them with an empty list.
            if (entityList != null) {
                val realDescList = mutableListOf<String>()
                // Items with a null desc are dropped: three items with one null desc produce two
                // texts, in the original order.
                entityList.forEach { item ->
                    item.desc?.let { realDescList.add(it) }
                }
                homeUIViewModel.setBulletScreenTexts(realDescList)
            }
            
        } catch (e: Exception) {
            // Any exception is only logged, so a failed request never cancels the caller,
            // including the sequence in requestMainActivityNet.
            Log.e(TAG, "获取百科问答推荐数据失败", e)
        }
    }

    // 刷新消息接口：NET => Cache => UiViewModel
    suspend fun refreshMessageFromNet() {
        // Fetches message content and then the unread counts, one after the other, and pushes both
        // into the UI model and the tab badge.
        Log.d(TAG, "刷新消息接口")
        // messageViewModel的，消息内容 NET => Cache
        val totalEntity = messageViewModel.obtainMessageContentFromNet()
        // messageViewModel的，未读数量 NET => Cache
        val numEntity = messageViewModel.obtainMessageUnreadNumFromNet()
        // 先处理总体消息，再在上边增加消息数量
        var cacheEntity: MessageCacheEntity? = null
        // Without content the message list is left unchanged, but the badge below can still be
        // updated from the counts.
        if(totalEntity != null) {
            cacheEntity = totalEntity.toMessageCacheEntity()
            // The unread counts are merged into the cacheEntity just built from the content, so
            // the UI model receives content and counts together.
            if(numEntity != null) {
                numEntity.toMessageCacheEntity(cacheEntity)
            }
            // cacheEntity => MessageUiViewModel
            cacheEntity.toMessageUiViewModel(messageUiViewModel)
        }

        // Badge index 2 is the message tab index, not its page index. A total of 5 shows "5"; 0 or
        // a negative total becomes null through takeIf.
        numEntity?.apply {
            // 设置底部导航消息提醒
            binding.tabView.setTabBadge(2, totalUnreadNum.takeIf { it > 0 }?.toString())
        }

    }

    // 消息内容缓存 => 消息界面Ui模型
    fun MessageCacheEntity.toMessageUiViewModel(messageUiViewModel: MessageUiViewModel) {
        // 将缓存列表内容逐一进行转换，从缓存位置进入UI位置 MessageCacheEntity => MessageParentItemUiEntity
        val messageParentItemUiEntityList = messageParentList.map { messageParentItem ->
            messageParentItem.toMessageParentItemUiEntity()
        }
        // 再写入到ui模型层
        messageUiViewModel.setMessageList(messageParentItemUiEntityList)
    }
    
    // 显示Ai数据来源
    private fun showAiDataFromFragment() {
        // 立即显示弹窗
        val dialog = AiDataFromFragment(aiDataFromUiViewModel)
        // The dialog appears at once with whatever aiDataFromUiViewModel holds; its tag must match
        // the lookup in setupAiDataFromObserver for later updates to reach it.
        dialog.show(supportFragmentManager, "AiDataFromFragment")
        
        // 在后台更新数据
        lifecycleScope.launch {
            try {
                // The result is not read here; a new value reaches the open dialog through the
                // aiAgentCredibilityState collector. A failure is only logged.
                configViewModel.requestAiAgentCredibility()
            } catch (e: Exception) {
                Log.e(TAG, "获取AI数据来源失败", e)
            }
        }
    }

    // ==================== 底部导航栏配置 ====================

    /**
     * 创建底部导航标签配置列表
     */
    open fun createTabConfigs(): List<TabConfig> {
        // Four tabs whose positions 0 to 3 are tab indices; each names its selected and unselected
        // icons, and the default icon is the same as the unselected one.
        return listOf(
            TabConfig(
                position = 0,
                text = "首页",
                defaultIconResId = R.drawable.tab_u01,
                selectedIcon = TabIcon(localResId = R.drawable.tab_s01),
                unselectedIcon = TabIcon(localResId = R.drawable.tab_u01)
            ),
            TabConfig(
                position = 1,
                text = "助手",
                defaultIconResId = R.drawable.tab_u02,
                selectedIcon = TabIcon(localResId = R.drawable.tab_s02),
                unselectedIcon = TabIcon(localResId = R.drawable.tab_u02)
            ),
            TabConfig(
                position = 2,
                text = "消息",
                defaultIconResId = R.drawable.tab_u03,
                selectedIcon = TabIcon(localResId = R.drawable.tab_s03),
                unselectedIcon = TabIcon(localResId = R.drawable.tab_u03)
            ),
            TabConfig(
                position = 3,
                text = "我的",
                defaultIconResId = R.drawable.tab_u04,
                selectedIcon = TabIcon(localResId = R.drawable.tab_s04),
                unselectedIcon = TabIcon(localResId = R.drawable.tab_u04)
            )
        )
    }

    /**
     * 创建底部导航栏的自定义标签view
     */
    open fun createTabItemViewCreator(
        context: Context,
        position: Int,
        config: TabConfig,
        layoutParams: LinearLayout.LayoutParams
    ): ITabItem {
        // Every tab uses a MultiToggleCardTab whatever its position or config, taking the layout
        // params supplied by the tab widget.
        return MultiToggleCardTab(context).apply {
            this.layoutParams = layoutParams
        }
    }

    /**
     * 相应位置的Fragment内容
     */
    open fun createFragment(position: Int): Fragment {
        // The position here is a page index, not a tab index: page 1 is messages because the
        // assistant tab has no page. Page 2 and any other value give the mine fragment.
        return when (position) {
            0 -> createHomeFragment()
            1 -> createMessageFragment()
            else -> createMineFragment()
        }
    }
    
    /**
     * 创建首页Fragment
     */
    fun createHomeFragment(): Fragment  {
        // Passes the greeting video as a ("local", file name) pair, then the click callbacks, the
        // shared dark/light state and the home UI model.
        return MyHomeFragment2(
            // 受信的媒体地址：url、local
            Pair("local", aiMp4),
            // 点击 通用AI问答
            {
                // The common, inquiry and nutritional AI entries differ only in the PAGE_TYPE
                // extra; each needs both a login and a selected pet.
                checkLoginThenExecute {
                    checkPetThenExecute {
                        Intent(this, AgentActivity1::class.java).apply {
                            // 参数：页面类型：通用AI问答
                            putExtra("PAGE_TYPE", "COMMON")
                            // Inside apply, this is the Intent, so the activity has to be named
                            // explicitly to start it.
                            this@MainActivity2.startActivity(this)
                        }
                    }
                }
            },
            // 点击 宠物识别
            {
                // Pet identification only needs a login, not a selected pet.
                checkLoginThenExecute { toActivity(PetIdentificationActivity::class.java) }
            },
            // 点击 问诊AI问答
            {
                checkLoginThenExecute {
                    checkPetThenExecute {
                        Intent(this, AgentActivity1::class.java).apply {
                            // 参数：页面类型：问诊AI问答
                            putExtra("PAGE_TYPE", "INQUIRY")
                            this@MainActivity2.startActivity(this)
                        }
                    }
                }
            },
            // 点击 营养AI问答
            {
                checkLoginThenExecute {
                    checkPetThenExecute {
                        Intent(this, AgentActivity1::class.java).apply {
                            // 参数：页面类型：营养AI问答
                            putExtra("PAGE_TYPE", "NUTRITIONAL")
                            this@MainActivity2.startActivity(this)
                        }
                    }
                }
            },
            // 点击 今日日程
            {
                checkLoginThenExecute {
                    checkPetThenExecute { toActivity(PetDailyEnterActivity::class.java) }
                }
            },
            // 点击 切换宠物
            {
                // Switching pets needs a login but no current pet.
                checkLoginThenExecute { popSwitchPetDialog() }
            },
            // 刷新推荐问题
            {
                // This refresh calls obtainQuestionListFromNet directly, so it is not limited by
                // the 1.5 second window.
                lifecycleScope.launch {
                    obtainQuestionListFromNet()
                }
            },
            // 搜索文本，进入通用AI问答
            { text ->
                checkLoginThenExecute {
                    checkPetThenExecute {
                        Intent(this, AgentActivity1::class.java).apply {
                            // 参数：页面类型：通用AI问答
                            putExtra("PAGE_TYPE", "COMMON")
                            // A search opens the common AI screen like the common entry does,
                            // adding the typed text as USER_TEXT.
                            putExtra("USER_TEXT", text)
                            this@MainActivity2.startActivity(this)
                        }
                    }
                }
            },
            // 点击 AI数据来源
            {
                // This is the only home entry that needs neither a login nor a pet.
                showAiDataFromFragment()
            },
            // 亮暗状态
            systemStateViewModel,
            // 首页UI状态管理器
            homeUIViewModel
        )
    }
    
    /**
     * 创建消息Fragment
     */
    fun createMessageFragment(): Fragment {
        // The child message list is started through launcher so that its result can trigger a
        // message refresh; the login callback uses a plain start.
        return MessageFragment(
            // 跳转界面：消息子列表
            { messageType, messageDesc, messageIcon ->
                Intent(this, MessageChildActivity::class.java).apply {
                    // 向子标题Fragment位置传入：消息类型
                    putExtra("message type", messageType)
                    // 向子标题Fragment位置传入：消息类型描述
                    putExtra("message desc", messageDesc)
                    // 向子标题Fragment位置传入：消息类型图标
                    putExtra("message icon", messageIcon)
                    // 给页面提供回调处理
                    launcher.launch(this)
                }
            },
            // 跳转界面：登录页面
            { toActivity(LoginActivity1::class.java) },
            messageUiViewModel,
            systemStateViewModel
        )
    }
    
    /**
     * 创建我的Fragment
     */
    fun createMineFragment(): Fragment {
        // 初始化 UI ViewModel 数据
        val uiModel = mineUIViewModel
        // The mine UI model is seeded with the pets and current pet id before the fragment is
        // built, so its first render has data.
        uiModel.setAllPets(petViewModel.obtainAllPets())
        uiModel.setCurrentPetId(petViewModel.obtainCurrentPetId())
        
        return MineFragment(
            // 点击添加新宠物
            {
                checkLoginThenExecute { toActivity(CreatePetActivity::class.java) }
            },
            // 点击宠物卡片 -> 打开宠物信息
            { petItem ->
                checkLoginThenExecute {
                    Intent(this, PetInfoActivity::class.java).apply {
                        putExtra("pet id", petItem.id)
                        this@MainActivity2.startActivity(this)
                    }
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(UserInfoActivity::class.java)
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(UserReportActivity::class.java)
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(MeUserCenterActivity::class.java)
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(NotificationSettingActivity::class.java)
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(SettingActivity::class.java)
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(FeedbackActivity::class.java)
                }
            },
            {
                checkLoginThenExecute {
                    toActivity(UserRealNameAuthActivity::class.java)
                }
            },
            // 刷新宠物列表
            {
                lifecycleScope.launch {
                    petViewModel.obtainPetListFromNetByUserCache()
                }
            },
            // 按当前宠物ID刷新我的页面
            {
                // The current pet id is read before the coroutine starts, then restored after the
                // pet list is reloaded, keeping the same pet selected.
                val value = mineUIViewModel.currentPetId.value as String?
                lifecycleScope.launch {
                    mineUIViewModel.setAllPets(petViewModel.obtainAllPets())
                    mineUIViewModel.setCurrentPetId(value)
                }
            },
            systemStateViewModel,
            mineUIViewModel
        )
    }
    
    /**
     * 标签位置映射到页面位置
     */
    open fun mapTabPosition(tabIndex: Int): Int {
        // Tab to page: tab 3 gives page 2, the mine page. Tab 1 and unknown tabs give -1, meaning
        // no page.
        return when (tabIndex) {
            0 -> 0 // 首页
            1 -> -1 // 助手 - 空白占位，点击跳转到AI聊天界面
            2 -> 1 // 消息
            3 -> 2 // 我的
            else -> -1
        }
    }
    
    /**
     * 页面位置映射到标签位置
     */
    open fun mapPagePosition(pageIndex: Int): Int {
        // Inverse of mapTabPosition: page 1 gives tab 2. No page maps to tab 1, and unknown pages
        // give -1.
        return when (pageIndex) {
            0 -> 0 // 首页
            1 -> 2 // 消息
            2 -> 3 // 我的
            else -> -1
        }
    }
    
    /**
     * 处理底部导航栏点击事件
     */
    open fun handleTabClick(position: Int): Boolean {
        // Clicking the assistant tab starts the chat screen under the login and pet checks.
        // Returning false keeps the current page, whether or not the screen opened.
        if (position == 1) { // 助手标签
            checkLoginThenExecute {
                checkPetThenExecute {
                    Intent(this, AgentActivity1::class.java).apply {
                        // 参数：页面类型：通用AI问答
                        putExtra("PAGE_TYPE", "COMMON")
                        this@MainActivity2.startActivity(this)
                    }
                }
            }
            return false // 阻止默认切换行为
        }
        return true // 其他标签正常切换
    }

    // ==================== 1.1 行为 ====================
    // 1.2 初始化
    internal fun initMainActivity() {
        // 设置视图
        setContentView(binding.root)
        
        // 统一处理返回按键 - 使用SafeAreaActivity封装的方法
        addDefaultBackPressedCallback()

        // 创建底部标签配置
        val tabConfigs = createTabConfigs()

        // 设置底部标签、页面内容、页面切换
        val multiTabWidget = binding.tabView
        // The tab item creator is registered before setTabConfigs, and setTabConfigs receives
        // createFragment, which is given page positions.
        multiTabWidget.setPageSwitchMode(PageSwitchMode.FRAME_LAYOUT)
        
        // 创建底部导航栏的自定义view
        multiTabWidget.setTabItemViewCreator { context, position, config, layoutParams ->
            createTabItemViewCreator(context, position, config, layoutParams)
        }
        multiTabWidget.setTabConfigs(this, tabConfigs) { position -> createFragment(position) }
        
        // 设置标签与页面映射关系
        multiTabWidget.setTabPageMapping(
            tabToPage = { mapTabPosition(it) },
            pageToTab = { mapPagePosition(it) }
        )
        
        // 设置标签点击监听器 - 处理拦截逻辑
        multiTabWidget.setBottomTabClickByPositionListener { position -> handleTabClick(position) }
        
        // 设置底部导航栏背景（可选）
        multiTabWidget.setBottomNavigationBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.bg_bottom_navigation_white_transparent_top)
        )
        
        // 设置底部导航栏高度为60dp
        multiTabWidget.setBottomNavigationHeight(60f)
        
        // 设置页面容器底部外边距，防止被TabBar遮挡
        multiTabWidget.setPageContainerBottomMargin(50f)
        
        // 设置自定义文本处理器，实现选中和未选中状态的文本样式变化
        multiTabWidget.setTextViewHandler { textView, isSelected ->
            val textColor = if (isSelected) {
                // Selected labels use the full primary text color at 10sp bold; unselected labels
                // pass 200 to xmlToColor and use 9sp normal weight.
                R.color.text_primary.xmlToColor(multiTabWidget.context)
            } else {
                R.color.text_primary.xmlToColor(multiTabWidget.context, 200)
            }
            textView.setTextColor(textColor)
            if (isSelected) {
                // 选中状态：加大字体 + 加粗
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                // 未选中状态：减小字体 + 常规字重
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                textView.setTypeface(null, Typeface.NORMAL)
            }
        }
        
        // 重置为首页
        multiTabWidget.switchToTab(0)
        
        // Each emitted bottombarHeight replaces the fixed 60 set above, for as long as the
        // activity lives.
        lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { height ->
                multiTabWidget.setBottomNavigationHeight(height)
            }
        }

        // 设置观察者
        setupObservers()
        
        // 设置AI数据来源观察者
        setupAiDataFromObserver()
        
        Log.d(TAG, "initMainActivity")
        // The first data request comes after the observers are attached, so upgrade and user data
        // emissions from it are already collected.
        lifecycleScope.launch {
            // 请求主界面网络数据
            requestMainActivityNet()
        }

    }

    // 设置AI数据来源观察者
    private fun setupAiDataFromObserver() {
        // 添加观察者，当数据更新时自动更新弹窗内容
        lifecycleScope.launch {
            // Null states are ignored. If no dialog with the tag is showing, the cast yields null
            // and nothing happens.
            ConfigViewModel.aiAgentCredibilityState.collect { state ->
                if (state != null) {
                    // 如果弹窗正在显示，直接更新
                    val existingDialog = supportFragmentManager
                        .findFragmentByTag("AiDataFromFragment") as? AiDataFromFragment
                    existingDialog?.updateData()
                }
            }
        }
    }
    
    // 设置观察者
    private fun setupObservers() {
        // 设置宠物数据观察者
        setupPetDataObserver()
        // 设置切换宠物UI观察者
        setupSwitchPetUiViewModelObserver()
        // 观察用户数据状态变化
        setupUserInfoObserver()
        // 添加升级检查逻辑
        setupUpgradeCheck()
    }

    // 设置宠物数据观察者
    private fun setupPetDataObserver() {
        // 设置宠物数据观察者
        lifecycleScope.launch {
            PetViewModel.petDataState.collect { }
        }
        
        // 设置当前宠物ID数据观察者
        lifecycleScope.launch {
            PetViewModel.currentPetIdDataState.collect { }
        }
    }
    
    // 添加升级检查逻辑
    private fun setupUpgradeCheck() {
        // 观察应用版本数据变化
        lifecycleScope.launch {
            ConfigViewModel.appVersionCacheState.collect { cacheData ->
                // 有升级数据且弹窗未创建时，显示升级弹窗
                if (cacheData != null && appUpgradeDialog == null) {
                    // The dialog is created only while the field is null, so a later version
                    // emission does not open a second dialog.
                    appUpgradeDialog = AppUpgradeDialog(this@MainActivity2, cacheData).also { it.show() }
                }
            }
        }
    }
    
    // 设置用户信息观察者
    private fun setupUserInfoObserver() {
        Log.d(TAG, "setupUserInfoObserver")
        // 观察登录用户数据状态变化
        lifecycleScope.launch {
            LoginViewModel.userDataState.collect { }
        }
        
        // 观察用户信息状态变化
        lifecycleScope.launch {
            UserViewModel.userInfoStatus.collect { }
        }
    }

    // ==================== 1.3 资源 ====================
    // 1.4 资源初始化
    internal suspend fun initClass() {
        // Reading these view model properties resolves their lazy viewModels delegates, creating
        // the instances during startup.
        coroutineScope {
            val initJobs = listOf(
                async { Log.d(TAG, "initClass: ${umengViewModel.javaClass.simpleName}") },
                async { Log.d(TAG, "initClass: ${oneClickLoginViewModel.javaClass.simpleName}") }
            )
            initJobs.awaitAll()
        }
    }

    internal suspend fun initLocal() {
        coroutineScope {
            // The five local reads start together and awaitAll waits for all of them; naming
            // searchHistoryViewModel only creates the view model.
            val initJobs = listOf(
                async { petViewModel.obtainAllPets() },
                async { petViewModel.obtainCurrentPetId() },
                async { userViewModel.obtainUserTokenFromCache() },
                async { searchHistoryViewModel },
                async { globalViewModel.loadPrivacyAgreementStatus() }
            )
            initJobs.awaitAll()
        }
    }

    internal suspend fun initNet() {
        coroutineScope {
            // Five network requests run concurrently; if one throws, coroutineScope cancels the
            // others and rethrows the exception.
            val initJobs = listOf(
                async { userViewModel.requestUserInfoFromNetwork() },
                async { petViewModel.obtainPetListFromNetByUserCache() },
                async { obtainQuestionListFromNet() },
                async { configViewModel.requestAppVersion() },
                async { configViewModel.requestAiAgentCredibility() }
            )
            initJobs.awaitAll()
        }
    }
    
    // 加载资源，最多等待3秒
    internal suspend fun loadResource() {
        // initClass and then initLocal must finish within 3 seconds in total, or withTimeout
        // cancels them and throws TimeoutCancellationException to the caller. initNet is not part
        // of this budget.
        withTimeout(3000L) {
            initClass()
            initLocal()
        }
    }
    
}
