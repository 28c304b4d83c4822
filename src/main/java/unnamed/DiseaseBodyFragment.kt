/*
 * Symptom-selection screen driven by DiseaseBodyUIViewModel. The view model owns the selection,
 * the search keyword and the results; the fragment forwards user edits to it and redraws from its
 * flows. Body taps and the start button leave the screen through the constructor callbacks.
 * Screen-inset heights from SystemStateViewModel size the top spacer and the bottom padding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.entity.map.toSymptomChosenItemCacheEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDiseasebodyBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemSymptomSearchResultBinding
import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Body screen of DiseaseBodyActivity (inquiry): the body image opens the symptom picker on the
 * tapped part's category (callback with the part's category name, the labels of
 * DrugDiseaseBodyHandler.BODY_PART_LABELS), the chip group shows the chosen symptoms (removable,
 * clearable), the search box finds symptoms (DiseaseBodyUIViewModel.searchResults) and a tapped
 * result is added to the selection; "start diagnose" is confirmClick.
 *
 * Rewritten for this tree's DiseaseBodyActivity (named arguments backClick/callback/confirmClick/
 * uiViewModel/systemStateViewModel) and DiseaseBodyUIViewModel; the previous file was another
 * version (search history/suggestion flows, chip items, status-bar colours that nothing declares).
 */
class DiseaseBodyFragment(
    private val backClick: () -> Unit,
    private val callback: (String) -> Unit,
    private val confirmClick: () -> Unit,
    private val uiViewModel: DiseaseBodyUIViewModel,
    private val systemStateViewModel: SystemStateViewModel,
) : Fragment() {

    /**
     * Assigned in onCreateView; the result adapter's tap handler also reads it, so it is only
     * usable once the view exists.
     */
    lateinit var binding: FragmentDiseasebodyBinding

    /**
     * A tapped result is converted and added to the selection, then the search is emptied so the
     * combined collector below swaps the list back to the body content.
     */
    private val searchResultAdapter = SymptomSearchResultAdapter { item ->
        uiViewModel.addSelectedItem(item.toSymptomChosenItemCacheEntity())
        // A chosen result ends the search.
        binding.search.searchText = ""
        // Resetting the keyword in the view model here, not only the box text, is what makes the
        // searchKeyword flow go blank.
        uiViewModel.setSearchKeyword("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiseasebodyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { backClick() }
        binding.btnStartDiagnose.setClickDebounce { confirmClick() }
        // bodyId indexes BODY_PART_LABELS; an id past the end of the list makes getOrNull return
        // null, so the callback is simply not called.
        binding.bodyImage.setClickListener { bodyId ->
            DrugDiseaseBodyHandler.BODY_PART_LABELS.getOrNull(bodyId)?.let(callback)
        }

        // Removing a chip or clearing all chips only updates the view model; the selectedItems
        // collector then redraws the chips from the new list.
        binding.chipGroup.setEditMode(true)
        binding.chipGroup.setOnBeforeChipRemoveListener { name -> uiViewModel.removeSelectedItemByName(name) }
        binding.chipGroup.setOnBeforeClearChipListener { uiViewModel.clearSelection() }

        // Every text change becomes the new keyword, which drives the visibility logic in the
        // combined collector.
        binding.search.onTextChangedListener = { text -> uiViewModel.setSearchKeyword(text) }
        binding.search.cancelListener = {
            binding.search.searchText = ""
            uiViewModel.setSearchKeyword("")
        }
        binding.rvSearchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchResults.adapter = searchResultAdapter

        // Scoped to the view lifecycle: the collectors start on STARTED, are cancelled on STOPPED
        // and restart on the next start, so they never touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { uiViewModel.petIsCat.collect { isCat -> binding.bodyImage.setIsCat(isCat) } }
                launch {
                    // With an empty selection the chip strip is hidden and the start button is
                    // disabled, so confirmClick cannot fire until at least one symptom is chosen.
                    uiViewModel.selectedItems.collect { items ->
                        val names = items.map { it.getSelectedItem().name }
                        binding.chipGroup.setChips(names)
                        binding.svChips.isVisible = names.isNotEmpty()
                        binding.btnStartDiagnose.isEnabled = names.isNotEmpty()
                    }
                }
                launch {
                    // combine waits until both flows have a value, then re-emits when either one
                    // changes. A blank keyword shows the body content. A keyword with results
                    // shows the list. A keyword such as "ab" with [] shows the empty-page image.
                    combine(uiViewModel.searchKeyword, uiViewModel.searchResults) { keyword, results ->
                        keyword to results
                    }.collect { (keyword, results) ->
                        val searching = keyword.isNotBlank()
                        binding.llContent.isVisible = !searching
                        binding.rvSearchResults.isVisible = searching && results.isNotEmpty()
                        binding.ivEmptyPage.isVisible = searching && results.isEmpty()
                        // Results are submitted even while hidden, so the adapter still holds the
                        // last list when the content view is shown.
                        searchResultAdapter.submitList(results)
                    }
                }
                launch {
                    // The top spacer takes the top-bar height so the content starts below it.
                    systemStateViewModel.topbarHeight.collect { height ->
                        binding.top.layoutParams = binding.top.layoutParams.apply { this.height = height }
                    }
                }
                launch {
                    // Only the bottom padding follows the bottom-bar height; the other three
                    // paddings are kept.
                    systemStateViewModel.bottombarHeight.collect { height ->
                        binding.bottom.setPadding(
                            binding.bottom.paddingLeft, binding.bottom.paddingTop, binding.bottom.paddingRight, height
                        )
                    }
                }
            }
        }
    }
}

/** Symptom search results (ItemSymptomSearchResultBinding): name and its category. */
class SymptomSearchResultAdapter(
    private val onItemClick: (SymptomListItemCacheEntity) -> Unit,
) : BaseListAdapter<SymptomListItemCacheEntity, SymptomSearchResultAdapter.Holder>(DIFF) {

    class Holder(val binding: ItemSymptomSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemSymptomSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Each bind sets a new debounced click listener that captures the item at this position.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.tvSymptomName.text = item.name
        /**
         * A result with no parent shows an empty category line.
         */
        holder.binding.tvSymptomPath.text = item.parent?.name.orEmpty()
        holder.binding.llItem.setClickDebounce { onItemClick(item) }
    }

    private companion object {
        /**
         * Two items count as the same row when their ids match.
         */
        val DIFF = object : DiffUtil.ItemCallback<SymptomListItemCacheEntity>() {
            override fun areItemsTheSame(oldItem: SymptomListItemCacheEntity, newItem: SymptomListItemCacheEntity) =
                oldItem.id == newItem.id

            // Contents are compared by id and name only, so a change in any other field, for
            // example the parent shown as the category, does not rebind the row.
            override fun areContentsTheSame(oldItem: SymptomListItemCacheEntity, newItem: SymptomListItemCacheEntity) =
                oldItem.id == newItem.id && oldItem.name == newItem.name
        }
    }
}
