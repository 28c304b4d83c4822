/*
 * Describes one list item with data, optional callbacks and view state; every field has a default,
 * so BasicData() builds an empty item.
 */
package com.valrera.petpal.core.entity.widget.listview

data class BasicData(
    val itemId: Int = 0,
    val itemID: String = "",
    val itemType: String = "",
    val itemName: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val itemTag: MutableMap<String, String> = mutableMapOf(),
    val isChoose: Boolean = false,
    val itemTime: Long = 0,
    val onBindCallback: ((BasicData, android.view.View, Boolean) -> Unit)? = null,
    val onItemClick: ((Int, BasicData?) -> Unit)? = null,
    val viewData: ViewData = ViewData()
)
