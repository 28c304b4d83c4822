/*
 * Immutable holder for one recommended voice entry; all four fields have defaults, so a
 * no-argument instance is valid.
 */
package com.valrera.petpal.core.entity.perception

data class RecommendVoiceUIEntity( val name: String? = null,
                                   val desc: String? = null,
                                   val voiceUrl: String? = null,
                                   val isVoicePlaying: Boolean = false)
