/*
 * Shows the entry screen for breed identification and forwards each tap to a nullable listener on
 * an activity-scoped view model, leaving navigation to whoever sets those listeners. While the
 * view exists, the title bar's top padding follows the shared topbar height.
 */
package com.valrera.perception.breed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedIdentificationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BreedIdentificationFragment: Hilt_BreedIdentificationFragment()  {
    lateinit var binding:FragmentBreedIdentificationBinding
    private var TAG="BreedIdentificationFragment:"
    /**
     * Shared with the activity so the host's listeners are reachable here.
     */
    private val breedIdentificationUIViewModel by activityViewModels<BreedIdentificationUIViewModel>()
    /**
     * Activity-owned instance, matching the inset values other fragments use.
     */
    val systemStateViewModel: SystemStateViewModel by viewModels<SystemStateViewModel>({ requireActivity() })
    private fun setupClickListeners() {

        binding.llTitle.setNavigationOnClickListener {
            // Each listener is nullable; a tap does nothing until the host assigns it.
            breedIdentificationUIViewModel.onBackListener?.invoke()
        }

        binding.llTeeth.setClickDebounce {
            breedIdentificationUIViewModel.onStartExoticBreedListener?.invoke()
        }

        binding.llGeneTrack25.setClickDebounce {
            // Unlike the other two actions, this one passes the tapped view to its listener.
            breedIdentificationUIViewModel.onStartCatDogBreedListener?.invoke(it)
        }
    }

    private fun setupObservers() {
    }

    private fun setupUI() {
        setupSafeArea()
    }

    private fun setupSafeArea() {
        // Collection lasts until the view is destroyed and reapplies the padding on every height
        // change.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect { topbarHeight ->
                binding.llTitle.updatePadding(top = topbarHeight)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreedIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setupClickListeners()
    }

}
