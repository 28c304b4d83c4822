package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.FragmentSymptomSelectionBinding
import com.valrera.petpal.ui_feature.agent.fragment.disease.SymptomSelectionUIViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListSelectedItem
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SymptomSelectionFragment(
    private val viewModel: SymptomSelectionUIViewModel,
    private val host: DiseaseBodyCallback,
    private  val preselectedKey: String?,
) : BaseBottomDialogFragment() {

    private lateinit var binding: FragmentSymptomSelectionBinding

    private var threeListView: ThreeListView? = null

    fun ThreeListItem.toCacheEntity(): SymptomListItemCacheEntity {
        return SymptomListItemCacheEntity(id, name, null, isSelected, level, null)
    }

    // Converts a selection path; each deeper level is linked to its nearest existing parent
    fun ThreeListSelectedItem.toChosenEntity(): SymptomChosenItemCacheEntity {
        val first = firstLevel.toCacheEntity()
        val second = secondLevel?.toCacheEntity()?.also { it.parent = first }
        // With no second level, the third level links straight to the first.
        val third = thirdLevel?.toCacheEntity()?.also { it.parent = second ?: first }
        return SymptomChosenItemCacheEntity(first, second, third)
    }

    fun SymptomListItemCacheEntity.toThreeListItem(): ThreeListItem {
        val childItems = children?.map { it.toThreeListItem() }
        // Children are converted first, so the hierarchy is built bottom-up.
        return ThreeListItem(id, name, childItems, isSelected, level, null).buildHierarchy()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        // The binding is kept for the listeners set up in onViewCreated.
        val vb = FragmentSymptomSelectionBinding.inflate(inflater, null, false).also { this.binding = it }
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 ThreeListView
        binding.threeListView.apply{

            setLevelTextColors(
                R.drawable.style01_selected,
                R.drawable.style01_selected,
                R.drawable.style01_selected
            )
            setLevelSizes(
               DebugUtils.getViewColor(this, R.color.color041_symptom_selector_text_normal),
               DebugUtils.getViewColor(this, R.color.color040_symptom_selector_text_selected),
               DebugUtils.getViewColor(this, R.color.color041_symptom_selector_text_normal),
               DebugUtils.getViewColor(this, R.color.color040_symptom_selector_text_selected),
               DebugUtils.getViewColor(this, R.color.color041_symptom_selector_text_normal),
               DebugUtils.getViewColor(this, R.color.color040_symptom_selector_text_selected),
            )
            setLevelPadding(
               DebugUtils.getViewColor(this, R.color.color039_symptom_selector_divider_bg),
               DebugUtils.getViewColor(this, R.color.color037_symptom_selector_column_bg),
               DebugUtils.getViewColor(this, R.color.color037_symptom_selector_column_bg),
               DebugUtils.getViewColor(this, R.color.color038_symptom_selector_card_bg),
               DebugUtils.getViewColor(this, R.color.color038_symptom_selector_card_bg),
               DebugUtils.getViewColor(this, R.color.color038_symptom_selector_card_bg),
            )

            setOnSelectionChangedListener {
                refreshConfirmBtnStatus()
            }

            val itemList = viewModel.items.value
            val items: MutableList<ThreeListItem> = mutableListOf()
            itemList.forEach { i1 -> items.add(i1.toThreeListItem()) }
            // Data must be set before either selection call below, which look up items in it.
            setData(items)

            val selectedIds = viewModel.selectedIds.value
            // An empty set is skipped, leaving the view's own initial selection untouched.
            if (selectedIds.isNotEmpty()) {
                setSelectedItemIds(selectedIds)
            }

            // Runs after restoring saved ids, so the name match is applied on top of them.
            if (preselectedKey != null) {
                selectFirstLevelByName(preselectedKey)
            }

            // Set only after data and selections are applied; a listener call before this line
            // finds null and disables confirm.
            threeListView = this
        }

        // Closing keeps the current picks, just like confirm; only clear discards them.
        binding.ivClose.setClickDebounce {
            viewModel.syncParentChainFromOvershap()
            host.onSymptomSelectionClose()
            dismiss()
        }

        // Clear skips the parent-chain sync and passes true to the count update, unlike close and
        // confirm.
        binding.tvClear.setClickDebounce {
            viewModel.clearAllForClearOnly()
            host.onSymptomSelectionClose()
            viewModel.updateSelectionsCount(true)
            dismiss()
        }
        binding.tvConfirmBottom.setClickDebounce {
            viewModel.syncParentChainFromOvershap()
            host.onSymptomSelectionClose()
            dismiss()
        }
        lifecycleScope.launch {
            viewModel.symptomsData.collect { data ->
                threeListView?.setCustomData(data?.bodyPartMap)
                // Custom data may change what is selected, so the button state is recomputed on
                // every emission.
                refreshConfirmBtnStatus()
            }
        }
    }

    private fun refreshConfirmBtnStatus() {
        // Null view or null selection list both count as nothing selected, so confirm stays
        // disabled.
        val has = threeListView?.getSelectedItems()?.isNotEmpty() == true
        binding.tvConfirmBottom.isEnabled = has
    }
}
