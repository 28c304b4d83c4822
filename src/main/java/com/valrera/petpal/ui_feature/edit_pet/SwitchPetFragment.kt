package com.valrera.petpal.ui_feature.edit_pet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.help.getScreenHeight
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentSwitchPetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.PetSwitchAdapter
import unnamed.PplogHelper

/**
 * Pet switch list page Fragment
 *
 * ## Function description
 * - Display all available pet lists
 * - Supports pet selection and quick switching
 *
 * ## Feature description
 * - Display available pets in RecyclerView list
 * - Click to switch to the selected pet
 * - List height adapts to the number of pets
 *
 * ## Dependency injection
 * - @AndroidEntryPoint - Hilt dependency injection support
 * - SwitchPetUiViewModel - callbacks and list data
 *
 * ## Displayed data
 * - List of pet names and avatars
 * - Add pet button
 */
@AndroidEntryPoint
class SwitchPetFragment : Hilt_SwitchPetFragment() {
    private var TAG = "SwitchPetFragment"

    lateinit var binding: FragmentSwitchPetBinding
    lateinit var petAdapter: PetSwitchAdapter
    private val switchPetUiViewModel: SwitchPetUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * The application context outlives the fragment, but the first access still needs the fragment
     * attached.
     */
    private val appContext: Context by lazy { requireContext().applicationContext }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwitchPetBinding.inflate(inflater, container, false)

        adjustForStatusBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupObservers()
    }

    /**
     * Adjust margins to accommodate status bar and navigation bar
     */
    private fun adjustForStatusBar() {
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The top and bottom bar heights are the status bar and navigation bar insets.
            combine(systemStateViewModel.topbarHeight, systemStateViewModel.bottombarHeight) { top, bottom -> top to bottom }.collect {
                // Apply only once both insets are known
                if (it.first != 0 && it.second != 0) {
                    // The cast requires the root's layout params to be
                    // ConstraintLayout.LayoutParams, which comes from inflating into a
                    // ConstraintLayout container; any other parent makes it throw.
                    binding.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = it.first
                        bottomMargin = it.second
                    }
                }
            }
        }
    }


    /**
     * Initialize the view
     *
     * Set up RecyclerView and event listeners
     */
    private fun initViews() {
        // Set up RecyclerView
        petAdapter = PetSwitchAdapter(
            this::notifyPetSelected,
            this::loadPetAvatar,
            this::notifyPetClicked
        )
        binding.rvPetList.apply {
            // A span count of 1 makes the grid behave as a single-column vertical list.
            layoutManager = GridLayoutManager(requireContext(),1,
                GridLayoutManager.VERTICAL,false)
            adapter = petAdapter
        }

        // Set menu item click event
        binding.toolbar.setOnMenuItemClickListener(this::handleMenuItemClick)

        // Set up the Add Pet button click listener
        binding.btnAddPet.setClickDebounce(action = this::notifyAddPetClicked)
    }


    /**
     * Set up View observer
     *
     * Monitor data changes in ViewModel and update UI accordingly
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectPetList()
        }
    }

    /**
     * These sizes are used only when no laid-out child can be measured.
     */
    private  fun  getItemHeight() = 72.dpToPx(appContext)

    private   fun  getItemSpacing() = 12.dpToPx(appContext)

    /**
     * Calculate the exact content height of RecyclerView (using the actual measured value of the View)
     *
     * @param itemCount number of Items to display
     * @return Content height (pixels), including padding
     *
     * Calculation method:
     * - Prefer View.measuredHeight plus margins (no need to guess the size of the item layout file)
     * - If there is no measured value, fall back to configuration method (item height + spacing)
     */
    private fun calculateContentHeight(itemCount: Int): Int {
        return try {
            // Top and bottom padding
            val topPadding = binding.rvPetList.paddingTop
            val bottomPadding = binding.rvPetList.paddingBottom
            val verticalPadding = topPadding + bottomPadding

            // Measured height of the first item (plus margins), if it has been laid out
            val recyclerView = binding.rvPetList

            // Before the first layout pass there are no children, so the list falls back to the
            // configured item height and spacing.
            val childHeight = recyclerView.getChildAt(0).takeIf{
                it != null && it.measuredHeight > 0
            }?.let{ child ->
                val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams
                val itemHeight =child.measuredHeight
                val topMargin = layoutParams?.topMargin ?: 0
                val bottomMargin =  layoutParams?.bottomMargin ?: 0
                itemHeight +topMargin +bottomMargin
            }

            if (childHeight != null) {
                // This assumes every item is as tall as the first one. Item margins are counted,
                // but the configured spacing is not added.
                childHeight * itemCount + verticalPadding
            } else {
                // Example at density 2 with 3 items and no padding: 3 × 144 + 2 × 24 = 480 px.
                val totalitemsHeight = itemCount * getItemHeight()
                val spacingHeight = if(itemCount>1){
                    getItemSpacing() * (itemCount-1)
                }else{
                    0
                }

                //CalculateRecyclerViewtotal height
                totalitemsHeight + verticalPadding + spacingHeight
            }

        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG,
                "calculateContentHeight()，Failed to calculate content height",
                e
            )
            // On failure this returns 500 px, which is then compared against the maximum height
            // like a real measurement.
            500
        }
    }



    suspend fun collectPetList() {
        // This suspends for as long as the flow stays active, so nothing after it in the calling
        // coroutine runs until collection ends.
        switchPetUiViewModel.petList.collect { pets ->
            petAdapter.submitList(pets)
            if (pets.isEmpty()) {
                // List is empty, display empty view
                setEmptyStateHeight()
            } else {
                // List has data, adjust list height dynamically
                adjustRecyclerViewHeight(pets.size)
            }

        }
    }

    /**
     * Dynamically adjust RecyclerView height
     *
     * Adjust RecyclerView height based on number of pets and maximum height ratio
     * - If content height does not exceed maximum height, use WRAP_CONTENT
     * - If content height exceeds maximum height, set to maximum height
     */
    fun adjustRecyclerViewHeight(itemCount: Int) {
        // The collector already routes empty lists elsewhere. This guard covers other callers of
        // this public method.
        if (itemCount == 0) return

        // Post so that layout measurements are available
        binding.rvPetList.post {
            applyRecyclerViewHeight(itemCount)
        }
    }

    /**
     * Apply RecyclerView height
     */
    private fun applyRecyclerViewHeight(itemCount: Int) {
        try {
            val screenHeight= requireContext().getScreenHeight()

            //Calculate the maximum allowed height (based on ViewModel percentage)
            val maxHeightPx = (screenHeight * switchPetUiViewModel.listViewHeightPercent).toInt()

            //Calculate exact content height
            val contentHeight = calculateContentHeight(itemCount)

            //Determine final height: Use WRAP_CONTENT if content does not exceed the maximum height, otherwise use the maximum height
            val finalHeight = if (contentHeight <= maxHeightPx) {
                //Content not exceeding maximum height, use WRAP_CONTENT for auto adaptation
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                //Content exceeds maximum height, set to maximum height
                maxHeightPx
            }

            //Apply height setting
            binding.rvPetList.layoutParams = binding.rvPetList.layoutParams.apply {
                height = finalHeight
            }

            // Log output (delayed to ensure layout is completed before reading)
            binding.rvPetList.postDelayed({
                PplogHelper.debug(
                    TAG,
                    "adjustRecyclerViewHeight()，Smart height adjustment: itemCount=$itemCount, contentHeight=$contentHeight, maxHeight=$maxHeightPx, finalHeight=$finalHeight, listViewHeight=${binding.rvPetList.height}"
                )
            }, 100)

        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(
                TAG,
                "adjustRecyclerViewHeight()，Failed to adjust RecyclerView height",
                e
            )
        }
    }


    /**
     * Set empty state height
     *
     * When the list is empty, set to a fixed height
     */
    fun setEmptyStateHeight() {
        binding.rvPetList.post {
            applyEmptyStateHeight()
        }
    }

    /**
     * Apply empty state height
     */
    private fun applyEmptyStateHeight() {
        try {
            // Fixed empty state height of 120dp
            val emptyHeightPx = 120.dpToPx(requireContext())

            binding.rvPetList.layoutParams = binding.rvPetList.layoutParams.apply {
                height = emptyHeightPx
            }

            PplogHelper.debug(TAG, "setEmptyStateHeight()，Empty state height set: $emptyHeightPx")

        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(
                TAG,
                "setEmptyStateHeight()，Failed to set empty state height",
                e
            )
        }
    }

    /**
     * Pet selection event callback
     *
     * Forwards the selected pet to the ViewModel's onPetSelectedListener, if set
     */
    fun notifyPetSelected(entity: PetDisplayInfoUiEntity) {
        switchPetUiViewModel.onPetSelectedListener?.invoke(entity)
    }
    /**
     * Pet click event
     *
     * Forwards the clicked pet id to the ViewModel's onPetClickListener, if set
     */
    fun notifyPetClicked(petId: String) {
        switchPetUiViewModel.onPetClickListener?.invoke(petId)

    }

    /**
     * Add Pet button click event
     *
     * Triggers the ViewModel's onAddPetListener, if set
     */
    fun notifyAddPetClicked(view: View) {
        switchPetUiViewModel.onAddPetListener?.invoke()
    }
    /**
     * Load pet avatars
     * @param imageView The ImageView widget used to load and display pet avatars
     * @param imageRes The avatar image source
     */
    private fun loadPetAvatar(imageView: ImageView, imageRes: String): Unit {
        // Binding Glide to the fragment ties the request to the fragment's lifecycle. The
        // placeholder shows until the image loads.
        Glide.with(this)
            .load(imageRes)
            .placeholder(R.drawable.style292_pet_avatar_default)
            .into(imageView)
    }

    private fun handleMenuItemClick(menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            com.valrera.petpal.ui_feature.edit_pet.R.id.action_close-> {
                switchPetUiViewModel.onCloseListener?.invoke()
            }
        }
        // Every menu item is reported as handled, including ids this method does not match.
        return true
    }
}
