/*
 * Shows user search results in a RecyclerView, one UserHorizontalBar per row. The click callbacks
 * passed to the constructor are handed to each holder, and each bind connects them to the row's
 * current user. The last position uses FollowedUserViewHolder, which calls
 * launchLastPostBottomInset with the system state once, when the holder is created. Both holder
 * types bind the same way, because the footer is also a user item.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar

class UserSearchAdapter(
    private val onUserClick: (SearchUserItemUiEntity) -> Unit,
    private val onFollowClick: (SearchUserItemUiEntity, Boolean) -> Unit,
    private val systemState: SystemStateViewModel
) : ListAdapter2<SearchUserItemUiEntity, RecyclerView.ViewHolder>(
    ListItemDiffCallback<SearchUserItemUiEntity>(14)
) {

    /** One user row: the bar and the two click callbacks it reports to. */
    open class UserViewHolder(
        val bar: UserHorizontalBar,
        val userClick: (SearchUserItemUiEntity) -> Unit,
        val followClick: (SearchUserItemUiEntity, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(bar)

    /** The row at the last position, kept clear of the bottom bar. */
    class FollowedUserViewHolder(
        bar: UserHorizontalBar,
        userClick: (SearchUserItemUiEntity) -> Unit,
        followClick: (SearchUserItemUiEntity, Boolean) -> Unit,
        systemState: SystemStateViewModel,
    ) : UserViewHolder(bar, userClick, followClick) {
        /**
         * Runs once per holder creation, not per bind, so a recycled footer holder does not call
         * launchLastPostBottomInset again.
         */
        init {
            launchLastPostBottomInset(systemState, bar)
        }
    }

    companion object {
        const val VIEW_TYPE_USER_ITEM = 1
        const val VIEW_TYPE_FOOTER = 2
    }

    // 如果当前 position 是最后一个 item，则是 footer
    override fun getItemViewType(position: Int): Int {
        // With itemCount 5, position 4 is the footer and positions 0 to 3 are user rows. With a
        // single item, that item is the footer.
        return if (position == itemCount - 1) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_USER_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USER_ITEM -> {
                // 创建我们定制的用户条
                val userBar = UserHorizontalBar(parent.context)
                UserViewHolder(userBar, onUserClick, onFollowClick)
            }

            VIEW_TYPE_FOOTER -> {
                val userBar = UserHorizontalBar(parent.context)
                FollowedUserViewHolder(userBar, onUserClick, onFollowClick, systemState)
            }

            else -> {
                // Not reached from getItemViewType, which returns only 1 or 2.
                throw IllegalArgumentException("Invalid view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for both view types, because FollowedUserViewHolder extends
        // UserViewHolder.
        val viewHolder = holder as UserViewHolder
        val user = getItem(position) // 使用 getItem 获取真实数据
        val bar = viewHolder.bar
        bar.titleText =  user.nickName
        bar.setImageUrl(user.avatarUrl)
        // The subtitle is set to an empty string rather than skipped, so a recycled bar does not
        // keep the previous row's text.
        bar.subtitleText =  if (user.isVisible4subTitle) user.fanQtyDesc else ""
        bar.followed =  user.isFollowed
        // The listener is replaced on every bind, so it reports the user currently bound to this
        // holder and not a recycled row's earlier user.
        bar.setOnFollowToggle { isFollowing ->
            viewHolder.followClick(user, isFollowing)
        }

        bar.setFans(user.isFans)
        bar.setFollowedButtonVisible(user.isVisible4FollowBtn)

        // Rebound each time, like the follow toggle, so the click reports the current user.
        bar.setClickDebounce { viewHolder.userClick(user) }
    }
}
