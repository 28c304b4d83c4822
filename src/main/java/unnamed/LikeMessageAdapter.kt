package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.LikeMessageUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.LikeMessageBar

class LikeMessageAdapter(val clickListener: ClickCallback, val stateViewModel: SystemStateViewModel) : BaseListAdapter<LikeMessageUiEntity>(MultiTypeDiffCallback.KIND_THREE) {
    companion object

    // The last item uses its own view type (2), all others the default one (1)
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of both view types must be LikeMessageViewHolder, or this cast throws.
        val h = holder as LikeMessageViewHolder
        val entity = getItem(position)
        val bar = h.bar
        bar.setAvatarUrl(entity.avatarUrl)
        bar.setUsernameText(entity.username)
        bar.setTagText(entity.tag1)
        bar.setDeletedContentText(entity.tag2)
        bar.setMessageText(entity.message)
        bar.setTimeText(entity.time)
        bar.setRightImageUrl(entity.rightImageUrl)
        // The listener is set again on every bind, so a recycled bar reports the entity now shown
        // and not an earlier one.
        bar.setClickDebounce { h.onItemClick(entity) }
    }

    /**
     * Only the last item's holder gets stateViewModel. Any view type other than 1 or 2 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callback = clickListener
        return when (viewType) {
            1 -> LikeMessageViewHolder(LikeMessageBar(parent.context), callback)
            2 -> LayoutHolder2(LikeMessageBar(parent.context), callback, stateViewModel)
            else -> error("Invalid view type $viewType")
        }
    }
}
