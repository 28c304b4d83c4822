package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.FollowMessageBar

/**
 * 关注消息列表的 Adapter：
 *  - 普通消息 = ViewType 1
 *  - 最后一条 = ViewType 2（LayoutHolder3）
 */
class FollowMessageAdapter(
    private val onActionListener: FollowActionCallback,
    private val systemState: SystemStateViewModel,
    private val itemListener: FollowItemActionInvoker
) : BaseListAdapter<FollowMessageUiEntity, RecyclerView.ViewHolder>(MultiTypeDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Only the final position gets the last-row holder; with a single item, that item is the
        // last.
        return if (position == itemCount - 1) {
            VIEW_TYPE_LAST
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    /**
     * getItemViewType only yields 1 or 2; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                FollowMessageHolder(
                    FollowMessageBar(parent.context),
                    onActionListener,
                    itemListener
                )
            }

            VIEW_TYPE_LAST -> {
                LayoutHolder3(
                    FollowMessageBar(parent.context),
                    onActionListener,
                    systemState,
                    itemListener
                )
            }

            else -> error("Invalid view type $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both view types are cast here, so LayoutHolder3 must be a FollowMessageHolder.
        val viewHolder = holder as FollowMessageHolder
        val entity = getItem(position)
        viewHolder.bar.apply {
            setAvatarUrl(entity.avatarUrl)
            setUsernameText(entity.username)
            setTagText(entity.tag1)
            setDeletedContentText(entity.tag2)
            setMessageText(entity.message)
            setTimeText(entity.time)

            val followed = entity.isFollowed
            val fans = entity.isFans
            // The pair is (isFollowed, isFans), passed to the follow button unchanged.
            val relation = followed to fans
            binding.fmbFollowButton.setRelation(relation)

            // Listeners are set on every bind so a recycled bar acts on its current entity, not on
            // the one it first showed.
            setOnFollowToggleListener {
                onActionListener.onClick(
                    viewHolder,
                    entity
                )
            }

            setClickDebounce { itemListener(entity, viewHolder) }
        }
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_LAST = 2
    }
}
