/*
 * Shows a pet's deworming records as a one-column list with next-due titles and values, and hands
 * each user action to a nullable listener on a view model shared with the host activity. View
 * model flows feed the toolbar, the text views and the adapter. Clicks on rows, images, the back
 * arrow and the add button go back out through those listeners, and nothing happens while a
 * listener is unset. The binding exists only from onCreateView to onDestroyView. All collectors
 * run in the view lifecycle scope, so they stop when the view is destroyed.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentDewormingDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DewormingRecordAdapter
import unnamed.collectDewormingState

@AndroidEntryPoint
class DewormingListFragment : Hilt_DewormingListFragment() {
    private var _binding: FragmentDewormingDetailBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a collector that outlives the
     * view.
     */
    internal val binding get() = _binding!!
    /**
     * activityViewModels gives the same instance to the activity and its other fragments, which is
     * where the listener properties get set.
     */
    private val dewormingDetailUiViewModel: DewormingListUiViewModel by activityViewModels()
    internal val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Created on first access in setupRecyclerView and then kept for the fragment's life, so it is
     * reused when the view is recreated. The first lambda binds a row's image and the second
     * handles a row click.
     */
    private val recordAdapter  by lazy {
        DewormingRecordAdapter(
            { imageView, url ->
                // Loads the record image and opens it enlarged on click
                Glide.with(this).load(url).placeholder(R.drawable.style270_auto_def_image).into(imageView)
                // Debouncing keeps a quick double tap from opening the enlarged image twice.
                imageView.setClickDebounce {
                    onBigImageClick(url)
                }
            },
            { entity: PetRecordDetailUiEntity ->
                onRecordItemClick(entity)
            }
        )

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentDewormingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupButtons()
        setupObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            collectDewormingState(0) // the root's bottom safe-area padding
        }
    }

    private fun setupToolbar() {

        viewLifecycleOwner.lifecycleScope.launch {
            collectToolbarHeight()
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }
    }

    suspend fun collectToolbarHeight() {
        // Sets the top padding to the reported bar height, so a value of 72 gives padding 0, 72,
        // 0, 0 and moves the toolbar content below the system bar.
        systemStateViewModel.topbarHeight.collect {
            binding.toolbar.setPadding(0, it, 0, 0)
        }
    }

    private fun onBackClick() {
        dewormingDetailUiViewModel.onBackListener?.invoke()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // A grid with span count 1 lays the rows out as a plain vertical list.
            layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            adapter = recordAdapter
        }
    }

    private fun setupButtons() {

        binding.btnAddRecord.setClickDebounce {
            onAddRecordClick()
        }
    }

    private fun setupObservers() {
        // Each collect suspends for as long as its flow is active, so each one needs its own child
        // coroutine. Called one after another, only the first would ever run.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectHistoryData() }
            launch { collectTitle() }
            launch { collectDaysTitle() }
            launch { collectDaysValue() }
            launch { collectTimeTitle() }
            launch { collectTimeValue() }
        }
    }

    internal suspend fun collectHistoryData() {
        // historyDataStatue is a change counter in this view model; the rows are its history
        // records in their stored order.
        dewormingDetailUiViewModel.historyDataStatue.collect {
            // mapNotNull drops IDs that have no record, so three IDs with one missing record show
            // two rows.
            val list = dewormingDetailUiViewModel.obtainAllHistoryDataID()
                .mapNotNull { dewormingDetailUiViewModel.findHistoryData(it) }
            recordAdapter.submitList(list)
        }
    }

    internal suspend fun collectTitle() {
        dewormingDetailUiViewModel.title.collect {
            binding.toolbar.title = it
        }
    }

    internal suspend fun collectDaysTitle() {
        dewormingDetailUiViewModel.daysTitle.collect {
            binding.tvNextTitle.text = it
        }
    }

    suspend fun collectDaysValue() {
        dewormingDetailUiViewModel.daysValue.collect {
            // The value is parsed as HTML so its markup shows as styled text. Compact mode puts
            // less spacing between block elements.
            binding.tvDays.text = android.text.Html.fromHtml(it, android.text.Html.FROM_HTML_MODE_COMPACT)
        }
    }

    suspend fun collectTimeTitle() {
        dewormingDetailUiViewModel.timeTitle.collect {
            binding.tvNextDateTitle.text = it
        }
    }

    internal suspend fun collectTimeValue() {
        dewormingDetailUiViewModel.timeValue.collect {
            binding.tvNextDate.text = it
        }
    }

    private fun onRecordItemClick(entity: PetRecordDetailUiEntity) {
        dewormingDetailUiViewModel.onItemClickListener?.invoke(entity)
    }


    private fun onAddRecordClick() {
        dewormingDetailUiViewModel.onAddRecordListener?.invoke()
    }

    /**
     * These static entry points take the fragment explicitly and forward to its private handlers.
     */
    companion object {
        /** Record row click (DewormingCallback kind 0): [onRecordItemClick]. */
        @JvmStatic
        fun onRecordItemClick(fragment: DewormingListFragment, entity: PetRecordDetailUiEntity) {
            fragment.onRecordItemClick(entity)
        }

        /** Add-record button (DewormingCallback's other kind): [onAddRecordClick]. */
        @JvmStatic
        fun onAddRecordClick(fragment: DewormingListFragment, view: View) {
            fragment.onAddRecordClick()
        }
    }

    private fun onBigImageClick(url: String) {
        // The url passed on is the same one Glide loaded into the row image.
        dewormingDetailUiViewModel.onBigImageListener?.invoke(url)
    }

}
