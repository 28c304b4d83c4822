package com.valrera.petpal.core.entity.square

/**
 * 新增小记
 */
data class RequestEditAddNoteNetEntity(
    val feedId: String
)
