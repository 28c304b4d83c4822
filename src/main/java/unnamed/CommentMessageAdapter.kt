package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.LikeMessageBar

public class CommentMessageAdapter(private val clickListener: CommentClickListener?, private val stateViewModel: SystemStateViewModel) :
    BaseListAdapter(DIFF_CALLBACK) {
    /**
     * Only the final position gets the last type; with five items, position 4 is VIEW_TYPE_LAST
     * and positions 0 to 3 are VIEW_TYPE_NORMAL.
     */
    public override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) {
        VIEW_TYPE_LAST
    } else {
        VIEW_TYPE_NORMAL
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> CommentViewHolder(LikeMessageBar(parent.context), this.clickListener)
            VIEW_TYPE_LAST -> LastCommentViewHolder(LikeMessageBar(parent.context), this.clickListener, stateViewModel)
            else -> AppLogger.fail("Invalid view type $viewType")
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both view types are bound through this cast, so the last-item holder must be a
        // CommentViewHolder or this throws.
        val commentHolder = holder as CommentViewHolder
        val item = getItem(position) as CommentMessageUiEntity
        val v = commentHolder.messageBar
        v.avatarUrl = item.avatarUrl
        v.usernameText = item.username
        v.tagText = item.tag1
        v.deletedContentText = item.tag2
        v.messageText = item.message
        v.timeText = item.time
        v.rightImageUrl = item.rightImageUrl
        // Set on every bind so the click acts on the item now at this position, not one bound
        // earlier.
        v.setClickDebounce(action = ClickHandler(12, item, commentHolder))
    }

    public companion object {
        private const val VIEW_TYPE_NORMAL: Int = 1

        private const val VIEW_TYPE_LAST: Int = 2
    }
}
