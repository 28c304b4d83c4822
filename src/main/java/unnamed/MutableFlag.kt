package unnamed

/**
 * One-shot flag shared by a toast animation's end action and its watchdog: whichever runs first
 * sets value, the other then does nothing (BubbleRemoveOrToastWatchdogTask reads the field).
 */
class MutableFlag {
    @JvmField
    var value: Boolean = false
}
