package com.valrera.petpal.core.entity.message

/**
 * Per-conversation refresh bookkeeping of ChatMessageDisplayCoordinator (guarded by synchronized on
 * the instance): a refresh is pending (dirty) or executing (running), when the first and the last
 * pending request came, the merged refresh mode, and the reasons of the pending requests in arrival
 * order.
 */
class DisplayRefreshStateEntity(
    var running: Boolean = false,
    var dirty: Boolean = false,
    var firstRequestAt: Long = 0L,
    var lastRequestAt: Long = 0L,
    var refreshMode: MessageDisplayRefreshModeEntity = MessageDisplayRefreshModeEntity.LATEST_TAIL,
    val reasonSet: MutableSet<String> = linkedSetOf(),
)
