/*
 * Shows the pet identification screen by wiring its views to callbacks and flows passed in through
 * the constructor. onCreateView inflates the binding. onViewCreated then starts the top-bar
 * padding collector, the flow observers and the click handlers, in that order, so each one finds
 * the binding already set. Each observer runs in the view lifecycle's coroutine scope and writes
 * into the binding. Every click is forwarded unchanged to one of the four callbacks, so navigation
 * is left to the caller.
 */
package com.valrera.pet_identification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.help.observeAndDistinct
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentPetIdentificationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 宠物鉴定页面
 * 提供基因检测与牙齿检测入口
 */
@AndroidEntryPoint
class PetIdentificationFragment(
    private val onBackClick: () -> Unit,
    private val onSwitchPetClick: () -> Unit,
    private val onStartPetGeneClick: () -> Unit,
    private val onStartPetTeethClick: () -> Unit,
    private val systemStateViewModel: SystemStateViewModel,
    private val petIdentificationUIViewModel: PetIdentificationUIViewModel
) : Fragment() {
    /**
     * This prefix is passed as LOG_TAG to every observeAndDistinct call, so log lines from this
     * screen can be told apart.
     */
    private val TAG = "PetIdentificationFragment:"

    // 数据绑定视图，表示宠物鉴定页的UI元素
    private lateinit var binding: FragmentPetIdentificationBinding

    /**
     * 初始化所有点击事件监听器
     */
    private fun setupClickListeners() {
        // 返回按钮点击事件，使用防抖包装回调
        binding.ivBack.setClickDebounce { onBackClick() }

        // 开始宠物基因检测按钮
        binding.llGene.setClickDebounce { onStartPetGeneClick() }

        // 开始宠物牙齿检测按钮
        binding.llTeeth.setClickDebounce { onStartPetTeethClick() }

        // 点击Chip切换宠物功能
        binding.llCurrentPet.setClickDebounce { onSwitchPetClick() }

        // 无宠物时点击同样触发切换宠物回调
        binding.llNonePet.setClickDebounce { onSwitchPetClick() }
    }

    /**
     * 设置数据观察者，监听数据流变化
     * 当宠物数据更新时，刷新UI显示
     */
    private fun setupObservers() {
        // 观察当前选中的宠物数据变化
        viewLifecycleOwner.lifecycleScope.launch {
            // The first element of each emitted pair supplies the chip label. It shows the pet's
            // nickname, or the shared add string when no pet is selected or the nickname is null.
            observeAndDistinct(
                flow = petIdentificationUIViewModel.currentPetFlow,
                LOG_TAG = TAG,
                LOG_DESC = "宠物数据"
            ) { data ->
                binding.tvPetNameChip.text = data.first?.petNickName ?: requireContext().getString(R.string.add)
            }
        }

        // 观察当前选中的宠物数据变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Switches between the current-pet and no-pet entries. With a pet, llCurrentPet shows
            // and llNonePet hides, and with null it is the reverse. dragLayout needs both a pet
            // and a non-blank second element, so a pet paired with an empty or blank string keeps
            // it hidden.
            observeAndDistinct(
                flow = petIdentificationUIViewModel.currentPetFlow,
                LOG_TAG = TAG,
                LOG_DESC = "宠物数据"
            ) { data ->
                binding.dragLayout.isVisible = data.first != null && !data.second.isNullOrBlank()
                binding.llCurrentPet.isVisible = data.first != null
                binding.llNonePet.isVisible = data.first == null
            }
        }

        // 观察选中宠物的详情数据变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Both status buttons take text that the detail object builds from the fragment's
            // context, so the wording comes from that object rather than from this fragment.
            observeAndDistinct(
                flow = petIdentificationUIViewModel.selectedPetDetailFlow,
                LOG_TAG = TAG,
                LOG_DESC = "宠物详情数据"
            ) { data ->
                binding.btnGeneStatus.text = data.getGeneStatusString(context = requireContext())
                binding.btnTeethStatus.text = data.getTeethStatusString(context = requireContext())
            }
        }

        // 观察欠费状态变化
        viewLifecycleOwner.lifecycleScope.launch {
            observeAndDistinct(
                flow = petIdentificationUIViewModel.currentPetFlow,
                LOG_TAG = TAG,
                LOG_DESC = "欠费状态"
            ) { data ->
                binding.btnGeneStatus.text = getOweFeeStatusString(context = requireContext())
                binding.btnTeethStatus.text = getOweFeeStatusString(context = requireContext())
            }
        }
    }

    /**
     * 设置安全区域相关
     */
    private fun setupSafeArea() {
        // 设置顶部padding
        viewLifecycleOwner.lifecycleScope.launch {
            // Applies the emitted height as the topbar's top padding and keeps the other three
            // sides as they are. For example, a value of 96 sets only the top inset to 96 pixels,
            // so the bar's content starts below that area.
            observeAndDistinct(
                flow = systemStateViewModel.topbarHeight,
                LOG_TAG = TAG,
                LOG_DESC = "顶部padding"
            ) { value ->
                binding.topbar.setPadding(
                    binding.topbar.paddingLeft,
                    value,
                    binding.topbar.paddingRight,
                    binding.topbar.paddingBottom
                )
            }
        }
    }

    /**
     * 初始化基础UI设置
     */
    private fun setupUI() {
        setupSafeArea()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. The binding is lateinit, so nothing may read it before this line runs.
        binding = FragmentPetIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every setup step below reads the binding created in onCreateView. They must therefore
        // stay here, after the view exists, and not move into onCreate.
        super.onViewCreated(view, savedInstanceState)
        // 初始化UI设置
        setupUI()

        // 设置数据观察者
        setupObservers()

        // 设置点击事件监听器
        setupClickListeners()
    }
}
