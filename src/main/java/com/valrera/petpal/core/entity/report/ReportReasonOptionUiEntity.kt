/*
 * Mutable data class pairing id and text, both empty by default, with isSelected false.
 */
package com.valrera.petpal.core.entity.report

data class ReportReasonOptionUiEntity(
    var id: String = "",
    var text: String = "",
    var isSelected: Boolean = false
)
