package unnamed

/** LeaveGroupDialog's confirm callback: the user chose to leave the group. */
fun interface LeaveGroupListener {
    fun onLeaveGroupListener()
}
