/*
 * Shows the identification screen for one body part: a body part picture, the pet's name, sex and
 * avatar, a member check text and a start button, all driven by the shared
 * InquiryIdentificationUIViewModel. onViewCreated runs after the binding is inflated. It sets the
 * status bar margin, starts one collector per ViewModel flow and then attaches the clicks.
 * bodyPartImageRes maps the body part string to a drawable, and isCurrentPet chooses which of two
 * pet rows is shown. The companion's static methods repeat the row and start button actions for a
 * caller that holds only the fragment and a view.
 */
package com.valrera.perception.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentInquiryIdentificationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InquiryIdentificationFragment : Hilt_InquiryIdentificationFragment() {

    lateinit var binding: FragmentInquiryIdentificationBinding
    val inquiryIdentificationUIViewModel: InquiryIdentificationUIViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInquiryIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSafeArea()
        setupObservers()
        setupClickListeners()
    }

    private fun setupSafeArea() {
        // Reruns on each statusBarHeight emission. updateLayoutParams casts the title bar's layout
        // params to MarginLayoutParams, so the layout must provide that type.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Keeps the content below the status bar: the tree's layout has no spacer, so the
                // title bar gets the status bar height as its top margin (as InquiryAnalyzeFragment).
                systemStateViewModel.statusBarHeight.collect { safeAreaHeight ->
                    binding.llTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = safeAreaHeight }
                }
            }
        }
    }

    private fun setupObservers() {
        // One child coroutine per collector, since each collect suspends for as long as its flow
        // runs. All of them are cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectBodyPart() }
            launch { collectPetNickName() }
            launch { collectPetSex() }
            launch { collectPetAvatarUrl() }
            launch { collectIsCurrentPet() }
            launch { collectMemberCheckText() }
        }
    }

    /**
     * Suspends until its coroutine is cancelled, which is why setupObservers launches it on its
     * own. Each body part value swaps the picture through bodyPartImageRes.
     */
    suspend fun collectBodyPart() {
        inquiryIdentificationUIViewModel.bodyPart.collect { bodyPart ->
            binding.ivContent.setImageResource(bodyPartImageRes(bodyPart))
        }
    }

    suspend fun collectIsCurrentPet() {
        inquiryIdentificationUIViewModel.isCurrentPet.collect { isCurrentPet ->
            binding.llCurrentPet.isVisible = isCurrentPet
            // Both rows are set from the same value, so exactly one of them is visible at a time.
            binding.llNonePet.isVisible = !isCurrentPet
        }
    }

    suspend fun collectMemberCheckText() {
        inquiryIdentificationUIViewModel.memberCheckText.collect { memberCheckText ->
            binding.tvMemberCheck.text = memberCheckText
        }
    }

    suspend fun collectPetAvatarUrl() {
        inquiryIdentificationUIViewModel.petAvatarUrl.collect { petAvatarUrl ->
            binding.sivPetAvatar.setUrl(petAvatarUrl)
        }
    }

    suspend fun collectPetNickName() {
        inquiryIdentificationUIViewModel.petNickName.collect { petNickName ->
            binding.tvPetName.text = petNickName
        }
    }

    suspend fun collectPetSex() {
        // Comparing with true makes a null sex count the same as false.
        inquiryIdentificationUIViewModel.petSex.collect { petSex ->
            binding.ivPetSex.setSex(petSex == true)
        }
    }

    companion object {
        /** The current-pet row (InquiryClickHandler branch 0): the switch-pet listener, as its own click does. */
        @JvmStatic
        fun onCurrentPetClick(fragment: InquiryIdentificationFragment, view: View) {
            fragment.inquiryIdentificationUIViewModel.onSwitchPetListener?.invoke()
        }

        /** The start button (InquiryClickHandler branch 1): starts the analysis in the view's scope, as its own click does. */
        @JvmStatic
        fun onStartAnalyzeClick(fragment: InquiryIdentificationFragment, view: View) {
            // Each call launches its own coroutine. Unlike the start button's listener, no
            // debounce is applied here.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.inquiryIdentificationUIViewModel.startAnalyze()
            }
        }

        /** The no-pet row (InquiryClickHandler's other branches): the switch-pet listener, as its own click does. */
        @JvmStatic
        fun onNonePetClick(fragment: InquiryIdentificationFragment, view: View) {
            fragment.inquiryIdentificationUIViewModel.onSwitchPetListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        // Back uses a plain listener, while the other three clicks go through setClickDebounce.
        binding.llTitle.setNavigationOnClickListener { view ->
            inquiryIdentificationUIViewModel.onBackListener?.invoke()
        }
        binding.tvStartAnalyze.setClickDebounce {
            viewLifecycleOwner.lifecycleScope.launch {
                inquiryIdentificationUIViewModel.startAnalyze()
            }
        }
        binding.llCurrentPet.setClickDebounce {
            inquiryIdentificationUIViewModel.onSwitchPetListener?.invoke()
        }
        binding.llNonePet.setClickDebounce {
            inquiryIdentificationUIViewModel.onSwitchPetListener?.invoke()
        }
    }

    /**
     * Matches the exact string from the ViewModel. Any value not among the five listed, such as a
     * misspelt name, falls through to the last drawable.
     */
    fun bodyPartImageRes(bodyPart: String) =
        when (bodyPart) {
            "眼睛" -> R.drawable.style279_auto_bg_pet_body_part_eye // 眼睛
            "耳道" -> R.drawable.style277_auto_bg_pet_body_part_ear   // 耳道
            "皮肤" -> R.drawable.style281_auto_bg_pet_body_part_skin // 皮肤
            "呕吐物" -> R.drawable.style282_auto_bg_pet_body_part_vomit // 呕吐物
            "排泄物" -> R.drawable.style278_auto_bg_pet_body_part_excrement // 排泄物
            else -> R.drawable.style280_auto_bg_pet_body_part_mouth
        }

}
