/*
 * Handles a tap on an item of a three-level picker, with switchId choosing the level: 0 for the
 * first, 1 for the second and any other value for the third. Tapping an item with children makes
 * it its level's selection, shows the next level and fills it with copies of the children marked
 * from selectedIds. Tapping a leaf toggles its selection. A third-level tap also scrolls the third
 * list to that item.
 */
package unnamed

import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView
import kotlin.jvm.functions.Function1
import kotlin.Unit

internal class ThreeListItemHandler(
    private val switchId: Int,
    private val view: ThreeListView
) : Function1<ThreeListItem, Unit> {
    override fun invoke(item: ThreeListItem) {
        when (switchId) {
            0 -> {
                if (item.hasChildren()) {
                    view.selectedFirst = item
                    // Choosing a new first-level item clears the second-level choice and empties
                    // the third level, so no old grandchildren stay on screen.
                    view.selectedSecond = null
                    view.refreshFirstLevel()
                    view.showSecondLevel()
                    // Only leaf children can show as selected on the second level
                    view.secondLevelAdapter.submitList(item.children?.map { child ->
                        child.copy(isSelected = !child.hasChildren() && view.selectedIds.contains(child.id))
                    })
                    view.thirdLevelAdapter.submitList(emptyList<ThreeListItem>())
                } else {
                    view.toggleSelection(item)
                }
            }
            1 -> {
                if (item.hasChildren()) {
                    view.selectedSecond = item
                    view.refreshSecondLevel()
                    view.showThirdLevel()
                    view.thirdLevelAdapter.submitList(item.children?.map { child ->
                        child.copy(isSelected = view.selectedIds.contains(child.id))
                    })
                } else {
                    view.toggleSelection(item)
                }
            }
            else -> {
                view.toggleSelection(item)
                val id = item.id
                val children = view.selectedSecond?.children
                if (children != null) {
                    val index = children.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        // The scroll is posted so it runs after the current tap handling. The
                        // position is the item's index among the selected second-level item's
                        // children, and nothing scrolls if the item is not found there.
                        view.binding.rvThirdLevel.post {
                            view.binding.rvThirdLevel.scrollToPosition(index)
                        }
                    }
                }
            }
        }
    }
}
