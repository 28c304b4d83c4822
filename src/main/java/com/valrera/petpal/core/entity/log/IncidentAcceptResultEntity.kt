/*
 * Pairs an IncidentEnvelope with a shouldWrite flag as one immutable value.
 */
package com.valrera.petpal.core.entity.log

data class IncidentAcceptResultEntity(
    val envelope: IncidentEnvelope,
    val shouldWrite: Boolean
)
