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
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.entity.map.toSymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDrugDiseasebodyBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemSymptomSearchResultBinding
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugDiseaseBodyUIViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The body screen of SelectDrugBySymptomActivity (FragmentDrugDiseasebodyBinding): a cat/dog body
 * image whose parts open the symptom dialog on that part's first-level category, and a symptom
 * search whose results (children of the first-level categories, DrugDiseaseBodyUIViewModel
 * .searchResults) open the dialog on that symptom.
 *
 * Written from its caller (SelectDrugBySymptomActivity.getDiseaseBodyFragment: back, body click
 * with the category name, search result click with a SymptomChosenItemCacheEntity), the view
 * model, CatBodyImage's body ids and the original id -> label callback (unnamed
 * BodyPartLabelCallback kinds 0..13: 眼部, 泌尿, 消化道, 呼吸, 口咽部, 鼻部, 其他, 行为, 常见, 耳部, 神经,
 * 皮肤, 生殖, 运动).
 */
class DrugDiseaseBodyHandler(
    private val onBack: () -> Unit,
    private val onBodyClick: (String) -> Unit,
    private val onSearchResultClick: (SymptomChosenItemCacheEntity) -> Unit,
    private val viewModel: DrugDiseaseBodyUIViewModel,
    private val systemStateViewModel: SystemStateViewModel,
) : Fragment() {

    lateinit var binding: FragmentDrugDiseasebodyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDrugDiseasebodyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBack() }
        binding.bodyImage.setClickListener { bodyId ->
            BODY_PART_LABELS.getOrNull(bodyId)?.let(onBodyClick)
        }
        binding.search.onTextChangedListener = { text -> viewModel.setSearchKeyword(text) }
        binding.search.cancelListener = {
            binding.search.searchText = ""
            viewModel.setSearchKeyword("")
        }

        BasicListView.setSpanCount(binding.rvSearchResults, 1, 0)
        BasicListView.setItemSpacing(binding.rvSearchResults, 0, dpToPx(8f, requireContext()), 0)
        binding.rvSearchResults.setCustomViewCreator { _ ->
            ItemSymptomSearchResultBinding.inflate(layoutInflater, null, false).apply { root.tag = this }.root
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.petIsCat.collect { isCat -> binding.bodyImage.setIsCat(isCat) } }
                launch { collectSearch() }
                launch {
                    systemStateViewModel.topbarHeight.collect { height ->
                        binding.top.layoutParams = binding.top.layoutParams.apply { this.height = height }
                    }
                }
            }
        }
    }

    /** Search mode while the keyword is not blank: the result list (or the empty page) replaces the body. */
    private suspend fun collectSearch() {
        combine(viewModel.searchKeyword, viewModel.searchResults) { keyword, results ->
            @Suppress("UNCHECKED_CAST")
            keyword to (results as List<SymptomListItemCacheEntity>)
        }.collect { (keyword, results) ->
            val searching = keyword.isNotBlank()
            binding.bodyImage.isVisible = !searching
            binding.rvSearchResults.isVisible = searching && results.isNotEmpty()
            binding.ivEmptyPage.isVisible = searching && results.isEmpty()
            if (searching) binding.rvSearchResults.setItems(results.map { it.toSearchResultData() })
        }
    }

    private fun SymptomListItemCacheEntity.toSearchResultData(): BasicData {
        val item = this
        return BasicData(
            itemID = id,
            itemName = name,
            description = parentNameOf(item).orEmpty(),
            onBindCallback = { data, view, _ ->
                val itemBinding = view.tag as? ItemSymptomSearchResultBinding
                if (itemBinding != null) {
                    itemBinding.tvSymptomName.text = data.itemName
                    itemBinding.tvSymptomPath.text = data.description
                }
            },
            onItemClick = { _, _ ->
                viewModel.onDiseaseCardClickListener?.invoke(item)
                onSearchResultClick(item.toSymptomChosenItemCacheEntity())
            },
        )
    }

    /** The first-level category holding this symptom (search matches children only). */
    private fun parentNameOf(item: SymptomListItemCacheEntity): String? {
        @Suppress("UNCHECKED_CAST")
        val all = viewModel.searchAllData.value as List<SymptomListItemCacheEntity>
        return all.firstOrNull { parent -> parent.children?.any { it.id == item.id && it.name == item.name } == true }?.name
    }

    companion object {
        /** CatBodyImage body id -> first-level category name. */
        val BODY_PART_LABELS = listOf(
            "眼部", "泌尿", "消化道", "呼吸", "口咽部", "鼻部", "其他", "行为", "常见", "耳部", "神经", "皮肤", "生殖", "运动",
        )
    }
}
