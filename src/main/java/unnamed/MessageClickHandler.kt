/*
 * Handles a message click inside a suspend task. The callbacks are asked first, and the strategy's
 * configured onClick runs only if they return false. Both index branches do the same thing.
 */
package unnamed

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Falls back to the strategy's click handler when the callbacks did not consume the click.
class MessageClickHandler(
    private val callbacks: MessageClickCallbacks,
    private val entity: MessageChatItemUiEntity,
    private val strategy: BaseMessageStrategy,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                if (!this.callbacks.onMessageClick(this.entity)) {
                    // A null onClick is skipped by the safe call, so an unconsumed click then goes
                    // unhandled.
                    this.strategy.config.onClick?.invoke(this.entity, this.callbacks)
                }
            }

            else -> {
                if (!this.callbacks.onMessageClick(this.entity)) {
                    this.strategy.config.onClick?.invoke(this.entity, this.callbacks)
                }
            }
        }
    }
}
