package unnamed

/**
 * One event for the teen-mode guard service: what happened (activity started, resumed, stopped,
 * or a scheduled boundary check), the activity it concerns, and the start id of the service
 * command that carried it.
 */
data class TeenModeEvent(
    val type: LifecycleEvent2,
    val activityName: String,
    val startId: Int,
)
