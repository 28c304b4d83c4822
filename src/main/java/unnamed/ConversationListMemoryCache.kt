package unnamed

import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity

/**
 * In-memory copy of one account's conversation lists (private, group, forward, hidden), used by
 * MessageRepositoryImpl before it reads the disk cache. Storing a list for another account drops
 * what was held for the previous one. Callers hold MessageRepositoryImpl's conversation list mutex.
 */
class ConversationListMemoryCache {
    private var accountKey: String? = null
    private var privateList: List<ConversationListItemUiEntity>? = null
    private var groupList: List<ConversationListItemUiEntity>? = null
    private var forwardList: List<ConversationListItemUiEntity>? = null
    private var hiddenList: List<ConversationListHiddenEntity>? = null

    fun getAccountKey(): String? = accountKey

    fun setAccountKey(key: String?) {
        if (key != accountKey) clearAll()
        accountKey = key
    }

    fun getPrivateList(): List<ConversationListItemUiEntity>? = privateList

    fun setPrivateList(key: String?, list: List<ConversationListItemUiEntity>) {
        setAccountKey(key)
        privateList = list
    }

    fun getGroupList(): List<ConversationListItemUiEntity>? = groupList

    fun setGroupList(key: String?, list: List<ConversationListItemUiEntity>) {
        setAccountKey(key)
        groupList = list
    }

    fun getForwardList(): List<ConversationListItemUiEntity>? = forwardList

    fun setForwardList(key: String?, list: List<ConversationListItemUiEntity>) {
        setAccountKey(key)
        forwardList = list
    }

    fun getHiddenList(): List<ConversationListHiddenEntity>? = hiddenList

    fun setHiddenList(list: List<ConversationListHiddenEntity>) {
        hiddenList = list
    }

    /** Forgets the lists only when they belong to [key]. */
    fun clearForAccount(key: String?) {
        if (key == accountKey) clearAll()
    }

    fun clearAll() {
        accountKey = null
        privateList = null
        groupList = null
        forwardList = null
        hiddenList = null
    }
}
