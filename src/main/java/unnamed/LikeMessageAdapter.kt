package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.LikeMessageUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.LikeMessageBar

/**
 * 收到的赞和收藏列表 adapter: one LikeMessageBar per message, a tap reports the entity shown.
 * Constructor and updateData as LikeMessageListFragment calls them. The other version's separate
 * last-row holder (LayoutHolder2: bottom padding of the navigation bar, from systemStateViewModel)
 * is not kept: LikeMessageListFragment already pads the RecyclerView with bottombarHeight.
 */
class LikeMessageAdapter(
    val onItemClick: (LikeMessageUiEntity) -> Unit,
    val systemStateViewModel: SystemStateViewModel,
) : BaseListAdapter<LikeMessageUiEntity>(MultiTypeDiffCallback.KIND_THREE) {

    class LikeMessageViewHolder(val bar: LikeMessageBar) : RecyclerView.ViewHolder(bar)

    /** Replaces the shown messages (diffed). */
    fun updateData(list: List<LikeMessageUiEntity>) {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bar = LikeMessageBar(parent.context)
        bar.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return LikeMessageViewHolder(bar)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bar = (holder as LikeMessageViewHolder).bar
        val entity = getItem(position)
        bar.setAvatarUrl(entity.avatarUrl)
        bar.setUsernameText(entity.username)
        bar.setTagText(entity.tag1)
        bar.setDeletedContentText(entity.tag2)
        bar.setMessageText(entity.message)
        bar.setTimeText(entity.time)
        bar.setRightImageUrl(entity.rightImageUrl)
        // Set again on every bind, so a recycled bar reports the entity it now shows.
        bar.setClickDebounce { onItemClick(entity) }
    }
}
