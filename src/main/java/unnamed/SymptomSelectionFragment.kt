/*
 * Shows a bottom-sheet picker over a three-level symptom tree, converting the view model's cache
 * entities to ThreeListView items and the list's selection paths back to chosen entities.
 * onViewCreated styles the list, loads the tree from viewModel.items, restores earlier picks from
 * selectedIds, then selects a first-level entry by the preselected key. Close and confirm both
 * route the list's current selection through commitCurrentPicks into the view model and the
 * callback. The confirm button is enabled only while the list reports at least one pick, and this
 * is re-checked on every selection change.
 */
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

/**
 * Symptom picker of DiseaseBodyActivity (three-level list). uiViewModel holds the symptom tree and
 * the current picks; callback receives the picks on confirm and close (close keeps them), and an
 * empty list on clear. categoryId is the body part's first-level category, matched by name.
 */
class SymptomSelectionFragment(
    private val uiViewModel: SymptomSelectionUIViewModel,
    private val callback: (List<SymptomChosenItemCacheEntity>) -> Unit,
    private val categoryId: String?,
) : BaseBottomDialogFragment() {

    private val viewModel: SymptomSelectionUIViewModel get() = uiViewModel
    private val preselectedKey: String? get() = categoryId

    /**
     * Set in onCreateViewBinding, so reading it before the view is created throws.
     */
    lateinit var binding: FragmentSymptomSelectionBinding

    /**
     * Stays null until onViewCreated has finished configuring the list, so code reading it must
     * handle null.
     */
    private var threeListView: ThreeListView? = null

    fun ThreeListItem.toCacheEntity(): SymptomListItemCacheEntity {
        // Only id, name, isSelected and level are taken from the list item; the two null slots are
        // not filled here.
        return SymptomListItemCacheEntity(id, name, null, isSelected, level, null)
    }

    // Converts a selection path; each deeper level is linked to its nearest existing parent
    fun ThreeListSelectedItem.toChosenEntity(): SymptomChosenItemCacheEntity {
        val first = firstLevel.toCacheEntity()
        val second = secondLevel?.toCacheEntity()?.also { it.parent = first }
        // With a path of first level A, no second level and third level C, C's parent becomes A.
        val third = thirdLevel?.toCacheEntity()?.also { it.parent = second ?: first }
        return SymptomChosenItemCacheEntity(first, second, third)
    }

    fun SymptomListItemCacheEntity.toThreeListItem(): ThreeListItem {
        // Recurses depth-first, so every child subtree is converted before its parent; a null
        // children list stays null.
        val childItems = children?.map { it.toThreeListItem() }
        // buildHierarchy runs on every node, after that node's children have been converted.
        return ThreeListItem(id, name, childItems, isSelected, level, null).buildHierarchy()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        val vb = FragmentSymptomSelectionBinding.inflate(inflater, null, false).also { this.binding = it }
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 ThreeListView
        binding.threeListView.apply{

            // All three levels get the same drawable.
            setLevelTextColors(
                R.drawable.style01_selected,
                R.drawable.style01_selected,
                R.drawable.style01_selected
            )
            setLevelStateTextColors(
               normal1 = DebugUtils.getViewColor(this, R.color.color041_symptom_selector_text_normal),
               selected1 = DebugUtils.getViewColor(this, R.color.color040_symptom_selector_text_selected),
               normal2 = DebugUtils.getViewColor(this, R.color.color041_symptom_selector_text_normal),
               selected2 = DebugUtils.getViewColor(this, R.color.color040_symptom_selector_text_selected),
               normal3 = DebugUtils.getViewColor(this, R.color.color041_symptom_selector_text_normal),
               selected3 = DebugUtils.getViewColor(this, R.color.color040_symptom_selector_text_selected),
            )
            setLevelBackgroundColors(
               normalBg1 = DebugUtils.getViewColor(this, R.color.color039_symptom_selector_divider_bg),
               normalBg2 = DebugUtils.getViewColor(this, R.color.color037_symptom_selector_column_bg),
               normalBg3 = DebugUtils.getViewColor(this, R.color.color037_symptom_selector_column_bg),
               selectedBg1 = DebugUtils.getViewColor(this, R.color.color038_symptom_selector_card_bg),
               selectedBg2 = DebugUtils.getViewColor(this, R.color.color038_symptom_selector_card_bg),
               selectedBg3 = DebugUtils.getViewColor(this, R.color.color038_symptom_selector_card_bg),
            )

            // Fires on every selection change so the confirm button's enabled state keeps up with
            // the list.
            setOnSelectionChangedListener {
                refreshConfirmBtnStatus()
            }

            val itemList = viewModel.items.value
            val items: MutableList<ThreeListItem> = mutableListOf()
            // Only top-level entities are iterated; their subtrees are converted recursively.
            itemList.forEach { i1 -> items.add(i1.toThreeListItem()) }
            setData(items)

            val selectedIds = viewModel.selectedIds.value
            // An empty saved selection skips the restore step entirely.
            if (selectedIds.isNotEmpty()) {
                setSelectedItemIds(selectedIds)
            }

            // Runs after setData because matching a first-level entry by name needs the loaded
            // items.
            preselectedKey?.let { key -> selectFirstLevelByName(key) }

            // Assigned last, so listener calls made during setup see null and report no picks; the
            // check at the end of onViewCreated corrects the button state.
            threeListView = this
        }

        binding.ivClose.setClickDebounce {
            commitCurrentPicks()
            dismiss()
        }
        // Clear resets only the view model and sends an empty list to the callback; the list view
        // itself is not touched before dismissing.
        binding.tvClear.setClickDebounce {
            viewModel.clearSelection()
            callback(emptyList())
            dismiss()
        }
        binding.tvConfirmBottom.setClickDebounce {
            commitCurrentPicks()
            dismiss()
        }
        // Sets the button's initial state now that threeListView is assigned.
        refreshConfirmBtnStatus()
    }

    /** The list's picks become the view model's selection and go to the caller. */
    private fun commitCurrentPicks() {
        // If the list is not set up yet, the view model's existing picks are sent unchanged.
        val picks = threeListView?.getSelectedItems()?.map { it.toChosenEntity() } ?: viewModel.selectedItems.value
        viewModel.updateSelection(picks)
        callback(picks)
    }

    private fun refreshConfirmBtnStatus() {
        // Comparing with true makes a null list count as no picks.
        val has = threeListView?.getSelectedItems()?.isNotEmpty() == true
        binding.tvConfirmBottom.isEnabled = has
    }
}
