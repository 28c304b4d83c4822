/*
 * A three-column cascading picker over a tree of items. setData builds the tree and resets
 * everything, and the first column lists the top-level items. A chosen first-level item fills the
 * second column with its children, and a chosen second-level item fills the third. Two kinds of
 * state work together: selectedFirst and selectedSecond hold the path that is opened, while
 * selectedIds holds the chosen leaves anywhere in the tree. Each refresh resubmits copies of the
 * rows with isSelected worked out from both. Every method that calls the listener passes it the
 * leaf paths that getSelectedItems collects from the tree, so lookups by name or ID only work
 * after setData.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.threelistview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetThreeListViewBinding
import unnamed.ThreeListAdapter
import unnamed.ThreeListItemHandler

/**
 * The handlers are given this view, and selectedIds, selectedFirst, selectedSecond and the refresh
 * and show methods are internal, so code in the same module can change the selection state
 * directly.
 */
class ThreeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's lists become children of this
     * LinearLayout. It is a property initializer, so it is ready before the init block runs.
     */
    val binding = WidgetThreeListViewBinding.inflate(LayoutInflater.from(context), this, true)

    // 数据源
    private var items: List<ThreeListItem> = emptyList()

    // 选中的项 ID 集合
    internal val selectedIds = mutableSetOf<String>()

    // 回调：完整选中状态变化（可能包含1~3级）
    private var selectionChangedListener: ((List<ThreeListSelectedItem>) -> Unit)? = null

    // 选中的第一级项
    internal var selectedFirst: ThreeListItem? = null
    // 选中的第二级项
    internal var selectedSecond: ThreeListItem? = null

    // 最大可选数量（0 表示不限制）
    private var maxSelectionCount: Int = 0

    // 样式配置
    private var style = ThreeListStyle(
        ThreeListLevelStyle(
            ContextCompat.getColor(context, R.color.color150_use_res_arrow_left_24_tint),
            ContextCompat.getColor(context, R.color.color251_business_widget_three_list_selected_text),
            ContextCompat.getColor(context, R.color.color125_semantic_white),
            ContextCompat.getColor(context, R.color.color252_business_widget_three_list_selected_bg),
            null
        ),
        ThreeListLevelStyle(
            ContextCompat.getColor(context, R.color.color245_business_widget_common_hint_text),
            ContextCompat.getColor(context, R.color.color251_business_widget_three_list_selected_text),
            ContextCompat.getColor(context, R.color.color125_semantic_white),
            ContextCompat.getColor(context, R.color.color252_business_widget_three_list_selected_bg),
            null
        ),
        ThreeListLevelStyle(
            ContextCompat.getColor(context, R.color.color183_use_biz_slider_with_labels_text),
            ContextCompat.getColor(context, R.color.color251_business_widget_three_list_selected_text),
            ContextCompat.getColor(context, R.color.color125_semantic_white),
            ContextCompat.getColor(context, R.color.color125_semantic_white),
            null
        )
    )

    // 适配器
    private val firstLevelAdapter = ThreeListAdapter(
        ThreeListItemHandler(DEFAULT_LEVEL, this),
        style.firstLevel
    )
    /**
     * Each adapter keeps the level style it was given here. Every style setter must reassign
     * adapter.style, since replacing `style` alone does not reach them. The third argument only picks
     * ThreeListAdapter's second- (byte) or third-level (char) constructor, which fixes the row type.
     */
    internal val secondLevelAdapter = ThreeListAdapter(
        ThreeListItemHandler(DEFAULT_LEVEL + 1, this),
        style.secondLevel,
        0.toByte()
    )
    internal val thirdLevelAdapter = ThreeListAdapter(
        ThreeListItemHandler(DEFAULT_LEVEL + 2, this),
        style.thirdLevel,
        ' '
    )

    companion object {
        // The level passed to the first column's handler; the second and third columns add 1 and
        // 2.
        const val DEFAULT_LEVEL = 0
    }

    /**
     * Runs after every property initializer above, so the style and all three adapters already
     * exist. Each list's background takes its level's normal background colour, the same value
     * that setLevelBackgroundColors reapplies.
     */
    init {

        binding.rvFirstLevel.layoutManager = LinearLayoutManager(context)
        binding.rvFirstLevel.adapter = firstLevelAdapter
        binding.rvSecondLevel.layoutManager = LinearLayoutManager(context)
        binding.rvSecondLevel.adapter = secondLevelAdapter
        binding.rvThirdLevel.layoutManager = LinearLayoutManager(context)
        binding.rvThirdLevel.adapter = thirdLevelAdapter

        // 初始化背景色
        binding.rvFirstLevel.setBackgroundColor(style.firstLevel.normalBackgroundColor)
        binding.rvSecondLevel.setBackgroundColor(style.secondLevel.normalBackgroundColor)
        binding.rvThirdLevel.setBackgroundColor(style.thirdLevel.normalBackgroundColor)
    }

    /** 滚动第一级到选中位置 */
    fun scrollToSelectedFirst() {
        // Matches on id. When selectedFirst is null, no item id equals null, so the index is -1
        // and nothing scrolls.
        val index = items.indexOfFirst { it.id == selectedFirst?.id }

        if (index >= 0) {
            // Posting defers the scroll past the current message, so it acts on the list that was
            // submitted just before. The offset of 1 puts the row one pixel below the top.
            binding.rvFirstLevel.post {
                (binding.rvFirstLevel.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.scrollToPositionWithOffset(
                    index, 1
                );
            }
        }
    }

    /** 滚动第二级到选中位置 */
    fun scrollToSelectedSecond() {
        // Returns without scrolling if there is no opened first-level item or it has no children
        // list. Unlike the first column, no offset is applied here.
        val first = selectedFirst ?: return
        val children = first.children ?: return
        val index = children.indexOfFirst { it.id == selectedSecond?.id }

        if (index >= 0) {
            binding.rvSecondLevel.post {
                binding.rvSecondLevel.scrollToPosition(index)
            }
        }
    }

    // ========== 对外API ==========

    /**
     * 根据名称选中第一级
     * @return 是否找到并成功选中
     */
    fun selectFirstLevelByName(name: String): Boolean {
        val targetName = name.trim()
        // Tries three matches in turn, each taking the first hit in list order: exact name, then
        // an item name containing the target, then the target containing an item name (both ignore
        // case). For example, with "Dogs" and "Hot dog", the target "dog" has no exact match, so
        // "Dogs" wins at the second stage.
        val first = items.find { it.name == targetName }
            ?: items.find { it.name.contains(targetName, ignoreCase = true) }
            ?: items.find { targetName.contains(it.name, ignoreCase = true) }
            ?: return false

        selectedFirst = first
        // Clearing the second-level path keeps the old second item from staying highlighted, and
        // refreshThirdLevel from acting on a different branch.
        selectedSecond = null
        // 刷新第一级和第二级
        refreshFirstLevel()
        // No second item is chosen yet, so rows here show as selected only when they are leaves
        // whose id is in selectedIds.
        secondLevelAdapter.submitItems(first.children?.map {
            it.copy(isSelected = !it.hasChildren() && it.id in selectedIds)
        })
        // 第三级暂时置空（因为还没选第二级）
        thirdLevelAdapter.submitItems(emptyList<ThreeListItem>())
        // 通知外部
        selectionChangedListener?.invoke(getSelectedItems())
        // 滚动到第一级选中项
        scrollToSelectedFirst()
        // Returns true even when the matched item has no children. The listener above reports the
        // same leaves as before, since getSelectedItems reads only items and selectedIds.
        return true
    }

    /**
     * 根据名称选中第二级（会同时选中其父级第一级）
     */
    fun selectSecondLevelByName(name: String): Boolean {
        val targetName = name.trim()
        // Parents are scanned in order, and the three-stage match runs inside each one. So under
        // parent A with "Small dog" and parent B with "Dog", the target "dog" picks A's "Small
        // dog" by containment before B's exact match is ever tried.
        for (first in items) {
            val children = first.children ?: continue
            val second = children.find { it.name == targetName }
                ?: children.find { it.name.contains(targetName, ignoreCase = true) }
                ?: children.find { targetName.contains(it.name, ignoreCase = true) }
                ?: continue

            selectedFirst = first
            selectedSecond = second
            // 刷新第一级显示选中
            refreshFirstLevel()
            // 第二级界面
            secondLevelAdapter.submitItems(first.children?.map {
                // The chosen second item shows as selected even when it has children; its siblings
                // show as selected only as leaves found in selectedIds.
                it.copy(isSelected = it.id == second.id || (!it.hasChildren() && it.id in selectedIds))
            })
            // 第三级界面（如果有）
            if (second.hasChildren()) {
                // Third-level rows take their state from selectedIds alone, with no check for
                // children.
                thirdLevelAdapter.submitItems(second.children?.map {
                    it.copy(isSelected = it.id in selectedIds)
                })
            } else {
                thirdLevelAdapter.submitItems(emptyList<ThreeListItem>())
            }
            // Both scrolls are posted and read the selectedFirst and selectedSecond values set
            // above.
            scrollToSelectedFirst();
            scrollToSelectedSecond()
            selectionChangedListener?.invoke(getSelectedItems())
            return true
        }
        // No match anywhere leaves all state and every column untouched.
        return false
    }

    // ========== 样式API ==========

    /** 设置各级普通/选中背景色 */
    fun setLevelBackgroundColors(
        normalBg1: Int, selectedBg1: Int,
        normalBg2: Int, selectedBg2: Int,
        normalBg3: Int, selectedBg3: Int
    ) {
        // The style is rebuilt by copying, then each level is pushed to its adapter.
        // notifyDataSetChanged rebinds every row with the new colours, and the list backgrounds
        // below follow the new normal colours.
        style = style.copy(
            firstLevel = style.firstLevel.copy(normalBackgroundColor = normalBg1, selectedBackgroundColor = selectedBg1),
            secondLevel = style.secondLevel.copy(normalBackgroundColor = normalBg2, selectedBackgroundColor = selectedBg2),
            thirdLevel = style.thirdLevel.copy(normalBackgroundColor = normalBg3, selectedBackgroundColor = selectedBg3)
        )
        firstLevelAdapter.style = style.firstLevel
        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.style = style.secondLevel
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.style = style.thirdLevel
        thirdLevelAdapter.notifyDataSetChanged()
        // 同步更新列表背景色
        binding.rvFirstLevel.setBackgroundColor(style.firstLevel.normalBackgroundColor)
        binding.rvSecondLevel.setBackgroundColor(style.secondLevel.normalBackgroundColor)
        binding.rvThirdLevel.setBackgroundColor(style.thirdLevel.normalBackgroundColor)
    }

    /** 设置各级文字颜色 */
    fun setLevelTextColors(
        color1: Int? = null, color2: Int? = null, color3: Int? = null
    ) {
        // A null argument keeps that level's current colour, so setLevelTextColors(color2 = x)
        // changes only the second column. Selected text colours and backgrounds stay as they are.
        style = style.copy(
            firstLevel = style.firstLevel.copy(normalTextColor = color1 ?: style.firstLevel.normalTextColor),
            secondLevel = style.secondLevel.copy(normalTextColor = color2 ?: style.secondLevel.normalTextColor),
            thirdLevel = style.thirdLevel.copy(normalTextColor = color3 ?: style.thirdLevel.normalTextColor)
        )
        // 只需更新适配器使用的 style，notifyDataSetChanged
        firstLevelAdapter.style = style.firstLevel
        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.style = style.secondLevel
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.style = style.thirdLevel
        thirdLevelAdapter.notifyDataSetChanged()
    }

    /** 设置各级普通/选中文字颜色 */
    fun setLevelStateTextColors(
        normal1: Int, selected1: Int,
        normal2: Int, selected2: Int,
        normal3: Int, selected3: Int
    ) {
        // All six colours are required and overwrite the current ones; list backgrounds are not
        // touched.
        style = style.copy(
            firstLevel = style.firstLevel.copy(normalTextColor = normal1, selectedTextColor = selected1),
            secondLevel = style.secondLevel.copy(normalTextColor = normal2, selectedTextColor = selected2),
            thirdLevel = style.thirdLevel.copy(normalTextColor = normal3, selectedTextColor = selected3)
        )
        firstLevelAdapter.style = style.firstLevel
        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.style = style.secondLevel
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.style = style.thirdLevel
        thirdLevelAdapter.notifyDataSetChanged()
    }

    // ========== 内部逻辑 ==========

    /**
     * 遍历树，收集所有选中的叶子节点与对应的路径项
     */
    fun getSelectedItems(): List<ThreeListSelectedItem> {
        // An item counts as a leaf when its children are null or empty, and only leaf ids in
        // selectedIds are reported. Results follow tree order, not the order of selection. For
        // example, the tree A→B→(C, D) with selectedIds {B, C} yields only (A, B, C), because B
        // has children.
        val result = mutableListOf<ThreeListSelectedItem>()
        for (level1 in items) {
            val children = level1.children
            if (children.isNullOrEmpty()) {
                // 第一级即为叶子
                if (level1.id in selectedIds) {
                    result.add(ThreeListSelectedItem(level1))
                }
            } else {
                for (level2 in children) {
                    val subs = level2.children
                    if (subs.isNullOrEmpty()) {
                        // 第二级为叶子
                        if (level2.id in selectedIds) {
                            result.add(ThreeListSelectedItem(level1, level2))
                        }
                    } else {
                        for (level3 in subs) {
                            // 第三级为叶子
                            if (level3.id in selectedIds) {
                                result.add(ThreeListSelectedItem(level1, level2, level3))
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 切换选中状态
     * @param item 被点击的项
     */
    fun toggleSelection(item: ThreeListItem) {
        // Removing a selection is always allowed. A limit of 1 replaces the whole set with this
        // id. With a larger limit and a full set, the method returns before any refresh or
        // listener call: with a limit of 2 and {a, b}, toggling c does nothing, while toggling a
        // removes it.
        if (item.id in selectedIds) {
            selectedIds.remove(item.id)
        } else {
            if (maxSelectionCount == 1) {
                // 单选：清空其他
                selectedIds.clear()
                selectedIds.add(item.id)
            } else if (maxSelectionCount > 0 && selectedIds.size >= maxSelectionCount) {
                // 超出最大数量，忽略
                return
            } else {
                selectedIds.add(item.id)
            }
        }

        // 根据层级刷新适配器
        when (item.level) {
            1 -> refreshFirstLevel()
            2 -> refreshSecondLevel()
            3 -> refreshThirdLevel()
        }
        selectionChangedListener?.invoke(getSelectedItems())
    }

    /** 刷新第一级适配器的选中状态 */
    internal fun refreshFirstLevel() {
        // 更新第一级：选中的ID集合中包含项，同时要满足：如果拥有子节点，不应该显示选中态；如果是叶子才显示选中
        firstLevelAdapter.submitItems(items.map { item ->
            item.copy(
                isSelected = item.id == selectedFirst?.id || (item.id in selectedIds && !item.hasChildren())
            )
        })
    }

    /**
     * Does nothing until a first-level item with a children list is opened. The opened second item
     * shows as selected even when it has children.
     */
    internal fun refreshSecondLevel() {
        val first = selectedFirst ?: return
        val children = first.children ?: return
        // 更新第二级
        secondLevelAdapter.submitItems(children.map { item ->
            item.copy(
                isSelected = item.id == selectedSecond?.id || (item.id in selectedIds && !item.hasChildren())
            )
        })
    }

    /**
     * Does nothing until a second-level item with a children list is opened.
     */
    private fun refreshThirdLevel() {
        val second = selectedSecond ?: return
        val children = second.children ?: return
        // 更新第三级
        thirdLevelAdapter.submitItems(children.map { item ->
            item.copy(isSelected = item.id in selectedIds)
        })
    }

    /** 方式一：设置任意深度的原始数据，自动构建树 */
    fun setData(rawData: List<ThreeListItem>) {
        // 1. 构建层级结构
        items = rawData.map { it.buildHierarchy() }

        // 2. 第一级适配器刷新，清空后续级别
        firstLevelAdapter.submitItems(items)
        // The first column has already been sent the built items without the isSelected
        // recomputation that refreshFirstLevel performs. The resets that follow do not call the
        // listener.
        selectedFirst = null
        selectedSecond = null
        selectedIds.clear() // 清除之前的选择

        // 3. 清空第二、三级（等待用户选中第一级后展开）
        secondLevelAdapter.submitItems(emptyList<ThreeListItem>())
        // Only the contents of the lower columns are emptied; their visibility is not changed.
        thirdLevelAdapter.submitItems(emptyList<ThreeListItem>())
    }

    /** Shows the second-level list (a first-level item with children was chosen). */
    internal fun showSecondLevel() {
        // Only ever sets the list to VISIBLE; nothing in this class hides the columns again.
        binding.rvSecondLevel.visibility = VISIBLE
    }

    /** Shows the third-level list (a second-level item with children was chosen). */
    internal fun showThirdLevel() {
        binding.rvThirdLevel.visibility = VISIBLE
    }

    /**
     * A count of 0 or less means no limit, and 1 means single choice. It takes effect on the next
     * toggle; selections already over the count are not trimmed.
     */
    fun setMaxSelectionCount(count: Int) {
        maxSelectionCount = count
    }

    /**
     * Only one listener is kept; passing null removes it.
     */
    fun setOnSelectionChangedListener(listener: ((List<ThreeListSelectedItem>) -> Unit)?) {
        selectionChangedListener = listener
    }

    /**
     * 方式二：通过 ID 列表设置选中状态（树已存在）
     */
    fun setSelectedItemIds(ids: List<String>) {
        // The given ids replace the whole set, with duplicates collapsing. maxSelectionCount is
        // not applied, and ids absent from the tree stay in the set while getSelectedItems skips
        // them. The second and third refreshes do nothing unless a path is already open.
        selectedIds.clear()
        selectedIds.addAll(ids)

        // 刷新所有级别
        refreshFirstLevel()
        refreshSecondLevel()
        refreshThirdLevel()

        // 回调通知完整选中状态
        selectionChangedListener?.invoke(getSelectedItems())
    }

}
