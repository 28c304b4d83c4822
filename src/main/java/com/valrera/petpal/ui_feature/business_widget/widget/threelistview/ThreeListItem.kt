/*
 * A node in a list tree of up to three levels that holds its children, its depth and an optional
 * parent link. buildHierarchy returns a copy in which each descendant's level is one more than its
 * parent's, and its parent is the node as called, not the returned copy. getFullPath follows
 * parent links from this node upward.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.threelistview

data class ThreeListItem(
    val id: String,
    val name: String,
    val children: List<ThreeListItem>? = null,
    var isSelected: Boolean = false,
    val level: Int = 1,
    val parent: ThreeListItem? = null,
) {
    fun hasChildren(): Boolean = !children.isNullOrEmpty()
    
    /**
     * Inserting at index 0 puts the root first. For C whose parent is B, whose parent is A, the
     * result is [A, B, C].
     */
    fun getFullPath(): List<ThreeListItem> {
        val path = mutableListOf<ThreeListItem>()
        var current: ThreeListItem? = this
        while (current != null) {
            path.add(0, current)
            current = current.parent
        }
        return path
    }
    
    fun buildHierarchy(): ThreeListItem {
        return if (children.isNullOrEmpty()) {
            this
        } else {
            this.copy(
                children = children.map { child ->
                    child.copy(
                        level = level + 1,
                        parent = this
                    ).buildHierarchy()
                }
            )
        }
    }
    
    /**
     * isSelected is a var, but this method leaves the receiver unchanged and returns a copy.
     */
    fun copyWithSelection(selected: Boolean): ThreeListItem {
        return this.copy(isSelected = selected)
    }
}
