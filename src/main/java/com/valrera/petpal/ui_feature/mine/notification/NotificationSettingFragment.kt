/*
 * Shows a screen of notification switches whose on/off state lives in an activity-scoped view
 * model, and the fragment only mirrors that state. A click flips the tapped toggle at once and
 * reports the new value to the view model. The view model then emits a new sections list. The
 * collector applies every item's enabled flag back to the toggle whose tag equals the item id,
 * without firing callbacks, so the click and its echo agree. The toolbar title and back action
 * also come from the shared view model.
 */
package com.valrera.petpal.ui_feature.mine.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.config.SectionUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView
import com.valrera.petpal.ui_feature.mine.R
import com.valrera.petpal.ui_feature.mine.databinding.FragmentNotificationSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {

    companion object {
        private var TAG = "NotificationSettingFragment"
    }

    lateinit var binding: FragmentNotificationSettingBinding

    /**
     * Scoped to the host activity, so the host can fill sections, the title and onBackListener on
     * the same instance this screen reads, and that state outlives this fragment's view.
     */
    val notificationUiViewModel: NotificationUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by viewModels()

    /**
     * 获取所有的开关组件
     */
    private fun getAllToggles(): List<ToggleIconView> {
        // The list is rebuilt on every call. A toggle is linked to a switch item only through its
        // tag, so a switch left out of this list is neither clickable nor updated from data.
        return listOf(
            binding.switchLike,
            binding.switchComment,
            binding.switchFavorite,
            binding.switchFollow,
            binding.switchPetRecognition,
            binding.switchAiDiagnosis,
            binding.switchSystemActivity,
            binding.switchDailyCare,
            binding.switchVaccine,
            binding.switchFollowUp
        )
    }

    /**
     * 处理开关状态变化
     * 仅通知 ViewModel，不在 Fragment 维护开关状态
     */
    private fun handleSwitchToggle(id: String, isChecked: Boolean) {
        notificationUiViewModel.setToggle(id, isChecked)
    }

    /**
     * 设置状态观察者
     */
    private fun setupStateObservers() {
        // Runs while the view exists. The flow's current value is delivered on start, so a
        // re-created view picks up the latest switch states, while an empty list leaves the
        // toggles as laid out.
        viewLifecycleOwner.lifecycleScope.launch {
            notificationUiViewModel.sections.collect { sections ->
                updateSwitchesFromSections(sections)
            }
        }
    }

    /**
     * 设置开关监听器
     * Fragment 持有 View 引用，点击时直接更新 UI，同时通知 ViewModel 记录状态
     */
    private fun setupSwitchListeners() {
        getAllToggles().forEach { toggle ->
            toggle.setClickDebounce {
                // A toggle without a String tag ignores clicks entirely: neither the view nor the
                // view model changes.
                val id = toggle.tag as? String ?: return@setClickDebounce
                val newChecked = !toggle.selected
                // The view is flipped first, with notify, and the view model is told afterwards.
                // The emission that follows sets the same value again with notify off.
                toggle.setSelectedWithNotify(newChecked, true)
                handleSwitchToggle(id, newChecked)
            }
        }
    }

    /**
     * 设置系统状态观察者
     */
    private fun setupSystemStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission reapplies the theme background color to the root view.
            systemStateViewModel.topbarHeight.collect { systemState ->
                val rootColor = ContextCompat.getColor(
                    requireContext(),
                    com.valrera.petpal.core.resource.R.color.background
                )
                binding.root.setBackgroundColor(rootColor)
            }
        }
    }

    /**
     * 设置ToolBar
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // If the host has not set a listener, navigation clicks do nothing.
            notificationUiViewModel.onBackListener?.invoke()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            notificationUiViewModel.title.collect { title ->
                binding.toolbar.title = title
            }
        }
    }

    /**
     * 更新指定开关的选中状态
     * 直接操作 View，不调用回调，避免循环更新
     */
    private fun updateSwitchState(id: String, enabled: Boolean) {
        // The first toggle whose tag equals the id is used, and ids with no toggle are skipped
        // silently. Passing false keeps this from calling back into setToggle and emitting again.
        val toggle = getAllToggles().find { it.tag == id }
        toggle?.setSelectedWithNotify(enabled, false)
    }

    /**
     * 根据数据更新所有开关
     */
    fun updateSwitchesFromSections(sections: List<SectionUiEntity>) {
        // All sections are flattened into one item list, so two sections of 3 and 2 items cause 5
        // updates. Each update scans all ten toggles.
        val allToggles = sections.flatMap { it.items }
        allToggles.forEach { toggle ->
            updateSwitchState(toggle.id, toggle.enabled)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here because the fragment manager adds it
        // itself.
        binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are wired before the sections collector starts, so toggles already respond
        // when their first data arrives.
        setupSystemStateObserver()
        setupToolbar()
        setupSwitchListeners()
        setupStateObservers()
    }
}
