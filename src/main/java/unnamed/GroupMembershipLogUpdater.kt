/*
 * Builds the message log entry for one group member, either fresh or advanced from the stored one.
 * It takes a key and the current entry, which may be null, and returns the entry to store. The key
 * is not read.
 */
package unnamed

import com.valrera.petpal.core.entity.log.GroupMembershipMessageGroupLogEntity

class GroupMembershipLogUpdater(val groupId: String, val userId: String, val contentText: String, val contentType: String, val timestamp: Long) : (String, GroupMembershipMessageGroupLogEntity?) -> GroupMembershipMessageGroupLogEntity {
    override fun invoke(key: String, existing: GroupMembershipMessageGroupLogEntity?): GroupMembershipMessageGroupLogEntity {
        // A null entry starts at count 1, with the same values as both earliest and latest. For
        // example, timestamp 500 sets both time fields to 500. Otherwise copy keeps the earliest
        // fields, turns count 3 into 4 and replaces only the latest fields.
        return if (existing == null) {
            GroupMembershipMessageGroupLogEntity(
                hxGroupId = groupId,
                ownerUserId = userId,
                messageCount = 1,
                lastMessageId = contentText,
                lastSenderId = contentType,
                lastMessageTimeMs = timestamp,
                earliestMessageId = contentText,
                earliestSenderId = contentType,
                earliestMessageTimeMs = timestamp
            )
        } else {
            // Count the new message and record it as the latest one
            existing.copy(
                messageCount = existing.messageCount + 1,
                lastMessageId = contentText,
                lastSenderId = contentType,
                lastMessageTimeMs = timestamp
            )
        }
    }
}
