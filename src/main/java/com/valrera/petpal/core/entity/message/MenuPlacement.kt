/*
 * Carries left and top coordinates, plus which side the tail sits on and its offset.
 */
package com.valrera.petpal.core.entity.message

data class MenuPlacement(
    val left: Int,
    val top: Int,
    val isTailOnTop: Boolean,
    val tailOffset: Int
)
