/*
 * Gathers one translation item for display: original media path or URL, video flag and duration in
 * seconds, plus pet-to-human and human-to-pet entities, all nullable with null defaults.
 */
package com.valrera.petpal.core.entity.vocalization

data class PetVoiceTranslateUIEntity(
    val id:String? = null,
    val result:Boolean?=null,
    val failMessage:String?=null,
    val changeDog: Boolean?=null,
    val originalMediaLocalPath:String?=null,
    val originalMediaUrl:String?=null,
    val originalMediaIsVideo:Boolean?=null,
    val originalTimeSecond:Int?=null,
    val talkItemType:VocalizationTalkItemType?=null,
    val petAudioToHumanEntity:PetAudioToHumanEntity?=null,
    val humanAudioToPetEntity:HumanAudioToPetEntity?=null,
)
