package com.valrera.petpal.core.entity.teenmode

// ==================== Request Entities ====================

data class RequestTeenModeOpenNetEntity(
    val password: String? = null
)
