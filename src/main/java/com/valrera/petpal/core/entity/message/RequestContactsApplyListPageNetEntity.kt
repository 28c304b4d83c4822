/*
 * Holds paging values defaulting to pageNo 1 and pageSize 20; no range is checked here.
 */
package com.valrera.petpal.core.entity.message

data class RequestContactsApplyListPageNetEntity(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
)
