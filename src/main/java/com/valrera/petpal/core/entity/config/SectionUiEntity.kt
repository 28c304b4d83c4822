/*
 * Pairs a section title with its ordered list of toggle items.
 */
package com.valrera.petpal.core.entity.config

data class SectionUiEntity(
    val title: String,
    val items: List<ToggleUiEntity>
)
