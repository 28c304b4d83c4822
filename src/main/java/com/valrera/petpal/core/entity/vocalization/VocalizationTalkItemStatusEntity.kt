package com.valrera.petpal.core.entity.vocalization

/**
 * Status of one talk item, as [VocalizationTalkClickCallbacks.getItemStatus] returns it; nothing reads
 * its fields yet.
 */
class VocalizationTalkItemStatusEntity
