/*
 * Shows the uploaded pet photo and gathers extra details, a medical-history text and a life stage,
 * before analysis. It uses a view model shared with the host activity for the image URI, the
 * life-stage text and the host's click listeners. onViewCreated runs UI setup, then the observers,
 * then the click listeners, and all three rely on the binding inflated in onCreateView. The
 * observers push the top bar and the analyze button clear of the system bars, using heights from
 * the shared SystemStateViewModel. They also restyle the life-stage label on every emission.
 */
package com.valrera.perception.breed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedShootingOtherInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.MultiTextWatcher

@AndroidEntryPoint
class BreedShootingOtherInfoFragment : Hilt_BreedShootingOtherInfoFragment() {
    private var TAG: String = "BreedShootingOtherInfoFragment"

    val shootingOtherInfoUIViewModel: BreedShootingOtherInfoUIViewModel by viewModels(ownerProducer = { requireActivity() })
    private val systemStateViewModel : SystemStateViewModel by viewModels(ownerProducer = { requireActivity() })

    lateinit var binding: FragmentBreedShootingOtherInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBreedShootingOtherInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setupClickListeners()
    }

    private fun setupUI() {
        // 显示上传的照片

        Glide.with(this)
            .load(shootingOtherInfoUIViewModel.uploadImageUri)
            .placeholder(R.drawable.style467_auto_perception_image_other_pet_photo)
            .into(binding.ivUploadPhoto)

        // 设置输入框监听器
        binding.editMedicalHistory.addTextChangedListener(MultiTextWatcher(this, 3))
    }

    private fun setupObservers() {

        // The three collectors run as sibling coroutines, so each endless flow collection proceeds
        // independently until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            launch { collectTopbarHeight() }
            launch { collectBottombarHeight() }
            launch { collectTextLifeStage() }
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            // topbar height
            val topbarParams =
                binding.topbar.layoutParams as ViewGroup.MarginLayoutParams
            // The margin equals the emitted height. For example, a 96 px status bar gives a 96 px
            // top margin, so the bar sits just below it.
            topbarParams.topMargin = topbarHeight
            // Assigning layoutParams back is what requests a new layout; changing the margin field
            // alone would not update the view on screen.
            binding.topbar.layoutParams = topbarParams
        }
    }

    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect { bottombarHeight ->
            // startanalyze bottombar height
            val startAnalyzeParams =
                binding.btnStartAnalyze.layoutParams as ViewGroup.MarginLayoutParams
            // The analyze button is lifted by the bottom bar height. For example, 48 px puts it 48
            // px above the bottom edge, again applied by reassigning layoutParams.
            startAnalyzeParams.bottomMargin = bottombarHeight
            binding.btnStartAnalyze.layoutParams = startAnalyzeParams
        }
    }

    suspend fun collectTextLifeStage() {
        shootingOtherInfoUIViewModel.textLifeStage.collect { text_lifeStage ->
            // textDOB
            binding.tvLifeStage.text = text_lifeStage

            // An empty string gets color_text_1F2329 and any non-empty text gets
            // color_text_898F9E, checked again on every emission.
            if (text_lifeStage.isEmpty()) {
                binding.tvLifeStage.setTextColor(resources.getColor(R.color.color_text_1F2329))
            } else {
                binding.tvLifeStage.setTextColor(resources.getColor(R.color.color_text_898F9E))
            }
        }
    }

    private fun setupClickListeners() {
        // Topbar 点击事件
        binding.topbar.setNavigationOnClickListener {
            shootingOtherInfoUIViewModel.onBackListener?.invoke(it)
        }

        // LifeStage 点击事件
        binding.llLifeStage.setOnClickListener {
            // Each listener receives the clicked view and does nothing while the host has left it
            // null.
            shootingOtherInfoUIViewModel.onStartLifeStageListener?.invoke(it)
        }

        // Start Analyze 点击事件
        binding.btnStartAnalyze.setOnClickListener {
            shootingOtherInfoUIViewModel.onStartAnalyzeListener?.invoke(it)
        }
    }


}
