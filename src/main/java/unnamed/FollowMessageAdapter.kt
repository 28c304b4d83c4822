package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.FollowMessageBar

/**
 * 关注消息列表的 Adapter: one FollowMessageBar per message (FollowMessageListFragment builds it and submits the list).
 * The follow button of a row -> onActionListener.onClick(holder, entity); a tap on the row -> itemListener(entity, holder).
 * The other version's separate last-row holder (LayoutHolder3, which also took the SystemStateViewModel) has no source
 * in this tree, so every row uses the same holder, as LikeMessageAdapter does; systemState is kept for the caller's
 * constructor shape.
 */
class FollowMessageAdapter(
    private val onActionListener: FollowActionCallback,
    private val systemState: SystemStateViewModel,
    private val itemListener: FollowItemActionInvoker
) : BaseListAdapter<FollowMessageUiEntity, RecyclerView.ViewHolder>(MultiTypeDiffCallback.KIND_TWO) {

    class FollowMessageViewHolder(val bar: FollowMessageBar) : RecyclerView.ViewHolder(bar)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bar = FollowMessageBar(parent.context)
        bar.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return FollowMessageViewHolder(bar)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FollowMessageViewHolder
        val entity = getItem(position)
        viewHolder.bar.apply {
            setAvatarUrl(entity.avatarUrl)
            setUsernameText(entity.username)
            setTagText(entity.tag1)
            setDeletedContentText(entity.tag2)
            setMessageText(entity.message)
            setTimeText(entity.time)

            // The pair is (isFollowed, isFans), passed to the follow button unchanged.
            binding.fmbFollowButton.setRelation(Pair(entity.isFollowed(), entity.isFans()))

            // Listeners are set on every bind so a recycled bar acts on its current entity, not on
            // the one it first showed.
            setOnFollowToggleListener { _: Any? ->
                onActionListener.onClick(viewHolder, entity)
            }

            setClickDebounce { itemListener(entity, viewHolder) }
        }
    }
}
