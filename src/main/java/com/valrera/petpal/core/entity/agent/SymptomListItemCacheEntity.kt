/*
 * Models a symptom tree node. buildHierarchy returns copies in which each descendant's level is
 * one more than its parent's and parent points upward.
 */
package com.valrera.petpal.core.entity.agent

/**
 * 专用于构建层级关系的包装类
 */
data class SymptomListItemCacheEntity(
    /** 症状的唯一ID */
    var id: String = "",
    /** 症状名称 */
    var name: String = "",
    /** 子症状列表 */
    var children: MutableList<SymptomListItemCacheEntity>? = null,

    /** UI状态：是否被选中 */
    var isSelected: Boolean = false,
    /** UI状态：当前层级 */
    var level: Int = 1,
    /** 记录父节点，用于向上遍历 */
    var parent: SymptomListItemCacheEntity? = null
) {
    /**
     * 构建完整的层级关系
     */
    fun buildHierarchy(): SymptomListItemCacheEntity {
        // With null or empty children this node is returned unchanged. Otherwise a new copy is
        // returned and the receiver is left as it was.
        children?.let { children ->
            if (children.isNotEmpty()) {
                // 创建新列表存储处理后的子节点
                val processedChildren = ArrayList<SymptomListItemCacheEntity>(children.size)

                // Each child's parent is set to the receiver, not to the copy returned later. A
                // level 1 root gives its children level 2 and grandchildren level 3.
                children.forEachIndexed { index, child ->
                    // 创建子节点的副本并设置属性
                    val processedChild = child.copy(
                        level = this.level + 1,
                        parent = this
                    )

                    // 递归处理子节点并添加到新列表
                    processedChildren.add(processedChild.buildHierarchy())
                }

                // 返回带有处理后子节点的副本
                return copy(children = processedChildren)
            }
        }

        // 没有子节点时直接返回
        return this
    }

    /** 是否含有子节点 */
    fun hasChildren(): Boolean {
        return !children.isNullOrEmpty()
    }
}
