/*
 * Gson type token that keeps the List element type when deserializing conversation items.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.google.gson.reflect.TypeToken

object ConversationListTypeToken : TypeToken<List<ConversationListItemUiEntity>>()
