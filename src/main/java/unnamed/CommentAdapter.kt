package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.square.PostCommentContentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUserUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.square.databinding.ItemCommentBinding
import com.valrera.petpal.ui_feature.square.databinding.ItemCommentSubBinding

/**
 * First-level comments of a post (note page, comment sheet, encyclopedia page), each with its
 * second-level replies below it. Every tap is reported with the comment it belongs to.
 */
class CommentAdapter(
    val onUserAvatarClick: (String) -> Unit,
    val onReply: (PostCommentUIEntity) -> Unit,
    val onCommentLike: (PostCommentUIEntity) -> Unit,
    val onLoadSubComments: (PostCommentUIEntity) -> Unit,
    val onBigImageClick: (PostCommentUIEntity, String) -> Unit,
    val onLongClick: (PostCommentUIEntity) -> Unit,
    val onSubCommentLongClick: (PostCommentSubUIEntity) -> Unit,
) : ListAdapter<PostCommentUIEntity, CommentAdapter.CommentHolder>(CommentDiff) {

    inner class CommentHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The comment bound last; every click reports this one. */
        var comment: PostCommentUIEntity? = null
        val subAdapter = SubCommentAdapter(this)

        init {
            binding.rvSubComments.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvSubComments.adapter = subAdapter
            binding.clCommentUserAvatarContainer.setClickDebounce {
                comment?.let { onUserAvatarClick(it.commentUser?.userId ?: it.userId) }
            }
            binding.tvCommentReply.setClickDebounce { comment?.let(onReply) }
            binding.tvCommentContent.setClickDebounce { comment?.let(onReply) }
            binding.ivCommentImage.setClickDebounce {
                comment?.let { c -> c.content?.imageUrl?.let { onBigImageClick(c, it) } }
            }
            binding.llMoreReplies.setClickDebounce { comment?.let(onLoadSubComments) }
            // Only a user's tap reports (trigger is true then); setLike while binding does not.
            binding.toggleCommentLike.setOnLikeChangedListener { _, trigger ->
                if (trigger) comment?.let(onCommentLike)
            }
            binding.root.setOnLongClickListener {
                comment?.let(onLongClick)
                true
            }
        }

        fun bind(entity: PostCommentUIEntity) {
            comment = entity
            bindUser(
                entity.commentUser, binding.uawCommentUserAvatar, binding.ivUserAvatar, binding.tvCommentUserName,
                binding.llLevelTag, binding.ivVipLevelTag, binding.tvLevelTag,
            )
            binding.tvAuthorTag.visibility = if (entity.isAuthor) View.VISIBLE else View.GONE
            bindContent(entity.content, binding.tvCommentContent, binding.ivCommentImage)
            binding.tvCommentTime.text = entity.dateDesc
            binding.tvCommentPosition.text = ""
            binding.toggleCommentLike.setLike(entity.isLike)
            binding.toggleCommentLike.count = entity.likeCount
            subAdapter.submitList(entity.subComments)
            // "More replies" stays while the server reports replies not loaded yet.
            binding.llMoreReplies.visibility =
                if (entity.hasMoreSubComments && entity.replyCount > entity.subComments.size) View.VISIBLE else View.GONE
        }
    }

    /** Second-level replies of one comment. */
    inner class SubCommentAdapter(private val parent: CommentHolder) :
        ListAdapter<PostCommentSubUIEntity, SubCommentHolder>(SubCommentDiff) {
        override fun onCreateViewHolder(group: ViewGroup, viewType: Int) = SubCommentHolder(
            ItemCommentSubBinding.inflate(LayoutInflater.from(group.context), group, false), parent,
        )

        override fun onBindViewHolder(holder: SubCommentHolder, position: Int) = holder.bind(getItem(position))
    }

    inner class SubCommentHolder(val binding: ItemCommentSubBinding, private val parent: CommentHolder) :
        RecyclerView.ViewHolder(binding.root) {
        var subComment: PostCommentSubUIEntity? = null

        init {
            binding.clCommentUserAvatarContainer.setClickDebounce {
                subComment?.let { onUserAvatarClick(it.commentUser?.userId ?: it.userId) }
            }
            binding.ivCommentImage.setClickDebounce {
                val url = subComment?.content?.imageUrl
                val comment = parent.comment
                if (url != null && comment != null) onBigImageClick(comment, url)
            }
            binding.root.setOnLongClickListener {
                subComment?.let(onSubCommentLongClick)
                true
            }
        }

        fun bind(entity: PostCommentSubUIEntity) {
            subComment = entity
            bindUser(
                entity.commentUser, binding.uawCommentUserAvatar, binding.ivUserAvatar, binding.tvCommentUserName,
                binding.llLevelTag, binding.ivVipLevelTag, binding.tvLevelTag,
            )
            binding.tvAuthorTag.visibility = if (entity.isAuthor) View.VISIBLE else View.GONE
            bindContent(entity.content, binding.tvCommentContent, binding.ivCommentImage)
            binding.tvCommentTime.text = entity.dateDesc
            binding.tvCommentPosition.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        /** Avatar, frame, name and level tag, as the sub-comment rows of MixedItemAdapter show them. */
        fun bindUser(
            user: PostCommentUserUIEntity?,
            avatar: com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage,
            frame: android.widget.ImageView,
            name: android.widget.TextView,
            levelTag: View,
            vipLevelTag: android.widget.ImageView,
            levelText: android.widget.TextView,
        ) {
            avatar.setUrl(user?.image ?: "")
            val headPicUrl = user?.headPicUrl ?: ""
            frame.visibility = if (headPicUrl.isNotBlank()) View.VISIBLE else View.GONE
            if (headPicUrl.isNotBlank()) Glide.with(frame.context).load(headPicUrl).into(frame)
            name.text = user?.nickName ?: ""
            val level = (user?.currentLevel ?: 0).coerceAtLeast(0)
            if (level <= 0) {
                levelTag.visibility = View.GONE
                vipLevelTag.visibility = View.GONE
                levelText.visibility = View.GONE
                return
            }
            levelTag.visibility = View.VISIBLE
            levelText.text = "V" + level + "\u7528\u6237"
            val levelTagRes = if ((user?.vipStatus ?: 0) == 1) when (level) {
                1 -> R.drawable.style832_ic_user_level_tag_member_name_1
                2 -> R.drawable.style833_ic_user_level_tag_member_name_2
                3 -> R.drawable.style834_ic_user_level_tag_member_name_3
                4 -> R.drawable.style835_ic_user_level_tag_member_name_4
                else -> null
            } else null
            if (levelTagRes != null) {
                vipLevelTag.visibility = View.VISIBLE
                vipLevelTag.setImageResource(levelTagRes)
                levelText.visibility = View.GONE
            } else {
                vipLevelTag.visibility = View.GONE
                levelText.visibility = View.VISIBLE
            }
        }

        fun bindContent(
            content: PostCommentContentUIEntity?,
            text: android.widget.TextView,
            image: android.widget.ImageView,
        ) {
            val contentDesc = content?.contentDesc
            text.visibility = if (!contentDesc.isNullOrEmpty()) View.VISIBLE else View.GONE
            text.text = contentDesc ?: ""
            val imageUrl = content?.imageUrl
            image.visibility = if (!imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!imageUrl.isNullOrEmpty()) Glide.with(image.context).load(imageUrl).into(image)
        }
    }

    private object CommentDiff : DiffUtil.ItemCallback<PostCommentUIEntity>() {
        override fun areItemsTheSame(oldItem: PostCommentUIEntity, newItem: PostCommentUIEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PostCommentUIEntity, newItem: PostCommentUIEntity) = oldItem == newItem
    }

    private object SubCommentDiff : DiffUtil.ItemCallback<PostCommentSubUIEntity>() {
        override fun areItemsTheSame(oldItem: PostCommentSubUIEntity, newItem: PostCommentSubUIEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PostCommentSubUIEntity, newItem: PostCommentSubUIEntity) = oldItem == newItem
    }
}
