/*
 * Holds mutable per-item display state, defaulting to position 0 and both flags false.
 */
package com.valrera.petpal.core.entity.widget.listview

data class ViewData(
    var itemPosition: Int = 0,
    var itemVisible: Boolean = false,
    var isLastItem: Boolean = false
)
