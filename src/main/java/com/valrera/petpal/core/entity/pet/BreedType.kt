/*
 * Wraps a Long as either dog or cat, so an exhaustive when must handle both.
 */
package com.valrera.petpal.core.entity.pet

/**
 * 品种类型(猫狗)
 *
 */
sealed class BreedType {
    data class DOG(val value: Long) : BreedType()
    data class CAT(val value: Long) : BreedType()
}
