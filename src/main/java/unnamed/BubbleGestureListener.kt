package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Taps on a message bubble (BaseMessageStrategy.handleClick): a confirmed single tap launches
 * MessageClickHandler in the listener's scope (onMessageClick, then the strategy's own click when
 * that did not consume it), a double tap reports it with the row's adapter position
 * (onMessageDoubleClick). Down events are accepted so the detector sees the whole gesture.
 */
class BubbleGestureListener(
    private val holder: RecyclerView.ViewHolder,
    private val lifecycleScope: CoroutineScope,
    private val clickCallbacks: MessageClickCallbacks,
    private val item: MessageChatItemUiEntity,
    private val strategy: BaseMessageStrategy,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        lifecycleScope.launch(block = MessageClickHandler(clickCallbacks, item, strategy, 1))
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        clickCallbacks.onMessageDoubleClick(item, holder.bindingAdapterPosition)
        return true
    }
}
