package unnamed

import com.hyphenate.EMConnectionListener
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The IM SDK connection listener ChatActionImpl registers under a key: passes the SDK's connect and disconnect events
 * to the caller's callbacks (either may be absent).
 */
class HxConnectionListener(
    private val onConnectedListener: (() -> Unit)?,
    private val onDisconnectedListener: ((Int) -> Unit)?,
) : EMConnectionListener {

    override fun onConnected() {
        onConnectedListener?.invoke()
    }

    override fun onDisconnected(errorCode: Int) {
        onDisconnectedListener?.invoke(errorCode)
    }
}

/**
 * The message callbacks ChatActionImpl.addMessageListener registers under one key. The list callbacks receive the
 * SDK's messages already converted (ChatActionImpl fills their msgMainId before the caller sees them).
 */
class MessageListenerBundle(
    val onMessagesReceived: (suspend (List<HxMessageCacheEntity>) -> Unit)?,
    val onCmdMessagesReceived: (suspend (List<HxMessageCacheEntity>) -> Unit)?,
    val onMessagesRead: (suspend (List<HxMessageCacheEntity>) -> Unit)?,
    val onMessagesDelivered: (suspend (List<HxMessageCacheEntity>) -> Unit)?,
    val onMessagesRecalled: (suspend (List<HxMessageCacheEntity>) -> Unit)?,
    val onConversationChanged: ((List<HxConversationCacheEntity?>?, Boolean) -> Unit)?,
    val onKickedFromChatroom: ((List<Any?>?, String?) -> Unit)?,
)

/**
 * The keyed listener maps of ChatActionImpl. Each kind has an active map (registered with the SDK) and a pending map
 * (kept while the SDK is not initialized; activatePending moves them to the SDK at initialization).
 */
object ConnectionRegistry {
    val connectionListeners = ConcurrentHashMap<String, EMConnectionListener>()
    val connectionListenerMap = ConcurrentHashMap<String, EMConnectionListener>()
    val messageListeners = ConcurrentHashMap<String, MessageListenerBundle>()
    val messageListenerMap = ConcurrentHashMap<String, MessageListenerBundle>()
    val groupChangeListeners = ConcurrentHashMap<String, EMGroupChangeListener>()
    val groupChangeListenerMap = ConcurrentHashMap<String, EMGroupChangeListener>()
    val userBasicInfoListeners = ConcurrentHashMap<String, (UserBasicInfoCacheEntity) -> Unit>()

    @Volatile
    private var sdkMessageListener: EMMessageListener? = null

    @Volatile
    private var dispatchScope: CoroutineScope? = null

    /**
     * Replaces the one SDK message listener that fans each event out to every active bundle. With no active bundle
     * the SDK listener is only removed. A null scope keeps the scope given before (the SDK manager's by default).
     */
    fun registerMessageCallbacks(onRegistered: () -> Unit, scope: CoroutineScope?) {
        if (scope != null) dispatchScope = scope
        val chatManager = EMClient.getInstance().chatManager()
        sdkMessageListener?.let { chatManager.removeMessageListener(it) }
        sdkMessageListener = null
        if (messageListeners.isEmpty()) return
        val listener = object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>?) {
                dispatch(messages) { it.onMessagesReceived }
            }

            override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
                dispatch(messages) { it.onCmdMessagesReceived }
            }

            override fun onMessageRead(messages: MutableList<EMMessage>?) {
                dispatch(messages) { it.onMessagesRead }
            }

            override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
                dispatch(messages) { it.onMessagesDelivered }
            }

            override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
                dispatch(messages) { it.onMessagesRecalled }
            }
        }
        chatManager.addMessageListener(listener)
        sdkMessageListener = listener
        onRegistered()
    }

    private fun dispatch(
        messages: List<EMMessage>?,
        pick: (MessageListenerBundle) -> (suspend (List<HxMessageCacheEntity>) -> Unit)?,
    ) {
        val scope = dispatchScope ?: HuanxinSdkManager.scope
        val entities = messages.orEmpty().map { HxMessageConverter.toCacheEntity(it, true) }
        messageListeners.values.forEach { bundle ->
            pick(bundle)?.let { callback -> scope.launch { callback(entities) } }
        }
    }

    /**
     * The SDK manager's own connection-state listener: onChanged runs on every connect and disconnect. Registered
     * under a fixed key like a caller's listener, so initializing again replaces it.
     */
    fun registerConnectionListener(initialized: Boolean, onChanged: () -> Unit) {
        putConnectionListener(initialized, "__sdk_connection_state__", HxConnectionListener({ onChanged() }, { onChanged() }))
    }

    /** Login state changes arrive with the same SDK connection events (a disconnect can end the session). */
    fun registerLoginStateListener(initialized: Boolean, onChanged: () -> Unit) {
        putConnectionListener(initialized, "__sdk_login_state__", HxConnectionListener({ onChanged() }, { onChanged() }))
    }

    /**
     * Contact events: the SDK holds one contact listener, which the SDK manager's registerContactListener sets; this
     * callback is kept under a fixed key and run by notifyContactEvent.
     */
    fun registerContactEventListener(initialized: Boolean, onChanged: () -> Unit) {
        contactEventCallbacks["__sdk_contact_event__"] = onChanged
    }

    private val contactEventCallbacks = ConcurrentHashMap<String, () -> Unit>()

    fun notifyContactEvent() {
        contactEventCallbacks.values.forEach { it() }
    }

    private fun putConnectionListener(initialized: Boolean, key: String, listener: EMConnectionListener) {
        val client = EMClient.getInstance()
        connectionListeners.remove(key)?.let { if (initialized) client.removeConnectionListener(it) }
        connectionListenerMap.remove(key)
        if (initialized) {
            client.addConnectionListener(listener)
            connectionListeners[key] = listener
        } else {
            connectionListenerMap[key] = listener
        }
    }

    /** Registers with the SDK every listener that was kept pending while it was not initialized. */
    fun activatePending() {
        val client = EMClient.getInstance()
        connectionListenerMap.forEach { (key, listener) ->
            client.addConnectionListener(listener)
            connectionListeners[key] = listener
        }
        connectionListenerMap.clear()
        groupChangeListenerMap.forEach { (key, listener) ->
            client.groupManager().addGroupChangeListener(listener)
            groupChangeListeners[key] = listener
        }
        groupChangeListenerMap.clear()
        if (messageListenerMap.isNotEmpty()) {
            messageListeners.putAll(messageListenerMap)
            messageListenerMap.clear()
            registerMessageCallbacks({ }, null)
        }
    }
}
