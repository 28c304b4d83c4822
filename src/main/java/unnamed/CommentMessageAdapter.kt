/*
 * Shows a list of comment messages, drawing each one as a LikeMessageBar filled from a
 * CommentMessageUiEntity. getItemViewType marks only the final position, and onCreateViewHolder
 * builds the same bar for both types. onBindViewHolder copies the entity's fields onto the bar,
 * wires a debounced click to the optional listener, and sets the bottom padding. Only the last row
 * gets the current bottombarHeight from SystemStateViewModel as bottom padding. That height is
 * read at bind time, so a later change reaches the last row only when it is bound again.
 */
package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.LikeMessageBar

public class CommentMessageAdapter(private val clickListener: ((CommentMessageUiEntity) -> Unit)?, private val stateViewModel: SystemStateViewModel) :
    BaseListAdapter<CommentMessageUiEntity>(MultiTypeDiffCallback.KIND_ZERO) {

    /** One LikeMessageBar per comment message (the row the like list uses too). */
    class CommentViewHolder(val messageBar: LikeMessageBar) : RecyclerView.ViewHolder(messageBar)

    /**
     * With itemCount 5, position 4 is VIEW_TYPE_LAST and 0 to 3 are VIEW_TYPE_NORMAL; a single
     * item is therefore always the last row.
     */
    public override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) {
        VIEW_TYPE_LAST
    } else {
        VIEW_TYPE_NORMAL
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The last row is the same bar; onBindViewHolder gives it the navigation bar's height
            // as bottom padding (stateViewModel.bottombarHeight).
            VIEW_TYPE_NORMAL, VIEW_TYPE_LAST -> CommentViewHolder(LikeMessageBar(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
            else -> {
                // Any type other than the two returned by getItemViewType is logged and then
                // rejected with an exception.
                AppLogger.fail("Invalid view type $viewType")
                throw IllegalArgumentException("Invalid view type $viewType")
            }
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CommentViewHolder.
        val commentHolder = holder as CommentViewHolder
        val item = getItem(position)
        val v = commentHolder.messageBar
        v.setAvatarUrl(item.avatarUrl)
        v.setUsernameText(item.username)
        v.setTagText(item.tag1)
        v.setDeletedContentText(item.tag2)
        v.setMessageText(item.message)
        v.setTimeText(item.time)
        v.setRightImageUrl(item.rightImageUrl)
        // The lambda captures this bind's item; with a null clickListener the click does nothing.
        v.setClickDebounce { clickListener?.invoke(item) }
        val bottomPadding = if (holder.itemViewType == VIEW_TYPE_LAST) stateViewModel.bottombarHeight.value else 0
        // Left, top and right padding are kept, and bottom padding is set explicitly to 0 for
        // normal rows instead of keeping a bar's earlier value.
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
    }

    public companion object {
        private const val VIEW_TYPE_NORMAL: Int = 1

        private const val VIEW_TYPE_LAST: Int = 2
    }
}
