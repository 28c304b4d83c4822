/*
 * Mutable flags that tell the UI whether to scroll to the bottom and whether to animate.
 */
package com.valrera.petpal.core.entity.message

data class ScrollBottomUIEntity(
    /**
     * 是否需要滚动到底部
     */
    var needScroll: Boolean = false,
    /**
     * 是否需要动画
     */
    var withAnimation: Boolean = false
)
