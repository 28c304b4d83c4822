package unnamed

// Moved verbatim from UiUpdateCollector.kt: case 1, written against another version
// (MessageReadDetailListPage exists nowhere in this tree, and this BasicData has no title, iconUrl,
// onClick or onLongClick); nothing builds a UiUpdateCollector with case 1. This file STAYS OUT of
// the build.

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData

private fun runCase1(f: Any?, value: Any?) {
        when (1) {
            1 -> {
                val it = value as List<GroupMemberCacheEntity>
                val viewHolder = f as MessageReadDetailListPage
                // Each row's click and long click pass along the entity it was built from.
                viewHolder.binding.listUsers.setItems(items = it.map { entity ->
                    BasicData(
                        itemId = entity.userId,
                        title = entity.nickName,
                        iconUrl = entity.userImage,
                        onClick = { _, view ->
                            viewHolder.onClickUserItem(view, entity)
                        },
                        onLongClick = { _, view ->
                            viewHolder.onLongClickUserItem(view, entity)
                        },
                    )
                })
            }
        }
}
