package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDiseasebodyBinding
import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel
import kotlinx.coroutines.launch

/**
 * Receives its callbacks and view models through the constructor. Removal, clear-all,
 * start-diagnose and body-toggle events go to diseaseBodyCallback, back goes to bodyPartCallback,
 * and search events go to searchCallback.
 */
class DiseaseBodyFragment(
    private val bodyPartCallback: DiseaseBodyPartCallback,
    private val diseaseBodyCallback: DiseaseBodyCallback,
    private val searchCallback: DiseaseBodyPartCallback,
    private val viewModel: DiseaseBodyUIViewModel,
    private val systemStateViewModel: SystemStateViewModel
) : Fragment() {

    /**
     * Assigned in onCreateView, so it is only read from onViewCreated onward.
     */
    lateinit var binding: FragmentDiseasebodyBinding
    private lateinit var searchResultAdapter: SearchResultAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiseasebodyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.toolbar.setNavigationOnClickListener { 
            bodyPartCallback.onBack()
        }
        
        binding.btnStartDiagnose.setClickDebounce {
            diseaseBodyCallback.onStartDiagnose()
        }
        
        // Each flow gets its own coroutine because collect suspends, so a later collect in the
        // same coroutine would not start while an earlier flow is still emitting.
        lifecycleScope.launch {
            systemStateViewModel.statusBarBgArgb.collect { color ->
                binding.root.setBackgroundColor(color)
            }
        }
        
        lifecycleScope.launch {
            systemStateViewModel.navBarBgArgb.collect { color ->
                binding.bottomContent.setBackgroundColor(color)
            }
        }
        
        // Edit mode shows removable chips with no title. The removal hooks pass part chips by id
        // and search chips by their text.
        binding.chipGroup.apply {
            editMode = true
            titleText = ""
            onBeforeChipRemoveListener = { item ->
                when (item) {
                    is ChipItem -> diseaseBodyCallback.onRemovePart(item.id)
                    is SearchChip -> diseaseBodyCallback.onRemoveSearch(item.text)
                }
            }
            onBeforeClearChipListener = {
                diseaseBodyCallback.onClearAll()
            }
        }
        
        binding.bodyImage.clickListener = {
            diseaseBodyCallback.onToggleMode()
        }

        // Every text change is sent to both callbacks, input first and then keyword, including an
        // empty string when the field is cleared.
        binding.search.onTextChangedListener = { text ->
            searchCallback.onSearchInputChange(text)
            searchCallback.onSearchKeywordChange(text)
        }

        // Only the result's name is passed on, not the whole item.
        searchResultAdapter = SearchResultAdapter { searchResult ->
            searchCallback.onSearchResultItemClick(searchResult.name)
        }
        
        binding.rvSearchResults.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchResultAdapter
        }

        lifecycleScope.launch {
            viewModel.searchHistoryUI.collect { historyItems ->
                binding.chipGroup.updateHistoryItems(historyItems)
            }
        }
        
        lifecycleScope.launch {
            viewModel.searchSuggestionsUI.collect { suggestions ->
                binding.rvSearchResults.isVisible = suggestions.isNotEmpty()
                searchResultAdapter.updateData(suggestions)
            }
        }
        
        lifecycleScope.launch {
            // Each emission replaces the whole chip set rather than adding to it.
            viewModel.selectedChips.collect { chips ->
                binding.chipGroup.setChips(chips)
            }
        }
        
        lifecycleScope.launch {
            viewModel.bodyImage.collect { resId ->
                binding.bodyImage.setImageRes(resId)
            }
        }
    }
}
