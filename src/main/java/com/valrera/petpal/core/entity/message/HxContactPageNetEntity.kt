/*
 * One page of network contacts, with a cursor string for paging.
 */
package com.valrera.petpal.core.entity.message

data class HxContactPageNetEntity(
    val list: List<HxContactNetEntity> = emptyList(),
    val cursor: String = ""
)
