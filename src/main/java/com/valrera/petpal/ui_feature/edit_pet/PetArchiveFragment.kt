/*
 * Renders the pet archive screen: a header with the current pet's details, a row of pet chips
 * ending with the add-pet button, and a two-page pager (0 health data, 1 medical records) that
 * only tab clicks can switch. onViewCreated wires clicks, then the pager, then two coroutines that
 * collect the view model's basic-info and tab-list flows and re-render the matching part of the
 * header. User actions go to nullable callbacks on an activity-scoped view model; the only state
 * written back is the selected page via setCurrentTabPosition.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.ArchivePanelView
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetArchiveBinding
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPetArchiveSwitchChipBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PetArchivePagerAdapter
import kotlin.math.roundToInt
import androidx.fragment.app.Fragment as BaseFragment

/**
 * Style879 — 宠物档案主入口 Fragment
 *
 * 只负责 UI 渲染和事件转发：
 *  - 渲染 Header（宠物信息 + 档案TAB）
 *  - 渲染切换宠物 Tab（宠物列表 + 添加按钮）
 *  - 渲染 ViewPager2（健康数据 / 全部病历）
 *  - 监听用户点击，转发给 uiViewModel
 */
@AndroidEntryPoint
class PetArchiveFragment : BaseFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentPetArchiveBinding? = null

    // ==================== ViewModel ====================
    val uiViewModel: PetArchiveUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    // ==================== View ====================
    val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; touching it earlier throws because it is lateinit.
     */
    lateinit var archivePanel: ArchivePanelView

    // ==================== ViewPager2 适配器 ====================
    private lateinit var pagerAdapter: PetArchivePagerAdapter

    // ================================================================
    // 生命周期
    // ================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentPetArchiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupClick, which registers the tab listeners on this panel.
        archivePanel = binding.archivePanel
        setupClick()
        setupViewPager()
        setupObserver()
    }


    // ================================================================
    // 点击 & 监听
    // ================================================================

    private fun setupClick() = binding.run {
        // 返回按钮
        headerWidget.ivBack.setClickDebounce { onBackClick(it) }

        // 编辑按钮
        headerWidget.btnEdit.setClickDebounce { onEditClick(it) }

        // 添加宠物按钮
        headerWidget.btnAddPet.setClickDebounce { onAddPetClick(it) }

        // 健康数据 TAB
        this@PetArchiveFragment.archivePanel.setOnTabHealthClickListener { onHealthTabClick(it) }

        // 全部病历 TAB
        this@PetArchiveFragment.archivePanel.setOnTabMedicalClickListener { onMedicalRecordTabClick(it) }
    }

    private fun onBackClick(view: View) {
        uiViewModel.onBackClickListener?.invoke()
    }

    private fun onEditClick(view: View) {
        uiViewModel.onEditClickListener?.invoke()
    }


    private fun onAddPetClick(view: View) {
        uiViewModel.onAddPetClickListener?.invoke()
    }

    private fun onHealthTabClick(view: View) {
        // The page change reaches onPageSelected, which records the position and repaints the
        // tabs; unlike the medical tab, no view model callback is fired.
        archivePanel.viewPager.setCurrentItem(0)
    }

    private fun onMedicalRecordTabClick(view: View) {
        // The callback runs before the page switch, so a listener sees the old position still
        // stored in the view model.
        uiViewModel.onMedicalRecordTabClickListener?.invoke()
        archivePanel.viewPager.setCurrentItem(1)
    }

    private fun setupObserver() {
        // The view lifecycle scope cancels both collectors when the view is destroyed, so they
        // never touch the binding after it is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                uiViewModel.basicFlow.collect {
                    bindBasic(it)
                }
            }
            launch {
                uiViewModel.tabListFlow.collect {
                    // currentPetId is read once per list emission, so a change of the id alone
                    // does not repaint the chip highlight.
                    bindPetTabs(it, uiViewModel.currentPetId.value)
                }
            }
        }
    }

    // ================================================================
    // 渲染
    // ================================================================

    /** 绑定宠物基础信息到 Header 信息卡区 */
    fun bindBasic(entity: PetArchiveIntegrateNetEntity) {
        binding.run {
            // Null or blank values fall back to placeholder text; breed falls back to the parent
            // category, which may itself be empty.
            headerWidget.tvName.text = entity.name.orEmpty().ifBlank { "未命名" }
            headerWidget.barGender.text = entity.sexDesc.orEmpty().ifBlank { "未知" }
            headerWidget.barAge.text = entity.ageDesc.orEmpty().ifBlank { "年龄未知" }
            headerWidget.barBreed.text = entity.categoryDesc.orEmpty().ifBlank { entity.parentCategoryDesc.orEmpty() }
            headerWidget.barSterilization.text = entity.sterilizationDesc.orEmpty().ifBlank { "未知" }

            // Glide.with(fragment) ties the request to this fragment's lifecycle; the same
            // drawable serves as both placeholder and error image.
            Glide.with(this@PetArchiveFragment)
                .load(entity.categoryImage)
                .placeholder(R.drawable.style879_pet_archive_figma_pet)
                .error(R.drawable.style879_pet_archive_figma_pet)
                .into(headerWidget.ivPet)
        }
    }


    /**
     * 绑定切换宠物 Tab。
     *
     * @param list 待绑定的宠物实体列表
     * @param currentPetId 当前选中宠物的 id
     */
    fun bindPetTabs(list: List<PetCacheEntity>, currentPetId: String) {
        // Captured before removeAllViews detaches it, so the same button can be re-added last
        // without a parent conflict; three pets give four children, the button at the end.
        val btnAddPet = binding.headerWidget.btnAddPet

        binding.headerWidget.petTabContainer.removeAllViews()
        list.forEach { entity ->
            binding.headerWidget.petTabContainer.addView(
                createPetChip(entity, currentPetId)
            )
        }
        // 添加按钮
        binding.headerWidget.petTabContainer.addView(btnAddPet)
    }

    private fun color(@ColorRes id: Int): Int =
        ContextCompat.getColor(requireContext(), id)


    /** 构建单个宠物切换 Chip */
    private fun createPetChip(pet: PetCacheEntity, selectedId: String): View {
        // Inflating against the container with attachToRoot false gives the root LinearLayout
        // layout params, which the height cast below relies on.
        val chipBinding = ItemPetArchiveSwitchChipBinding.inflate(layoutInflater, binding.headerWidget.petTabContainer, false)

        // Exact string match; if no pet matches, every chip is drawn unselected.
        val isSelected = pet.id == selectedId

        chipBinding.tvPetName.text = pet.name.orEmpty().ifBlank { "未命名" }
        chipBinding.tvPetName.setTextColor(
            color(if (isSelected) R.color.color125_semantic_white else R.color.color016_semantic_text_primary)
        )



        // 根据选中态切换背景图，尺寸也随之变化
        chipBinding.ivChipBg.setImageResource(
            if (isSelected) R.drawable.style881_pet_archive_chip_selected
            else R.drawable.style882_pet_archive_chip_unselected
        )

        // 外层 Chip 宿主的高度随选中态变化
        val chipOuterParams = chipBinding.root.layoutParams as LinearLayout.LayoutParams
        // dp() multiplies by display density and rounds; at density 3.0 a selected chip is 114 px
        // tall and an unselected one 96 px.
        chipOuterParams.height = dp(if (isSelected) 38 else 32)
        // Reassigning layoutParams makes the new height take effect on the next layout pass.
        chipBinding.root.layoutParams = chipOuterParams

        // ivChipBg 的高度同样随选中态变化
        val bgParams = chipBinding.ivChipBg.layoutParams as FrameLayout.LayoutParams
        // The cast assumes ivChipBg sits directly in a FrameLayout; its height follows the same
        // 38/32 dp rule as the outer chip.
        bgParams.height = dp(if (isSelected) 38 else 32)
        chipBinding.ivChipBg.layoutParams = bgParams

        // 头像 1dp 白色描边，并加载图片
        chipBinding.ivPetAvatar.strokeWidth = dp(1).toFloat()
        // The stroke width is in pixels, so dp(1) gives 3 px at density 3.0.
        chipBinding.ivPetAvatar.strokeColor =
            ColorStateList.valueOf(color(R.color.color125_semantic_white))
        chipBinding.ivPetAvatar.setUrl(pet.imageUrl)

        // The lambda captures this pet, so the click forwards its id; the highlight only moves
        // when bindPetTabs runs again with a new list.
        chipBinding.root.setClickDebounce { onPetChipClick(pet, it) }
        return chipBinding.root
    }

    private fun onPetChipClick(pet: PetCacheEntity, view: View) {
        // Only reports the id; this fragment does not change the selection itself.
        uiViewModel.onPetClickListener?.invoke(pet.id)
    }

    // ================================================================
    // ViewPager2
    // ================================================================

    private fun setupViewPager() {
        archivePanel = binding.archivePanel
        // The adapter is built with this fragment as its host for the two pages.
        pagerAdapter = PetArchivePagerAdapter(this)
        archivePanel.viewPager.adapter = pagerAdapter
        // 禁用手势滑动，仅通过 TAB 切换
        archivePanel.viewPager.isUserInputEnabled = false
        // Tab clicks change pages through setCurrentItem, so this callback is the single place
        // that stores the position and repaints the tabs.
        archivePanel.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                uiViewModel.setCurrentTabPosition(position)
                // The explicit updateTabs(0) after registration highlights the health tab before
                // any page-change callback arrives.
                archivePanel.updateTabs(position)
            }
        })

        // 初始默认为健康数据
        archivePanel.updateTabs(0)
    }

    // ================================================================
    // 工具
    // ================================================================

    private fun dp(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
}
