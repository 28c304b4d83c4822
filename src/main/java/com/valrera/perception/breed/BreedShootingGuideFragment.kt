/*
 * Shows a breed-photo shooting guide whose sample picture and hint text follow the recognition
 * type held in a view model shared with the host activity, and hands back navigation and photo
 * capture to the host through listener callbacks stored in that view model. onCreateView inflates
 * the binding, and the setup methods called from onViewCreated depend on it being set. Observers
 * run in the view lifecycle scope, so they stop when the view is destroyed. The shoot button asks
 * the host for an image path through a suspending listener. It forwards only a non-blank path,
 * together with the clicked view, to the start-shooting listener.
 */
package com.valrera.perception.breed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedShootingGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.applyBottomPadding
import unnamed.applyTopSpaceHeight
import unnamed.invokeSuspend

@AndroidEntryPoint
class BreedShootingGuideFragment : Hilt_BreedShootingGuideFragment() {
    private var TAG: String = "BreedShootingGuideFragment"
    /**
     * ownerProducer scopes both view models to the activity, so this fragment reads the same
     * instance, and the same listeners, that the host set up.
     */
    val shootingGuideUIViewModel: BreedShootingGuideUIViewModel by viewModels(ownerProducer = { requireActivity() })
    val systemStateViewModel: SystemStateViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentBreedShootingGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBreedShootingGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Each child launch collects on its own, so one endless collection does not block the
        // others. All of them are cancelled together when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { applyTopSpaceHeight() } // safe-area top spacer and bottom padding (BreedShootingGuideSuspendLambda)
            launch { applyBottomPadding() }
            launch { collectShootingGuideType() }
        }
    }

    suspend fun collectShootingGuideType() {
        // Each emission sets the image and the hint together, so the two always describe the same
        // recognition type.
        shootingGuideUIViewModel.shootingGuideType.collect { shootingGuideType ->
            // This version's guide is one photo and one hint per recognition type (the decompiled
            // BreedGuideStateCollector).
            when (shootingGuideType) {
                BreedRecognitionType.CAT_DOG -> {
                    binding.ivGuidePhoto.setImageResource(R.drawable.style466_auto_perception_image_gene_photo)
                    binding.tvGuideDesc.text = "\u8bf7\u4fdd\u8bc1\u5149\u7ebf\u5145\u8db3\uff0c\u62cd\u6444\u4e00\u5f20\u6e05\u6670\u7684\u6b63\u8138\u5168\u8eab\u7167\uff0c\u786e\u4fdd\u5934\u90e8\u6e05\u6670\u53ef\u89c1\u3001\u5168\u8eab\u5165\u955c\uff0c\u5c55\u73b0\u4f53\u578b\u548c\u6bdb\u53d1\u7279\u5f81\u3002\u6a21\u7cca\u6216\u89d2\u5ea6\u4e0d\u6b63\u53ef\u80fd\u5f71\u54cd\u54c1\u79cd\u5224\u65ad\u7ed3\u679c\u3002"
                }

                BreedRecognitionType.EXOTIC -> {
                    binding.ivGuidePhoto.setImageResource(R.drawable.style467_auto_perception_image_other_pet_photo)
                    binding.tvGuideDesc.text = "\u8bf7\u4fdd\u8bc1\u5149\u7ebf\u5145\u8db3\uff0c\u62cd\u6444\u6e05\u6670\u7684\u5168\u8eab\u7167\uff0c\u786e\u4fdd\u5ba0\u7269\u72ec\u7279\u7684\u82b1\u7eb9\u3001\u4f53\u578b\u3001\u9cde\u7247\u6216\u7fbd\u6bdb\u7b49\u5173\u952e\u7279\u5f81\u53ef\u89c1\u3002\u6a21\u7cca\u6216\u89d2\u5ea6\u4e0d\u6b63\u53ef\u80fd\u5f71\u54cd\u54c1\u79cd\u5224\u65ad\u7ed3\u679c\u3002"
                }
            }
        }
    }

    private fun setupClickListeners() {

        // Topbar 点击事件
        binding.topbar.setNavigationOnClickListener {
            // The safe call makes the back click a no-op while the host has not set
            // onBackListener.
            shootingGuideUIViewModel.onBackListener?.invoke(it)
        }

        binding.btnShootingTrack26.setClickDebounce {
            // The pick runs in the view lifecycle scope, so a pending pick is cancelled if the
            // view is destroyed mid-wait.
            viewLifecycleOwner.lifecycleScope.launch {
                // The host picks the photo (its suspend single-image listener); a non-blank path goes
                // with the clicked view to its start-shooting listener (the decompiled
                // DispatchingSuspendLambda case 5).
                val path = shootingGuideUIViewModel.onSelectSingleImageListener?.invokeSuspend<String?>() ?: ""
                if (path.isNotBlank()) {
                    // Here it is the argument of the click lambda, captured from outside the
                    // coroutine, because launch's block has no it of its own.
                    shootingGuideUIViewModel.onStartShootingListener?.invoke(path, it)
                }
            }
        }
    }
}
