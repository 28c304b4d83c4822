package unnamed

import com.valrera.petpal.huan_xin.i.HxMessageListener
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMRecallMessageInfo
import kotlin.Unit

/**
 * 把一批数据交给接收方分发。
 */
fun dispatchItemsAction(items: List<*>): suspend (DispatchReceiver) -> Unit = { receiver ->
  ListDispatcher.dispatch(items, receiver)
}

/**
 * 通知监听器收到透传消息。
 */
fun cmdMessageReceivedAction(messages: List<EMMessage>): suspend (HxMessageListener) -> Unit = { listener ->
  listener.onCmdMessageReceived(messages)
}

/**
 * 通知监听器消息已送达。
 */
fun messageDeliveredAction(messages: List<EMMessage>): suspend (HxMessageListener) -> Unit = { listener ->
  listener.onMessageDelivered(messages)
}

/**
 * 通知监听器消息已读。
 */
fun messageReadAction(messages: List<EMMessage>): suspend (HxMessageListener) -> Unit = { listener ->
  listener.onMessageRead(messages)
}

/**
 * 通知监听器消息已撤回。
 */
fun messageRecalledAction(messages: List<EMMessage>): suspend (HxMessageListener) -> Unit = { listener ->
  listener.onMessageRecalled(messages)
}

/**
 * 通知监听器消息已撤回（带扩展信息）。
 */
fun messageRecalledWithExtAction(
  recallInfos: List<EMRecallMessageInfo>
): suspend (HxMessageListener) -> Unit = { listener ->
  listener.onMessageRecalledWithExt(recallInfos)
}

/**
 * 通知监听器收到新消息。
 */
fun messageReceivedAction(messages: List<EMMessage>): suspend (HxMessageListener) -> Unit = { listener ->
  listener.onMessageReceived(messages)
}
