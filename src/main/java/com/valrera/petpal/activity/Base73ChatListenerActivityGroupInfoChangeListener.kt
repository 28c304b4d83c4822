/*
 * Forwards a group info change to the activity's onGroupInfoChangeListener handler.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity

private suspend fun Base73ChatListenerActivity.runGroupInfoChangeListener(groupInfoChange: GroupInfoChangeEntity) {
    onGroupInfoChangeListener(groupInfoChange)
}
