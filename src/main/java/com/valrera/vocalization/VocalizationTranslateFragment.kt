/*
 * Drives a screen that switches between a translate layout and a talk layout, each with its own
 * mic, camera and gallery entry points whose clicks go to shared view-model callbacks. View setup
 * runs in order: GIFs load, the talk list and its adapter are built, click listeners attach, and
 * then flow collectors start under the view lifecycle. The talk-message collector keeps the
 * previous list and its size in fragment fields, and from the change in size it picks an insert, a
 * remove or a DiffUtil pass. It scrolls to the end when a pending upload or request item turns
 * into a finished item.
 */
package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationTranslateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.VocalizationTalkAdapter
import unnamed.VocalizationTranslateCollector

/**
 * 翻译交互页面主页面
 * 负责显示翻译交互界面，包含翻译模式切换 (Translate <-> Engage)、对话列表以及录音弹窗的显示
 */
@AndroidEntryPoint
class VocalizationTranslateFragment : Hilt_VocalizationTranslateFragment() {

    /**
     * Set in onCreateView and read until onDestroyView; any access before inflation throws because
     * the property is lateinit.
     */
    lateinit var binding: FragmentVocalizationTranslateBinding

    // 对话列表适配器
    lateinit var talkListAdapter: VocalizationTalkAdapter
    /**
     * Activity-scoped, so this fragment and the recording dialog it shows share one instance.
     */
    val vocalizationRecordingDialogUIViewModel: VocalizationRecordingDialogUIViewModel by activityViewModels()


    /**
     * Also activity-scoped; it supplies the mode, talk-task and message flows plus the click
     * callbacks invoked below.
     */
    val vocalizationTranslateUIViewModel: VocalizationTranslateUIViewModel by activityViewModels()

    // 上次对话消息数量
    var lastTalkMessageCount: Int = 0
    // 记录上一份列表引用，配合 DiffUtil 计算更新范围
    var lastTalkMessageList: List<VocalizationTalkItemUiEntity> = emptyList()

    companion object {
        // 录音弹窗的 Fragment 标签
        private const val RECORDING_DIALOG_TAG = "VocalizationRecordingDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentVocalizationTranslateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops both looping GIFs so their requests don't keep writing into views that are being
        // torn down.
        Glide.with(this).clear(binding.ivTranslateMicBallGif)
        Glide.with(this).clear(binding.ivTalkMicEntryGif)
        binding.talkList.adapter = null // 显式置空适配器
        // Resetting the snapshot means the first emission after a new view is created counts as an
        // insertion from zero.
        lastTalkMessageCount = 0
        lastTalkMessageList = emptyList()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(this)
            .asGif()
            .load(R.drawable.style483_vocalization_mic_ball_gif)
            .into(binding.ivTranslateMicBallGif)

        Glide.with(this)
            .asGif()
            .load(R.drawable.style505_vocalization_talk_mic_entry_btn_gif)
            .into(binding.ivTalkMicEntryGif)

        // Must run before setupObservers, because the message collector reads talkListAdapter,
        // which is lateinit.
        setupTalkList()

        setupClickListeners()

        setupObservers()
    }

    private fun setupTalkList() {
        // 初始化对话列表适配器
        talkListAdapter = VocalizationTalkAdapter(
            clickCallbacks = { vocalizationTranslateUIViewModel.vocalizationTalkClickCallbacks }, viewTypeMapper = vocalizationTranslateUIViewModel.vocalizationTalkViewTypeMapper
        )
        binding.talkList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = talkListAdapter
            // 禁用默认动画
            itemAnimator = null
        }
    }
    
    private fun setupClickListeners() {
        // 模式切换
        binding.switchMode.onModeChangedListener = { isEngageMode ->
            vocalizationTranslateUIViewModel.setTranslateMode(isEngageMode)
        }
        
        // 麦克风 entry 按钮 (Translate)
        binding.flTranslateMicEntry.setClickDebounce {
            // The callback is nullable; if nothing has been set, the click does nothing.
            vocalizationTranslateUIViewModel.onMicClickListener?.invoke()
        }
        
        // 麦克风 entry 按钮 (Engage) - 任务运行中时不响应
        binding.flTalkMicEntry.setClickDebounce {
            // The button is also disabled while a task runs, and this check covers a debounced
            // click that arrives before the disabled state takes effect.
            if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value) return@setClickDebounce
            vocalizationTranslateUIViewModel.onMicClickListener?.invoke()
        }
        binding.ivTranslateCamera.setClickDebounce {
            vocalizationTranslateUIViewModel.onCameraClickListener?.invoke()
        }
        binding.ivTalkCamera.setClickDebounce {
            if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value) return@setClickDebounce
            vocalizationTranslateUIViewModel.onCameraClickListener?.invoke()
        }
        binding.ivTranslateGallery.setClickDebounce {
            vocalizationTranslateUIViewModel.onGalleryClickListener?.invoke()
        }
        binding.ivTalkGallery.setClickDebounce {
            if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value) return@setClickDebounce
            vocalizationTranslateUIViewModel.onGalleryClickListener?.invoke()
        }
        binding.ivTalkExchange.setClickDebounce {
            if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value) return@setClickDebounce
            vocalizationTranslateUIViewModel.toggleTranslateMode()
        }
    }
    
    private fun setupObservers() {
        // Collection is tied to the view lifecycle, and each collect sits in its own child
        // coroutine so that one suspended collector doesn't block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            // Pet mode (switch, dialog mode, hint) and the recording dialog's show event (VocalizationTranslateCollector 0 and 3).
            launch { vocalizationTranslateUIViewModel.isDogMode.collect(VocalizationTranslateCollector(this@VocalizationTranslateFragment, 0)) }
            launch { vocalizationRecordingDialogUIViewModel.showDialogEvent.collect(VocalizationTranslateCollector(this@VocalizationTranslateFragment, 3)) }
            launch {
                vocalizationTranslateUIViewModel.showTalkLayout.collect { showTalkLayout ->
                    val isTranslateContext = !showTalkLayout
                    // The two containers are mutually exclusive, with exactly one visible for any
                    // value.
                    binding.initLayout.visibility =
                        if (isTranslateContext) View.VISIBLE else View.GONE
                    binding.talkLayout.visibility =
                        if (isTranslateContext) View.GONE else View.VISIBLE
                }
            }
            launch {
                vocalizationTranslateUIViewModel.isTalkTaskRunning.collect { isTalkTaskRunning ->
                    binding.flTalkMicEntry.isEnabled = !isTalkTaskRunning
                    // Dimmed to half opacity as a visual cue. The three buttons below are disabled
                    // without dimming.
                    binding.flTalkMicEntry.alpha = if (isTalkTaskRunning) 0.5f else 1f
                    
                    // 联动禁用对话列表区域左下角按钮
                    binding.ivTalkExchange.isEnabled = !isTalkTaskRunning
                    binding.ivTalkGallery.isEnabled = !isTalkTaskRunning
                    binding.ivTalkCamera.isEnabled = !isTalkTaskRunning
                }
            }
            launch {
                // 观察对话列表
                vocalizationTranslateUIViewModel.talkMessageList.collect {
                    // The old values are captured before the fields are overwritten, because the
                    // branches below need both the old and the new list.
                    val previousCount = lastTalkMessageCount
                    val previousList = lastTalkMessageList
                    val newCount = it.size
                    lastTalkMessageCount = newCount
                    lastTalkMessageList = it

                    if (newCount == 0) { // 无数据的话就不显示了
                        binding.talkList.visibility = View.GONE
                    } else {
                        binding.talkList.visibility = View.VISIBLE
                    }

                    if (newCount > 0 && binding.talkList.adapter == null) { // 有数据且空适配器，就需要为其配置适配器
                        binding.talkList.adapter = talkListAdapter
                    }

                    // 告知 DiffUtil 完整的新列表
                    talkListAdapter.submitList(it)

                    when {
                        // For example, going from 3 to 5 items gives notifyItemRangeInserted(3,
                        // 2). This assumes new items are appended at the end.
                        newCount > previousCount -> {
                            // 新插入数据时刷新插入区间
                            talkListAdapter.notifyItemRangeInserted(previousCount, newCount - previousCount)
                        }
                        // For example, going from 5 to 2 items gives notifyItemRangeRemoved(2, 3).
                        // This treats the removed items as the tail of the list.
                        newCount < previousCount -> {
                            // 删除数据刷新末端区间
                            talkListAdapter.notifyItemRangeRemoved(newCount, previousCount - newCount)
                        }
                        else -> {
                            // 部分列表项内容更新，借助 DiffUtil 精确定位
                            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                                override fun getOldListSize(): Int = previousCount

                                override fun getNewListSize(): Int = newCount

                                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                                    // Identity is the entity id, so an item keeps its row while
                                    // its contents change.
                                    return previousList[oldItemPosition].id == it[newItemPosition].id
                                }

                                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                                    // Contents are compared by their string form, so a field left
                                    // out of toString won't trigger a rebind.
                                    return previousList[oldItemPosition].toString() == it[newItemPosition].toString()
                                }
                            })

                            // Computed before dispatch, from the same old and new snapshots the
                            // diff used.
                            val showListItem = hasTaskCompletedTransition(previousList, it)

                            diffResult.dispatchUpdatesTo(talkListAdapter)

                            if (newCount > 0 && showListItem) {
                                // For example, with 4 items this scrolls to position 3. It happens
                                // only in the equal-size branch, once a pending status item has
                                // resolved.
                                binding.talkList.scrollToPosition(newCount - 1)
                            }

                        }
                    }

                }
            }

        }
    }

    /**
     * 判断旧列表中处于上传中/请求中的网络状态项，是否在新列表中变为了非网络状态项（即任务完成）
     */
    fun hasTaskCompletedTransition(
        oldList: List<VocalizationTalkItemUiEntity>,
        newList: List<VocalizationTalkItemUiEntity>
    ): Boolean {
        // With nothing to compare on either side, there can be no transition.
        if (oldList.isEmpty() || newList.isEmpty()) return false

        // Indexes the uploading or requesting status items by id. If ids repeat, associateBy keeps
        // the last one.
        val pendingStatusItems = oldList.filter { item ->
            item.type == VocalizationTalkItemType.NETWORK_STATUS &&
                (item.networkStatusType == VocalizationTalkNetworkStatusType.UPLOADING ||
                    item.networkStatusType == VocalizationTalkNetworkStatusType.REQUESTING)
        }.associateBy { it.id }

        if (pendingStatusItems.isEmpty()) return false

        // True as soon as any new item shares an id with a pending status item but is no longer a
        // network-status item, meaning that row turned into a result.
        return newList.any { newItem ->
            val oldItem = pendingStatusItems[newItem.id] ?: return@any false
            oldItem.type == VocalizationTalkItemType.NETWORK_STATUS &&
                newItem.type != VocalizationTalkItemType.NETWORK_STATUS
        }
    }

    /**
     * 显示语音录制弹窗
     */
    fun showRecordingDialog() {
        // parentFragmentManager throws when the fragment isn't attached, so calls made after
        // detachment are ignored.
        if (!isAdded) return
        
        val fragmentManager = parentFragmentManager
        // 检查 Fragment 是否已经存在
        if (fragmentManager.findFragmentByTag(RECORDING_DIALOG_TAG) == null) {
            val dialogFragment = VocalizationRecordingDialogFragment()
            dialogFragment.show(fragmentManager, RECORDING_DIALOG_TAG)
        }
    }
}
