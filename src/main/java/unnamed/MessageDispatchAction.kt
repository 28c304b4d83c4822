/*
 * Forwards one batch of messages to a single callback on the handler's forwarder, chosen by case
 * index.
 */
package unnamed

class MessageDispatchAction(
    private val caseIndex: Int,
    private val holder: MessageHandler2,
    private val messages: ArrayList<Any?>
) {
    suspend operator fun invoke() {
        val forwarder = holder.forwarder
        // Indices 0 to 4 pick command, delivered, read, recalled or recalled-with-extension; any
        // other index, negatives included, goes to onMessageReceived.
        when (caseIndex) {
            0 -> forwarder.onCmdMessageReceived(messages)
            1 -> forwarder.onMessageDelivered(messages)
            2 -> forwarder.onMessageRead(messages)
            3 -> forwarder.onMessageRecalled(messages)
            4 -> forwarder.onMessageRecalledWithExt(messages)
            else -> forwarder.onMessageReceived(messages)
        }
    }
}
