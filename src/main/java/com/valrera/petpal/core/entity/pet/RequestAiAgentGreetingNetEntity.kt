/*
 * Request data holding one optional pet id, null by default.
 */
package com.valrera.petpal.core.entity.pet

data class RequestAiAgentGreetingNetEntity(
    val petId: String? = null
)
