/*
 * Renders the group-creation form and forwards every tap, typed text and VIP choice to nullable
 * callback properties on an activity-scoped GroupCreateUIViewModel, which the host activity shares
 * with this fragment. onCreateView inflates the lateinit binding, and onViewCreated then calls
 * initViews to attach listeners and static content before observeUi starts collecting. While the
 * view is at least STARTED, observeUi runs one coroutine per view-model flow, and each collector
 * writes its latest value into the matching view. Field contents, avatar, type labels,
 * member-limit text and card visibility therefore all come from the view model.
 */
package com.valrera.petpal.ui_feature.message_common

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupCreateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.Pair2

/**
 * 页面功能：创建群聊 View（输入与切换），点击事件通过 ViewModel 中的回调分发
 */
@AndroidEntryPoint
class GroupCreateFragment : Hilt_GroupCreateFragment() {
    //region ui
    lateinit var binding: FragmentGroupCreateBinding
    //endregion

    //region viewModel
    val groupCreateUIViewModel: GroupCreateUIViewModel by activityViewModels()

    /**
     * 获取 SystemStateViewModel 实例
     */
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    //endregion

    //region 生命周期方法
    /**
     * 创建视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root itself; every other
        // method reads the lateinit binding, so none may run before this assignment.
        binding = FragmentGroupCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the default card selection are set up before any collector runs, so the
        // first emitted values overwrite those defaults rather than the other way round.
        initViews()
        observeUi()
    }

    /**
     * 在视图生命周期内收集系统状态与 UI 状态
     */
    private fun observeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends until its flow ends, so every collector needs its own launch.
            // Calling them one after another would block at the first. repeatOnLifecycle cancels
            // all of them when the view drops below STARTED and relaunches them on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectSystemStateBottom() }
                launch { collectSystemStateTop() }
                launch { collectGroupName() }
                launch { collectGroupIntro() }
                launch { collectGroupAvatar() }
                launch { collectGroupType() }
                launch { collectJoinType() }
                launch { collectMemberLimit() }
                launch { collectShowGroupType() }
                launch { collectShowGroupMemberLimitCardStyle_01() }
                launch { collectShowGroupMemberLimitCardStyle_02() }
            }
        }
    }

    /**
     * 初始化 toolbar
     */
    private fun initToolbar() {
        binding.llNav.setNavigationOnClickListener {
            groupCreateUIViewModel.onBackListener?.invoke()
        }
    }

    /**
     * 初始化规则文本
     */
    private fun initRuleText() {
        // The clickable range is found by searching this literal, so any new wording must still
        // contain 《 and 》.
        val text = "为维护群内信息生态健康，请遵守《群聊公约》"
        val spannableString = SpannableString(text)
        // 整段文本应用正文颜色
        val grayColor = requireContext().getColor(R.color.color054_group_create_body_text)
        spannableString.setSpan(ForegroundColorSpan(grayColor), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //仅在“《群聊公约》”范围内设置点击事件
        val startIndex = text.indexOf("《")
        // In the current text 《 is at index 15 and 》 at 20, so the range is 15 to 21, which equals
        // text.length. If either bracket were missing, indexOf would return -1 and setSpan would
        // reject the range.
        val endIndex = text.indexOf("》") + 1  // 包含《群聊公约》
        spannableString.setSpan(GroupCreateRuleSpan(this), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvRuler.text = spannableString
        // Without a movement method, spans in a TextView do not receive taps. The transparent
        // highlight stops the pressed span from getting a coloured background.
        binding.tvRuler.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRuler.highlightColor = android.graphics.Color.TRANSPARENT
    }

    /**
     * 初始化群头像
     */
    private fun initAvatarView() {
        binding.sivGroupAvatar.setClickDebounce {
            val viewModel = groupCreateUIViewModel
            // Hands the view model's current avatar value to the preview callback at tap time, not
            // a value captured earlier.
            viewModel.onAvatarPreviewListener?.invoke(viewModel.groupAvatar)
        }
        binding.sivGroupCamera.setClickDebounce {
            groupCreateUIViewModel.onCameraListener?.invoke()
        }
    }

    /**
     * 初始化群名、群简介文本框
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initInputFields() {
        // 按键后根据行数更新群简介滚动条状态：超出 maxLines 才开启滚动条与滚动
        binding.etGroupIntroContent.setOnKeyListener { _, _, _ ->
            binding.etGroupIntroContent.post {
                // The post defers the check until the key has been applied and the text laid out,
                // so lineCount reflects the new content. Once the scrolling movement method is
                // set, it is not removed when the text shrinks again.
                val exceed = binding.etGroupIntroContent.lineCount > binding.etGroupIntroContent.maxLines
                binding.etGroupIntroContent.isVerticalScrollBarEnabled = exceed
                if (exceed) {
                    binding.etGroupIntroContent.movementMethod = ScrollingMovementMethod.getInstance()
                }
            }
            // Returning false leaves the key to the EditText's normal handling.
            false
        }

        /**
         * 多行EditText与可滚动容器的触摸事件冲突
         * 解决方案：请求父视图不要拦截触摸事件
         */
        binding.etGroupIntroContent.setOnTouchListener { v, _ ->
            val parent = v.parent
            // Returning false lets the EditText still process the touch itself for cursor
            // placement and selection.
            parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // 为输入框设置输入监听
        binding.etGroupNameContent.addTextChangedListener(GroupCreateTextWatcher(this, 0))
        // The same watcher class serves both fields, taking 0 with the name field and 1 with the
        // intro field.
        binding.etGroupIntroContent.addTextChangedListener(GroupCreateTextWatcher(this, 1))
    }

    /**
     * 初始化类型设置
     */
    private fun initGroupType() {
        binding.llGroupType.setClickDebounce {
            groupCreateUIViewModel.onGroupTypeListener?.invoke()
        }
    }

    /**
     * 初始化加入方式设置
     */
    private fun initJoinType() {
        binding.llJoinType.setClickDebounce {
            groupCreateUIViewModel.onJoinTypeListener?.invoke()
        }
    }

    /**
     * 初始化按钮
     */
    private fun initButton() {
        binding.btnGroupCreate.setClickDebounce {
            groupCreateUIViewModel.onCreateListener?.invoke()
        }
    }

    private fun initVipUpgradeCard() {
        binding.llVipUpgradeBtn.setClickDebounce {
            groupCreateUIViewModel.onVipUpgradeListener?.invoke()
        }
        // GroupMemberLimitCard 的点击监听已在 initGroupMemberLimitCard() 里设置
    }

    /**
     * 初始化群人数上限卡片
     */
    private fun initGroupMemberLimitCard() {
        // Only the exact string "vip" counts as a VIP selection; any other type string sets the
        // flag to false.
        binding.groupMemberLimitCard.setOnGroupTypeChangeListener { groupType ->
            groupCreateUIViewModel.setIsVipGroupSelected(groupType == "vip")
        }
        // 设置 VIP 群选择拦截器：无回调时默认允许选择
        binding.groupMemberLimitCard.setOnVipGroupSelectInterceptor {
            // When the callback exists, its Boolean result is what the card receives.
            groupCreateUIViewModel.onVipGroupSelectAttemptListener?.invoke() ?: true
        }
        // 设置 VIP 权益图标点击回调
        binding.groupMemberLimitCard.setOnVipBenefitsIconClickListener {
            groupCreateUIViewModel.onVipBenefitsIconClickListener?.invoke()
        }
        // The card and the view model start in agreement, with a normal group chosen, before any
        // style flow or user action changes them.
        binding.groupMemberLimitCard.setNormalGroupSelected(true)
        groupCreateUIViewModel.setIsVipGroupSelected(false)
    }
    //endregion

    //region collect 函数
    //region collectSystemStateTop
    /**
     * 收集系统状态顶部
     */
    suspend fun collectSystemStateTop() {
        // The top view is passed again each time the view returns to STARTED.
        systemStateViewModel.setListener4ViewHeightTop(binding.top)
    }
    //endregion

    //region collectSystemStateBottom
    /**
     * 收集系统状态底部
     */
    suspend fun collectSystemStateBottom() {
        systemStateViewModel.setListener4ViewHeightBottom(binding.bottom)
    }
    //endregion

    //region collectGroupName
    /**
     * 收集群名称
     */
    suspend fun collectGroupName() {
        // Skipping identical values matters because setText fires the text watchers and moves the
        // cursor. When the user's own typing comes back through the flow, the field is left
        // untouched. setSelection puts the cursor after programmatic text; for "abc" that is index
        // 3.
        groupCreateUIViewModel.groupName.collect { groupName ->
            if (binding.etGroupNameContent.text?.toString() != groupName) {
                binding.etGroupNameContent.setText(groupName)
                binding.etGroupNameContent.setSelection(groupName.length)
            }
        }
    }
    //endregion

    //region collectGroupIntro
    /**
     * 收集群简介
     */
    suspend fun collectGroupIntro() {
        // Uses the same compare-before-set rule as the name field, so the watcher on this field is
        // not re-fired by its own echo.
        groupCreateUIViewModel.groupIntro.collect { introText ->
            if (binding.etGroupIntroContent.text?.toString() != introText) {
                binding.etGroupIntroContent.setText(introText)
                binding.etGroupIntroContent.setSelection(introText.length)
            }
        }
    }
    //endregion

    //region collectGroupAvatar
    /**
     * 收集群头像
     */
    suspend fun collectGroupAvatar() {
        // This version keeps (local path, uploaded url) in one flow; getGroupAvatar picks the url, else the path.
        groupCreateUIViewModel.groupAvatarFlow.collect { _ ->
            binding.sivGroupAvatar.setUrl(groupCreateUIViewModel.groupAvatar)
        }
    }
    //endregion

    //region collectGroupType
    /**
     * 收集群类型
     */
    suspend fun collectGroupType() {
        // (code, label) pairs; the label is shown (the layout has one value text: tvGroupTypeValue).
        groupCreateUIViewModel.groupType.collect { groupType ->
            binding.tvGroupTypeValue.text = (groupType as Pair2).second as String
        }
    }
    //endregion

    //region collectJoinType
    /**
     * 收集加入方式
     */
    suspend fun collectJoinType() {
        // Each emission is cast to Pair2 and its second component to String; a value of any other
        // shape throws ClassCastException.
        groupCreateUIViewModel.joinType.collect { joinType ->
            binding.tvJoinTypeValue.text = (joinType as Pair2).second as String
        }
    }
    //endregion

    //region collectMemberLimit
    /**
     * 收集成员上限
     */
    suspend fun collectMemberLimit() {
        // The number is shown with the 人 suffix; for example, 50 becomes "50人".
        groupCreateUIViewModel.memberLimit.collect { memberLimit ->
            // e.g. 50 -> "50人" (the layout's member limit value text)
            binding.tvMemberLimitValue.text = "${memberLimit}人"
        }
    }
    //endregion

    //region collectShowGroupType
    /**
     * 收集是否显示群类型选择
     */
    suspend fun collectShowGroupType() {
        // The flow is loosely typed, so a non-Boolean emission throws at the cast.
        groupCreateUIViewModel.showGroupType.collect { show ->
            // This layout's group type card (with its one value text) stands for the card, its
            // divider and the right-side label of the other layout.
            binding.cardGroupType.isVisible = show as Boolean
        }
    }
    //endregion

    //region collectShowGroupMemberLimitCardStyle_01
    /**
     * 收集是否显示普通样式的群人数限制卡片
     */
    suspend fun collectShowGroupMemberLimitCardStyle_01() {
        groupCreateUIViewModel.showGroupMemberLimitCardStyle_01.collect { show ->
            show as Boolean
            // Normal style: this layout shows the VIP upgrade content (the decompiled GroupCreateUiCollector case 6).
            binding.llVipUpgradeContent.isVisible = show
            // This branch overrides the normal-group default set in initGroupMemberLimitCard. true
            // keeps the normal group selected with the benefits icon visible, while false selects
            // the VIP group and hides the icon.
            if (show) {
                // 普通群高亮、VIP群正常
                binding.groupMemberLimitCard.setNormalGroupSelected(true)
                binding.groupMemberLimitCard.binding.ivVipBenefitsIcon.isVisible = true
            } else {
                // VIP 卡选中 / 高亮
                binding.groupMemberLimitCard.setVipGroupSelected(true)
                // 隐藏 VIP 权益图标
                binding.groupMemberLimitCard.binding.ivVipBenefitsIcon.isVisible = false
            }
        }
    }
    //endregion

    //region collectShowGroupMemberLimitCardStyle_02
    /**
     * 收集是否显示VIP样式的群人数限制卡片
     */
    suspend fun collectShowGroupMemberLimitCardStyle_02() {
        // Only the card's visibility changes here; which group is selected inside it is driven
        // solely by the style_01 flow.
        groupCreateUIViewModel.showGroupMemberLimitCardStyle_02.collect { show ->
            // VIP style: the member limit card is shown (the decompiled GroupCreateUiCollector case 7).
            binding.groupMemberLimitCard.isVisible = show as Boolean
        }
    }
    //endregion

    //endregion

    //region initViews
    /**
     * 初始化视图
     */
    private fun initViews() {
        // Each step only attaches listeners or static content and reads no flow.
        // initGroupMemberLimitCard comes last, so its default selection is the final state before
        // collection begins.
        initToolbar()
        initRuleText()
        initAvatarView()
        initInputFields()
        initGroupType()
        initJoinType()
        initButton()
        initVipUpgradeCard()
        initGroupMemberLimitCard()
    }
    //endregion

}
