/*
 * Shows a bottom sheet where one symptom is picked from a three-level list held in a view model
 * shared with the host activity. On view creation the widget is styled and filled from the view
 * model's item snapshot, and each selection change is pushed back as cache entities. Both a
 * collector on the view model's selected item and the confirm button report the choice through the
 * view model's listeners and then dismiss the sheet. Preset selections, a default first-level name
 * or an item located by search, are read once, cleared and applied after a post. They match items
 * by name and select by id only at a leaf.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.databinding.FragmentBrugChosen100Binding
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListSelectedItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.getViewColor
import unnamed.BaseBottomDialogFragment as BaseViewBindingBottomFragment

@AndroidEntryPoint
class DrugSymptomChosenFragment : BaseViewBindingBottomFragment() {

    /**
     * Set in onCreateViewBinding; every method below reads it, so none of them may run before
     * that.
     */
    private lateinit var binding: FragmentBrugChosen100Binding
    /**
     * Scoped to the activity, so the listeners, items and preset selections it carries are shared
     * with the host and outlive this sheet's dismissal.
     */
    private val drugSymptomChosenUIViewModel by activityViewModels<DrugSymptomChosenUIViewModel>()

    override fun onCreateViewBinding(inflater: LayoutInflater): View {

        binding = FragmentBrugChosen100Binding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on each view creation, before the list is built.
        drugSymptomChosenUIViewModel.onExposureListener?.invoke()
        setupThreeListView()
        setupClicks()
        setupViewModel()
        // Runs last, since both presets select items within the data that setupThreeListView has
        // already loaded.
        initDefaultSelection()
    }

    /**
     * 配置三级列表显示
     */
    private fun setupThreeListView() {
        binding.threeListView.apply {
            setLevelTextColors(
                color1 = R.drawable.style01_selected,
                color2 = R.drawable.style01_selected,
                color3 = R.drawable.style01_selected
            )

            setLevelStateTextColors(
                normal1 = getViewColor(
                    R.color.color047_drug_symptom_selector_text_normal
                ),
                selected1 = getViewColor(
                    R.color.color046_drug_symptom_selector_text_selected
                ),
                normal2 = getViewColor(
                    R.color.color047_drug_symptom_selector_text_normal
                ),
                selected2 = getViewColor(
                    R.color.color046_drug_symptom_selector_text_selected
                ),
                normal3 = getViewColor(
                    R.color.color047_drug_symptom_selector_text_normal
                ),
                selected3 = getViewColor(
                    R.color.color046_drug_symptom_selector_text_selected
                )
            )

            setLevelBackgroundColors(
                normalBg1 = getViewColor(R.color.color045_drug_symptom_selector_divider_bg),
                normalBg2 = getViewColor(R.color.color043_drug_symptom_selector_column_bg),
                normalBg3 = getViewColor(R.color.color043_drug_symptom_selector_column_bg),

                selectedBg1 = getViewColor(R.color.color044_drug_symptom_selector_card_bg),
                selectedBg2 = getViewColor(R.color.color044_drug_symptom_selector_card_bg),
                selectedBg3 = getViewColor(R.color.color044_drug_symptom_selector_card_bg),
            )

            // Limits the widget to a single choice; the presets below likewise pass one-element id
            // lists.
            setMaxSelectionCount(1)

            // Each change is converted to parent-linked cache entities and handed to the view
            // model, so the view model follows the widget's selection.
            setOnSelectionChangedListener { items ->
                drugSymptomChosenUIViewModel.updateSelection(items.map { it.toCacheSelected() })
            }

            // 设置数据
            setData(drugSymptomChosenUIViewModel.items.value.toThreeListItems())
            // 设置初始选中项
            drugSymptomChosenUIViewModel.selectedId.value?.let { id ->
                setSelectedItemIds(listOf(id))
            }
        }
    }

    companion object {
        /** The three-level list's selection change (DrugSymptomChosenListener index 0): the same as its own listener. */
        @JvmStatic
        fun onSymptomsChanged(fragment: DrugSymptomChosenFragment, items: List<ThreeListSelectedItem>) {
            // Uses the same mapping as the listener in setupThreeListView, so a selection arriving
            // here gives the same parent-linked entities.
            with(fragment) {
                drugSymptomChosenUIViewModel.updateSelection(items.map { it.toCacheSelected() })
            }
        }

        /** The close icon (DrugSymptomChosenListener index 1): dismisses, as its own click does. */
        @JvmStatic
        fun onPrimaryClick(fragment: DrugSymptomChosenFragment, view: View) {
            fragment.dismiss()
        }

        /** The bottom confirm button (DrugSymptomChosenListener's other indexes): [handleConfirmClick]. */
        @JvmStatic
        fun onSecondaryClick(fragment: DrugSymptomChosenFragment, view: View) {
            fragment.handleConfirmClick()
        }
    }

    private fun setupClicks() {
        binding.ivClose.setClickDebounce {
            dismiss()
        }

        // Confirming from the button reads the selection from the widget, not from the view model.
        binding.tvConfirmBottom.setClickDebounce {
            handleConfirmClick()
        }
    }

    /**
     * 更新确认按钮状态
     */
    fun updateConfirmButton(enabled: Boolean) {
        binding.tvConfirmBottom.apply {
            text = "确认选择"
        }
    }

    private fun setupViewModel() {
        // Ties collection to the view lifecycle: it starts at STARTED, is cancelled when the view
        // stops, restarts when it starts again, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A child launch, so further collectors could run beside this one inside the same
                // STARTED block.
                launch {
                    collectSelectedItem()
                }

            }
        }
    }

    suspend fun collectSelectedItem() {
        // Every value emitted here counts as a confirm. Both listeners are called and the sheet is
        // dismissed, without the button being pressed.
        // The initial null (nothing chosen yet) is skipped.
        drugSymptomChosenUIViewModel.selectedItem.collect { chosen ->
            if (chosen == null) return@collect
            // Uses the same order as handleConfirmClick: the click hook first, then the chosen
            // item as a one-element list, then dismissal.
            drugSymptomChosenUIViewModel.onConfirmClickListener?.invoke()
            drugSymptomChosenUIViewModel.onConfirmListener?.invoke(listOf(chosen))
            dismiss()
        }
    }

    private fun handleConfirmClick() {
        val threeListView = binding.threeListView
        // Taken from the widget itself rather than from the view model's selection.
        val selectedItems = threeListView.getSelectedItems()

        // With nothing selected, the sheet stays open and only a toast is shown; no listener is
        // called.
        if (selectedItems.isNotEmpty()) {
            drugSymptomChosenUIViewModel.onConfirmClickListener?.invoke()
            val symptomChosenItemCacheEntities = selectedItems.map {
                it.toCacheSelected()
            }
            drugSymptomChosenUIViewModel.onConfirmListener?.invoke(symptomChosenItemCacheEntities)
            dismiss()
        } else {
            toast("请选择药品", requireContext())
        }
    }

    private fun ThreeListSelectedItem.toCacheSelected(): SymptomChosenItemCacheEntity {
        val firstLevel = this.firstLevel.toCacheItem()
        val secondLevel = this.secondLevel?.toCacheItem()?.also {
            it.parent = firstLevel
        }
        // The third level links to the second when there is one, otherwise straight to the first.
        // For example, levels A, null, C give C.parent = A, while A, B, C give B.parent = A and
        // C.parent = B.
        val thirdLevel = this.thirdLevel?.toCacheItem()?.also {
            it.parent = secondLevel ?: firstLevel
        }
        return SymptomChosenItemCacheEntity(
            firstLevel = firstLevel,
            secondLevel = secondLevel,
            thirdLevel = thirdLevel
        )
    }


    /**
     * Children and parent start as null here; toCacheSelected fills in parent afterwards, so an
     * item made this way carries only its own fields plus that link.
     */
    private fun ThreeListItem.toCacheItem() = SymptomListItemCacheEntity(
        id = this.id,
        name = this.name,
        children = null,
        isSelected = this.isSelected,
        level = this.level,
        parent = null
    )


    private fun initDefaultSelection() {
        // Consumed once: the field is cleared before the post, so a later view creation does not
        // apply the default again.
        drugSymptomChosenUIViewModel.defaultFirstLevelName?.let { name ->
            drugSymptomChosenUIViewModel.defaultFirstLevelName = null
            // Posted so the lookup runs after the current main-thread work, against the list that
            // already holds its data.
            binding.threeListView.post {
                if (!binding.threeListView.selectFirstLevelByName(name)) {
                    // 未找到对应一级时，默认选中第一个一级
                    // When the name is not found and the list is empty, nothing is selected;
                    // otherwise the first first-level item is shown (the widget's own selection
                    // path, which also shows its children and keeps the selected ids).
                    drugSymptomChosenUIViewModel.items.value.firstOrNull()?.name?.let { firstName ->
                        binding.threeListView.selectFirstLevelByName(firstName)
                    }
                }
            }
        }

        // Read once and cleared, like the default name. Both presets can be set; this one is
        // posted second, so its selection runs after the default's.
        drugSymptomChosenUIViewModel.searchLocateChosenItem?.let { item ->
            drugSymptomChosenUIViewModel.searchLocateChosenItem = null
            binding.threeListView.post {
                locateToItem(item)
            }
        }
    }


    private fun locateToItem(item: SymptomChosenItemCacheEntity) {
        // The deepest non-null level decides the target: third beats second, and second beats
        // first.
        when {
            // 定位到三级
            item.thirdLevel != null -> {
                locateToThirdLevel(item)
            }

            // 定位到二级
            item.secondLevel != null -> {
                locateToSecondLevel(item.secondLevel!!)
            }

            // 定位到一级
            else -> {
                locateToFirstLevel(item.firstLevel)
            }
        }
    }

    private fun locateToFirstLevel(targetItem: SymptomListItemCacheEntity) {
        // Matching is by name. When no first-level item has this name, nothing is selected and no
        // fallback applies here.
        if (binding.threeListView.selectFirstLevelByName(targetItem.name)) {
            // 没有子级时，选中该项即为终态
            if (!targetItem.hasChildren()) {
                setSelectedIfValid(targetItem.id)
            }
        }
    }


    private fun locateToSecondLevel(targetItem: SymptomListItemCacheEntity) {
        // Follows the same rule one level down: the item is found by name, and its id is selected
        // only when it has no children.
        if (binding.threeListView.selectSecondLevelByName(targetItem.name)) {
            if (!targetItem.hasChildren()) {
                setSelectedIfValid(targetItem.id)
            }
        }
    }

    private fun locateToThirdLevel(item: SymptomChosenItemCacheEntity) {
        // Only reached when thirdLevel is non-null, as locateToItem checks. The third level is
        // reached through its second level's name, so if the item has no second level or no name
        // matches, nothing is selected.
        val secondLevel = item.secondLevel
        val thirdLevel = item.thirdLevel

        // 先选中二级
        if (secondLevel?.name?.let { binding.threeListView.selectSecondLevelByName(it) } == true) {
            // 再选中三级
            setSelectedIfValid(thirdLevel!!.id)
        }
    }

    /**
     * 设置选中ID（如果ID有效）
     */
    private fun setSelectedIfValid(id: String) {
        // Blank ids are skipped, so an item without an id leaves the widget's current selection
        // unchanged.
        if (id.isNotBlank()) {
            binding.threeListView.setSelectedItemIds(listOf(id))
        }
    }

    /**
     * Converts a snapshot. setupThreeListView reads the items once, so later changes to the view
     * model's items do not reach the widget.
     */
    private fun List<SymptomListItemCacheEntity>.toThreeListItems(): List<ThreeListItem> {
        return this.map { it.toThreeListItem() }
    }

    private fun SymptomListItemCacheEntity.toThreeListItem(): ThreeListItem {
        // Children are converted recursively first with parent left null, and buildHierarchy is
        // then called on the finished node; isSelected is carried over from the cache entity.
        return ThreeListItem(
            id = this.id,
            name = this.name,
            children = this.children?.map { it.toThreeListItem() },
            isSelected = this.isSelected,
            level = this.level,
            parent = null
        ).buildHierarchy()
    }

}
