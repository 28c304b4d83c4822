/*
 * Shows a two-level bottom sheet for picking medical history entries: the first list holds
 * categories and the second holds the entries of the category at selectedIndex. Picks are kept in
 * selectedSecondIds across all categories and are seeded from selectedIds when the view is
 * created. Every change goes through refreshSelection, which rebuilds both adapters and the
 * confirm label. Entries named as no-history exclude every other pick, and confirming hands the
 * ids and their names to onConfirm.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryItemNetEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogPetMedicalHistoryChooseBinding
import kotlin.Unit

class PetMedicalHistoryChooseDialog(
    internal val items: List<PetMedicalHistoryItemNetEntity>,
    private val selectedIds: Set<String>,
    private val onConfirm: (Set<String>, Set<String>) -> Unit,
) : BaseBottomDialogFragment() {

    /**
     * Assigned in onCreateViewBinding; refreshSelection and the click handlers read it.
     */
    internal lateinit var binding: DialogPetMedicalHistoryChooseBinding

    private var selectedIndex: Int = 0
    internal val selectedSecondIds: LinkedHashSet<String> = linkedSetOf()

    // 所有分类中「无病史」类选项的 id
    private val secondIdList: List<String> = items.flatMap { it.secondMedicalList.orEmpty() }
        .filter { it.name?.trim() in NO_HISTORY_NAMES }
        .mapNotNull { it.id?.takeIf { id -> id.isNotBlank() } }

    private val firstAdapter: SelectableItemAdapter = SelectableItemAdapter(
        onClick = { position: Int ->
            selectedIndex = position
            refreshSelection()
        }
    )

    private val secondAdapter: CompositeRecyclerAdapter = CompositeRecyclerAdapter(
        onClick = { item: PetMedicalHistorySecondItemNetEntity ->
            // 「无病史」类选项与其它选项互斥
            val id = item.id?.takeIf { it.isNotBlank() }
            if (id != null) {
                // Example: with {a, b} picked, tapping no-history id n gives {n} and tapping n
                // again gives {}. Tapping x then drops n and gives {x}, and tapping x once more
                // removes it.
                if (id in secondIdList) {
                    val wasSelected = id in selectedSecondIds
                    selectedSecondIds.clear()
                    if (!wasSelected) selectedSecondIds.add(id)
                } else {
                    selectedSecondIds.removeAll(secondIdList.toSet())
                    if (!selectedSecondIds.remove(id)) selectedSecondIds.add(id)
                }
                refreshSelection()
            }
        }
    )

    override fun getBottomSheetHeight(context: Context, expanded: Boolean): Int? {
        // 572 dp converted to pixels, e.g. 1716 at density 3.0.
        return (572 * context.resources.displayMetrics.density).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFirst.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSecond.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFirst.adapter = firstAdapter
        binding.rvSecond.adapter = secondAdapter

        binding.ivClose.setClickDebounce {
            dismiss()
        }

        binding.btnClear.setClickDebounce {
            // Clears picks in every category, not just the one on screen.
            selectedSecondIds.clear()
            refreshSelection()
        }

        binding.btnConfirm.setClickDebounce {
            confirmSelection()
        }

        // Only preselected ids found in some category are kept, and selectedIndex ends on the last
        // category that holds one.
        items.forEachIndexed { index, item ->
            val ids = item.secondMedicalList.orEmpty().mapNotNull { it.id?.takeIf { id -> id.isNotBlank() } }
            ids.filter { it in selectedIds }.forEach { sid ->
                selectedSecondIds.add(sid)
                selectedIndex = index
            }
        }

        // 「无病史」类选项与其它选项互斥：若已被选中，只保留第一个选中的 none（用于初始回显）
        items.forEachIndexed { index, item ->
            val ids = item.secondMedicalList.orEmpty()
                .filter { it.name?.trim() in NO_HISTORY_NAMES }
                .mapNotNull { it.id?.takeIf { id -> id.isNotBlank() } }
            // The first no-history id in category order wins and all other picks are dropped; the
            // early return still refreshes the lists first.
            val firstSelected = ids.firstOrNull { it in selectedSecondIds }
            if (firstSelected != null) {
                selectedSecondIds.retainAll(setOf(firstSelected))
                selectedIndex = index
                refreshSelection()
                return
            }
        }

        refreshSelection()
    }

    /** Hands the picked ids and their names to [onConfirm] and closes the dialog. */
    fun confirmSelection() {
        // Names come from every category, not just the shown one. Entries without a name are
        // skipped and equal names merge, so there can be fewer names than ids.
        val selectedNames = items.flatMap { it.secondMedicalList.orEmpty() }
            .filter { it.id in selectedSecondIds }
            .mapNotNull { it.name }
            .toSet()
        // The ids are copied, so later changes to the set do not reach the callback.
        onConfirm(selectedSecondIds.toSet(), selectedNames)
        dismiss()
    }

    private fun updateConfirmState() {
        val count = selectedSecondIds.size
        binding.btnConfirm.text = "确认选择（${count}）"
    }

    private fun refreshSelection() {
        // first list reflect selected class
        firstAdapter.items.clear()
        firstAdapter.items.addAll(items)
        // With no categories lastIndex is -1, so the range shrinks to 0..0.
        firstAdapter.selectedPosition = selectedIndex.coerceIn(0, firstAdapter.items.lastIndex.coerceAtLeast(0))
        firstAdapter.notifyDataSetChanged()

        val currentSeconds = items.getOrNull(selectedIndex)?.secondMedicalList.orEmpty()
        // The casts rely on the adapter holding an ArrayList and a LinkedHashSet, and the
        // selection set is replaced wholesale with selectedSecondIds.
        @Suppress("UNCHECKED_CAST")
        val secondItems = secondAdapter.items as ArrayList<PetMedicalHistorySecondItemNetEntity>
        secondItems.clear()
        secondItems.addAll(currentSeconds)
        @Suppress("UNCHECKED_CAST")
        val secondSelection = secondAdapter.selection as LinkedHashSet<String>
        secondSelection.clear()
        secondSelection.addAll(selectedSecondIds)
        secondAdapter.notifyDataSetChanged()

        updateConfirmState()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): android.view.View {
        binding = DialogPetMedicalHistoryChooseBinding.inflate(inflater, null, false)
        return binding.root
    }

    companion object {
        /** 「无病史」类选项的名称 */
        internal val NO_HISTORY_NAMES = setOf("无病史", "无疾病史")
    }
}
