package unnamed

import com.hyphenate.EMGroupChangeListener
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMucSharedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK group listener HuanxinSdkManager.registerGroupListener builds: each SDK event launches the matching hook in
 * scope with the group id first and the user (or value) the event is about second; list values are joined with ",".
 * onGroupDataChanged and onGroupListChanged have no SDK event of their own and are run by no event here.
 */
class GroupChangeListenerAdapter(
    private val scope: CoroutineScope,
    private val onInvitationReceived: (suspend (String?, String?) -> Unit)?,
    private val onRequestToJoinReceived: (suspend (String?, String?) -> Unit)?,
    private val onRequestToJoinAccepted: (suspend (String?, String?) -> Unit)?,
    private val onRequestToJoinDeclined: (suspend (String?, String?) -> Unit)?,
    private val onInvitationAccepted: (suspend (String?, String?) -> Unit)?,
    private val onInvitationDeclined: (suspend (String?, String?) -> Unit)?,
    private val onUserRemoved: (suspend (String?, String?) -> Unit)?,
    private val onGroupDestroyed: (suspend (String?, String?) -> Unit)?,
    private val onAutoAcceptInvitationFromGroup: (suspend (String?, String?) -> Unit)?,
    private val onMuteListAdded: (suspend (String?, String?, String?) -> Unit)?,
    private val onMuteListRemoved: (suspend (String?, String?) -> Unit)?,
    private val onWhiteListAdded: (suspend (String?, String?) -> Unit)?,
    private val onWhiteListRemoved: (suspend (String?, String?) -> Unit)?,
    private val onAllMemberMuteStateChanged: (suspend (String?, String?) -> Unit)?,
    private val onAdminAdded: (suspend (String?, String?) -> Unit)?,
    private val onAdminRemoved: (suspend (String?, String?) -> Unit)?,
    private val onOwnerChanged: (suspend (String?, String?, String?) -> Unit)?,
    private val onMemberJoined: (suspend (String?, String?) -> Unit)?,
    private val onMemberExited: (suspend (String?, String?) -> Unit)?,
    private val onAnnouncementChanged: (suspend (String?, String?) -> Unit)?,
    private val onSharedFileAdded: (suspend (String?, String?) -> Unit)?,
    private val onSharedFileDeleted: (suspend (String?, String?) -> Unit)?,
    private val onSpecificationChanged: (suspend (EMGroup?) -> Unit)?,
    private val onStateChanged: (suspend (String?, String?) -> Unit)?,
    private val onGroupDataChanged: (suspend (String?, String?) -> Unit)?,
    private val onGroupListChanged: (suspend (String?, String?) -> Unit)?,
    private val onGroupMemberAttributeChanged: (suspend (String?, String?, String?, String?) -> Unit)?,
) : EMGroupChangeListener {

    private fun run(block: (suspend () -> Unit)?) {
        if (block != null) scope.launch { block() }
    }

    override fun onInvitationReceived(groupId: String?, groupName: String?, inviter: String?, reason: String?) =
        run(onInvitationReceived?.let { { it(groupId, inviter) } })

    override fun onRequestToJoinReceived(groupId: String?, groupName: String?, applicant: String?, reason: String?) =
        run(onRequestToJoinReceived?.let { { it(groupId, applicant) } })

    override fun onRequestToJoinAccepted(groupId: String?, groupName: String?, accepter: String?) =
        run(onRequestToJoinAccepted?.let { { it(groupId, accepter) } })

    override fun onRequestToJoinDeclined(groupId: String?, groupName: String?, decliner: String?, reason: String?) =
        run(onRequestToJoinDeclined?.let { { it(groupId, decliner) } })

    override fun onInvitationAccepted(groupId: String?, invitee: String?, reason: String?) =
        run(onInvitationAccepted?.let { { it(groupId, invitee) } })

    override fun onInvitationDeclined(groupId: String?, invitee: String?, reason: String?) =
        run(onInvitationDeclined?.let { { it(groupId, invitee) } })

    override fun onUserRemoved(groupId: String?, groupName: String?) =
        run(onUserRemoved?.let { { it(groupId, groupName) } })

    override fun onGroupDestroyed(groupId: String?, groupName: String?) =
        run(onGroupDestroyed?.let { { it(groupId, groupName) } })

    override fun onAutoAcceptInvitationFromGroup(groupId: String?, inviter: String?, message: String?) =
        run(onAutoAcceptInvitationFromGroup?.let { { it(groupId, inviter) } })

    override fun onMuteListAdded(groupId: String?, mutes: MutableList<String>?, muteExpire: Long) =
        run(onMuteListAdded?.let { { it(groupId, mutes.orEmpty().joinToString(","), muteExpire.toString()) } })

    override fun onMuteListRemoved(groupId: String?, mutes: MutableList<String>?) =
        run(onMuteListRemoved?.let { { it(groupId, mutes.orEmpty().joinToString(",")) } })

    override fun onWhiteListAdded(groupId: String?, whitelist: MutableList<String>?) =
        run(onWhiteListAdded?.let { { it(groupId, whitelist.orEmpty().joinToString(",")) } })

    override fun onWhiteListRemoved(groupId: String?, whitelist: MutableList<String>?) =
        run(onWhiteListRemoved?.let { { it(groupId, whitelist.orEmpty().joinToString(",")) } })

    override fun onAllMemberMuteStateChanged(groupId: String?, isMuted: Boolean) =
        run(onAllMemberMuteStateChanged?.let { { it(groupId, isMuted.toString()) } })

    override fun onAdminAdded(groupId: String?, administrator: String?) =
        run(onAdminAdded?.let { { it(groupId, administrator) } })

    override fun onAdminRemoved(groupId: String?, administrator: String?) =
        run(onAdminRemoved?.let { { it(groupId, administrator) } })

    override fun onOwnerChanged(groupId: String?, newOwner: String?, oldOwner: String?) =
        run(onOwnerChanged?.let { { it(groupId, newOwner, oldOwner) } })

    override fun onMemberJoined(groupId: String?, member: String?) =
        run(onMemberJoined?.let { { it(groupId, member) } })

    override fun onMemberExited(groupId: String?, member: String?) =
        run(onMemberExited?.let { { it(groupId, member) } })

    override fun onAnnouncementChanged(groupId: String?, announcement: String?) =
        run(onAnnouncementChanged?.let { { it(groupId, announcement) } })

    override fun onSharedFileAdded(groupId: String?, sharedFile: EMMucSharedFile?) =
        run(onSharedFileAdded?.let { { it(groupId, sharedFile?.fileId) } })

    override fun onSharedFileDeleted(groupId: String?, fileId: String?) =
        run(onSharedFileDeleted?.let { { it(groupId, fileId) } })

    override fun onSpecificationChanged(group: EMGroup?) =
        run(onSpecificationChanged?.let { { it(group) } })

    override fun onStateChanged(group: EMGroup?, isDisabled: Boolean) =
        run(onStateChanged?.let { { it(group?.groupId, isDisabled.toString()) } })

    override fun onGroupMemberAttributeChanged(
        groupId: String?,
        memberId: String?,
        attributes: MutableMap<String, String>?,
        operatorId: String?,
    ) = run(onGroupMemberAttributeChanged?.let { { it(groupId, memberId, attributes?.toString(), operatorId) } })
}
