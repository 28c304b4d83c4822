package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPostDiagnosisTrackerDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PostDiagnosisCollector
import unnamed.RecordAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Navigation and clicks are handed to the constructor callbacks; the two nullable ones are skipped
 * when absent, and the other three default to doing nothing.
 */
@AndroidEntryPoint
class PostDiagnosisTrackerListFragment(
    private val onBackClick: () -> Unit = {},
    private val onViewPlanClick: () -> Unit = {},
    private val onAddRecordClick: () -> Unit = {},
    private val onBigImageClick: ((String) -> Unit)? = null,
    private val onItemClick: ((PetRecordDetailUiEntity) -> Unit)? = null,
    val postDiagnosisTrackerDetailUiViewModel: PostDiagnosisTrackerListUiViewModel,
    val systemStateViewModel: SystemStateViewModel
) : Fragment() {

    // Holds the binding only between onCreateView and onDestroyView, so the destroyed view
    // hierarchy is not kept alive.
    private var _binding: FragmentPostDiagnosisTrackerDetailBinding? = null
    // Throws if read outside that window, so touch it only while the view exists, as the
    // view-lifecycle coroutines below do.
    val binding get() = _binding!!

    // Built on first access in setupRecyclerView, then reused if this fragment instance creates
    // its view again.
    val recordAdapter: RecordAdapter by lazy {
        // The first lambda binds each image view to its URL; the second receives the record the
        // adapter reports as clicked.
        RecordAdapter(
            { imageView: ImageView, url: String ->
                // Loads the record image and opens it enlarged on tap
                Glide.with(this).load(url).into(imageView)
                imageView.setClickDebounce {
                    // With no onBigImageClick supplied, tapping the image does nothing.
                    onBigImageClick?.invoke(url)
                }
            },
            { record: PetRecordDetailUiEntity ->
                onItemClick?.invoke(record)
            }
        )
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPostDiagnosisTrackerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone; coroutines on viewLifecycleOwner are cancelled with the
        // view, so they never read the null binding.
        _binding = null
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler view gets its adapter before the observers start and can submit records to
        // it.
        setupToolbar()
        setupRecyclerView()
        setupButtons()
        setupObservers()

        // Bottom padding follows the bar height while the view lives, and collection stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { bottomHeight ->
                binding.root.updatePadding(bottom = bottomHeight)
            }
        }
    }

    private fun setupToolbar() {
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect { topHeight ->
                binding.toolbar.updatePadding(top = topHeight)
            }
        }
        binding.toolbar.setNavigationOnClickListener { onBackClick() }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // One column laid out vertically, so the grid behaves as a plain vertical list.
            layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            adapter = recordAdapter
        }
    }

    private fun setupButtons() {
        binding.btnViewPlan.setClickDebounce {
            onViewPlanClick()
        }

        binding.btnAddRecord.setClickDebounce {
            onAddRecordClick()
        }
    }

    private fun setupObservers() {
        // Each emitted status value triggers a full reload; collectLatest would cancel an
        // unfinished reload, but showHistoryRecords does not suspend.
        viewLifecycleOwner.lifecycleScope.launch {
            // historyDataStatue counts changes of the view model's records (kept in id order).
            postDiagnosisTrackerDetailUiViewModel.historyDataStatue.collectLatest { showHistoryRecords() }
        }
        // The care-days title the host sets (PostDiagnosisCollector 1 writes it into tvDays).
        viewLifecycleOwner.lifecycleScope.launch { PostDiagnosisCollector(1, this@PostDiagnosisTrackerListFragment).run() }

    }

    /** Re-reads the view model's records in id order into the list. */
    fun showHistoryRecords() {
        // Ids whose lookup returns null are dropped, so the list keeps the order of
        // obtainAllHistoryDataID without gaps; no ids gives an empty list.
        val records = postDiagnosisTrackerDetailUiViewModel.obtainAllHistoryDataID()
            .mapNotNull { id -> postDiagnosisTrackerDetailUiViewModel.findHistoryData(id) }
        Log.d("[ fragment ]", "Records: $records")
        // Replaces the adapter's contents with this snapshot on every refresh.
        recordAdapter.submitItems(records)
    }

}
