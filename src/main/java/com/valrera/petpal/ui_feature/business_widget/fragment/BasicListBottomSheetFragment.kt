/*
 * Shows a bottom sheet with a toolbar, a list, a close button and a cancel row, all driven by
 * flows and callbacks held in a view model. When the view is created, the list gets its item-view
 * creator, the clicks are wired, and one coroutine per flow is started so each flow updates its
 * own views. A change in max height installs a global layout listener that shrinks the list if it
 * is laid out taller than the cap. When the view is destroyed the listener is removed, and the
 * dismiss callback runs unless the activity is only changing configuration.
 */
package com.valrera.petpal.ui_feature.business_widget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.FragmentBasicListBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BasicListBottomSheetFragment : Hilt_BasicListBottomSheetFragment() {
    /**
     * Scoped to this fragment, so its flows and callbacks outlive view recreation within the
     * fragment's lifetime.
     */
    private val basicListBottomSheetUIViewModel by viewModels<BasicListBottomSheetUIViewModel>()
    lateinit var binding: FragmentBasicListBottomSheetBinding
    private var heightListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Null means no cap, and adjustListHeight then returns without touching the list.
     */
    var currentMaxHeight: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupClickListeners()
        observeData()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        // Inflated without a parent; binding is lateinit, so any use before this call throws.
        binding = FragmentBasicListBottomSheetBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener from the list's view tree before the view goes away.
        removeHeightListener()
        // This is skipped when the view is only recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            basicListBottomSheetUIViewModel.onDismissListener?.invoke()
        }
    }

    private fun setupList() {
        // With no creator set, setup stops here and the list is given none.
        val creator = basicListBottomSheetUIViewModel.onCreateItemView ?: return
        binding.basicListView.setCustomViewCreator(creator)
    }

    private fun setupClickListeners() {
        binding.closeButton.setClickDebounce {
            // The safe call yields null only when no listener is set, so dismiss runs only in that
            // case.
            basicListBottomSheetUIViewModel.onCloseButtonClickListener?.invoke() ?: dismiss()
        }
        binding.cancelLayout.setClickDebounce {
            basicListBottomSheetUIViewModel.onCancelButtonClickListener?.invoke() ?: dismiss()
        }
    }

    companion object {
        /** Close button (BottomSheetItemAction kind 0): the close listener, or dismiss when none is set. */
        @JvmStatic
        fun onCloseButtonClick(fragment: BasicListBottomSheetFragment, view: View) {
            fragment.basicListBottomSheetUIViewModel.onCloseButtonClickListener?.invoke() ?: fragment.dismiss()
        }

        /** Cancel row (BottomSheetItemAction's other kind): the cancel listener, or dismiss when none is set. */
        @JvmStatic
        fun onCancelButtonClick(fragment: BasicListBottomSheetFragment, view: View) {
            fragment.basicListBottomSheetUIViewModel.onCancelButtonClickListener?.invoke() ?: fragment.dismiss()
        }

        /** Height listener (LayoutListener's other kind): caps the laid-out list at the current max height. */
        @JvmStatic
        fun adjustListHeight(fragment: BasicListBottomSheetFragment) {
            val maxHeight = fragment.currentMaxHeight ?: return
            val listHeight = fragment.binding.basicListView.height
            val layoutParams = fragment.binding.basicListView.layoutParams

            // A height of 0 means the list has not been measured yet, so nothing is capped.
            if (listHeight > 0) {
                // Example with a cap of 600: a list laid out at 900 gets a height of 600. On the
                // next pass its height is 600, which is not above 600, so nothing changes.
                if (listHeight > maxHeight) {
                    // This check avoids reassigning layoutParams, which would request another
                    // layout pass.
                    if (layoutParams.height != maxHeight) {
                        layoutParams.height = maxHeight
                        fragment.binding.basicListView.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    private fun observeData() {
        // Each collect suspends while its flow is active, so every flow needs its own child
        // coroutine. All of them are cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectMaxHeight() }
            launch { collectItems() }
            launch { collectToolbarTitle() }
            launch { collectToolbarVisible() }
            launch { collectCloseButtonVisible() }
            launch { collectCancelButtonVisible() }
            launch { collectListConfig() }
        }
    }

    suspend fun collectMaxHeight() {
        basicListBottomSheetUIViewModel.maxHeight.collect { newMaxHeight ->
            if (currentMaxHeight == newMaxHeight) return@collect
            currentMaxHeight = newMaxHeight
            setupHeightListener()
        }
    }

    suspend fun collectItems() {
        basicListBottomSheetUIViewModel.items.collect { items ->
            binding.basicListView.setItems(items)
        }
    }

    suspend fun collectToolbarTitle() {
        basicListBottomSheetUIViewModel.toolbarTitle.collect { title ->
            binding.toolbar.title = title
        }
    }

    suspend fun collectToolbarVisible() {
        basicListBottomSheetUIViewModel.toolbarVisible.collect { visible ->
            binding.toolbar.isVisible = visible
        }
    }

    suspend fun collectCloseButtonVisible() {
        basicListBottomSheetUIViewModel.closeButtonVisible.collect { visible ->
            binding.closeButton.isVisible = visible
        }
    }

    suspend fun collectCancelButtonVisible() {
        basicListBottomSheetUIViewModel.cancelButtonVisible.collect { visible ->
            binding.cancelLayout.isVisible = visible
            binding.bottomDivider.isVisible = visible
        }
    }

    suspend fun collectListConfig() {
        // The three values are nested as ((spanCount, orientation), reverseLayout) and unpacked in
        // the same shape below.
        combine(
            basicListBottomSheetUIViewModel.spanCount,
            basicListBottomSheetUIViewModel.orientation,
            basicListBottomSheetUIViewModel.reverseLayout
        ) { spanCount, orientation, reverseLayout ->
            spanCount to orientation to reverseLayout
        }.collect { (spanCountAndOrientation, reverseLayout) ->
            val (spanCount, orientation) = spanCountAndOrientation
            val rv = binding.basicListView
            // A span count of 1 gives a linear list. Any other value, such as 3, builds a grid
            // with that many spans, using the same orientation and reverse flag.
            when (spanCount) {
                1 -> {
                    rv.layoutManager = LinearLayoutManager(requireContext(), orientation, reverseLayout)
                }

                else -> {
                    rv.layoutManager = GridLayoutManager(requireContext(), spanCount, orientation, reverseLayout)
                }
            }
        }
    }

    fun setupHeightListener() {
        // Removing first keeps at most one listener registered.
        removeHeightListener()
        // Caps the list height at the current max height once it has been laid out
        heightListener = ViewTreeObserver.OnGlobalLayoutListener { adjustListHeight(this) }
        binding.basicListView.viewTreeObserver.addOnGlobalLayoutListener(heightListener)
    }

    fun removeHeightListener() {
        val listener = heightListener ?: return
        binding.basicListView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        // Cleared so a second call, for example from onDestroyView, returns early.
        heightListener = null
    }
}
