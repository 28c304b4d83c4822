/*
 * Display data for one message row; only type and title lack defaults.
 */
package com.valrera.petpal.core.entity.message

data class MessageParentItemUiEntity(
  val type: String,
  val icon: String = "",
  val title: String,
  val messageCount: String = "",
  val timeString: String = "",
  val isUnread: Boolean = false,
)
