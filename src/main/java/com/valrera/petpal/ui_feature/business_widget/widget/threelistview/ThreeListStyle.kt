/*
 * One ThreeListLevelStyle for each list level, from first to third.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.threelistview

data class ThreeListStyle(
    val firstLevel: ThreeListLevelStyle,
    val secondLevel: ThreeListLevelStyle,
    val thirdLevel: ThreeListLevelStyle,
)
