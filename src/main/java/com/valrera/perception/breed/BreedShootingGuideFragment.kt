package com.valrera.perception.breed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedShootingGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BreedShootingGuideFragment : Hilt_BreedShootingGuideFragment() {
    private var TAG: String = "BreedShootingGuideFragment"
    val shootingGuideUIViewModel: BreedShootingGuideUIViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment shares one instance with the activity's other
     * fragments.
     */
    val systemStateViewModel: SystemStateViewModel by viewModels(ownerProducer = { requireActivity() })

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
        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {

            launch { collectShootingGuideType() }
        }
    }

    suspend fun collectShootingGuideType() {
        // Each state shows exactly one of the two panels. The track button appears only with the
        // preview.
        shootingGuideUIViewModel.shootingGuideType.collect { shootingGuideType ->
            when (shootingGuideType) {
                BreedShootingGuideType.SHOOTING_NOTE -> {
                    binding.includeShootingNote.root.isVisible = true
                    binding.shootingNotePreview.root.isVisible = false
                    binding.btnShootingTrack26.isVisible = false
                    binding.topbar.title = getString(R.string.text_img_patterns)

                }

                BreedShootingGuideType.SHOOTING_NOTE_PREVIEW -> {
                    binding.includeShootingNote.root.isVisible = false
                    binding.shootingNotePreview.root.isVisible = true
                    binding.btnShootingTrack26.isVisible = true
                    binding.topbar.title = getString(R.string.text_br_shooting_instrutions)

                }
            }
        }
    }

    private fun setupClickListeners() {

        // Topbar 点击事件
        binding.topbar.setNavigationOnClickListener {
            // If no listener is set, tapping back does nothing.
            shootingGuideUIViewModel.onBackListener?.invoke(it)
        }

        binding.btnShootingTrack26.setClickDebounce {
            viewLifecycleOwner.lifecycleScope.launch {
                // The controller is found from the clicked view. Everything above the shooting
                // guide is popped, but the guide itself stays, so back from the error screen
                // returns to it.
                it.findNavController().navigate(
                    R.id.navigation_shooting_error,
                    Bundle()
                        .apply {
                            // The error screen reads the pet type under PETS_TYPE_UI.
                            putString(PETS_TYPE_UI, shootingGuideUIViewModel.petsType)
                        },
                    NavOptions.Builder()
                        .setPopUpTo(R.id.navigation_pet_shooting_guide, inclusive = false)
                        .build()
                )
            }
        }
    }
}
