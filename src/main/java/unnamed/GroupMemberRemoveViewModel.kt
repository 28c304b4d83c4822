package unnamed

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 移除群成员页 (RemoveMembersActivity) state, written from the activity's use of it: the paging
 * (page, listPageSize, hasMore), the loaded members (membersCopy in list order, membersMap2 by
 * userId so a member shifted across pages is listed once), the rows shown (items) and the rows the
 * user ticked (selectedItems, whose itemIDs the activity removes). The activity sets the four
 * callbacks before the list fragment is added: back (onFinish), remove (onRemove), and the
 * suspend refresh/load-more requests the list awaits before finishing its indicator.
 */
class GroupMemberRemoveViewModel : ViewModel() {

    var page: Int = 1

    val listPageSize: Int = 20

    var membersCopy: List<GroupMemberCacheEntity> = emptyList()

    val membersMap2: MutableMap<String, GroupMemberCacheEntity> = LinkedHashMap()

    val hasMore = MutableStateFlow(true)

    val items = MutableStateFlow<List<BasicData>>(emptyList())

    val selectedItems = MutableStateFlow<List<BasicData>>(emptyList())

    var onFinish: (() -> Unit)? = null

    var onRemove: (() -> Unit)? = null

    var onRefresh: (suspend () -> Unit)? = null

    var onLoadMore: (suspend () -> Unit)? = null

    /** The row of a loaded member (null when the id is not loaded); ticked when it is selected. */
    fun toBasicData(userId: String): BasicData? {
        val member = membersMap2[userId] ?: return null
        return BasicData(
            itemID = member.userId,
            itemName = member.nickName,
            imageUrl = member.userImage,
            isChoose = selectedItems.value.any { it.itemID == userId },
        )
    }
}
